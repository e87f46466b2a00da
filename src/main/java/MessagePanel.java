import java.awt.BorderLayout;
import java.awt.Font;

import javax.swing.JPanel;
import javax.swing.JTextArea;

/**
 * The panel that every result and error window shows: the whole message, on as many lines as it
 * holds, in a text area that can be selected but not edited.
 */
public final class MessagePanel extends JPanel {

    final JTextArea messageArea;

    public MessagePanel(String message) {
        super(new BorderLayout());
        messageArea = new JTextArea(String.valueOf(message));
        messageArea.setEditable(false);
        messageArea.setOpaque(false);
        messageArea.setFont(new Font("myfont", Font.BOLD, 12));
        add(messageArea, BorderLayout.CENTER);
    }
}
