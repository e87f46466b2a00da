/*
 * On each action, replaces the content of the shared easydb.frame with a new dropdb form at 500 by
 * 160; the constructor argument is ignored.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class OpenDropDatabaseListener implements ActionListener {
    
    OpenDropDatabaseListener(easydb application){
        
    }
    
    public final void actionPerformed(ActionEvent e){
       
        easydb.frame.setContentPane(new dropdb());
		easydb.frame.setSize(500,160);
		easydb.frame.setTitle("Suppression d'une base");
        easydb.frame.setVisible(true);
		easydb.frame.setLocation(400,100);        
       
    }
    
}
