import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

//suppression de données d'une table
public final class DropDataPanel extends JPanel{
	//panneaux
	private JPanel tablePanel, databasePanel, buttonPanel, mainPanel;
	JPanel gridPanel;
	//labels
	private JLabel tableLabel, databaseLabel;
	//boutons
	private JButton nextButton;
	JButton dropButton, backButton;
	//combo box
	JComboBox databaseCombo, tableCombo;
	//boites
	private Box tableBox, databaseBox, buttonBox;
	//chaines de caractères
	String wherePrefix = "where ";
	String whereClause;
	//int
	int rowCount;
	int filterCount = 0;
	//tableaux de panneaux
	JPanel[] conditionPanels, fieldPanels, operatorPanels, valuePanels, removePanels;
	//tableaux de labels
	JLabel[] andLabels, fieldLabels, operatorLabels, valueLabels;
	//tableaux de champs de texte
	JTextField[] valueFields;
	
	//tableaux de boites à cocher
	JCheckBox[] groupBoxes;
	JCheckBox[] orderBoxes;
	JCheckBox[] distinctBoxes;
	//tableaux de listes déroulantes
	JComboBox[] columnCombos;
	JComboBox[] operatorCombos;
	JComboBox[] connectorCombos;
	JComboBox[] sortCombos;
	JComboBox[] dateCombos;
	JComboBox[] monthCombos;
	JComboBox[] dayCombos;
	//arrays de String
	String[] textOperators = new String[] {"=", "Starting with", "Ends with", "Contents"},
		     comparisonOperators = new String[] {"=", "<", ">", "<=", ">=", "<>"};
	//tableaux de boites
	Box[] conditionBoxes;
	Box[] rowBoxes;
	//tableaux de Strings
	String[] monthItems = new String[] {"mm", "01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12"};
	String[] dayItems = new String[]   {"dd", "01", "02", "03", "04", "05", "06", "07", "08", "09"};
	String[] hourItems = new String[]  {"hh", "00", "01", "02", "03", "04", "05", "06", "07", "08", "09"};
	String[] minuteItems = new String[]{"mm", "00", "01", "02", "03", "04", "05", "06", "07", "08", "09"};
	String[] secondItems = new String[]{"ss", "00", "01", "02", "03", "04", "05", "06", "07", "08", "09"};
	//frames
	//frame de demande de confirmation
	final JFrame confirmFrame = new JFrame("Confirmation");
	//panneaux
	//panneau de demande de confirmation
	final JPanel confirmPanel = new JPanel(), confirmButtonPanel = new JPanel();
	//labels
	//label de demande de confirmation
	final JLabel messageLabel = new JLabel("");
	//boutons oui et non
	final JButton yesButton = new CursorButton("Yes"),
				  noButton = new CursorButton("No");
	//icone
	ImageIcon logoIcon = new ImageIcon("images/logo.gif");
	//écran propriétaire
	final drop_data_en dropData;
	
	//construction du panneau de suppression de données
    public DropDataPanel(final drop_data_en dropData)
    {
    	this.dropData = dropData;
    	//boutons oui et non
    	yesButton.setFont(new Font("myfont", Font.BOLD, 10));
    	noButton.setFont(new Font("myfont", Font.BOLD, 10));
    	//icone de la frame de confirmation
    	confirmFrame.setIconImage(logoIcon.getImage());
	    //panneau principal et sous-panneaux
	    mainPanel = new JPanel(new GridLayout(0,1));
	    gridPanel = new JPanel(new GridLayout(0,1));
	    tablePanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
	    databasePanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
	    buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER));
	    //label
	    tableLabel = new JLabel("Choose table");
	    tableLabel.setFont(new Font("myfont", Font.BOLD, 10));
	    databaseLabel = new JLabel("Choose database");
	    databaseLabel.setFont(new Font("myfont", Font.BOLD, 10));
	    //bouton suivant
	    nextButton = new  CursorButton("Next");
		nextButton.setFont(new Font("myfont", Font.BOLD, 10));
		//bouton de suppression des données
	    dropButton = new  CursorButton("Drop data");
		dropButton.setFont(new Font("myfont", Font.BOLD, 10));
		//bouton retour
	    backButton  = new  CursorButton("Back");
	    backButton.setFont(new Font("myfont", Font.BOLD, 10));
		//hauteur des boutons
		int maxHeight = nextButton.getPreferredSize().height;
		//listes déroulantes
		tableCombo    = new JComboBox();
		databaseCombo = new JComboBox();
		databaseCombo.addItem("----------");
		for(int i = 0; i<DbConfig.listDatabases(DbConfig.host, DbConfig.port).size(); i++)
		{
			databaseCombo.addItem(DbConfig.listDatabases(DbConfig.host, DbConfig.port).toArray()[i]);
		}
		//boites
	    databaseBox = Box.createHorizontalBox();
		databaseBox.setBorder(BorderFactory.createEtchedBorder());
		databaseBox.add(Box.createHorizontalGlue());
		//ajout du label et de la liste déroulante à la boite
	    databaseBox.add(databaseLabel);
	    databaseBox.add(Box.createVerticalStrut(10));
	    databaseBox.add(databaseCombo);
	    //ajout de la boite au panneau principal
	    databasePanel.add(databaseBox);
	    mainPanel.add(databasePanel);
	    
	    tableBox = Box.createHorizontalBox();
		tableBox.setBorder(BorderFactory.createEtchedBorder());
		tableBox.add(Box.createHorizontalGlue());
		//ajout du label et de la liste déroulante à la boite
	    tableBox.add(tableLabel);
	    tableBox.add(Box.createVerticalStrut(10));
	    tableBox.add(tableCombo);
	    //ajout de la boite au panneau principal
	    tablePanel.add(tableBox);
	    mainPanel.add(tablePanel);
	    
	    buttonBox = Box.createHorizontalBox();
		buttonBox.setBorder(BorderFactory.createEtchedBorder());
		buttonBox.add(Box.createHorizontalGlue());
	    buttonBox.add(nextButton);
	    buttonPanel.add(buttonBox);
	    mainPanel.add(buttonPanel);
	    add(mainPanel);
	    
	    databaseCombo.addActionListener(new DropDataTableListListener(this, dropData));
	    nextButton.addActionListener(new DropDataFormListener(this, dropData, maxHeight));
    }
}
