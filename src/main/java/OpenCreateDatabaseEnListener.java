/*
 * On click, replaces the content of the shared easydb_en frame with a new createdb_en panel, then
 * sizes it 500x160, titles it, shows it and places it at 400,100. The constructor ignores its
 * argument.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class OpenCreateDatabaseEnListener implements ActionListener {
	OpenCreateDatabaseEnListener(panel_central_en mainPanel){
        	}
        public final void actionPerformed(ActionEvent e) {
                // Show panel as content of the main frame
                easydb_en.frame.setContentPane(new createdb_en());
		easydb_en.frame.setSize(500,160);
                easydb_en.frame.setTitle("Create database");
                easydb_en.frame.setVisible(true);
                easydb_en.frame.setLocation(400,100);
                    }
}
