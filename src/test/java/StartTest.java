/*
 * Starts the English edition and then the French one on a fresh database, and checks that the tree
 * lists its table and that pressing a menu label puts that form into the shared frame. The
 * editions share static state, easydb.frame, mainFrame and statusLabel, so the French checks read
 * what the French press left there.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.event.MouseListener;

import javax.swing.JLabel;
import javax.swing.JTree;

import org.junit.jupiter.api.Test;

class StartTest {

    // The menus act in mousePressed, which reads no event. Building a MouseEvent here, off the
    // toolkit's thread, can deadlock with it on the class's first use.
    private static void press(JLabel label) {
        ((MouseListener) label).mousePressed(null);
    }

    /**
     * Fails the test when no label in the frame's content pane has exactly this text.
     */
    private static JLabel label(Component root, String text) {
        for (JLabel label : TestSupport.components(((javax.swing.JFrame) root).getContentPane(), JLabel.class)) {
            if (text.equals(label.getText())) {
                return label;
            }
        }
        throw new AssertionError("no entry " + text);
    }

    @Test
    void eachEditionShowsTheTreeAndOpensItsFormsInTheFormWindow() throws Exception {
        String db = TestSupport.database("start");
        TestSupport.sql(db, "create table orchard (name text)");

        easydb english = new easydb_en();
        java.util.List<JTree> trees = TestSupport.components(easydb.treePanel, JTree.class);
        // The last tree found under the tree panel is taken as the database tree.
        JTree databaseTree = trees.get(trees.size() - 1);
        String shownTree = "";
        // Rows are joined as "name/", so the table shows up as "/start_…/orchard/" only when its
        // database row is directly above it.
        for (int row = 0; row < databaseTree.getRowCount(); row++) {
            shownTree += databaseTree.getPathForRow(row).getLastPathComponent() + "/";
        }
        assertTrue(shownTree.contains("/" + db + "/orchard/"), shownTree);
        assertTrue(english.window.isVisible());

        press(label(english.window, "Create database"));
        assertTrue(easydb_en.mainFrame.getContentPane() instanceof createdb_en);
        assertEquals("Create database", easydb.frame.getTitle());

        // The French window is found among the frames as the visible one titled "Easy Database
        // Manager" that is not the English window.
        easydb.main(new String[0]);
        JLabel frenchEntry = null;
        for (java.awt.Frame window : java.awt.Frame.getFrames()) {
            if (window != english.window && window.isVisible() && window.getTitle().equals("Easy Database Manager")) {
                frenchEntry = label(window, "Création d'une table");
            }
        }
        press(frenchEntry);
        assertTrue(easydb.frame.getContentPane() instanceof create_table);
        // No connection has been made in the French edition, so the status label says so.
        assertEquals("Vous n'êtes connecté à aucune base de données", easydb.statusLabel.getText());
    }
}
