/*
 * Drives the English insert panel on a table with one column of each type the panel handles. Text
 * fields take text and the file path, and the year-to-second combos take the date and time parts.
 * The row is read back with the file's bytes as hex from its large object. The test also checks
 * that a letter in a number is refused, and the static helpers buildPlaceholders and
 * extractNumber.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

class InsertTest {

    @Test
    void insertsARowOfEveryTypeAndRefusesALetterInANumber() throws Exception {
        String db = TestSupport.database("insert");
        TestSupport.sql(db, "create table t (name text, price numeric, born date, at time, stamp timestamp, photo int8, photo_extension text)");
        File file = File.createTempFile("photo", ".tar.gz");
        // Four bytes including 0 and 255, so the hex readback 010002ff shows each byte arrived
        // unchanged.
        Files.write(file.toPath(), new byte[] {1, 0, 2, (byte) 255});

        InsertPanel p = TestSupport.components(new insert_en(), InsertPanel.class).get(0);
        String before = TestSupport.shown();
        TestSupport.click(p, "Next");
        assertTrue(TestSupport.shownSince(before).contains("Please choose a database"));
        p.databaseBox.setSelectedItem(" " + db + "  ");
        p.tableBox.setSelectedItem(" t  ");
        TestSupport.click(p, "Next");
        p.fields[0].setText("pear");
        p.fields[1].setText("12345678.91");
        p.yearBoxes[2].setSelectedItem("2024");
        p.monthBoxes[2].setSelectedItem("05");
        p.dayBoxes[2].setSelectedItem("17");
        p.hourBoxes[3].setSelectedItem("13");
        p.minuteBoxes[3].setSelectedItem("45");
        p.secondBoxes[3].setSelectedItem("30");
        p.yearBoxes[4].setSelectedItem("1999");
        p.monthBoxes[4].setSelectedItem("12");
        p.dayBoxes[4].setSelectedItem("31");
        p.hourBoxes[4].setSelectedItem("23");
        p.minuteBoxes[4].setSelectedItem("59");
        p.secondBoxes[4].setSelectedItem("58");
        // Column 5 is the int8 photo: the file's bytes end up in a large object and its extension
        // .tar.gz in photo_extension.
        p.fields[5].setText(file.getPath());
        before = TestSupport.shown();
        TestSupport.click(p.container, "Insert");
        assertTrue(TestSupport.shownSince(before).contains("inserted into the table t"));
        assertEquals(Arrays.asList("pear|12345678.91|2024-05-17|13:45:30|1999-12-31 23:59:58|010002ff|.tar.gz"),
                TestSupport.rows(db, "select name, price, born, at, stamp, encode(lo_get(photo::oid), 'hex'), photo_extension from t"));
        // After a successful insert the fields are emptied.
        assertEquals("", p.fields[0].getText());

        p.fields[0].setText("plum");
        p.fields[1].setText("1x");
        before = TestSupport.shown();
        TestSupport.click(p.container, "Insert");
        assertTrue(TestSupport.shownSince(before).contains("a number has been replaced by a no number character"));
        // Still one row: the second insert was refused.
        assertEquals(Arrays.asList("1"), TestSupport.rows(db, "select count(*) from t"));
    }

    @Test
    void placeholdersAndNumbersOfComboItems() {
        assertEquals("", insert_en.buildPlaceholders(0));
        // Each column adds "?, " with its trailing separator; 0 gives the empty string.
        assertEquals("?, ", insert_en.buildPlaceholders(1));
        assertEquals("?, ?, ?, ", insert_en.buildPlaceholders(3));
        assertEquals("07", insert_en.extractNumber("07"));
        assertEquals("2100", insert_en.extractNumber("2100"));
        // An item without digits gives the empty string.
        assertEquals("", insert_en.extractNumber("yyyy"));
    }
}
