import javax.swing.JPanel;

/**
 * Request: the chooser of the update screen in English (DatabaseTablePanel), the same conditions
 * (ConditionFormListener), and the window of the matching rows (RequestResultsListener).
 */
public class requete_en extends JPanel {
    public requete_en() {
        add(new DatabaseTablePanel(this));
    }
}
