import javax.swing.JPanel;

/**
 * The drop-constraint screen: the chooser of a database and a table, whose Next lists the table's
 * constraints.
 */
public class drop_constraint_en extends JPanel {
    public drop_constraint_en() {
        add(new DropConstraintPanel(this));
    }
}
