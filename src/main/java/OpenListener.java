import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Opens a new add-constraint screen in the main frame, as the menu does.
 */
final class OpenListener implements ActionListener {
    private ConstraintFormOpenListener opener;

    OpenListener(ConstraintFormOpenListener opener) {
        this.opener = opener;
    }

    public final void actionPerformed(ActionEvent e) {
        easydb.mainFrame.setContentPane(new add_constraint_en());
        easydb.mainFrame.setSize(500, 170);
        easydb.mainFrame.setLocation(400, 100);
    }
}
