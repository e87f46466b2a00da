import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.sql.ResultSetMetaData;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Form for choosing a database and a table before dropping one of the table's constraints.
 * Listeners reach its non-private fields through controller.panel.
 */
public final class DropConstraintPanel extends JPanel {
	
	//On instancie nos composants
   
      private JPanel tablePanel;
   
      private JPanel databasePanel;
      
      private JPanel nextPanel;
      
      private JPanel mainPanel;
      
      /**
       * Not added to mainPanel here. ShowTablePanelListener empties it before replacing the whole
       * frame content.
       */
      JPanel contentPanel;
      private JLabel tableLabel;
      
      private JLabel databaseLabel;
         // bouton suivant
       private JButton nextButton;
       // button to drop the choosen constraint
       JButton dropConstraintButton;
       // back button
       JButton backButton;
       /**
        * Item 0 is a dash placeholder, so real databases start at index 1.
        */
       JComboBox databaseBox;
       // Liste déroulante
	   JComboBox tableBox;
	   private Box tableRow;
	   private Box databaseRow;
	   private Box nextRow;
	   String selectedDatabase;
	   String selectedTable;
	   String selectedConstraint;

	   /**
	    * Upper bound of the exclusive-selection loop, so checkBoxes must hold at least this many
	    * entries. It starts at 0 here.
	    */
	   int columnCount;
	   JPanel columnPanels[];
           JPanel headerPanels[];
           JPanel footerPanels[];
           JPanel cellPanels[];
           JPanel[] toolPanels;
           JLabel labels[];
           JLabel valueLabels[];
	   // cases à cocher à sélection exclusive
	   JCheckBox checkBoxes[];
	   JCheckBox secondCheckBoxes[];
	   JCheckBox thirdCheckBoxes[];
	   // Colonnes de la table
	   ResultSetMetaData myResultSetMetaData;

       // La fenêtre de confirmation
       final JFrame confirmFrame = new JFrame("Confirmation");
       // Le panneau qui va recevoir le message de confirmation
       final JPanel confirmMessagePanel=new JPanel();
       // Le panneau qui va recevoir les boutons
       final JPanel confirmButtonPanel=new JPanel();
       // le message de confirmation
       final JLabel confirmMessage=new JLabel();
//     le bouton Oui
       final JButton yesButton=new CursorButton("Yes");
//     le bouton Non
       final JButton noButton=new CursorButton("No");
       // path of icon
       ImageIcon logoIcon = new ImageIcon("images/logo.gif");
    
	/**
	 * ShowTablePanelListener reads this to build a fresh panel for the same owner.
	 */
	final drop_constraint_en owner;
	
    //    ------------ 	CONSTRUCTEUR	 -------------------    // 
	
        public DropConstraintPanel(drop_constraint_en owner) {
            // JPanel's default FlowLayout keeps mainPanel at its preferred size, centred.
            super ();
            this.owner = owner;
            // Field initializers have already run once super() returns, so yesButton and noButton
            // exist here.
            this.yesButton.setFont(new Font("myfont", Font.BOLD, 10)); 
	         this.noButton.setFont(new Font("myfont", Font.BOLD, 10));
            // main icon on top left
            this.confirmFrame.setIconImage(logoIcon.getImage());
		 
            // CREER LE PANEAU PRINCIPAL
            mainPanel=new JPanel(new GridLayout(0,1));
            
            contentPanel=new JPanel(new GridLayout(0,1));
            tablePanel=new JPanel(new FlowLayout(FlowLayout.LEFT));
            databasePanel=new JPanel(new FlowLayout(FlowLayout.LEFT));
            JPanel editPanel=new JPanel(new FlowLayout(FlowLayout.LEFT));
            nextPanel=new JPanel(new FlowLayout(FlowLayout.CENTER));
			JPanel buttonPanel=new JPanel(new FlowLayout(FlowLayout.LEFT));
	        // préparer le label de table
            tableLabel= new JLabel("Choose table");
            // label avec la fonte
            tableLabel.setFont(new Font("myfont", Font.BOLD, 10));
            // préparer le label de database
            databaseLabel= new JLabel("Choose database");
            // label avec la fonte
            databaseLabel.setFont(new Font("myfont", Font.BOLD, 10));
            // préparer le bouton suivant
            nextButton= new CursorButton( "Next");
            // Set before heightJButton is read, because the button's preferred height depends on
            // its font.
            nextButton.setFont(new Font("myfont", Font.BOLD, 10));
            // drop constraint button
		    dropConstraintButton= new CursorButton("Drop constraint");
		    dropConstraintButton.setFont(new Font("myfont", Font.BOLD, 10));
		
		    // back button
		    backButton= new CursorButton("Back");
		    backButton.setFont(new Font("myfont", Font.BOLD, 10));
		
            // height button
		    int heightJButton=nextButton.getPreferredSize().height;

		    // créer la liste déroulante !!
		    tableBox= new JComboBox();
		
		    // créer la liste déroulante !!
		    databaseBox= new JComboBox();

	        // Database list
                databaseBox.addItem( "----------");
                // Each pass calls listDatabases again, so its order must not change between calls.
                // List entry i lands at combo index i+1.
                for(int i=0;i<DbConfig.listDatabases(DbConfig.host, DbConfig.port).size();i++){
                // DatabaseSelectListener is added only at the end of the constructor, so filling
                // the box fires no event to it.
                databaseBox.addItem(DbConfig.listDatabases(DbConfig.host, DbConfig.port).toArray()[i]);
		       }
		
			databaseRow = Box.createHorizontalBox();
		
		    // on encoche autour de la boite
		    databaseRow.setBorder(BorderFactory.createEtchedBorder());
	        // filet horizontal élastique
            databaseRow.add(Box.createHorizontalGlue());
            databaseRow.add(databaseLabel);
            // Zero wide in a horizontal box, it sets a 10 px minimum height but leaves no gap
            // between label and combo box.
            databaseRow.add(Box.createVerticalStrut(10));
            databaseRow.add(databaseBox);
            databasePanel.add(databaseRow);
            // on insère le panel databasePanel dans le panneau principal
            mainPanel.add(databasePanel);
		
            tableRow = Box.createHorizontalBox();
		
            // on encoche autour de la boite
            tableRow.setBorder(BorderFactory.createEtchedBorder());
            // filet horizontal élastique
            tableRow.add(Box.createHorizontalGlue());
            tableRow.add(tableLabel);
            tableRow.add(Box.createVerticalStrut(10));
            // tableBox starts empty. This constructor adds no items to it.
            tableRow.add(tableBox);
            tablePanel.add(tableRow);
            // on insère le panel tablePanel dans le panneau principal
            mainPanel.add(tablePanel);
		
    	    nextRow = Box.createHorizontalBox();
		
		    // on encoche autour de la boite
		    nextRow.setBorder(BorderFactory.createEtchedBorder());
		    // filet horizontal élastique
		    nextRow.add(Box.createHorizontalGlue());
		    nextRow.add(nextButton);
		    // on insère la boite nextRow dans le panel nextPanel
    	    nextPanel.add(nextRow);
		    // on insère le panel nextPanel dans le panneau principal
		    mainPanel.add(nextPanel);
		
	        // on insère le panneau principal
	        add(mainPanel);
		
	        // LES ECOUTEURS
	
	        // Database box
	        databaseBox.addActionListener(new DatabaseSelectListener(this,owner))
			;
		    // NEXT BUTTON
            nextButton.addActionListener(new ConstraintListListener(this,owner));
        }			
}
