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
 * Sous-panneau avec menu de création de base de données
 */

public class createdb extends JPanel {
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

         //    ------------ 	CONSTRUCTEUR	 -------------------    // 

	public createdb() {

		// Préparation des objets	 
                promptLabel = new JLabel("Entrez le nom de la base de donn\u00e9es");
		// label avec la fonte
         	promptLabel.setFont(new Font("myfont", Font.BOLD, 10));
                // cadre de saisie
		nameField = new JTextField();
                // bouton cliquable
		createButton = new CursorButton("Cr\u00e9er");
		// setFont du bouton
		createButton.setFont(new Font("myfont", Font.BOLD, 10));
		// hauteur du bouton
		int heightJButton=createButton.getPreferredSize().height;	
		// le nameField a la largeur 150 et la hauteur du bouton
		nameField.setPreferredSize( new Dimension( 150,heightJButton ) );

		// on crée une boite horizontale pour recevoir les éléments
		row = Box.createHorizontalBox();
		// Bordure encoche autour de la boite
		row.setBorder(BorderFactory.createEtchedBorder());
		// on centre les items sur l'axe horizontal
		row.add(Box.createHorizontalGlue());
                // et le label
		row.add(promptLabel);
                // et un filet vertical de 10 px de haut
		row.add(Box.createVerticalStrut(10));
                // le nameField
		row.add(nameField);
		row.add(Box.createVerticalStrut(10));
                // le bouton
		row.add(createButton);
		
		// on ajoute row au panneau
		add(row);

       //------- LISTENERS
	createButton.addActionListener(new CreateDatabaseListener(this));
		   }

/**
 * Standalone preview with the default close operation, so closing hides the window while the JVM
 * keeps running.
 */
public static void main(String[] args) {
        JFrame jframe = new JFrame();
        JScrollPane scrollPane = new JScrollPane(new createdb());
	jframe.setContentPane(scrollPane);
        jframe.setSize(500,300);
        jframe.setVisible(true);
    }
}
