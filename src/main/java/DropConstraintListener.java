/*
 * Drops one constraint once the user confirms: it takes the checked constraint from the
 * controller's DropConstraintPanel and runs ALTER TABLE … DROP CONSTRAINT on the panel's chosen
 * database and table. It then shows either the success text or the exception's message in a new
 * window and closes the confirmation frame. All the state it reads lives on that panel:
 * columnCount, checkBoxes, labels, selectedDatabase, selectedTable and the confirmation frame.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Connection;

import javax.swing.JFrame;
import javax.swing.JScrollPane;

/**
 * The confirmation's yes: drops the checked constraint, shows the result and closes the
 * confirmation.
 */
final class DropConstraintListener implements ActionListener {
    private ConstraintListListener controller;

    DropConstraintListener(ConstraintListListener controller) {
        this.controller = controller;
    }

    public final void actionPerformed(ActionEvent e) {
        DropConstraintPanel panel = this.controller.panel;
        // It is reset first so that a choice left from an earlier click is not reused. If several
        // boxes are checked, the loop keeps the label of the last one.
        panel.selectedConstraint = null;
        for (int i = 0; i < panel.columnCount; i++) {
            if (panel.checkBoxes[i].isSelected()) {
                panel.selectedConstraint = panel.labels[i].getText();
            }
        }
        if (panel.selectedConstraint == null) {
            new MessageFrame2("Error!!!", "Please choose a constraint");
            return;
        }
        String message = "The constraint " + panel.selectedConstraint + " was dropped";
        try {
            Connection connection = DbConfig.connect(panel.selectedDatabase, DbConfig.host, DbConfig.port);
            try {
                connection.createStatement().execute("ALTER TABLE " + DbConfig.quote(panel.selectedTable) + " DROP CONSTRAINT " + DbConfig.quote(panel.selectedConstraint));
            } finally {
                connection.close();
            }
        } catch (Exception exception) {
            // Any failure, connecting included, replaces the success text, and the message still
            // appears in the same result window.
            message = exception.getMessage();
        }
        JFrame result = new JFrame();
        result.setIconImage(panel.logoIcon.getImage());
        result.setVisible(true);
        result.setTitle("Drop constraint result");
        result.setContentPane(new JScrollPane(new MessagePanel(message)));
        result.setSize(900, 160);
        result.setLocation(200, 100);
        panel.confirmFrame.remove(panel.confirmMessage);
        panel.confirmFrame.dispose();
    }
}
