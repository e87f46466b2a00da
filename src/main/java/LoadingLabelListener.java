/*
 * On an action event, sets the given label to a loading message in bold 25-point magenta text; the
 * constructor's dialog argument is not stored.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JLabel;

final class LoadingLabelListener implements ActionListener 
{
    private JLabel label;
    
    LoadingLabelListener(flash dialog, JLabel label) {
        this.label = label;
    }

    public final void actionPerformed(ActionEvent e) {
        this.label.setText("Loading data in progress.......");
        this.label.setFont(new Font("myfont", Font.BOLD, 25));
        this.label.setForeground(Color.magenta);
    }
}
