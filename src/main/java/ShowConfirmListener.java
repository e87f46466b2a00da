/*
 * Opens the drop-constraint confirmation window reached through the controller's panel. The window
 * is 500x160 at 400,100, with the question label stacked above a row holding the Yes and No
 * buttons. The frame, label, panels and buttons are final fields created once with the panel, so
 * this listener only fills them in. CloseConfirmListener later removes the message and disposes
 * the frame.
 */
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ShowConfirmListener implements ActionListener {
	private ConstraintListListener controller;
	ShowConfirmListener(ConstraintListListener controlleur){
		this.controller=controlleur;
                }
		public final void actionPerformed(ActionEvent e) {
                                    // on affiche la fenêtre de confirmation
								    this.controller.panel.confirmFrame.setVisible(true);
								    this.controller.panel.confirmFrame.setSize(500,160);
					                this.controller.panel.confirmFrame.setLocation(400,100);
					                // GridLayout(0,1) stacks the two panels added below in one
					                // column, message first and buttons second.
					                this.controller.panel.confirmFrame.setLayout(new GridLayout(0,1));			     
                                    this.controller.panel.confirmMessage.setText("Are you sure you want suppress this constraint?");
                                    this.controller.panel.confirmMessage.setFont(new Font("myfont", Font.BOLD, 10));
                                    // on insere le message de confirmation
                                    this.controller.panel.confirmMessagePanel.add(this.controller.panel.confirmMessage);
                                    // on ajoute le bouton oui et le bouton non au panel de confirmation
                                    this.controller.panel.confirmButtonPanel.add(this.controller.panel.yesButton);
                                    // Adding a component that already sits in a container moves it
                                    // instead of copying it, so repeated clicks still show one Yes
                                    // and one No button.
                                    this.controller.panel.confirmButtonPanel.add(this.controller.panel.noButton);
                                    this.controller.panel.confirmFrame.add(this.controller.panel.confirmMessagePanel);
                                    this.controller.panel.confirmFrame.add(this.controller.panel.confirmButtonPanel);
			  }
		// FIN ECOUTEUR SHOW CONFIRM BUTTON
}
