import java.awt.Cursor;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JButton;

/******************************************************************************
 * Cette classe définit un bouton dont le curseur devient un curseur d'attente
 * tant que la souris est pressée dessus.
 *
 *
 *******************************************************************************/
public final class CursorButton2 extends JButton implements MouseListener {

    public CursorButton2(String item) {

        super(item);
        this.addMouseListener(this);
    }

    public final void mouseExited(MouseEvent e) {
    }

    public final void mouseEntered(MouseEvent e) {
    }

    public final void mouseReleased(MouseEvent e) {
        setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }

    public final void mousePressed(MouseEvent e) {
        setCursor(new Cursor(Cursor.WAIT_CURSOR));
    }

    public final void mouseClicked(MouseEvent e) {
    }
}
