import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JScrollPane;

final class ShowTablePanelListener implements ActionListener {
	private ConstraintListListener controller;
	ShowTablePanelListener(ConstraintListListener controlleur){
		this.controller=controlleur;
 	}
	/**
	 * Clears the old panel's contentPanel, then puts a fresh DropConstraintPanel for the same
	 * owner into the frame, which resets every selection.
	 */
	public final void actionPerformed(ActionEvent e){
					 // on vide d'abord le contentPanel de DropConstraintPanel
					 this.controller.panel.contentPanel.removeAll();
					 // on instancie un DropConstraintPanel et on l'insère dans la fenêtre principale
					 easydb_en.frame.setContentPane(new JScrollPane(new DropConstraintPanel(this.controller.panel.owner)));
                                         easydb_en.frame.setSize(500,170);
                                         easydb_en.frame.setLocation(400,100);
		}
	     // FIN ECOUTEUR SHOW TABLE PANEL
}
