/*
 * Rebuilds the insert view by emptying the current panel's container and setting a fresh
 * InsertPanel for the same table as the main frame's content, then resizing and repositioning the
 * frame.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ResetPanelListener implements ActionListener{
	private InsertForm holder;
	ResetPanelListener(InsertForm holder) {
		this.holder=holder;
	}
	public final void actionPerformed(ActionEvent arg0) {
		holder.panel.container.removeAll();			
		easydb_en.mainFrame.setContentPane(new InsertPanel(holder.panel.tableName));
		easydb_en.mainFrame.setSize(900,170);
		easydb_en.mainFrame.setLocation(200,100);
	}
}
