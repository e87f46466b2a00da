/*
 * Creates a database from the name typed in the createdb_en form by running the bundled createdb
 * tool against the configured server, then rebuilds the main window's tree and opens a result
 * window. Text written by createdb on its error stream counts as failure and is shown as it is.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.InputStreamReader;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JScrollPane;

final class CreateDatabaseEnListener implements ActionListener {
    private createdb_en createDatabase;

    CreateDatabaseEnListener(createdb_en createDatabase) {
        this.createDatabase = createDatabase;
    }

    public final void actionPerformed(ActionEvent event) {
        String name = createDatabase.nameField.getText();
        // A name of only spaces passes this check and reaches createdb trimmed to empty.
        if (name.equals("")) {
            new MessageFrame2("Error!!!", "Please enter the database name");
            return;
        }
        String response = "";
        try {
            // The "--" ends the option list, so a name beginning with "-" is still the name.
            Process proc = Runtime.getRuntime().exec(new String[]{"pgsql/bin/createdb", "-h", DbConfig.host, "-p", DbConfig.port, "-U", DbConfig.user, "--", name.trim()});
            // Only stderr is read, until createdb closes it, so success is judged by this output
            // alone.
            BufferedReader input = new BufferedReader(new InputStreamReader(proc.getErrorStream()));
            for (String line = input.readLine(); line != null; line = input.readLine()) {
                response = response + line + "\n";
            }
        } catch (Exception e) {
            response = e.getMessage();
        }
        // The tree is rebuilt even when creation failed.
        easydb.treePanel.removeAll();
        easydb.treePanel.add(new tree());
        JFrame result = new JFrame();
        result.setIconImage(new ImageIcon("images/logo.gif").getImage());
        result.setVisible(true);
        // An empty response means success.
        result.setTitle(response.equals("") ? "Create database result" : "Error");
        result.setContentPane(new JScrollPane(new MessagePanel(response.equals("") ? "The database " + name + " has been created" : response)));
        result.setSize(900, 160);
        result.setLocation(200, 100);
    }
}
