/*
 * Drives the French drop-table screen. Choosing a database fills the table box, and Supprimer then
 * Oui drop the chosen table, after which the server is asked which tables remain. The test then
 * checks two refusals, the placeholder and a database with no tables, and drops its database at
 * the end.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class DropTableTest {

    @Test
    void dropsTheChosenTableThenFindsNone() throws Exception {
        String db = TestSupport.database("droptable");
        TestSupport.sql(db, "create table fruit (name text)");
        TestSupport.sql(db, "create table apple (name text)");
        drop_table screen = new drop_table();
        screen.databaseBox.setSelectedItem(DbConfig.item(db));
        assertEquals(2, screen.tableBox.getItemCount());
        screen.tableBox.setSelectedItem(DbConfig.item("fruit"));
        String before = TestSupport.shown();
        TestSupport.click(screen, "Supprimer");
        TestSupport.click(screen.dialog, "Oui");
        // The screen's shared connection is closed before reading back and before the database is
        // dropped at the end.
        easydb.connection.close();
        assertEquals("[apple]", TestSupport.rows(db, "select tablename from pg_tables where schemaname = 'public'").toString());
        assertTrue(TestSupport.shownSince(before).contains("La table fruit a été supprimer"));

        // the placeholder, then a database without tables
        TestSupport.sql(db, "drop table apple");
        // Index 0 is the placeholder item.
        screen.databaseBox.setSelectedIndex(0);
        before = TestSupport.shown();
        TestSupport.click(screen, "Supprimer");
        assertTrue(TestSupport.shownSince(before).contains("Veuillez choisir une base de données"));
        screen.databaseBox.setSelectedItem(DbConfig.item(db));
        before = TestSupport.shown();
        TestSupport.click(screen, "Supprimer");
        assertTrue(TestSupport.shownSince(before).contains("Désolé il n'y a pas de table dans cette base"));
        TestSupport.sql("postgres", "drop database " + db);
    }
}
