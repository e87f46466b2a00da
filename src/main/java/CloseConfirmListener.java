import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class CloseConfirmListener implements ActionListener {
	private ConstraintListListener controller;
	CloseConfirmListener(ConstraintListListener controlleur){
		this.controller=controlleur;
		}
	/**
	 * dispose frees the window, but the confirm fields are final and reused, so
	 * ShowConfirmListener can show the same frame again.
	 */
	public final void actionPerformed(ActionEvent e) {
              // On retire d'abord le message
	      this.controller.panel.confirmFrame.remove(this.controller.panel.confirmMessage);
              //on détruit la fenêtre de confirmation
	      this.controller.panel.confirmFrame.dispose();
        }
	// FIN ECOUTEUR CONFIRM CLOSE BUTTON
}
