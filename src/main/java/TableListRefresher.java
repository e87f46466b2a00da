/*
 * Reloads the table combo of the drop-table form when a database is chosen. It clears the list,
 * then adds each table that DbConfig.listTables returns for the selected entry's text. That call
 * is repeated on every loop test and every item fetch.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

/******************************************************************************
 * Listener de mise à jour de la liste des tables présentes dans une base données
 *
 *
 *******************************************************************************/
final class TableListRefresher implements ActionListener{

    private drop_table dropTable;

    TableListRefresher(drop_table dropTable) {
        this.dropTable = dropTable;
    }

    public final void actionPerformed(ActionEvent e) {
        String selectedDatabase = ((JComboBox) e.getSource()).getSelectedItem().toString();
        // Clearing first keeps tables from different databases from mixing. Choosing the
        // placeholder still passes its text to listTables.
        dropTable.tableBox.removeAllItems();
        for (int i = 0; i < DbConfig.listTables(selectedDatabase, DbConfig.host, DbConfig.port).size(); i++) {
            dropTable.tableBox.addItem(DbConfig.listTables(selectedDatabase, DbConfig.host, DbConfig.port).toArray()[i]);
        }

    }
}
