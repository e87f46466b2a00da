import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Initiate in config_finish_en: makes the cluster and starts refreshTimer, whose
 * ConfigRefreshListener swaps in the start step. initdb's refusal is shown.
 */
final class FinishInitiateListener implements ActionListener {
	private config_finish_en configFinish;
	FinishInitiateListener(config_finish_en configFinishFol){
		this.configFinish=configFinishFol;
	}
	public final void actionPerformed(ActionEvent e){
		init_db init = new init_db();
		if (start_db.refused(init.exitValue, init.output)) {
			return;
		}
		this.configFinish.initiateHintLabel.setText("Please wait for initialising parameters.......");
		this.configFinish.initiateHintLabel.setForeground(Color.red);
		this.configFinish.initiateHintLabel.setFont(new Font("myfont", Font.BOLD, 15));
		this.configFinish.initiateButton.setCursor(new Cursor(Cursor.WAIT_CURSOR));
		this.configFinish.refreshTimer.setRepeats(false);
		this.configFinish.refreshTimer.start();
	}
}
