/*
 * Fills and shows the confirmation window held by owner.panel before data is deleted. The message
 * names the selected table. When drop_data_en.hasConditions finds no condition in groupBoxes, two
 * warning lines above the message say every row of the table will be removed. The yes and no
 * buttons and the frame all belong to the panel, so repeated presses reuse the same components.
 */
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JLabel;

final class SuppressConfirmListener implements ActionListener {
    
    private DropDataFormListener owner;
    
    SuppressConfirmListener(DropDataFormListener owner){
        this.owner = owner;
    }
    
    public final void actionPerformed(ActionEvent e){
      
		// confirmPanel is emptied so warnings from an earlier press do not pile up.
		// confirmButtonPanel is not emptied, but adding a component to the container that already
		// holds it only moves it, so each button still appears once.
		this.owner.panel.confirmPanel.removeAll();
    	this.owner.panel.confirmFrame.setVisible(true);
    	this.owner.panel.confirmFrame.setSize(500,160);
    	this.owner.panel.confirmFrame.setLocation(400,100);
    	this.owner.panel.confirmFrame.setLayout(new GridLayout(0,1));
       	
    	if(drop_data_en.hasConditions(this.owner.panel.groupBoxes)) {
    	    // Only this branch trims the table name.
    	    this.owner.panel.messageLabel.setText("Are you sure you want suppress these data from the table " + this.owner.panel.tableCombo.getSelectedItem().toString().trim() + "?");
       		this.owner.panel.messageLabel.setFont(new Font("myfont", Font.BOLD, 10));
       		
	   	}else{
	  	    this.owner.panel.messageLabel.setText("Are you sure you want suppress these data from table " + this.owner.panel.tableCombo.getSelectedItem().toString() + "?");
       	
           this.owner.panel.messageLabel.setFont(new Font("myfont", Font.BOLD, 10));
   		   JLabel warningMessagePart1 = new JLabel("You haven't choice the suppress conditions.");
   		   JLabel warningMessagePart2 = new JLabel("In this case all data will be supressed from the table");
   		   warningMessagePart1.setFont(new Font("myfont", Font.BOLD, 10));
   		   warningMessagePart2.setFont(new Font("myfont", Font.BOLD, 10));
   		   this.owner.panel.confirmPanel.add(warningMessagePart1); 
		   this.owner.panel.confirmPanel.add(warningMessagePart2);
		}
		this.owner.panel.confirmPanel.add(this.owner.panel.messageLabel);
    	this.owner.panel.confirmButtonPanel.add(this.owner.panel.yesButton);
		this.owner.panel.confirmButtonPanel.add(this.owner.panel.noButton);
       	
        // Re-adding a panel the frame already holds moves it rather than duplicating it.
        this.owner.panel.confirmFrame.add(this.owner.panel.confirmPanel); 
		this.owner.panel.confirmFrame.add(this.owner.panel.confirmButtonPanel);
      
        
    }
    
}
