import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;

/**
 * Shows the window of one row of a request's result.
 */
final class OpenRowListener implements ActionListener {
    private JFrame frame;

    OpenRowListener(JFrame frame) {
        this.frame = frame;
    }

    public final void actionPerformed(ActionEvent e) {
        frame.setVisible(true);
    }
}
