import javax.swing.JPanel;

/**
 * The add-constraint screen: the chooser of a database and a table, whose Next builds the grid of
 * the table's columns.
 */
public class add_constraint_en extends JPanel {
    public add_constraint_en() {
        add(new ChooseTablePanel(this));
    }
}
