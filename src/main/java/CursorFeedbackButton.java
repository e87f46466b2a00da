import java.awt.Cursor;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JButton;

//JButton with feedback cursor for operation processing

public final class CursorFeedbackButton extends JButton implements MouseListener {
        //on instancie nos composants
        public CursorFeedbackButton(String buttonText){
           super (buttonText);
	   addMouseListener(this);
	 }

        // effect different cursor depending on event
        final public void mouseExited(MouseEvent e)    { }
        final public void mouseEntered(MouseEvent e)   { }
        final public void mouseReleased(MouseEvent e)  { this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));}
        /**
         * The wait cursor shows only while the mouse button is held. Release restores the default
         * cursor whether or not the click's action is still running.
         */
        final public void mousePressed(MouseEvent e)  { this.setCursor(new Cursor(Cursor.WAIT_CURSOR));  }
        final public void mouseClicked(MouseEvent e){ }
}
