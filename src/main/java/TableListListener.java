/*
 * Refills the shared form's table combo with the tables DbConfig.listTables returns for the item
 * selected in the combo that fired the event. The combo is cleared first, so entries from an
 * earlier selection do not remain.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

final class TableListListener implements ActionListener {
    private ChooseTablePanel form;

    TableListListener(ChooseTablePanel form, add_constraint_en addConstraint) {
        this.form = form;
    }

    public final void actionPerformed(ActionEvent event) {
        JComboBox source = (JComboBox) event.getSource();
        String selectedTable = source.getSelectedItem().toString();
        this.form.tableCombo.removeAllItems();
        for (int i = 0; i < DbConfig.listTables(selectedTable, DbConfig.host, DbConfig.port).size();
             i++) {
            // Each entry is taken by index from a new array of the collection that listTables
            // returns.
            this.form.tableCombo.addItem(DbConfig.listTables(selectedTable, DbConfig.host,
                    DbConfig.port).toArray()[i]);
        }
    }
}
