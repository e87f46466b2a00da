/*
 * On each action, replaces the content of the shared easydb.frame with a new drop_table form at
 * 500 by 160; the constructor argument is ignored.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class OpenDropTableListener implements ActionListener {
    
    OpenDropTableListener(easydb application){
        
    }
    
    public final void actionPerformed(ActionEvent e){
       
        easydb.frame.setContentPane(new drop_table());
		easydb.frame.setSize(500,160);
		easydb.frame.setTitle("Suppression d'une table");
        easydb.frame.setVisible(true);
		easydb.frame.setLocation(400,100);        
       
    }
    
}
