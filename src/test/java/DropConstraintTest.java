/*
 * Drives the English drop-constraint panel. listed picks a database and a table and presses Next,
 * which lists the table's constraints as check boxes with labels. The first test ticks a
 * constraint, confirms with yes and expects only that one gone. The second shows that a table
 * without constraints gets no boxes and that yes alone asks for a choice.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

class DropConstraintTest {

    private static DropConstraintPanel listed(String db, String table) {
        DropConstraintPanel panel = TestSupport.components(new drop_constraint_en(), DropConstraintPanel.class).get(0);
        panel.databaseBox.setSelectedItem(DbConfig.item(db));
        panel.tableBox.setSelectedItem(DbConfig.item(table));
        TestSupport.click(panel, "Next");
        return panel;
    }

    @Test
    void dropsTheCheckedConstraintOnly() throws Exception {
        String db = TestSupport.database("dropcon");
        TestSupport.sql(db, "create table t (a int primary key, b text unique, c int check (c > 0))");
        DropConstraintPanel panel = listed(db, "t");
        // Label 0 belongs to the unique key, so box 0 stands for t_b_key.
        assertEquals("t_b_key", panel.labels[0].getText());
        panel.checkBoxes[1].doClick();
        // Box 1 is clicked before box 0, and box 0's constraint is the one expected to go while
        // t_c_check and t_pkey stay.
        panel.checkBoxes[0].doClick();
        panel.dropConstraintButton.doClick();
        String before = TestSupport.shown();
        panel.yesButton.doClick();
        assertTrue(TestSupport.shownSince(before).contains("t_b_key was dropped"), TestSupport.shownSince(before));
        assertEquals(Arrays.asList("t_c_check", "t_pkey"), TestSupport.rows(db, "select conname from pg_constraint where conrelid = 't'::regclass order by conname"));
    }

    @Test
    void tableWithoutConstraintsListsNone() throws Exception {
        String db = TestSupport.database("dropcon");
        TestSupport.sql(db, "create table u (x int)");
        DropConstraintPanel panel = listed(db, "u");
        assertEquals(0, panel.checkBoxes.length);
        String before = TestSupport.shown();
        // Yes is pressed without dropConstraintButton; with no boxes the panel asks for a
        // constraint.
        panel.yesButton.doClick();
        assertTrue(TestSupport.shownSince(before).contains("Please choose a constraint"));
    }
}
