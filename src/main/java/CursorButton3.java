/*
 * Shows a wait cursor while the mouse button is held down on the button and restores the default
 * cursor on release. The button registers itself as its own mouse listener.
 */
import java.awt.Cursor;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JButton;

public final class CursorButton3
        extends JButton implements MouseListener {
    public CursorButton3(String s) {
        super(s);
        addMouseListener(this);
    }

    public final void mouseExited(MouseEvent e) {
    }


    public final void mouseEntered(MouseEvent e) {
    }


    public final void mouseReleased(MouseEvent e) {
        setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }


    public final void mousePressed(MouseEvent e) {
        // Released in mouseReleased; the other three mouse callbacks deliberately leave the cursor
        // as it is.
        setCursor(new Cursor(Cursor.WAIT_CURSOR));
    }

    public final void mouseClicked(MouseEvent e) {
    }
}
