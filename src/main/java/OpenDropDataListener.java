/*
 * On each action, replaces the content of the shared easydb.frame with a new drop_data_en form at
 * 500 by 170; the constructor argument is ignored.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class OpenDropDataListener implements ActionListener {
    
    OpenDropDataListener(easydb application){
        
    }
    
    public final void actionPerformed(ActionEvent e){
       
        easydb.frame.setContentPane(new drop_data_en());
		easydb.frame.setSize(500,170);
		easydb.frame.setTitle("Suppression de données");
        easydb.frame.setVisible(true);
		easydb.frame.setLocation(400,100);        
       
    }
    
}
