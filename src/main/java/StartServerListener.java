import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Start server in config_en: starts the server and then startTimer, whose StartTimerListener
 * opens the main window. pg_ctl's refusal is shown.
 */
final class StartServerListener implements ActionListener {
	private config_en config;
	StartServerListener(config_en configFol){
		this.config=configFol;
	}
	public final void actionPerformed(ActionEvent e){
		start_db server = new start_db();
		if (start_db.refused(server.exitValue, server.output)) {
			return;
		}
		this.config.paramsLabel.setText("Please wait for starting database server.......");
		this.config.paramsLabel.setForeground(Color.red);
		this.config.paramsLabel.setFont(new Font("myfont", Font.BOLD, 15));
		this.config.startButton.setCursor(new Cursor(Cursor.WAIT_CURSOR));
		this.config.startTimer.setRepeats(false);
		this.config.startTimer.start();
	}
}
