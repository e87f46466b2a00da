/*
 * Lays out a host address field with an allow button and a remove button; each listener receives
 * the panel and, through it, addressField.
 */
import java.awt.Font;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Accès distant : autorise un hôte à joindre le serveur, ou le lui retire. Les deux boutons
 * relancent le programme.
 */
public class ServerSettingsPanel extends JPanel {
    JTextField addressField;

    public ServerSettingsPanel() {
        JLabel addressLabel = new JLabel("Adresse de l'h\u00f4te");
        addressLabel.setFont(new Font("myfont", Font.BOLD, 10));
        addressField = new JTextField(15);
        JButton allowButton = new CursorButton("Ajouter");
        JButton removeButton = new CursorButton("Supprimer");
        add(addressLabel);
        add(addressField);
        add(allowButton);
        add(removeButton);
        allowButton.addActionListener(new AllowRemoteAccessListener(this));
        removeButton.addActionListener(new RemoveRemoteAccessListener(this));
    }

    /**
     * Delegates to ServerConfigPanel.fileContains, so false means either that the file lacks the
     * text or that it could not be read.
     */
    static boolean fileContains(String path, String text) {
        return ServerConfigPanel.fileContains(path, text);
    }
}
