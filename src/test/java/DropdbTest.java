/*
 * Drives the French drop-database screen. After a database is chosen, Supprimer opens a
 * confirmation frame and Oui drops it, checked by counting its row in pg_database. The second test
 * checks that the placeholder warns without showing the confirmation, and that postgres is refused
 * with its padded name in the message.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class DropdbTest {

    private static String count(String db) throws Exception {
        // count(*) comes back as text, so the tests compare with "0" and "1".
        return TestSupport.rows("postgres", "select count(*) from pg_database where datname = '" + db + "'").get(0);
    }

    @Test
    void dropsTheChosenDatabaseAfterYes() throws Exception {
        String db = TestSupport.database("dropdb");
        dropdb screen = new dropdb();
        screen.databaseCombo.setSelectedItem(DbConfig.item(db));
        String before = TestSupport.shown();
        TestSupport.click(screen, "Supprimer");
        TestSupport.click(screen.confirmFrame, "Oui");
        assertEquals("0", count(db));
        assertTrue(TestSupport.shownSince(before).contains("La base " + db + " a été supprimer"));
    }

    @Test
    void refusesThePlaceholderAndPostgres() throws Exception {
        TestSupport.server();
        dropdb screen = new dropdb();
        String before = TestSupport.shown();
        TestSupport.click(screen, "Supprimer");
        assertTrue(TestSupport.shownSince(before).contains("Veuillez choisir une base de données"));
        assertTrue(!screen.confirmFrame.isVisible());

        screen.databaseCombo.setSelectedItem(DbConfig.item("postgres"));
        before = TestSupport.shown();
        TestSupport.click(screen, "Supprimer");
        TestSupport.click(screen.confirmFrame, "Oui");
        // The name appears as chosen, padding spaces included.
        assertTrue(TestSupport.shownSince(before).contains("Impossible de supprimer la base  postgres   car c'est la base de données de connection par défaut"));
        assertEquals("1", count("postgres"));
    }
}
