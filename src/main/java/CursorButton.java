/*
 * A text button that listens to its own mouse events, showing the wait cursor while the mouse is
 * held down on it and the default cursor after release.
 */
import java.awt.Cursor;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JButton;

public final class CursorButton extends JButton implements MouseListener{
	public CursorButton(String str){
		super(str);
		addMouseListener(this);
	}
	public final void mouseExited(MouseEvent arg0) {
		
	}
	public final void mouseEntered(MouseEvent e) {
		
	}
	public final void mouseClicked(MouseEvent e) {
	
	}
	public final void mouseReleased(MouseEvent r) {
		setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	}
	public final void mousePressed(MouseEvent e) {
		setCursor(new Cursor(Cursor.WAIT_CURSOR));
	}		
}
