import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Run by startTimer in config_finish_en once the server is up: swaps the start button for
 * finishButton.
 */
final class FinishTimerListener implements ActionListener {
	private config_finish_en configFinish;
	FinishTimerListener(config_finish_en configFinishFol){
		this.configFinish=configFinishFol;
	}
	public final void actionPerformed(ActionEvent e){
		this.configFinish.paramsLabel.setText("Database server has been started.");
		this.configFinish.buttonPanel.remove(this.configFinish.startButton);
		this.configFinish.buttonPanel.add(this.configFinish.finishButton);
		this.configFinish.frame.validate();
		this.configFinish.frame.repaint();
		this.configFinish.startButton.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	}
}
