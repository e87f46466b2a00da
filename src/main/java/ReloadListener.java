import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JScrollPane;

/**
 * Back: empties the grid and puts a fresh chooser for the same owner into the main frame.
 */
final class ReloadListener implements ActionListener {
    private ConstraintFormOpenListener opener;

    ReloadListener(ConstraintFormOpenListener opener) {
        this.opener = opener;
    }

    public final void actionPerformed(ActionEvent e) {
        this.opener.constraintForm.contentPanel.removeAll();
        easydb.mainFrame.setContentPane(new JScrollPane(new ChooseTablePanel(this.opener.constraintForm.owner)));
        easydb.mainFrame.setSize(500, 170);
        easydb.mainFrame.setLocation(400, 100);
    }
}
