/*
 * Starts the database server by creating a start_db. If start_db.refused returns true for its
 * exitValue and output, the listener stops there. Otherwise it clears the hint, shows a red
 * waiting message with a wait cursor and starts startTimer.
 */
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class StartDatabaseListener implements ActionListener {
  	private config_finish_en configFinish;
        StartDatabaseListener(config_finish_en configFinishFol){
                this.configFinish=configFinishFol;
		}
        public final void actionPerformed(ActionEvent e){
	        // start database server
		start_db server = new start_db();
		if (start_db.refused(server.exitValue, server.output)) {
			return;
		}
		this.configFinish.initiateHintLabel.setText("");
		this.configFinish.paramsLabel.setText("Please wait for starting database server.......");
		this.configFinish.paramsLabel.setForeground(Color.red);
		this.configFinish.paramsLabel.setFont(new Font("myfont", Font.BOLD, 15));
                this.configFinish.startButton.setCursor(new Cursor(Cursor.WAIT_CURSOR));
		this.configFinish.startTimer.start();
		// setRepeats(false) still takes effect after start(), because the ten-second delay has not
		// yet passed, so the timer fires once.
		this.configFinish.startTimer.setRepeats(false);
		} 
}
