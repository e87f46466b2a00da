/*
 * Drops the table selected in the drop-table form and reports the result in a new frame. It takes
 * the second space-separated token of the database and table entries and opens a PostgreSQL JDBC
 * connection from DbConfig settings. It stores that connection in easydb.connection, updates the
 * status label, runs DROP TABLE and rebuilds the navigation tree. Each failure type has its own
 * message frame, and the finally block closes the connection whenever one was opened.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.JFrame;
import javax.swing.JScrollPane;

/******************************************************************************
 * Listener de suppression d'une table
 *
 *
 *******************************************************************************/
final class DropTableListener implements ActionListener {

    private drop_table dropTable;

    DropTableListener(drop_table dropTable) {
        this.dropTable = dropTable;
    }

    public final void actionPerformed(ActionEvent e) {

        String selectedDatabase = dropTable.databaseBox.getSelectedItem().toString(); //la base choisie
        // Example: an entry "x shop" splits into ["x", "shop"] and index 1 names the database. An
        // entry with no space makes dbParts[1] throw at the URL step inside the try, and the
        // IndexOutOfBoundsException branch handles it.
        String[] dbParts = selectedDatabase.split(" ");
        String selectedTable = dropTable.tableBox.getSelectedItem().toString();
        String[] tableParts = selectedTable.split(" ");
        // the connection opened here, closed when the drop ends
        Connection connection = null;
        try {
            ////////////
            //Etablir la connection
            ////////////////
            Class.forName("org.postgresql.Driver");
            String url = "jdbc:postgresql://[" + DbConfig.host + "]:" + DbConfig.port + "/" + dbParts[1];
            // The local copy is what the finally block closes. The shared field still refers to
            // that same object once the handler returns.
            easydb.connection = connection = DriverManager.getConnection(url, DbConfig.user, DbConfig.password);
            easydb.statusLabel.setText("Vous êtes actuellement connecté à la base de données " + easydb.connection.getCatalog());
            Statement statement = easydb.connection.createStatement();
            // The table name is the second token of the table entry, taken the same way as the
            // database name.
            statement.execute("Drop table " + tableParts[1]);
            // The tree is rebuilt here and in the SQL error branch, so the navigation view is
            // reloaded after any attempt that reached the database.
            easydb.treePanel.removeAll();
            easydb.treePanel.add(new tree());
            JFrame frameInfo = new JFrame();
            frameInfo.setIconImage(dropTable.logoIcon.getImage());
            frameInfo.setVisible(true);
            frameInfo.setTitle("résultat supression table");
            frameInfo.setLocation(200, 100);
            frameInfo.setContentPane(new JScrollPane(new MessagePanel("La table " + tableParts[1] + " a été supprimer")));
            frameInfo.setSize(900, 160);
            // The dialog is disposed only on success or SQL failure; driver, memory and index
            // failures leave it open for another try.
            dropTable.dialog.dispose();
        } catch (ClassNotFoundException ex) {
            //Message de d'erreur si le driver JDBC ne trouvé pas,
            JFrame frameInfo = new JFrame();
            frameInfo.setIconImage(dropTable.logoIcon.getImage());
            frameInfo.setVisible(true);
            frameInfo.setTitle("Résultat suppression table");
            frameInfo.setContentPane(new JScrollPane(new MessagePanel(ex.getMessage())));
            frameInfo.setSize(900, 160);
            frameInfo.setLocation(200, 100);
        } catch (SQLException ex) {
            //Message e d'erreur si la requête n'a pas été bien executé
            easydb.treePanel.removeAll();
            easydb.treePanel.add(new tree());
            JFrame frameInfo = new JFrame();
            frameInfo.setIconImage(dropTable.logoIcon.getImage());
            frameInfo.setVisible(true);
            frameInfo.setTitle("résultat supression table");
            frameInfo.setLocation(200, 100);
            frameInfo.setContentPane(new JScrollPane(new MessagePanel(ex.getMessage())));
            frameInfo.setSize(900, 160);
            dropTable.dialog.dispose();
        } catch (OutOfMemoryError ex) {
            //Message d'erreur si lla mémoire java insuffisante
            JFrame frameErr = new JFrame();
            frameErr.setIconImage(dropTable.logoIcon.getImage());
            frameErr.setVisible(true);
            frameErr.setContentPane(new JScrollPane(new MessagePanel("Mémoire java insuffisante")));
            frameErr.setSize(900, 160);
            frameErr.setLocation(200, 100);
        } catch (IndexOutOfBoundsException ex) {
            //Message d'erreur si index en dehors de l'intervalle relative à une liste
            JFrame frameErr = new JFrame();
            frameErr.setIconImage(dropTable.logoIcon.getImage());
            frameErr.setVisible(true);
            frameErr.setContentPane(new JScrollPane(new MessagePanel("Erreur de sortie d'intervalle d'index. Veuillez réessayer ou redémarrer Easy database Manager")));
            frameErr.setSize(900, 160);
            frameErr.setLocation(200, 100);
        } finally {
            try {
                // Only a connection that was actually opened is closed, and any error while
                // closing is ignored.
                if (connection != null) connection.close();
            } catch (SQLException ex) {
            }
        }
    }
}
