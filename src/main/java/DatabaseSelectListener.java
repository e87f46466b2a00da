/*
 * Refills the drop-constraint panel's table combo whenever a database is chosen; choosing the
 * placeholder leaves the combo empty.
 */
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
        DbConfig.fillTables(this.panel.databaseBox, this.panel.tableBox);
    }
}
