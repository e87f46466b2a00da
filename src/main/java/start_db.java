import java.io.BufferedReader;
import java.io.InputStreamReader;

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
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line;
            while ((line = reader.readLine()) != null) {
                output += line + "\n";
            }
            reader.close();
            exitValue = process.waitFor();
        } catch (Exception e) {
            output = e.getMessage();
            exitValue = -1;
        }
    }
}
