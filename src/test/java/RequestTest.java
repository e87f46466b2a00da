/*
 * Drives the English request screen on a live table. chooser picks the database and presses Next
 * to show the first table's conditions. Running the request with a text and a number condition
 * writes the matching rows to tampon/tableur.xls and tampon/tableur.ods, whose headers and cells
 * are read back. delete opens one result row's window and presses Delete, and a table with only an
 * int8 column shows that such a row is kept.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.io.File;
import java.io.FileInputStream;
import java.util.Arrays;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.jupiter.api.Test;

import com.github.miachm.sods.SpreadSheet;

class RequestTest {

    @Test
    void aRequestShowsAndExportsTheMatchingRowsAndDeletesOneOfThem() throws Exception {
        String db = TestSupport.database("req");
        TestSupport.sql(db, "create table fruit (name text, weight numeric)");
        TestSupport.sql(db, "insert into fruit values ('apple', 3), ('apricot', 5), ('pear', 4)");
        DatabaseTablePanel panel = chooser(db);
        panel.operatorBoxes[0].setSelectedItem("Contents");
        panel.valueFields[0].setText("p");
        // Contents p and weight above 3 match apricot (5) and pear (4); apple weighs 3, not above.
        panel.operatorBoxes[1].setSelectedItem(">");
        panel.valueFields[1].setText("3");
        TestSupport.click(panel.gridPanel, "Run the request");

        HSSFWorkbook book = new HSSFWorkbook(new FileInputStream("tampon/tableur.xls"));
        HSSFSheet xls = book.getSheetAt(0);
        // getLastRowNum counts from zero, so 2 means the header plus two rows.
        assertEquals(2, xls.getLastRowNum());
        assertEquals(Arrays.asList("name", "apricot", "pear", "5"), Arrays.asList(xls.getRow(0).getCell(0).getStringCellValue(),
                xls.getRow(1).getCell(0).getStringCellValue(), xls.getRow(2).getCell(0).getStringCellValue(), xls.getRow(1).getCell(1).getStringCellValue()));
        book.close();
        Object[][] ods = new SpreadSheet(new File("tampon/tableur.ods")).getSheet(0).getDataRange().getValues();
        assertEquals(Arrays.asList("weight", "5", "4"), Arrays.asList(ods[0][1], ods[1][1], ods[2][1]));

        // Row 2 is pear, the second match, so pear is the row deleted.
        delete(panel, 2);
        assertEquals(Arrays.asList("apple|3", "apricot|5"), TestSupport.rows(db, "select name, weight from fruit order by name"));
    }

    /** The request screen with the database chosen and its first table's conditions shown. */
    private static DatabaseTablePanel chooser(String db) {
        DatabaseTablePanel panel = TestSupport.components(new requete_en(), DatabaseTablePanel.class).get(0);
        panel.databaseCombo.setSelectedItem(DbConfig.item(db));
        TestSupport.click(panel, "Next");
        return panel;
    }

    /** Opens a row's window from the results and presses its delete button. */
    private static void delete(DatabaseTablePanel panel, int row) {
        // Result buttons are in row order, so button row - 1 opens the window titled Row followed
        // by the row number.
        TestSupport.components(panel.frame, javax.swing.JButton.class).get(row - 1).doClick();
        for (Frame frame : Frame.getFrames()) {
            // Only visible frames with that title are used, so hidden frames with the same title
            // are skipped.
            if (frame.isVisible() && ("Row " + row).equals(frame.getTitle())) {
                TestSupport.click(frame, "Delete");
            }
        }
    }

    /** Int8 columns are left out of the conditions: with no other column, no row is deleted. */
    @Test
    void aRowWithNoColumnToCompareIsNotDeleted() throws Exception {
        String db = TestSupport.database("req");
        TestSupport.sql(db, "create table big (n int8)");
        TestSupport.sql(db, "insert into big values (1), (2)");
        DatabaseTablePanel panel = chooser(db);
        TestSupport.click(panel.gridPanel, "Run the request");
        String before = TestSupport.shown();
        delete(panel, 1);
        assertTrue(TestSupport.shownSince(before).contains("Aucune colonne ne permet de retrouver cette ligne"));
        assertEquals(Arrays.asList("1", "2"), TestSupport.rows(db, "select n from big order by n"));
    }
}
