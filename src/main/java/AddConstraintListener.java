import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Connection;

import javax.swing.JFrame;
import javax.swing.JScrollPane;

/**
 * Adds the checked constraints in one statement: per column, a primary key, a unique constraint
 * and a not-null. The grid stays, so the screen can be used again.
 */
final class AddConstraintListener implements ActionListener {
    private ConstraintFormOpenListener opener;

    AddConstraintListener(ConstraintFormOpenListener opener) {
        this.opener = opener;
    }

    public final void actionPerformed(ActionEvent e) {
        ChooseTablePanel form = this.opener.constraintForm;
        String table = form.tableCombo.getSelectedItem().toString().split(" ")[1];
        String sql = "";
        for (int i = 0; i < form.columnCount; i++) {
            String column = DbConfig.quote(form.nameLabels[i].getText());
            if (form.primaryKeyBoxes[i].isSelected()) {
                sql += ", ADD PRIMARY KEY (" + column + ")";
            }
            if (form.uniqueBoxes[i].isSelected()) {
                sql += ", ADD UNIQUE (" + column + ")";
            }
            if (form.restrictionBoxes[i].isSelected()) {
                sql += ", ALTER COLUMN " + column + " SET NOT NULL";
            }
        }
        String message = "The constraints were added to the table " + table;
        try {
            Connection connection = DbConfig.connect(form.databaseCombo.getSelectedItem().toString().split(" ")[1], DbConfig.host, DbConfig.port);
            try {
                // The first ", " is cut off; with no box checked the server answers the bare ALTER TABLE.
                connection.createStatement().execute("ALTER TABLE " + DbConfig.quote(table) + " " + sql.replaceFirst("^, ", ""));
            } finally {
                connection.close();
            }
        } catch (Exception exception) {
            message = exception.getMessage();
        }
        JFrame result = new JFrame();
        result.setIconImage(form.icon.getImage());
        result.setVisible(true);
        result.setTitle("Add constraint result");
        result.setContentPane(new JScrollPane(new MessagePanel(message)));
        result.setSize(900, 160);
        result.setLocation(200, 100);
    }
}
