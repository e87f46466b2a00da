import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * finishButton in config_finish_en: opens the English main window and closes the set-up window.
 */
final class FinishListener implements ActionListener {
	private config_finish_en configFinish;
	FinishListener(config_finish_en configFinishFol){
		this.configFinish=configFinishFol;
	}
	public final void actionPerformed(ActionEvent e){
		new easydb_en();
		this.configFinish.frame.dispose();
	}
}
