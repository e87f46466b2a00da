/*
 * Closes the drop-database confirmation window by detaching its message label and disposing the
 * shared frame, without dropping anything.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class CancelDropListener implements ActionListener {
    private dropdb dropDatabase;

    CancelDropListener(dropdb dropDatabase) {
        this.dropDatabase = dropDatabase;
    }

    public final void actionPerformed(ActionEvent e) {
        this.dropDatabase.confirmFrame.remove(this.dropDatabase.confirmLabel);
        this.dropDatabase.confirmFrame.dispose();
    }
}
