/*
 * Handles the create button of the createdb panel. With an empty name field it shows a
 * MessageFrame2 error; otherwise it runs the pgsql/bin/createdb tool against DbConfig's host, port
 * and user, passing the trimmed name. The tool's error stream decides the outcome: any text there
 * is shown as an error, and no text means the base was created. Each outcome, including thrown
 * errors, opens its own 900x160 result window with the logo icon.
 */
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.InputStreamReader;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JScrollPane;

final class CreateDatabaseListener
        implements ActionListener {
    private createdb
            createDatabase;

    CreateDatabaseListener(createdb
                                    createDatabase) {
        this.createDatabase = createDatabase;
    }

    public final void actionPerformed(ActionEvent event) {
        // Only an exactly empty field is rejected. A name made only of spaces passes this check
        // and reaches createdb as an empty string after trim().
        if (this.createDatabase.nameField.getText().equals("")) {
            new MessageFrame2("Erreur!!!", "Veuillez rentrer le nom de la base");
        } else {
            JFrame createDatabaseAlert;
            JFrame createdbResult;
            JFrame createDatabaseResult2;
            JFrame createdbResult2;
            String str = "";
            Runtime runtime = Runtime.getRuntime();
            try {
                // Passing an array runs the tool without a shell, so the name stays one argument.
                // The relative tool path is resolved from the working directory. The "--" ends
                // option parsing, so a name that starts with "-" is read as the database name.
                Process proc = runtime.exec(new String[]{"pgsql/bin/createdb", "-h", DbConfig.host, "-p", DbConfig.port, "-U", DbConfig.user, "--", this.createDatabase.nameField.getText().trim()});
                // Success is judged only by silence on the error stream; standard output is never
                // read. The loop ends when the tool closes that stream.
                BufferedReader input = new BufferedReader(new InputStreamReader(proc.getErrorStream()));
                String line;
                do {
                    line = input.readLine();
                    // Lines are joined without separators, so two error lines become one
                    // continuous string in the message panel.
                    str = str + line;
                }
                while (line != null);
                input.close();
                // the final readLine appends "null", which is cut off here
                String reponse = str.substring(0, str.length() - 4);
                if (!reponse.equals("")) {
                    // The tree panel gets a new tree instance after every attempt, so it reflects
                    // the databases as they now are.
                    easydb.treePanel.removeAll();
                    easydb.treePanel.add(new tree());
                    createdbResult = new JFrame();
                    createdbResult.setVisible(true);
                    // The later setTitle("Error") overrides this title, so this window always
                    // shows the title Error.
                    createdbResult.setTitle("résultat création database");
                    createdbResult.setContentPane(new JScrollPane(new MessagePanel(reponse)));
                    createdbResult.setSize(900, 160);
                    createdbResult.setLocation(200, 100);
                    createdbResult.setTitle("Error");
                    Image image = (new ImageIcon("images/logo.gif")).getImage();
                    createdbResult.setIconImage(image);
                } else {
                    easydb.treePanel.removeAll();
                    easydb.treePanel.add(new tree());
                    createdbResult2 = new JFrame();
                    createdbResult2.setVisible(true);
                    createdbResult2.setTitle("résultat création database");
                    createdbResult2.setContentPane(new JScrollPane(new MessagePanel("La base " + this.createDatabase.nameField.getText() + " a été \t\t\t\tcrée")));
                    createdbResult2.setSize(900, 160);
                    createdbResult2.setLocation(200, 100);
                    Image image = (new ImageIcon("images/logo.gif")).getImage();
                    createdbResult2.setIconImage(image);
                }
            } catch (OutOfMemoryError ae) {
                // OutOfMemoryError is an Error, not an Exception, so it needs its own catch. This
                // path does not rebuild the tree.
                createdbResult2 = new JFrame();
                createdbResult2.setVisible(true);
                createdbResult2.setContentPane(new JScrollPane(new MessagePanel("Mémoire java insuffisante")));
                createdbResult2.setSize(900, 160);
                createdbResult2.setLocation(200, 100);
                Image image = (new ImageIcon("images/logo.gif")).getImage();
                createdbResult2.setIconImage(image);
            } catch (IndexOutOfBoundsException ae) {
                // This catch must come before the Exception catch, because catching a subclass
                // after its superclass does not compile.
                createDatabaseAlert = new JFrame();
                createDatabaseAlert.setVisible(true);
                createDatabaseAlert.setContentPane(new JScrollPane(new MessagePanel("Erreur de sortie d'intervalle d'index. Veuillez réessayer ou redémarrer Easy database Manager")));
                createDatabaseAlert.setSize(900, 160);
                createDatabaseAlert.setLocation(200, 100);
                Image image = (new ImageIcon("images/logo.gif")).getImage();
                createDatabaseAlert.setIconImage(image);
            } catch (Exception e) {
                // Any other exception lands here, such as the IOException thrown when the tool
                // cannot be started. Its message is shown and the tree is rebuilt.
                easydb.treePanel.removeAll();
                easydb.treePanel.add(new tree());
                createDatabaseResult2 = new JFrame();
                createDatabaseResult2.setVisible(true);
                createDatabaseResult2.setTitle("résultat création base");
                createDatabaseResult2.setContentPane(new JScrollPane(new MessagePanel(e.getMessage())));
                createDatabaseResult2.setSize(900, 160);
                createDatabaseResult2.setLocation(200, 100);
                Image image = (new ImageIcon("images/logo.gif")).getImage();
                createDatabaseResult2.setIconImage(image);
            }
        }
    }
}
