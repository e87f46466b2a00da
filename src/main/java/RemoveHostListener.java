/*
 * Removes the panel's host address from the PostgreSQL client access file, then stops the server
 * and restarts the application. The whole file is read into memory and every line whose
 * whitespace-separated tokens include the address with /32 is dropped. The rest is written back
 * over the file. Any failure while reading or writing prints the stack trace, shows an error frame
 * and returns before the server is touched; otherwise the same stop, relaunch and exit sequence
 * runs.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.Arrays;

import javax.swing.JFrame;
import javax.swing.JScrollPane;

/******************************************************************************
 * Listener de suppression d'un hôte
 *
 *
 *******************************************************************************/
final class RemoveHostListener implements ActionListener{
    private ServerConfigPanel configPanel;

    RemoveHostListener (ServerConfigPanel configPanel) {
        this.configPanel = configPanel;
    }
    public final void actionPerformed(ActionEvent e) {
        BufferedReader buffer = null;
        BufferedWriter write = null;
        Runtime runtime = Runtime.getRuntime();
        String contain = "";
        try {
            FileReader read = new FileReader("pgsql/data/pg_hba.conf");
            buffer = new BufferedReader(read);
            String s = null;
            do {
                s = buffer.readLine();
                if (s != null){
                    if (!Arrays.asList(s.trim().split("\\s+")).contains(configPanel.hostField.getText() + "/32")){
                        // readLine strips each line ending, so every kept line is rewritten ending
                        // in \n only.
                        contain += s+"\n";
                    }
                }
            } while (s != null);
            buffer.close();
            read.close();
            // The file is truncated only after it has been fully read and closed. If no lines are
            // kept, an empty file is written.
            FileWriter fw = new FileWriter("pgsql/data/pg_hba.conf");
            write = new BufferedWriter(fw);
            write.write(contain);
            write.close();
            fw.close();

        } catch (Exception ex) {
            ex.printStackTrace();
            JFrame frameErr = new JFrame();
            frameErr.setVisible(true);
            frameErr.setTitle("");
            frameErr.setContentPane(new JScrollPane(new MessagePanel(ex.getMessage())));
            frameErr.setSize(600, 150);
            frameErr.setLocation(400, 100);
            // Returning here skips the restart, so the server keeps running with the unchanged
            // configuration.
            return;
        }
        try {
            Process p = runtime.exec("pgsql/bin/pg_ctl -D pgsql/data -l pgsql/log.txt stop");
            // The relaunch waits until pg_ctl has finished stopping the server, so the rewritten
            // file is read on the next start.
            p.waitFor();
            runtime.exec("EasyDBM.exe");
            System.exit(0);
        } catch (OutOfMemoryError exp) {
            JFrame frameErr = new JFrame();
            frameErr.setVisible(true);
            frameErr.setContentPane(new JScrollPane(new MessagePanel("Insufficient java memory")));
            frameErr.setSize(600, 150);
            frameErr.setLocation(400, 100);
        } catch (IndexOutOfBoundsException pr) {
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
