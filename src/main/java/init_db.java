import java.io.FileWriter;

/**
 * Makes the cluster in pgsql/data for the user that DbConfig names and sets it to DbConfig's port.
 * What initdb says on its error output and its exit value are kept for the caller.
 */
public final class init_db {

    String output = "";
    int exitValue;

    public init_db() {
        try {
            Process process = new ProcessBuilder("pgsql/bin/initdb", "-D", "pgsql/data", "-U", DbConfig.user, "-A", "trust").redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
            output = start_db.read(process.getErrorStream());
            exitValue = process.waitFor();
            if (exitValue == 0) {
                FileWriter conf = new FileWriter("pgsql/data/postgresql.conf", true);
                conf.write("\nport = " + DbConfig.port + "\n");
                conf.close();
            }
        } catch (Exception e) {
            output = e.getMessage();
            exitValue = -1;
        }
    }
}
