/*
 * Refills the table combo with the tables that DbConfig.listTables returns for the item currently
 * selected in the combo that fired the event. The list is cleared first, so only tables from the
 * latest selection are offered.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

final class ConstraintTableListListener implements ActionListener {
    private ChooseTablePanel constraintForm;

    ConstraintTableListListener(ChooseTablePanel form, add_constraint_en addConstraint) {
        this.constraintForm = form;
    }

    public final void actionPerformed(ActionEvent event) {
        JComboBox source = (JComboBox) event.getSource();
        String selectedTable = source.getSelectedItem().toString();
        this.constraintForm.tableCombo.removeAllItems();
        for (int i = 0; i < DbConfig.listTables(selectedTable, DbConfig.host, DbConfig.port).size();
             i++) {
            // Each item is taken by position from a freshly built array of the returned
            // collection.
            this.constraintForm.tableCombo.addItem(DbConfig.listTables(selectedTable, DbConfig.host,
                    DbConfig.port).toArray()[i]);
        }
    }
}
