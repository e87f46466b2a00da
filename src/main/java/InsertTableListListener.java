import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

/**
 * Refills the insert panel's table combo from the database chosen in the combo that fired this
 * event.
 */
final class InsertTableListListener implements ActionListener {
    private InsertPanel panel;

    InsertTableListListener(InsertPanel panel) {
        this.panel = panel;
    }

    public final void actionPerformed(ActionEvent e) {
        String selectedDatabase = ((JComboBox) e.getSource()).getSelectedItem().toString();
        panel.tableBox.removeAllItems();
        for (int i = 0; i < DbConfig.listTables(selectedDatabase, DbConfig.host, DbConfig.port).size(); i++) {
            panel.tableBox.addItem(DbConfig.listTables(selectedDatabase, DbConfig.host, DbConfig.port).toArray()[i]);
        }
    }
}
