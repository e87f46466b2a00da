import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Run by initTimer in config_en. It swaps the initiate step for the start-server step.
 */
final class InitTimerListener implements ActionListener {
	private config_en config;
	InitTimerListener(config_en configFol){
		this.config=configFol;
	}
	public final void actionPerformed(ActionEvent e){
		this.config.frame.remove(this.config.bottomPanel);
		this.config.frame.remove(this.config.buttonPanel);
		this.config.buttonPanel.remove(this.config.initiateButton);
		// paramsLabel goes before buttonPanel, so the label comes above the start button
		this.config.frame.getContentPane().add(this.config.paramsLabel);
		this.config.buttonPanel.add(this.config.startButton);
		this.config.frame.getContentPane().add(this.config.buttonPanel);
		this.config.frame.setSize(800,200);
		this.config.initiateButton.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	}
}
