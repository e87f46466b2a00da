import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Refills the table list of the drop-data panel from the chosen database.
 */
final class DropDataTableListListener implements ActionListener {

    private DropDataPanel panel;

    DropDataTableListListener(DropDataPanel panel, drop_data_en dropData) {
        this.panel = panel;
    }

    public final void actionPerformed(ActionEvent e) {
        DbConfig.fillTables(panel.databaseCombo, panel.tableCombo);
    }
}
