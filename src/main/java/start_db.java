import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JScrollPane;

/**
 * Starts the database server on the cluster in pgsql/data and waits until it answers. What
 * pg_ctl says and its exit value are kept for the caller.
 */
public final class start_db {

    String output = "";
    int exitValue;

    public start_db() {
        try {
            Process process = new ProcessBuilder("pgsql/bin/pg_ctl", "-D", "pgsql/data", "-l", "pgsql/log.txt", "start").redirectErrorStream(true).start();
            output = read(process.getInputStream());
            exitValue = process.waitFor();
        } catch (Exception e) {
            output = e.getMessage();
            exitValue = -1;
        }
    }

    /**
     * What a tool writes on a stream, line by line, until it closes it.
     */
    static String read(InputStream stream) throws IOException {
        String text = "";
        BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
        String line;
        while ((line = reader.readLine()) != null) {
            text += line + "\n";
        }
        reader.close();
        return text;
    }

    /**
     * Whether a tool refused (its exit value is not 0); what it said is then shown in an error
     * window.
     */
    static boolean refused(int exitValue, String output) {
        if (exitValue == 0) {
            return false;
        }
        JFrame frameErr = new JFrame();
        frameErr.setIconImage(new ImageIcon("images/logo.gif").getImage());
        frameErr.setVisible(true);
        frameErr.setTitle("Error");
        frameErr.setContentPane(new JScrollPane(new MessagePanel(output)));
        frameErr.setSize(900, 160);
        frameErr.setLocation(200, 100);
        return true;
    }
}
