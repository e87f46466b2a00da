import javax.swing.JPanel;

/**
 * Update data: the chooser of the database and the table (DatabaseTablePanel), then the
 * conditions (ConditionFormListener) and the window of the matching rows (UpdateResultsListener).
 */
public class update extends JPanel {
    public update() {
        add(new DatabaseTablePanel(this));
    }
}
