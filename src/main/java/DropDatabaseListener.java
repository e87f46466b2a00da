/*
 * Handles the confirmed drop of the database selected in the dropdb panel. Unless the selected
 * item is the postgres database, it runs pgsql/bin/dropdb with DbConfig's host, port and user and
 * reads the tool's error stream. Error text is shown as is, or replaced by a restart hint when it
 * contains the in-use phrase. No text means the drop succeeded. The success, error-text and
 * Exception paths rebuild the tree, and all paths except the OutOfMemoryError and index catches
 * dispose the panel's confirmFrame.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.InputStreamReader;

import javax.swing.JFrame;
import javax.swing.JScrollPane;

final class DropDatabaseListener
        implements ActionListener {
    private dropdb
            dropDatabase;

    DropDatabaseListener(dropdb
                                  dropDatabase) {
        this.dropDatabase = dropDatabase;
    }

    public final void actionPerformed(ActionEvent e) {
        String str = "";
        JFrame res = null;
        Runtime runtime = Runtime.getRuntime();
        // The guard removes the first character and the last two from the item text before
        // comparing. For an 11-character item, characters 1 to 8 are compared with "postgres", so
        // only that exact inner text is refused.
        if (!dropDatabase.databaseCombo.getSelectedItem().toString().substring(1, dropDatabase.databaseCombo.getSelectedItem().toString().length() - 2).equals("postgres")) {
            try {
                // The tool receives the whole item text, only trimmed, not the stripped form used
                // by the guard. The "--" keeps a name starting with "-" from being read as an
                // option.
                Process proc = runtime.exec(new String[]{"pgsql/bin/dropdb", "-h", DbConfig.host, "-p", DbConfig.port, "-U", DbConfig.user, "--", dropDatabase.databaseCombo.getSelectedItem().toString().trim()});
                BufferedReader input = new BufferedReader(new InputStreamReader(proc.getErrorStream()));
                String line;
                do {
                    line = input.readLine();
                    // Success is judged only by an empty error stream. The lines are joined
                    // without separators, and standard output is not read.
                    str = str + line;
                }
                while (line != null);
                input.close();
                // the final readLine appends "null", which is cut off here
                String reponse = str.substring(0, str.length() - 4);
                if (!reponse.equals("")) {
                    easydb.treePanel.removeAll();
                    easydb.treePanel.add(new tree());
                    // Only this exact phrase gets the restart hint; any other wording falls
                    // through and the raw tool text is shown.
                    if (reponse.contains("est en cours d'utilisation")) {
                        // errorPanel and successPanel are fields of the dropdb panel and are
                        // overwritten on each click.
                        dropDatabase.errorPanel = new MessagePanel("Cette base de données est en cours d'utilisation. Pour la supprimer, veuillez redémarrer Easy Database Manager");
                    } else {
                        dropDatabase.errorPanel = new MessagePanel(reponse);
                    }
                    res = new JFrame();
                    res.setIconImage(dropDatabase.icon.getImage());
                    res.setVisible(true);
                    res.setTitle("résultat supression database");
                    res.setContentPane(new JScrollPane(dropDatabase.errorPanel));
                    res.setSize(900, 160);
                    res.setLocation(200, 100);
                    // The confirmation window closes only after the result window has been built
                    // and shown.
                    dropDatabase.confirmFrame.dispose();
                } else {
                    easydb.treePanel.removeAll();
                    easydb.treePanel.add(new tree());
                    dropDatabase.successPanel = new MessagePanel("La base " + dropDatabase.databaseCombo.getSelectedItem().toString().trim() + " a été supprimer");
                    res = new JFrame();
                    res.setIconImage(dropDatabase.icon.getImage());
                    res.setVisible(true);
                    res.setTitle("résultat supression database");
                    res.setContentPane(new JScrollPane(dropDatabase.successPanel));
                    res.setSize(900, 160);
                    res.setLocation(200, 100);
                    dropDatabase.confirmFrame.dispose();
                }
            } catch (OutOfMemoryError ae) {
                // Neither this path nor the index path below rebuilds the tree or disposes
                // confirmFrame, so the confirmation window stays open.
                res = new JFrame();
                res.setIconImage(dropDatabase.icon.getImage());
                res.setVisible(true);
                res.setContentPane(new JScrollPane(new MessagePanel("Mémoire java insuffisante")));
                res.setSize(900, 160);
                res.setLocation(200, 100);
            } catch (IndexOutOfBoundsException ae) {
                res = new JFrame();
                res.setIconImage(dropDatabase.icon.getImage());
                res.setVisible(true);
                res.setContentPane(new JScrollPane(new MessagePanel("Erreur de sortie d'intervalle d'index. Veuillez réessayer ou redémarrer Easy database Manager")));
                res.setSize(900, 160);
                res.setLocation(200, 100);
            } catch (Exception ae) {
                // Any other exception, such as an IOException when the tool cannot be started,
                // shows its message in a wider 1000-pixel window.
                easydb.treePanel.removeAll();
                easydb.treePanel.add(new tree());
                res = new JFrame();
                res.setIconImage(dropDatabase.icon.getImage());
                res.setVisible(true);
                res.setTitle("résultat supression base");
                res.setContentPane(new JScrollPane(new MessagePanel(ae.getMessage())));
                res.setSize(1000, 160);
                res.setLocation(200, 100);
                dropDatabase.confirmFrame.dispose();
            }
        } else {

            // For postgres no tool is run. The refusal message quotes the full, unstripped item
            // text.
            res = new JFrame();
            res.setIconImage(dropDatabase.icon.getImage());
            res.setVisible(true);
            res.setTitle("résultat supression database");
            res.setContentPane(new JScrollPane(new MessagePanel("Impossible de supprimer la base " + dropDatabase.databaseCombo.getSelectedItem().toString() + " car c'est la base de données de connection par défaut")));
            res.setSize(1000, 160);
            res.setLocation(200, 100);
            dropDatabase.confirmFrame.dispose();
        }
    }
}
