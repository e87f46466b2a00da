/*
 * Builds the first step of the constraint form: a database chooser, a table chooser and a Next
 * button, stacked one per row in a single-column grid. The database combo is filled when the panel
 * is built, with a dashed placeholder first and then the names from DbConfig.listDatabases. The
 * table combo starts empty. Choosing a database fires a TableListListener and pressing Next fires
 * a ConstraintFormOpenListener. Both listeners receive this panel and the owning
 * add_constraint_en, so the package-visible fields here are the state they can reach.
 */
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
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public final class ChooseTablePanel extends JPanel {
    
    private JPanel tableChoicePanel,databaseChoicePanel,nextPanel,mainPanel;
   	JPanel contentPanel;
    private JLabel tableLabel,databaseLabel;
    private JButton nextButton;
    JButton createButton,reloadButton,showButton,openButton;
    /**
     * Set once from the constructor argument and handed to both listeners.
     */
    final add_constraint_en owner;
    JComboBox databaseCombo,tableCombo;
    private Box tableBox,databaseBox,nextBox;
    /**
     * The constructor sets none of these strings, so they stay null until other code holding this
     * panel assigns them.
     */
    String tableName,databaseName,condition,operator,value;
    int columnCount;
    /**
     * Per-column component arrays, all left null by the constructor; columnCount likewise stays 0
     * here.
     */
    JPanel[] namePanels,typePanels,primaryKeyPanels,uniquePanels,restrictionPanels;
    JLabel[] nameLabels,typeLabels;
    JTextField[] valueFields;
    JCheckBox[] restrictionBoxes,uniqueBoxes,primaryKeyBoxes;
    JComboBox[] columnCombos,typeCombos,sizeCombos,referenceCombos,referenceColumnCombos,actionCombos,conditionCombos;
	// Choice arrays for date combos
	String monthOptions[] =   {"mm","01","02","03","04","05","06","07","08","09","10","11","12"};
	/**
	 * As in monthOptions, index 0 holds a placeholder and index i holds the two-digit text for i,
	 * so dayOptions[4] is "04". The hour, minute and second arrays follow the same shape.
	 */
	String dayOptions[] =     {"dd","01","02","03","04","05","06","07","08","09"};
	String hourOptions[] =    {"hh","01","02","03","04","05","06","07","08","09"};
	String minuteOptions[] =  {"mm","01","02","03","04","05","06","07","08","09"};
	String secondOptions[] =  {"ss","01","02","03","04","05","06","07","08","09"};
	/**
	 * Word-style operators for text comparisons, beside plain equality.
	 */
	String textOperators[] =    {"=","Starting with","Ends with","Contents"};
	/**
	 * Symbolic comparison operators; "<>" is the SQL form of not-equal.
	 */
	String numericOperators[] =    {"=","<",">","<=",">=","<>"};
	Box rowBoxes[],columnBoxes[];
	ResultSetMetaData metaData;
	/**
	 * ImageIcon given a file name reads it relative to the working directory when this panel is
	 * built.
	 */
	ImageIcon icon = new ImageIcon("images/logo.gif");
	
    public ChooseTablePanel(add_constraint_en _owner) {
		
		super();
    
	    owner = _owner;
		
        mainPanel = new JPanel(new GridLayout(0,1)); 
        contentPanel = new JPanel(new GridLayout(0,1));
        tableChoicePanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        databaseChoicePanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		nextPanel = new JPanel(new FlowLayout(FlowLayout.CENTER));
       	
        tableLabel = new JLabel("Choose table");
        // Font falls back to Dialog for a family name the platform does not know. The same
        // 10-point bold font goes on both labels and on the Next, Add constraint and Back buttons;
        // showButton and openButton keep the default font.
        tableLabel.setFont(new Font("myfont", Font.BOLD, 10));
	    databaseLabel = new JLabel("Choose database");
        databaseLabel.setFont(new Font("myfont", Font.BOLD, 10));
		nextButton = new CursorButton("Next");
		nextButton.setFont(new Font("myfont", Font.BOLD, 10));
		// createButton and reloadButton are built but not placed in this panel; being
		// package-visible, other classes holding this panel can add or wire them.
		createButton = new CursorButton("Add constraint");
		createButton.setFont(new Font("myfont", Font.BOLD, 10));
		reloadButton = new CursorButton("Back");
		reloadButton.setFont(new Font("myfont", Font.BOLD, 10));
		showButton = new CursorButton("Show");
		openButton = new CursorButton("Open");
		
        // The Next button's preferred height is measured before layout and handed to
        // ConstraintFormOpenListener.
        int height = nextButton.getPreferredSize().height;
		tableCombo = new JComboBox();

       	
    	databaseCombo = new JComboBox();
    	
		// The dashed entry sits at index 0, so no real database is selected at start; real names
		// follow from index 1 in the order listDatabases returns them.
		databaseCombo.addItem("----------");
    	for(int i=0;i<DbConfig.listDatabases(DbConfig.host,DbConfig.port).size();i++){    
    	     databaseCombo.addItem((DbConfig.listDatabases(DbConfig.host,DbConfig.port)).toArray()[i]); 
    	}    
    	
		databaseBox = Box.createHorizontalBox();
		databaseBox.setBorder(BorderFactory.createEtchedBorder());
		// Glue has no preferred size, and FlowLayout gives the box only its preferred width, so
		// the glue takes no space here.
		databaseBox.add(Box.createHorizontalGlue());
		databaseBox.add(databaseLabel);
		// A vertical strut has zero width, so in this horizontal box it adds no gap between label
		// and combo but keeps the row at least 10 pixels tall.
		databaseBox.add(Box.createVerticalStrut(10)); 
        databaseBox.add(databaseCombo);
        databaseChoicePanel.add(databaseBox);
		mainPanel.add(databaseChoicePanel); 
		
		
		    
        tableBox = Box.createHorizontalBox();
		tableBox.setBorder(BorderFactory.createEtchedBorder());
		tableBox.add(Box.createHorizontalGlue());
		tableBox.add(tableLabel);
		tableBox.add(Box.createVerticalStrut(10));
        tableBox.add(tableCombo);

    	tableChoicePanel.add(tableBox);
    	mainPanel.add(tableChoicePanel);
       	
    	nextBox = Box.createHorizontalBox();
		nextBox.setBorder(BorderFactory.createEtchedBorder());
		nextBox.add(Box.createHorizontalGlue());
		nextBox.add(nextButton);
		nextPanel.add(nextBox); 
	    mainPanel.add(nextPanel);
       	
    	// The grid belongs to mainPanel; this panel keeps JPanel's default FlowLayout, so
    	// mainPanel is shown at its preferred size.
    	add(mainPanel); 
       	
       	    
    	
		
		 
        // The listener is attached only after the items are added, so filling the combo fires no
        // TableListListener.
        databaseCombo.addActionListener(new TableListListener(this,owner));
				
        // height goes in as a plain int, so the listener keeps the value measured earlier, not any
        // later size of the button.
        nextButton.addActionListener(new ConstraintFormOpenListener(this,owner,height));
				
    }
		
}
