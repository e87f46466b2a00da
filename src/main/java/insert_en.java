import javax.swing.JPanel;

/**
 * The insert screen of both editions: it holds the InsertPanel, which chooses the database and the
 * table and then shows one input per column.
 */
public class insert_en extends JPanel {

    public insert_en() {
        add(new InsertPanel(this));
    }

    /**
     * n placeholders, each followed by a two-character separator: "?, ?, ". InsertDataListener
     * cuts the last two characters.
     */
    static String buildPlaceholders(int n) {
        String placeholders = "";
        for (int i = 0; i < n; i++) {
            placeholders += "?, ";
        }
        return placeholders;
    }

    /**
     * The digits of a combo item; a heading such as "yyyy" gives "", which Integer.parseInt refuses.
     */
    static String extractNumber(String s) {
        return s.replaceAll("[^0-9]", "");
    }
}
