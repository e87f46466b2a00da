import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JScrollPane;

/**
 * Shows the grid of the chosen table in the main frame again.
 */
final class ShowListener implements ActionListener {
    private ConstraintFormOpenListener opener;

    ShowListener(ConstraintFormOpenListener opener) {
        this.opener = opener;
    }

    public final void actionPerformed(ActionEvent e) {
        easydb.mainFrame.setContentPane(new JScrollPane(this.opener.constraintForm.contentPanel));
        easydb.mainFrame.setSize(1280, 770);
        easydb.mainFrame.setLocation(0, 0);
    }
}
