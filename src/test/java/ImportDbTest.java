/*
 * Checks the English import screen and the restore screen. One SQL file is loaded into a new
 * database named on the screen and into an existing one picked in the combo, then both are read
 * back and dropped. A missing path, mode or new name each produce their own message. restore_db is
 * run in a child JVM through ClickMain to replace a database's content from its file under save.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ImportDbTest {

    @Test
    void importsAnSqlFileIntoANewAndAnExistingDb(@TempDir File dir) throws Exception {
        File file = new File(dir, "fruit.sql");
        Files.writeString(file.toPath(), "create table fruit (id bigint, name text); insert into fruit values (1, 'apple'), (2, 'pear');");
        String created = "imported_" + Long.toString(System.nanoTime(), 36);
        String existing = TestSupport.database("import");
        import_db_en screen = new import_db_en();
        screen.pathField.setText(file.getPath());
        TestSupport.click(screen, "New database");
        screen.newDbNameField.setText(created);
        TestSupport.click(screen, "Import");

        screen = new import_db_en();
        screen.pathField.setText(file.getPath());
        TestSupport.click(screen, "Existing database");
        // Choosing an existing database swaps the name field for the combo.
        assertTrue(screen.existingDbCombo.isVisible() && !screen.newDbNameField.isVisible());
        screen.existingDbCombo.setSelectedItem(" " + existing + "  ");
        TestSupport.click(screen, "Import");

        for (String db : List.of(created, existing)) {
            assertEquals(List.of("1|apple", "2|pear"), TestSupport.rows(db, "select * from fruit order by id"));
            // The bigint id is expected back as numeric after the import.
            assertEquals(List.of("id", "numeric", "name", "text"), DbConfig.getColumns(db, "fruit"));
            TestSupport.sql("postgres", "drop database " + db);
        }
    }

    @Test
    void refusesAnEmptyPathNoModeAndNoNewName() {
        import_db_en screen = new import_db_en();
        String before = TestSupport.shown();
        TestSupport.click(screen, "Import");
        screen.pathField.setText("fruit.sql");
        TestSupport.click(screen, "Import");
        TestSupport.click(screen, "New database");
        TestSupport.click(screen, "Import");
        String shown = TestSupport.shownSince(before);
        assertTrue(shown.contains("Please enter the path of imported database") && shown.contains("Please choose the import mode") && shown.contains("Please enter the new database name"), shown);
    }

    @Test
    void restoresADatabaseFromItsSaveFile() throws Exception {
        String db = TestSupport.database("restore");
        TestSupport.sql(db, "create table fruit (id int, name text); insert into fruit values (9, 'lost')");
        // The save file carries the database's name and holds different content from the row (9,
        // 'lost') now in it.
        File save = new File("save", db);
        Files.writeString(save.toPath(), "create table fruit (id int, name text); insert into fruit values (1, 'apple');");
        try {
            // ClickMain puts the padded name in every field and combo and clicks Restaurer, with
            // stubs first on PATH so commands the screen starts are looked up there first.
            ClickMain.run(new File("."), new File("stubs").getAbsolutePath(), "restore_db", " " + db + "  ", "Restaurer");
        } finally {
            // Removed even when the run fails.
            save.delete();
        }
        assertEquals(List.of("1|apple"), TestSupport.rows(db, "select * from fruit"));
        TestSupport.sql("postgres", "drop database " + db);
    }
}
