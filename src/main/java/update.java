import javax.swing.JPanel;

/**
 * Update data: the chooser of the database and the table (DatabaseTablePanel), then the
 * conditions (MainWindow) and the window of the matching rows (MainFrame).
 */
public class update extends JPanel {
    public update() {
        add(new DatabaseTablePanel(this));
    }
}
