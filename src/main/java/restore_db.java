import java.awt.Font;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Restauration d'une base : la base choisie est supprimée, recréée et remplie depuis save/<nom>.
 */
public class restore_db extends JPanel {
    JComboBox databaseCombo;
    ImageIcon logoIcon = new ImageIcon("images/logo.gif");

    public restore_db() {
        JLabel databaseLabel = new JLabel("Base de donn\u00e9es");
        databaseLabel.setFont(new Font("myfont", Font.BOLD, 10));
        databaseCombo = new JComboBox();
        // le premier élément en tirets vaut « aucune base choisie »
        DbConfig.fillDatabases(databaseCombo);
        JButton restoreButton = new CursorButton("Restaurer");
        restoreButton.setFont(new Font("myfont", Font.BOLD, 10));
        add(databaseLabel);
        add(databaseCombo);
        add(restoreButton);
        restoreButton.addActionListener(new RestoreDbListener(this));
    }
}
