import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.FileWriter;

/**
 * Initiate in config_en: makes the cluster, writes the year, month and expiry into configFile and
 * starts initTimer, whose InitTimerListener swaps in the start step. initdb's refusal is shown.
 */
final class ConfigInitiateListener implements ActionListener {
	private config_en config;
	ConfigInitiateListener(config_en configFol){
		this.config=configFol;
	}
	public final void actionPerformed(ActionEvent e){
		init_db init = new init_db();
		try {
			if (init.exitValue == 0) {
				FileWriter file = new FileWriter(this.config.configFile);
				file.write(this.config.year + "\n" + this.config.month + "\n" + this.config.expiry + "\n");
				file.close();
			}
		} catch (Exception exe) {
			init.output = exe.getMessage();
			init.exitValue = -1;
		}
		if (start_db.refused(init.exitValue, init.output)) {
			return;
		}
		this.config.initiateHintLabel.setText("Please wait for initialising parameters.......");
		this.config.initiateHintLabel.setForeground(Color.red);
		this.config.initiateHintLabel.setFont(new Font("myfont", Font.BOLD, 15));
		this.config.initiateButton.setCursor(new Cursor(Cursor.WAIT_CURSOR));
		this.config.initTimer.setRepeats(false);
		this.config.initTimer.start();
	}
}
