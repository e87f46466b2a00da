import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Run by refreshTimer in config_finish_en. It swaps the initiate step for the start-server step.
 */
final class ConfigRefreshListener implements ActionListener {
	private config_finish_en configFinish;
	ConfigRefreshListener(config_finish_en configFinishFol){
		this.configFinish=configFinishFol;
	}
	public final void actionPerformed(ActionEvent e){
		// on retire les bottomPanel, leftPanel et buttonPanel
		this.configFinish.frame.remove(this.configFinish.bottomPanel);
		this.configFinish.frame.remove(this.configFinish.leftPanel);
                this.configFinish.frame.remove(this.configFinish.buttonPanel);
                // on retire le bouton
		this.configFinish.buttonPanel.remove(this.configFinish.initiateButton);
                // and replace it by the other one
                this.configFinish.frame.getContentPane().add(this.configFinish.paramsLabel);
		// buttonPanel is removed and re-added after paramsLabel, so the label comes before the
		// start button in the frame's layout order.
		this.configFinish.buttonPanel.add(this.configFinish.startButton);
                this.configFinish.frame.getContentPane().add(this.configFinish.buttonPanel);
                // set frame size
		this.configFinish.frame.setSize(800,201);
		// remove waiting cursor for button
		this.configFinish.initiateButton.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		}
}
