import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Refills the table list from the chosen database.
 */
final class DatabaseSelectListener implements ActionListener {
    private DropConstraintPanel panel;

    DatabaseSelectListener(DropConstraintPanel panel, drop_constraint_en owner) {
        this.panel = panel;
    }

    public final void actionPerformed(ActionEvent e) {
        this.panel.tableBox.removeAllItems();
        Object[] tables = DbConfig.listTables(this.panel.databaseBox.getSelectedItem().toString(), DbConfig.host, DbConfig.port).toArray();
        for (int i = 0; i < tables.length; i++) {
            this.panel.tableBox.addItem(tables[i]);
        }
    }
}
