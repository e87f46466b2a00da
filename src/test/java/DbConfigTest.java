/*
 * Checks DbConfig's listings on a live server. Databases and tables come back in the padded item
 * form, and the table listing accepts either that form or the bare name. An unknown database
 * yields an empty list, and getColumns returns flat name, type pairs. The test also checks that
 * adjustInt8Column turns an int8 column into numeric.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class DbConfigTest {

    @Test
    void listsDatabasesTablesAndColumnsOfTheServer() throws Exception {
        String db = TestSupport.database("dbconfig");
        TestSupport.sql(db, "create table fruit (name text, weight numeric, photo int8, photo_extension text)");
        TestSupport.sql(db, "create table apple (id int8, label text)");

        List<String> databases = DbConfig.listDatabases(DbConfig.host, DbConfig.port);
        assertTrue(databases.contains(" " + db + "  "), databases.toString());
        assertTrue(databases.contains(" postgres  "));

        // the item form every caller cuts: split(" ")[1], trim(), substring(1, length - 2)
        String item = databases.get(databases.indexOf(" " + db + "  "));
        assertEquals(db, item.split(" ")[1]);
        assertEquals(db, item.trim());
        assertEquals(db, item.substring(1, item.length() - 2));

        // Tables are expected in name order, apple before fruit, whatever order they were created
        // in.
        assertEquals(Arrays.asList(" apple  ", " fruit  "), DbConfig.listTables(item, DbConfig.host, DbConfig.port));
        assertEquals(DbConfig.listTables(item, DbConfig.host, DbConfig.port), DbConfig.listTables(db, DbConfig.host, DbConfig.port));
        // A name that is no database gives an empty list rather than an exception.
        assertTrue(DbConfig.listTables("----------", DbConfig.host, DbConfig.port).isEmpty());

        assertEquals(Arrays.asList("name", "text", "weight", "numeric", "photo", "int8", "photo_extension", "text"), DbConfig.getColumns(db, " fruit  "));

        // The table is passed in padded form; the column type is then read back by the bare name.
        DbConfig.adjustInt8Column(db, " apple  ", "id");
        assertEquals(Arrays.asList("id", "numeric", "label", "text"), DbConfig.getColumns(db, "apple"));
    }
}
