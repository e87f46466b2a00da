import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPanel;

/**
 * Refills the panel's table combo with the tables of the database just chosen.
 */
final class DatabaseChangeListener implements ActionListener {
    private DatabaseTablePanel panel;

    DatabaseChangeListener(DatabaseTablePanel panel, JPanel owner) {
        this.panel = panel;
    }

    public final void actionPerformed(ActionEvent e) {
        DbConfig.fillTables(panel.databaseCombo, panel.tableCombo);
    }
}
