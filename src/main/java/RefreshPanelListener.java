/*
 * Resets the data deletion screen. It empties owner.panel.gridPanel, then puts a new
 * DropDataPanel, built from owner.panel.dropData and wrapped in a scroll pane, into
 * easydb_en.frame at 500 by 170.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JScrollPane;

final class RefreshPanelListener implements ActionListener {
    
    private DropDataFormListener owner;
    
    RefreshPanelListener(DropDataFormListener owner){
        this.owner = owner;
    }
    public final void actionPerformed(ActionEvent e){
        this.owner.panel.gridPanel.removeAll();
        easydb_en.frame.setContentPane(new JScrollPane(new DropDataPanel(this.owner.panel.dropData)));
        easydb_en.frame.setSize(500,170);
        easydb_en.frame.setLocation(400,100); 
    }
}
