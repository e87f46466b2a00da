/*
 * Deletes rows once the drop-data confirmation is answered yes. It turns the checked condition
 * rows of a DropDataPanel into a DELETE with placeholders, runs it on the chosen database and
 * reports either the deleted row count or the exception's message in a new window. Column and
 * table names pass through DbConfig.quote, while the typed values are bound as parameters. The row
 * arrays must already have been built by DropDataFormListener, and the confirmation frame is
 * closed at the end.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JScrollPane;

/**
 * The yes button of the drop-data confirmation: deletes the rows that meet the checked conditions
 * (every row when none is checked), shows the result and closes the confirmation.
 */
final class DropDataConfirmListener implements ActionListener {

    private DropDataFormListener owner;

    DropDataConfirmListener(DropDataFormListener owner) {
        this.owner = owner;
    }

    public final void actionPerformed(ActionEvent e) {
        DropDataPanel panel = this.owner.panel;
        String table = DbConfig.name(panel.tableCombo.getSelectedItem().toString());
        List<String> values = new ArrayList<String>();
        // This is reset on each click. The first condition starts with wherePrefix and later ones
        // join with and. If no box is checked, it stays empty and the statement deletes every row
        // of the table.
        panel.whereClause = "";
        for (int i = 0; i < panel.groupBoxes.length; i++) {
            if (panel.groupBoxes[i].isSelected()) {
                String operator = panel.operatorCombos[i].getSelectedItem().toString();
                String value = panel.valueFields[i].getText();
                // The three text operators become like with % wildcards; for example, ab under
                // Ends with is bound as %ab.
                if (operator.equals("Starting with")) {
                    operator = "like";
                    value = value + "%";
                } else if (operator.equals("Ends with")) {
                    operator = "like";
                    value = "%" + value;
                } else if (operator.equals("Contents")) {
                    operator = "like";
                    value = "%" + value + "%";
                }
                // Each condition adds exactly one ?, in the same order as values, so index i + 1
                // in the binding loop matches its placeholder.
                panel.whereClause += (values.isEmpty() ? panel.wherePrefix : " and ") + DbConfig.quote(panel.fieldLabels[i].getText()) + " " + operator + " ?";
                values.add(value);
            }
        }
        String message;
        try {
            Connection connection = DbConfig.connect(DbConfig.name(panel.databaseCombo.getSelectedItem().toString()), DbConfig.host, DbConfig.port);
            try {
                PreparedStatement statement = connection.prepareStatement("delete from " + DbConfig.quote(table) + " " + panel.whereClause);
                for (int i = 0; i < values.size(); i++) {
                    // untyped, so that the server reads the value as the column's type
                    statement.setObject(i + 1, values.get(i), Types.OTHER);
                }
                // executeUpdate returns the number of rows removed, and that count is reported.
                message = statement.executeUpdate() + " row(s) deleted from the table " + table;
            } finally {
                // The connection is closed even when preparing or executing throws; the outer
                // catch then turns that failure into the message.
                connection.close();
            }
        } catch (Exception exception) {
            message = exception.getMessage();
        }
        JFrame resultFrame = new JFrame();
        resultFrame.setIconImage(panel.logoIcon.getImage());
        resultFrame.setVisible(true);
        resultFrame.setTitle("Drop data result");
        resultFrame.setContentPane(new JScrollPane(new MessagePanel(message)));
        resultFrame.setSize(900, 160);
        resultFrame.setLocation(200, 100);
        panel.confirmFrame.dispose();
    }
}
