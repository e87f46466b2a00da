import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Sous-panneau de suppression d'une table: la liste des bases, dont le choix remplit la liste
 * des tables, et le bouton qui ouvre la confirmation (dialog).
 */
public class drop_table extends JPanel {
    // La fenêtre de confirmation, son message et ses boutons, remplis par ConfirmDropListener
    JFrame dialog = new JFrame("Confirmation");
    JLabel messageLabel = new JLabel();
    JPanel messagePanel = new JPanel(), buttonPanel = new JPanel();
    JButton yesButton = new CursorButton("Oui"), noButton = new CursorButton("Non");
    /**
     * databaseBox: the dashed placeholder, then the databases; tableBox: the chosen one's tables.
     */
    JComboBox databaseBox = new JComboBox(), tableBox = new JComboBox();
    ImageIcon logoIcon = new ImageIcon("images/logo.gif");

    public drop_table() {
        super(new GridLayout(0, 1));
        JLabel databaseLabel = new JLabel("Choisissez la base de donn\u00e9es");
        databaseLabel.setFont(new Font("myfont", Font.BOLD, 10));
        JLabel tableLabel = new JLabel("Choisissez la table");
        tableLabel.setFont(new Font("myfont", Font.BOLD, 10));
        JButton dropButton = new CursorButton("Supprimer");
        dropButton.setFont(new Font("myfont", Font.BOLD, 10));
        yesButton.setFont(new Font("myfont", Font.BOLD, 10));
        noButton.setFont(new Font("myfont", Font.BOLD, 10));
        dialog.setIconImage(logoIcon.getImage());

        DbConfig.fillDatabases(databaseBox);

        // une boite horizontale encochée par ligne: la base, puis la table et le bouton
        Box databaseRow = Box.createHorizontalBox();
        databaseRow.setBorder(BorderFactory.createEtchedBorder());
        databaseRow.add(databaseLabel);
        databaseRow.add(Box.createVerticalStrut(10));
        databaseRow.add(databaseBox);
        JPanel databasePanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        databasePanel.add(databaseRow);
        add(databasePanel);

        Box tableRow = Box.createHorizontalBox();
        tableRow.setBorder(BorderFactory.createEtchedBorder());
        tableRow.add(tableLabel);
        tableRow.add(Box.createVerticalStrut(10));
        tableRow.add(tableBox);
        tableRow.add(Box.createVerticalStrut(10));
        tableRow.add(dropButton);
        JPanel tablePanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        tablePanel.add(tableRow);
        add(tablePanel);

        //------- LISTENERS
        databaseBox.addActionListener(new TableListRefresher(this));
        dropButton.addActionListener(new ConfirmDropListener(this));
        yesButton.addActionListener(new DropTableListener(this));
        noButton.addActionListener(new CloseDialogListener(this));
    }
}
