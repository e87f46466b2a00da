import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;

class config_enTest {

    @Test
    void initiateAndStartMakeAServedClusterAndASecondInitiateIsRefused() throws Exception {
        File dir = Files.createTempDirectory("config").toFile();
        ServerSocket socket = new ServerSocket(0);
        String port = "" + socket.getLocalPort();
        socket.close();
        Files.writeString(dir.toPath().resolve("dbconfig.properties"), "host=::ffff:127.0.0.1\nport=" + port + "\nuser=postgres\n");
        new File(dir, "pgsql").mkdir();
        String bin = new File("pgsql/bin").getCanonicalPath();
        Files.createSymbolicLink(dir.toPath().resolve("pgsql/bin"), new File(bin).toPath());
        Process run = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", dir + File.pathSeparator + System.getProperty("java.class.path"), "ConfigRun")
                .directory(dir).redirectErrorStream(true).start();
        String out = new String(run.getInputStream().readAllBytes());
        run.waitFor();
        new ProcessBuilder(bin + "/pg_ctl", "-D", dir + "/pgsql/data", "stop").start().waitFor();
        new ProcessBuilder("rm", "-rf", dir.toString()).start().waitFor();

        assertTrue(out.contains("timer true\nfile true\n"), out);
        // DbConfig lists the new cluster on its own port
        assertTrue(out.contains("databases [ postgres  ]"), out);
        // pg_ctl and initdb refuse the running cluster, the refusals are shown and no timer starts
        assertTrue(out.contains("again falsefalse") && out.contains("another server might be running") && out.contains("exists but is not empty"), out);
        // the start timer hands over to the main window and closes the set-up window
        assertTrue(out.contains("window false Initial configuration") && out.contains("window true Easy Database Manager"), out);
    }
}
