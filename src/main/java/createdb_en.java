import java.awt.Dimension;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

/**
 * Subpenel with create DB menu
 */

public class createdb_en extends JPanel {
	private JLabel promptLabel;
	JTextField nameField;
	/**
	 * Its font is set before its preferred height is read, so nameField (150 px wide) matches the
	 * button height at that font.
	 */
	private JButton createButton;
	
	/**
	 * In this horizontal box a vertical strut has zero width. It only sets a 10 px minimum height
	 * and adds no gap between items.
	 */
	private Box row;

         //    ------------ 	CONSTRUCTOR	 -------------------    // 

	public createdb_en() {

		// Preparing objects	 
                promptLabel = new JLabel("Enter database name");
		// label with font
         	promptLabel.setFont(new Font("myfont", Font.BOLD, 10));
                // TextField
		nameField = new JTextField();
                // clickable button
		createButton = new CursorButton("Create database");
		// button setFont
		createButton.setFont(new Font("myfont", Font.BOLD, 10));
		// height button
		int heightJButton=createButton.getPreferredSize().height;	
		// the nameField has one 150 size and height of buttons height 
		nameField.setPreferredSize( new Dimension( 150,heightJButton ) );

		// creating horizontal Box containing the elements
		row = Box.createHorizontalBox();
		// border around box
		row.setBorder(BorderFactory.createEtchedBorder());
		// alignment
		row.add(Box.createHorizontalGlue());
                // label added to the row box
		row.add(promptLabel);
                // a vertical strut added
		row.add(Box.createVerticalStrut(10));
                // nameField added to row
		row.add(nameField);
                // a vertical strut added to the row box
		row.add(Box.createVerticalStrut(10));
                // button added
		row.add(createButton);
		
                // the row box is added to the panel
		add(row);

       //------- LISTENERS
	createButton.addActionListener(new CreateDatabaseEnListener(this));
		   }

/**
 * Standalone preview with the default close operation, so closing hides the window while the JVM
 * keeps running.
 */
public static void main(String[] args) {
        JFrame jframe = new JFrame();
        JScrollPane scrollPane = new JScrollPane(new createdb_en());
	jframe.setContentPane(scrollPane);
        jframe.setSize(900,300);
        jframe.setVisible(true);
    }
}
