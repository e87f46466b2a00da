import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Refills the insert panel's table combo from the database chosen in its database combo.
 */
final class InsertTableListListener implements ActionListener {
    private InsertPanel panel;

    InsertTableListListener(InsertPanel panel) {
        this.panel = panel;
    }

    public final void actionPerformed(ActionEvent e) {
        DbConfig.fillTables(panel.databaseBox, panel.tableBox);
    }
}
