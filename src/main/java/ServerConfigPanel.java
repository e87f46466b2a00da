import java.awt.Font;
import java.nio.file.Files;
import java.nio.file.Paths;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Remote access: lets a host reach the server, or takes that right back. Both buttons restart
 * the program.
 */
public class ServerConfigPanel extends JPanel {
    JTextField hostField;

    public ServerConfigPanel() {
        JLabel hostLabel = new JLabel("Host address");
        hostLabel.setFont(new Font("myfont", Font.BOLD, 10));
        hostField = new JTextField(15);
        JButton addButton = new CursorButton("Add");
        JButton removeButton = new CursorButton("Remove");
        add(hostLabel);
        add(hostField);
        add(addButton);
        add(removeButton);
        addButton.addActionListener(new AddHostListener(this));
        removeButton.addActionListener(new RemoveHostListener(this));
    }

    /** Whether the file holds the text; false when it cannot be read. */
    static boolean fileContains(String path, String text) {
        try {
            return new String(Files.readAllBytes(Paths.get(path))).contains(text);
        } catch (Exception e) {
            return false;
        }
    }
}
