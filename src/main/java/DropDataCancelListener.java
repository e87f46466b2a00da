import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The no button of the drop-data confirmation: closes it and deletes nothing.
 */
final class DropDataCancelListener implements ActionListener {

    private DropDataFormListener owner;

    DropDataCancelListener(DropDataFormListener owner) {
        this.owner = owner;
    }

    public final void actionPerformed(ActionEvent e) {
        this.owner.panel.confirmFrame.dispose();
    }
}
