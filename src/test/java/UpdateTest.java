/*
 * Tests the update form on a fruit table. chooser creates and fills the table, selects its
 * database and presses "suivant". Each test then sets an operator and a value per column in the
 * panel's grid and runs the update search. The first test checks the grid of matching rows, the
 * where clause, and the HTML and ODS exports written to tampon. It then narrows the search to one
 * row, edits it and checks the database. The second test checks that a search with no match shows
 * a message and opens no row window.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

import com.github.miachm.sods.SpreadSheet;

class UpdateTest {

    /**
     * There are four columns and three rows, two of them starting with "ap", so the tests can tell
     * matching rows from the one that should be left out.
     */
    private DatabaseTablePanel chooser(String db) throws Exception {
        TestSupport.sql(db, "create table fruit (name text, weight numeric, photo int8, photo_extension text)");
        TestSupport.sql(db, "insert into fruit values ('apple', 3, null, null), ('apricot', 5, null, null), ('pear', 4, null, null)");
        DatabaseTablePanel panel = TestSupport.components(new update(), DatabaseTablePanel.class).get(0);
        panel.databaseCombo.setSelectedItem(DbConfig.item(db));
        TestSupport.click(panel, "suivant");
        return panel;
    }

    @Test
    void conditionsShowTheRowsThatMatchWriteThemOutAndAnEditedRowIsUpdated() throws Exception {
        String db = TestSupport.database("upd");
        DatabaseTablePanel panel = chooser(db);
        panel.operatorBoxes[0].setSelectedItem("Commençant");
        panel.valueFields[0].setText("ap");
        TestSupport.click(panel.gridPanel, "Lancer la mise à jour");
        List<JTextField> cells = TestSupport.components(panel.frame, JTextField.class);
        // Two matching rows of four columns give 8 fields; fields 0 and 4 hold the names of the
        // first and second rows.
        assertEquals(8, cells.size());
        assertEquals("apple", cells.get(0).getText());
        assertEquals("apricot", cells.get(4).getText());
        // "Commençant" with "ap" becomes a like pattern ending in %, which matches apple and
        // apricot.
        assertEquals("where name like 'ap%'", panel.whereClause);

        String html = new String(Files.readAllBytes(Paths.get("tampon/out.html")), "UTF-8");
        assertTrue(html.contains("<td>apple</td><td>3</td>") && html.contains("<td>apricot</td><td>5</td>") && !html.contains("pear"), html);
        Object[][] ods = new SpreadSheet(new File("tampon/tableur.ods")).getSheet(0).getDataRange().getValues();
        assertEquals(Arrays.asList("name", "apple", "apricot"), Arrays.asList(ods[0][0], ods[1][0], ods[2][0]));
        // The sheet has a header row and the two matches, and no row for pear.
        assertEquals(3, ods.length);

        // a condition on a number, then the edit of the one row it matches
        panel.operatorBoxes[0].setSelectedItem("=");
        // Clearing the name value leaves only weight >= 5, which matches apricot alone (5), so
        // field 1 of the new grid is its weight.
        panel.valueFields[0].setText("");
        panel.operatorBoxes[1].setSelectedItem(">=");
        panel.valueFields[1].setText("5");
        TestSupport.click(panel.gridPanel, "Lancer la mise à jour");
        cells = TestSupport.components(panel.frame, JTextField.class);
        cells.get(1).setText("6.5");
        TestSupport.click(panel.frame, "Mettre à jour");
        // Only apricot changed, from 5 to 6.5, and the other rows keep their weights.
        assertEquals(Arrays.asList("apple|3", "apricot|6.5", "pear|4"), TestSupport.rows(db, "select name, weight from fruit order by name"));
        // After the update, the row window is disposed and the shared connection is closed.
        assertTrue(!panel.frame.isDisplayable());
        assertTrue(easydb.connection.isClosed());
    }

    @Test
    void anOperatorAndValueThatMatchNothingShowAMessageAndNoRows() throws Exception {
        DatabaseTablePanel panel = chooser(TestSupport.database("upd"));
        panel.operatorBoxes[0].setSelectedItem("Se terminant");
        panel.valueFields[0].setText("ap");
        String before = TestSupport.shown();
        TestSupport.click(panel.gridPanel, "Lancer la mise à jour");
        // None of apple, apricot or pear matches "Se terminant" with "ap", so the message appears
        // among the newly shown text and the frame field stays null.
        assertTrue(TestSupport.shownSince(before).contains("Aucune donnée ne correspond"));
        assertNull(panel.frame);
    }
}
