import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Run by startTimer in config_en once the server is up: opens the English main window and closes
 * the set-up window.
 */
final class StartTimerListener implements ActionListener {
	private config_en config;
	StartTimerListener(config_en configFol){
		this.config=configFol;
	}
	public final void actionPerformed(ActionEvent e){
		new easydb_en();
		this.config.frame.dispose();
	}
}
