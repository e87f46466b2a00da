/*
 * Keeps at most one box ticked in the panel's checkBoxes array. When the box at index is ticked,
 * every other box below columnCount is cleared; unticking it changes nothing.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ExclusiveSelectListener implements ActionListener {
	private int index;
	private ConstraintListListener controller;
	ExclusiveSelectListener(ConstraintListListener controlleur, int indice){
		this.controller=controlleur;
		this.index=indice;
		}
	public final void actionPerformed(ActionEvent e) {
		  // index is 1-based, so index 3 checks checkBoxes[2].
		  if(this.controller.panel.checkBoxes[this.index-1].isSelected()){
			 // On parcourt toute la liste des checkBoxes
			 for(int i=0;i<this.controller.panel.columnCount;i++){                                       
				 if ( i!=this.index-1 ) {
					 this.controller.panel.checkBoxes[i].setSelected(false);
				 }
			  }
		  }
	   }
	// FIN ECOUTEUR DE PARTICULAR CHECKBOX
}
