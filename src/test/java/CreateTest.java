/*
 * Tests the create screens against a running server. The English database screen creates a named
 * database and then refuses an empty name. The English table screen builds a table with one column
 * of each offered type, and the French table screen refuses the placeholder database and a blank
 * table name. Results are read back through DbConfig, and refusals from what the windows showed
 * since a snapshot.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

class CreateTest {

    @Test
    void englishListenerCreatesTheDatabaseAndRefusesAnEmptyName() throws Exception {
        TestSupport.server();
        // nanoTime in base 36 keeps the name distinct across runs; the test drops the database
        // itself afterwards.
        String db = "createen_" + Long.toString(System.nanoTime(), 36);
        createdb_en screen = new createdb_en();
        screen.nameField.setText(db);
        TestSupport.click(screen, "Create database");
        // Database names come back padded, one space before and two after, the same item form the
        // combos hold.
        assertTrue(DbConfig.listDatabases(DbConfig.host, DbConfig.port).contains(" " + db + "  "));
        TestSupport.sql("postgres", "drop database " + db);

        String before = TestSupport.shown();
        screen.nameField.setText("");
        TestSupport.click(screen, "Create database");
        assertTrue(TestSupport.shownSince(before).contains("Please enter the database name"));
    }

    @Test
    void formCreatesTheTableWithEveryTypeOfColumn() throws Exception {
        String db = TestSupport.database("createtable");
        create_table_en screen = new create_table_en();
        String[] names = {"name", "weight", "day", "hour", "at", "photo"};
        // Starts at 1 because the form already holds one column row, so five clicks give six rows.
        for (int i = 1; i < names.length; i++) {
            TestSupport.click(screen, "Add column");
        }
        List<JTextField> fields = TestSupport.components(screen, JTextField.class);
        List<JComboBox> combos = TestSupport.components(screen, JComboBox.class);
        combos.get(0).setSelectedItem(" " + db + "  ");
        fields.get(0).setText("fruit");
        for (int i = 0; i < names.length; i++) {
            fields.get(i + 1).setText(names[i]);
            // Index i picks the i-th type in each column's combo; combo 0 is the database chooser
            // and field 0 the table name, hence i + 1.
            combos.get(i + 1).setSelectedIndex(i);
        }
        TestSupport.click(screen, "Create table");
        // Six columns were asked for and seven come back as name, type pairs: the sixth type adds
        // an int8 column plus a text column named after it with _extension.
        assertEquals(Arrays.asList("name", "text", "weight", "numeric", "day", "date", "hour", "time", "at", "timestamp", "photo", "int8", "photo_extension", "text"), DbConfig.getColumns(db, "fruit"));

        String before = TestSupport.shown();
        // Creating the same table a second time shows the server's duplicate-table message.
        TestSupport.click(screen, "Create table");
        assertTrue(TestSupport.shownSince(before).contains("\"fruit\" already exists"));
    }

    @Test
    void frenchFormRefusesThePlaceholderAndAnEmptyTableName() throws Exception {
        String db = TestSupport.database("createtable");
        create_table screen = new create_table();
        String before = TestSupport.shown();
        TestSupport.components(screen, JTextField.class).get(0).setText("fruit");
        TestSupport.click(screen, "Cr\u00e9er la table");
        assertTrue(TestSupport.shownSince(before).contains("Veuillez choisir une base de donn\u00e9es"));

        before = TestSupport.shown();
        TestSupport.components(screen, JComboBox.class).get(0).setSelectedItem(" " + db + "  ");
        // A single space counts as an empty name, and no table is created.
        TestSupport.components(screen, JTextField.class).get(0).setText(" ");
        TestSupport.click(screen, "Cr\u00e9er la table");
        assertTrue(TestSupport.shownSince(before).contains("Veuillez rentrer le nom de la table"));
        assertTrue(DbConfig.listTables(db, DbConfig.host, DbConfig.port).isEmpty());
    }
}
