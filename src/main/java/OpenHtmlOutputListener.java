/*
 * Opens tampon/out.html in whatever program the system associates with that file type, using
 * Windows cmd's start command. The constructor argument is ignored, and a failed launch is
 * reported in a small message window.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JScrollPane;

final class OpenHtmlOutputListener implements ActionListener {
    
    OpenHtmlOutputListener(UpdateResultsListener window){
               
    }
    
    public final void actionPerformed(ActionEvent e){
        
	    Runtime r = Runtime.getRuntime();
		
        try{
			// exec returns once cmd starts and does not wait. The path is resolved against the
			// working directory, and a missing file raises no Java exception.
			r.exec("cmd /c start tampon/out.html");
		}catch(OutOfMemoryError f){
		    JFrame frame = new JFrame();
			frame.setVisible(true);
			frame.setAlwaysOnTop(true);
		    frame.setContentPane(new JScrollPane(new MessagePanel("Insufficient java memory")));
		    frame.setSize(600,150);
		    frame.setLocation(400,100);
		}catch(IndexOutOfBoundsException f){
		}catch(Exception g){
		    // A failed launch, such as an IOException, is reported here with the exception's
		    // message.
		    JFrame frame = new MessageFrame();
			frame.setTitle("HTML output");
			frame.setVisible(true);
			frame.setAlwaysOnTop(true);
		    frame.setContentPane(new JScrollPane(new MessagePanel(g.getMessage())));
		    frame.setSize(600,150);
		    frame.setLocation(400,100);
		}
		 

 	}
    
}
