/*
 * Drives the English delete-rows panel on a fruit table. open chooses a database and presses Next,
 * and condition ticks one column's group box, sets its operator and value, then presses drop and
 * yes. The test checks the grid and the operator lists, that no keeps every row and that two
 * conditions must both hold. It also checks that a bad number shows the server's error and that no
 * ticked column deletes all rows.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class DropDataTest {

    private static DropDataPanel open(String db) {
        DropDataPanel panel = TestSupport.components(new drop_data_en(), DropDataPanel.class).get(0);
        if (db != null) {
            panel.databaseCombo.setSelectedItem(DbConfig.item(db));
        }
        TestSupport.click(panel, "Next");
        return panel;
    }

    private static void condition(DropDataPanel panel, int column, String operator, String value) {
        for (int i = 0; i < panel.groupBoxes.length; i++) {
            // Every other column is unticked so each call tests one condition; column -1 leaves
            // none ticked.
            panel.groupBoxes[i].setSelected(i == column);
        }
        if (column >= 0) {
            panel.operatorCombos[column].setSelectedItem(operator);
            panel.valueFields[column].setText(value);
        }
        panel.dropButton.doClick();
        panel.yesButton.doClick();
    }

    private static List<String> names(String db) throws Exception {
        return TestSupport.rows(db, "select name from fruit order by name");
    }

    @Test
    void deletesTheRowsThatMeetTheConditionsAndNothingOnNo() throws Exception {
        String db = TestSupport.database("dropdata");
        TestSupport.sql(db, "create table fruit (name text, weight numeric, photo int8, photo_extension text)");
        TestSupport.sql(db, "insert into fruit (name, weight) values ('apple', 10), ('apricot', 3), ('pear', 5), ('plum', 2), ('fig', 7)");
        DropDataPanel panel = open(db);
        // name and weight get a row each, the file column none, then the buttons
        assertEquals(3, panel.gridPanel.getComponentCount());
        // The text column offers four operators and the numeric column six.
        assertEquals(4, panel.operatorCombos[0].getItemCount());
        assertEquals(6, panel.operatorCombos[1].getItemCount());

        // Both conditions must hold: starting with ap and weight above 4 matches only apple (10),
        // since apricot weighs 3.
        panel.groupBoxes[0].setSelected(true);
        panel.operatorCombos[0].setSelectedItem("Starting with");
        panel.valueFields[0].setText("ap");
        panel.groupBoxes[1].setSelected(true);
        panel.operatorCombos[1].setSelectedItem(">");
        panel.valueFields[1].setText("4");
        panel.dropButton.doClick();
        assertTrue(panel.confirmFrame.isVisible());
        panel.noButton.doClick();
        assertEquals(5, names(db).size());
        assertTrue(!panel.confirmFrame.isVisible());
        panel.dropButton.doClick();
        panel.yesButton.doClick();
        assertEquals(Arrays.asList("apricot", "fig", "pear", "plum"), names(db));
        assertTrue(!panel.confirmFrame.isVisible());

        // ea removes pear, then um removes plum, leaving apricot and fig.
        condition(panel, 0, "Contents", "ea");
        condition(panel, 0, "Ends with", "um");
        assertEquals(Arrays.asList("apricot", "fig"), names(db));

        String before = TestSupport.shown();
        // heavy compared with a numeric column is refused by the server, and both rows stay.
        condition(panel, 1, "=", "heavy");
        assertTrue(TestSupport.shownSince(before).contains("invalid input syntax"));
        assertEquals(2, names(db).size());

        // With no column ticked there is no condition, so yes deletes every remaining row.
        condition(panel, -1, null, null);
        assertEquals(0, names(db).size());
    }

    @Test
    void refusesThePlaceholderAndADatabaseWithoutTables() throws Exception {
        String db = TestSupport.database("dropdata_empty");
        String before = TestSupport.shown();
        // null leaves the placeholder selected.
        open(null);
        assertTrue(TestSupport.shownSince(before).contains("Please choose a database"));
        before = TestSupport.shown();
        open(db);
        assertTrue(TestSupport.shownSince(before).contains("no table in this database"));
    }
}
