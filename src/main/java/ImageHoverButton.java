/*
 * An icon button that listens to its own mouse events: entering frames it with a red raised bevel
 * and a hand cursor, pressing lowers the bevel and shows the wait cursor, and exiting restores a
 * plain 2-pixel empty border.
 */
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Insets;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.border.BevelBorder;
import javax.swing.border.EmptyBorder;

public final class ImageHoverButton extends JButton implements MouseListener{
	public ImageHoverButton(ImageIcon i) {
		super(i);
		// A 2-pixel empty border takes the same space as the bevel borders set on hover and press,
		// so the icon does not shift as they swap.
		setBorder(new EmptyBorder(new Insets(2,2,2,2)));
		addMouseListener(this);
	}
	public final void mouseExited(MouseEvent r) {
		setBorder(new EmptyBorder(new Insets(2,2,2,2)));
	}
	public final void mouseEntered(MouseEvent e) {
		setBorder(new BevelBorder(BevelBorder.RAISED,Color.red,Color.red));
		setCursor(new Cursor(Cursor.HAND_CURSOR));
	}
	public final void mouseReleased(MouseEvent  e) {
		// Release only resets the cursor; the lowered bevel stays until the mouse exits.
		setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	}
	public final void mousePressed(MouseEvent  e) {
		setBorder(new BevelBorder(BevelBorder.LOWERED));
		setCursor(new Cursor(Cursor.WAIT_CURSOR));
	}
	public final void mouseClicked(MouseEvent  e) {
		
	}	
}
