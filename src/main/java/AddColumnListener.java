import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Adds a column row to the table creation form and grows the form window by its height.
 */
final class AddColumnListener implements ActionListener {
    private CreateTableForm form;

    AddColumnListener(CreateTableForm form) {
        this.form = form;
    }

    public final void actionPerformed(ActionEvent e) {
        int height = form.addColumn();
        easydb.frame.setSize(easydb.frame.getWidth(), easydb.frame.getHeight() + height);
        easydb.frame.validate();
    }
}
