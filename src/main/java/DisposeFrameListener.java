/*
 * Closes a dialog on an action event by taking the holder's dialog content out of its frame and
 * then disposing of that frame.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DisposeFrameListener implements ActionListener 
{
    private easydb holder;
    
    DisposeFrameListener(easydb holder) {
        this.holder = holder;
    }

    public final void actionPerformed(ActionEvent e) {
        this.holder.dialog.frame.remove(this.holder.dialog.content);
        this.holder.dialog.frame.dispose();
    }
}
