/*
 * Builds and shows a standalone 900x160 window at 200,300 holding one large red bold message under
 * the given title. The constructor does all the work and keeps no reference, so callers simply
 * write new MessageFrame2(title, text).
 */
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;

import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public final class MessageFrame2 {

	//On instancie nos composants
	public MessageFrame2(String title, String message){
		JPanel contentPanel = new JPanel();
		JPanel messagePanel = new JPanel(new FlowLayout(FlowLayout.CENTER));
		// GridLayout(2,0) makes two rows, but only the message panel is added, so the second row
		// stays empty.
		contentPanel.setLayout(new GridLayout(2,0));
		JLabel messageLabel = new JLabel(message);
		messageLabel.setFont(new Font("myfont", Font.BOLD, 20));
		messageLabel.setForeground(Color.red);
		Box messageRow;
		messageRow = Box.createHorizontalBox();
		// on centre la boite contenant le label
		messageRow.add(Box.createHorizontalGlue());
		messageRow.add(messageLabel);
	        messagePanel.add(messageRow);
		contentPanel.add(messagePanel);
                
		JFrame messageFrame = new JFrame();
		messageFrame.setIconImage(new ImageIcon("images/logo.gif").getImage());
		// The frame is shown before its title, content and size are set; the later calls update
		// the window already on screen.
		messageFrame.setVisible(true);
		messageFrame.setTitle(title);
		JScrollPane scrollPanel = new JScrollPane(contentPanel);
		messageFrame.setContentPane(scrollPanel);
		messageFrame.setSize(900,160);
		messageFrame.setLocation(200,300);
		}
        }
