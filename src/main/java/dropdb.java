import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Sous-panneau de suppression d'une base de données: la liste des bases et le bouton qui ouvre
 * la confirmation (confirmFrame), dont le oui lance dropdb et le non la referme.
 */
public class dropdb extends JPanel {
    // La fenêtre de confirmation, son message et ses boutons, remplis par DropDatabaseConfirmListener
    JFrame confirmFrame = new JFrame("Confirmation");
    JLabel confirmLabel = new JLabel();
    JPanel labelPanel = new JPanel(), buttonPanel = new JPanel();
    JButton yesButton = new CursorButton("Oui"), noButton = new CursorButton("Non");
    /**
     * Item 0 is the dashed placeholder, then the databases as DbConfig gives them.
     */
    JComboBox databaseCombo = new JComboBox();
    // Les panneaux du résultat, créés par DropDatabaseListener
    MessagePanel errorPanel, successPanel;
    ImageIcon icon = new ImageIcon("images/logo.gif");

    public dropdb() {
        JLabel promptLabel = new JLabel("Choisissez la base de donn\u00e9es");
        promptLabel.setFont(new Font("myfont", Font.BOLD, 10));
        JButton dropButton = new CursorButton("Supprimer");
        dropButton.setFont(new Font("myfont", Font.BOLD, 10));
        yesButton.setFont(new Font("myfont", Font.BOLD, 10));
        noButton.setFont(new Font("myfont", Font.BOLD, 10));
        confirmFrame.setIconImage(icon.getImage());

        DbConfig.fillDatabases(databaseCombo);

        // boite horizontale encochée: label, liste, bouton
        Box row = Box.createHorizontalBox();
        row.setBorder(BorderFactory.createEtchedBorder());
        row.add(Box.createHorizontalGlue());
        row.add(promptLabel);
        row.add(Box.createVerticalStrut(10));
        row.add(databaseCombo);
        row.add(Box.createVerticalStrut(10));
        row.add(dropButton);
        add(row);

        //------- LISTENERS
        dropButton.addActionListener(new DropDatabaseConfirmListener(this));
        yesButton.addActionListener(new DropDatabaseListener(this));
        noButton.addActionListener(new CancelDropListener(this));
    }
}
