import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.io.File;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JTextArea;

/**
 * What the tests share: a running server on the cluster in pgsql/data (made with initdb when there
 * is none, started as the program starts it), SQL on it, and the program's windows.
 */
final class TestSupport {

    private static boolean started;

    static synchronized void server() throws Exception {
        if (!started) {
            if (!new File("pgsql/data/PG_VERSION").exists()) {
                Process initdb = new ProcessBuilder("pgsql/bin/initdb", "-D", "pgsql/data", "-U", DbConfig.user, "-A", "trust").inheritIO().start();
                if (initdb.waitFor() != 0) {
                    throw new IllegalStateException("initdb failed");
                }
            }
            new start_db();
            started = true;
        }
    }

    /** A new, empty database named after the test. */
    static String database(String prefix) throws Exception {
        server();
        String name = prefix + "_" + Long.toString(System.nanoTime(), 36);
        sql("postgres", "create database " + name);
        return name;
    }

    static void sql(String database, String sql) throws Exception {
        Connection connection = DbConfig.connect(database, DbConfig.host, DbConfig.port);
        try {
            connection.createStatement().execute(sql);
        } finally {
            connection.close();
        }
    }

    /** The rows of a query, each one its columns' text joined with "|". */
    static List<String> rows(String database, String sql) throws Exception {
        List<String> rows = new ArrayList<String>();
        Connection connection = DbConfig.connect(database, DbConfig.host, DbConfig.port);
        try {
            ResultSet result = connection.createStatement().executeQuery(sql);
            while (result.next()) {
                String row = "";
                for (int i = 1; i <= result.getMetaData().getColumnCount(); i++) {
                    row += (i > 1 ? "|" : "") + result.getString(i);
                }
                rows.add(row);
            }
        } finally {
            connection.close();
        }
        return rows;
    }

    /** The components of a type under a container, in the order they are laid out. */
    static <T> List<T> components(Container root, Class<T> type) {
        List<T> found = new ArrayList<T>();
        for (Component child : root.getComponents()) {
            if (type.isInstance(child)) {
                found.add(type.cast(child));
            }
            if (child instanceof Container) {
                found.addAll(components((Container) child, type));
            }
        }
        return found;
    }

    /** Clicks the button or check box with this text under a container. */
    static void click(Container root, String text) {
        for (AbstractButton button : components(root, AbstractButton.class)) {
            if (text.equals(button.getText())) {
                button.doClick();
                return;
            }
        }
        throw new AssertionError("no button " + text);
    }

    /** Every text that the windows show (messages and labels); a test compares it before and after. */
    static String shown() {
        StringBuilder text = new StringBuilder();
        for (Frame frame : Frame.getFrames()) {
            for (JTextArea area : components(frame, JTextArea.class)) {
                text.append(area.getText()).append('\n');
            }
            for (JLabel label : components(frame, JLabel.class)) {
                text.append(label.getText()).append('\n');
            }
        }
        return text.toString();
    }

    /** What the windows show now and did not show before. */
    static String shownSince(String before) {
        String now = shown();
        return now.startsWith(before) ? now.substring(before.length()) : now;
    }
}
