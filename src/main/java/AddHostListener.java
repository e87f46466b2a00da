/*
 * Adds the address typed in the panel's host field to the PostgreSQL client access file, then
 * stops the server and restarts the application so the change is applied. It first makes sure
 * postgresql.conf listens on all interfaces. It then appends a trust line for that address to
 * pg_hba.conf. Any failure while writing shows an error frame and ends the handler before the
 * server is touched. Otherwise pg_ctl stops the server, the handler waits for it, relaunches the
 * executable and exits this JVM.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedWriter;
import java.io.FileWriter;

import javax.swing.JFrame;
import javax.swing.JScrollPane;

/******************************************************************************
 * Listener d'ajout d'un hôte
 *
 *
 *******************************************************************************/
final class AddHostListener implements ActionListener{
    private ServerConfigPanel configPanel;

    AddHostListener (ServerConfigPanel configPanel) {
        this.configPanel = configPanel;
    }

    public final void actionPerformed(ActionEvent e) {
        BufferedWriter buffer = null;
        Runtime runtime = Runtime.getRuntime();
        try {

            // The line is appended only when the exact text is absent, so repeated clicks do not
            // stack copies of it. The leading newline keeps it off the end of the file's last
            // line.
            if (!ServerConfigPanel.fileContains("pgsql/data/postgresql.conf", "listen_addresses = '*'")) {
                FileWriter fileWriter = new FileWriter("pgsql/data/postgresql.conf", true);
                buffer = new BufferedWriter(fileWriter);
                buffer.append("\nlisten_addresses = '*'");
                buffer.close();
                fileWriter.close();
            }
            FileWriter file = new FileWriter("pgsql/data/pg_hba.conf", true);
            buffer = new BufferedWriter(file);
            buffer.append("\nhost    all         all         " + configPanel.hostField.getText() + "/32        trust");
            buffer.close();
            file.close();

        } catch (Exception exe) {
            JFrame frameErr = new JFrame();
            frameErr.setVisible(true);
            frameErr.setTitle("");
            frameErr.setContentPane(new JScrollPane(new MessagePanel(exe.getMessage())));
            frameErr.setSize(600, 150);
            frameErr.setLocation(400, 100);
            // Returning here skips the stop and restart, so a failed write leaves the running
            // server and application as they were.
            return;
        }
        try {
            Process p = runtime.exec("pgsql/bin/pg_ctl -D pgsql/data -l pgsql/log.txt stop");
            // waitFor blocks until pg_ctl has exited, so the relaunch starts only after the stop
            // is complete and the edited files are read on the next server start.
            p.waitFor();
            runtime.exec("EasyDBM.exe");
            // The relaunched process is not waited for; this JVM ends as soon as it has been
            // started.
            System.exit(0);
        } catch (OutOfMemoryError exp) {
            JFrame frameErr = new JFrame();
            frameErr.setVisible(true);
            frameErr.setContentPane(new JScrollPane(new MessagePanel("Insufficient java memory")));
            frameErr.setSize(600, 150);
            frameErr.setLocation(400, 100);
        } catch (IndexOutOfBoundsException ex) {
        } catch (Exception exe) {
            JFrame frameErr = new JFrame();
            frameErr.setVisible(true);
            frameErr.setTitle("");
            frameErr.setContentPane(new JScrollPane(new MessagePanel(exe.getMessage())));
            frameErr.setSize(600, 150);
            frameErr.setLocation(400, 100);
        }
    }
}
