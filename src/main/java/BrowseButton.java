/*
 * Button that fills a given text field with the full path of a file picked in an open dialog
 * rooted at the working directory, and keeps the bare file name in a public field. A wait cursor
 * shows while it is pressed.
 */
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JTextField;

public final class BrowseButton extends JButton implements ActionListener,  MouseListener{

private JTextField pathField;	
private JFileChooser fileChooser;
public String selectedFileName = "";
	
	public BrowseButton(JTextField pathField)
	{
		super("Browser");
		this.pathField =pathField;
		addActionListener(this);
		addMouseListener(this);
	}
	
	public final void actionPerformed(ActionEvent e)
	{
		fileChooser = new JFileChooser(".");
		
		int returnVal = fileChooser.showOpenDialog(null);
		if (returnVal == JFileChooser.APPROVE_OPTION) 
		{
			String name = fileChooser.getSelectedFile().toString();
		    pathField.setText(name);
		    // Unchanged when the dialog is cancelled, so it keeps the previous pick or the empty
		    // string.
		    selectedFileName = fileChooser.getSelectedFile().getName();
		}
		// Runs whether or not a file was chosen, so the wait cursor from mousePressed never stays
		// after the dialog closes.
		this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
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
	}
		
}
