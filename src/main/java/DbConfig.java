import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.swing.JComboBox;

/**
 * Settings of the database server (read from dbconfig.properties) and the lists of its
 * databases, tables and columns. A database or table item is one space, the name and two spaces.
 */
public final class DbConfig {

    static String host, port, user, password;

    static {
        Properties settings = new Properties();
        try {
            InputStream in = DbConfig.class.getResourceAsStream("/dbconfig.properties");
            settings.load(in);
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        host = settings.getProperty("host", "::ffff:127.0.0.1");
        port = settings.getProperty("port", "5432");
        user = settings.getProperty("user", "postgres");
        password = settings.getProperty("password", "");
    }

    private DbConfig() {
    }

    static String item(String name) {
        return " " + name + "  ";
    }

    /**
     * The name in an item, or a plain name as it is; null for the dashed placeholder.
     */
    static String name(String item) {
        String name = item.trim();
        return name.startsWith("--") ? null : name;
    }

    /**
     * A table or column name for SQL: double-quoted, its own quotes doubled.
     */
    static String quote(String name) {
        return "\"" + name.replace("\"", "\"\"") + "\"";
    }

    /**
     * Fills a database combo: the dashed placeholder, then the databases.
     */
    static void fillDatabases(JComboBox databaseCombo) {
        List<String> databases = listDatabases(host, port);
        databaseCombo.addItem("----------");
        for (int i = 0; i < databases.size(); i++) {
            databaseCombo.addItem(databases.get(i));
        }
    }

    /**
     * Fills a table combo with the tables of the database chosen in a database combo.
     */
    static void fillTables(JComboBox databaseCombo, JComboBox tableCombo) {
        List<String> tables = listTables(databaseCombo.getSelectedItem().toString(), host, port);
        tableCombo.removeAllItems();
        for (int i = 0; i < tables.size(); i++) {
            tableCombo.addItem(tables.get(i));
        }
    }

    static Connection connect(String database, String host, String port) throws Exception {
        Class.forName("org.postgresql.Driver");
        return DriverManager.getConnection("jdbc:postgresql://[" + host + "]:" + port + "/" + database, user, password);
    }

    private static List<String> query(String database, String host, String port, String sql, String... values) {
        List<String> list = new ArrayList<String>();
        try {
            Connection connection = connect(database, host, port);
            try {
                PreparedStatement statement = connection.prepareStatement(sql);
                for (int i = 0; i < values.length; i++) {
                    statement.setString(i + 1, values[i]);
                }
                ResultSet result = statement.executeQuery();
                while (result.next()) {
                    for (int i = 1; i <= result.getMetaData().getColumnCount(); i++) {
                        list.add(result.getString(i));
                    }
                }
            } finally {
                connection.close();
            }
        } catch (Exception e) {
            System.err.println(e.getMessage());
        }
        return list;
    }

    private static List<String> items(List<String> names) {
        List<String> items = new ArrayList<String>();
        for (int i = 0; i < names.size(); i++) {
            items.add(item(names.get(i)));
        }
        return items;
    }

    static List<String> listDatabases(String host, String port) {
        return items(query("postgres", host, port, "select datname from pg_database where not datistemplate order by datname"));
    }

    static List<String> listTables(String database, String host, String port) {
        if (name(database) == null) {
            return new ArrayList<String>();
        }
        return items(query(name(database), host, port, "select tablename from pg_tables where schemaname = 'public' order by tablename"));
    }

    /**
     * Name, type, name, type... of a table's columns in their order; a type is its udt name (int8,
     * text, numeric...).
     */
    static List<String> getColumns(String database, String table) {
        return query(name(database), host, port, "select column_name, udt_name from information_schema.columns where table_schema = 'public' and table_name = ? order by ordinal_position", name(table));
    }

    /**
     * Gives an int8 column that holds numbers, not a file's oid, the numeric type, so that the
     * screens do not take it for a file column.
     */
    static void adjustInt8Column(String database, String table, String column) {
        try {
            Connection connection = connect(name(database), host, port);
            try {
                Statement statement = connection.createStatement();
                statement.execute("alter table " + quote(name(table)) + " alter column " + quote(name(column)) + " type numeric");
            } finally {
                connection.close();
            }
        } catch (Exception e) {
            System.err.println(e.getMessage());
        }
    }
}
