/*
 * Red bold label that acts as a link. Pressing it switches to a wait cursor and uses the Windows
 * cmd start command to open a fixed web address, and releasing it restores the default cursor. A
 * failure to launch the command is reported in a small message window.
 */
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;

public final class WebsiteLink extends JLabel implements MouseListener{

	public WebsiteLink(String caption){
		super(caption);
		//définition de la bordure
		this.setBorder(BorderFactory.createEmptyBorder());
		//définition de la police
		this.setFont(new Font("myfont", Font.BOLD, 15));
		this.setForeground(Color.red);
		addMouseListener(this);
		//définition du curseur
		this.setCursor(new Cursor(Cursor.HAND_CURSOR));
	}
	
	public final void mouseExited(MouseEvent e) {
	}
	
	public final void mouseClicked(MouseEvent e) {
		
	}
	public final void mouseEntered(MouseEvent e) {
	
	}
	public final void mouseReleased(MouseEvent e) {
		
		this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	}

	public final void mousePressed(MouseEvent e) {
		//curseur d'attente
		this.setCursor(new Cursor(Cursor.WAIT_CURSOR));
		Runtime runtime = Runtime.getRuntime();
		Process p = null;
		try 
		{
			// The process is not waited on, because start hands the address to the system's
			// default handler and returns at once.
			p = runtime.exec("cmd /c start www.product-site.example");
		} 
		catch (OutOfMemoryError e1)
		{
			JFrame f = new JFrame();
			f.setVisible(true);
			f.setContentPane(new JScrollPane(new MessagePanel("Insufficient java memory")));
			f.setSize(600, 150);
			f.setLocation(400, 100);
		} 
		catch (IndexOutOfBoundsException e3)
		{
		} 
		catch (Exception ex)
		{
			// Other failures, such as the command being unavailable, show their message in a
			// MessageFrame, unlike the plain JFrame used for memory errors.
			JFrame f = new MessageFrame();
			f.setVisible(true);
			f.setContentPane(new JScrollPane(new MessagePanel(ex.getMessage())));
			f.setSize(600, 150);
			f.setLocation(400, 100);
		}
	}
}
