import java.awt.BorderLayout;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * The databases of the server, each with its tables. The listeners that change them empty
 * treePanel and add a new tree.
 */
public final class tree extends JPanel {

    final JTree databaseTree;

    public tree() {
        super(new BorderLayout());
        DefaultMutableTreeNode root = new DefaultMutableTreeNode("Server " + DbConfig.host + ":" + DbConfig.port);
        List<String> databases = DbConfig.listDatabases(DbConfig.host, DbConfig.port);
        for (int i = 0; i < databases.size(); i++) {
            DefaultMutableTreeNode database = new DefaultMutableTreeNode(databases.get(i).trim());
            List<String> tables = DbConfig.listTables(databases.get(i), DbConfig.host, DbConfig.port);
            for (int j = 0; j < tables.size(); j++) {
                database.add(new DefaultMutableTreeNode(tables.get(j).trim()));
            }
            root.add(database);
        }
        databaseTree = new JTree(root);
        for (int row = 0; row < databaseTree.getRowCount(); row++) {
            databaseTree.expandRow(row);
        }
        add(databaseTree, BorderLayout.CENTER);
    }

    /**
     * The callers add the tree to a panel that is already shown, so that panel is laid out again.
     */
    public void addNotify() {
        super.addNotify();
        getParent().revalidate();
        getParent().repaint();
    }
}
