/*
 * Drives the English add-constraint screen against a live database: it picks the table, ticks
 * primary key, unique and restriction boxes per column, presses create, then reads pg_constraint
 * and pg_attribute to see what the server kept. A second pass unticks the first choices and asks
 * for a not-null on the column that holds a null. It expects the server's refusal in a window and
 * no change to the table.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

class AddConstraintTest {

    @Test
    void addsCheckedConstraintsAndShowsTheServersRefusal() throws Exception {
        String db = TestSupport.database("addcon");
        TestSupport.sql(db, "create table t (a int, b text, c text, d text)");
        TestSupport.sql(db, "insert into t values (1, 'x', 'y', null)");
        ChooseTablePanel form = TestSupport.components(new add_constraint_en(), ChooseTablePanel.class).get(0);
        form.databaseCombo.setSelectedItem(DbConfig.item(db));
        TestSupport.click(form, "Next");

        // one primary key at a time: checking b's box clears a's
        form.primaryKeyBoxes[1].doClick();
        form.primaryKeyBoxes[0].doClick();
        assertFalse(form.primaryKeyBoxes[1].isSelected());
        form.uniqueBoxes[1].doClick();
        // restrictionBoxes index 2 is column c, so with the primary key on a the expected not-null
        // flags are t for a and c only.
        form.restrictionBoxes[2].doClick();
        String before = TestSupport.shown();
        form.createButton.doClick();
        assertTrue(TestSupport.shownSince(before).contains("added"), TestSupport.shownSince(before));
        // Ordered by contype, so p comes before u; c's restriction adds no pg_constraint row, only
        // its attnotnull flag.
        assertEquals(Arrays.asList("p|PRIMARY KEY (a)", "u|UNIQUE (b)"),
                TestSupport.rows(db, "select contype, pg_get_constraintdef(oid) from pg_constraint where conrelid = 't'::regclass order by contype"));
        assertEquals(Arrays.asList("a|t", "b|f", "c|t", "d|f"),
                TestSupport.rows(db, "select attname, attnotnull from pg_attribute where attrelid = 't'::regclass and attnum > 0 order by attnum"));

        // a not-null on a column holding a null: the server's message, nothing added
        form.primaryKeyBoxes[0].doClick();
        // With the click above, these untick a, b and c, so the second create asks only for d's
        // not-null, which the row (1, 'x', 'y', null) makes fail.
        form.uniqueBoxes[1].doClick();
        form.restrictionBoxes[2].doClick();
        form.restrictionBoxes[3].doClick();
        before = TestSupport.shown();
        form.createButton.doClick();
        assertTrue(TestSupport.shownSince(before).contains("contains null values"), TestSupport.shownSince(before));
        // d stays nullable: the refused statement left nothing behind.
        assertEquals(Arrays.asList("f"), TestSupport.rows(db, "select attnotnull from pg_attribute where attrelid = 't'::regclass and attname = 'd'"));
    }
}
