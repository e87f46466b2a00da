/*
 * On click, places a new insert_en panel in the shared easydb_en frame, sized 500x170, titled,
 * made visible and positioned at 400,100. The constructor argument is ignored.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class OpenInsertDataEnListener implements ActionListener {
	OpenInsertDataEnListener(panel_central_en mainPanel){
        	}
        public final void actionPerformed(ActionEvent e) {
                // Show panel as content of the main frame
                easydb_en.frame.setContentPane(new insert_en());
		easydb_en.frame.setSize(500,170);
                easydb_en.frame.setTitle("Insert data");
                easydb_en.frame.setVisible(true);
                easydb_en.frame.setLocation(400,100);
                    }
}
