/*
 * Checks the host-access panels, ServerConfigPanel with English button labels and
 * ServerSettingsPanel with French ones, against copies of the server settings in a temporary
 * directory. The first test calls their fileContains directly on a written file and a missing one.
 * The second drives each panel through ClickMain with an address and a button label, then reads
 * pg_hba.conf, postgresql.conf and the calls log that the fake scripts append to. Its steps run in
 * order on shared files: adding, removing, an empty address, then settings that cannot be written,
 * each one checked against what the step before left.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ServerConfigPanelTest {

    @Test
    void fileContainsTellsWhetherAReadableFileHoldsTheText(@TempDir Path dir) throws Exception {
        // Files.writeString returns the path it wrote, so conf is that file's name as a string.
        String conf = Files.writeString(dir.resolve("postgresql.conf"), "port = 5432\n").toString();
        assertTrue(ServerConfigPanel.fileContains(conf, "port = 5432"));
        assertFalse(ServerSettingsPanel.fileContains(conf, "listen_addresses"));
        // A file that does not exist gives false rather than an exception.
        assertFalse(ServerConfigPanel.fileContains(dir + "/missing", "port"));
    }

    /** In copies of the settings, with a fake pg_ctl and EasyDBM.exe that note their calls. */
    @Test
    void addsAndRemovesHostLinesThenStopsAndRestarts(@TempDir File dir) throws Exception {
        Path data = Files.createDirectories(dir.toPath().resolve("pgsql/data")), hbaFile = data.resolve("pg_hba.conf");
        String hba = "local all all trust\nhost all all 10.1.2.30/32 trust\n";
        Files.writeString(hbaFile, hba);
        Files.writeString(data.resolve("postgresql.conf"), "port = 5432\n");
        Files.createDirectories(dir.toPath().resolve("pgsql/bin"));
        for (String fake : new String[] {"pgsql/bin/pg_ctl", "EasyDBM.exe"}) {
            // Each script appends its own path and arguments to calls; the test reads that log
            // from dir.
            Files.writeString(dir.toPath().resolve(fake), "#!/bin/sh\necho \"$0 $*\" >> calls\n").toFile().setExecutable(true);
        }
        ClickMain.run(dir, dir.getPath(), "ServerConfigPanel", "10.1.2.3", "Add");
        ClickMain.run(dir, dir.getPath(), "ServerSettingsPanel", "10.4.5.6", "Ajouter");
        String added = Files.readString(hbaFile);
        assertTrue(added.startsWith(hba) && added.contains("10.1.2.3/32") && added.contains("10.4.5.6/32"), added);
        // Splitting with limit -1 gives one more piece than there are matches, so 2 means the
        // listen_addresses line occurs exactly once after both adds.
        assertEquals(2, Files.readString(data.resolve("postgresql.conf")).split("listen_addresses = '\\*'", -1).length);

        ClickMain.run(dir, dir.getPath(), "ServerConfigPanel", "10.1.2.3", "Remove");
        ClickMain.run(dir, dir.getPath(), "ServerSettingsPanel", "10.4.5.6", "Supprimer");
        String removed = Files.readString(hbaFile), calls = Files.readString(dir.toPath().resolve("calls"));
        assertTrue(removed.startsWith(hba) && !removed.contains("10.1.2.3/") && !removed.contains("10.4.5.6"), removed);
        // The stop call carries the relative pgsql paths, which shows where the panels run pg_ctl
        // from.
        assertTrue(calls.contains("pgsql/bin/pg_ctl -D pgsql/data -l pgsql/log.txt stop") && calls.contains("EasyDBM.exe"), calls);
        // an empty address is no host line
        ClickMain.run(dir, dir.getPath(), "ServerConfigPanel", "", "Remove");
        ClickMain.run(dir, dir.getPath(), "ServerSettingsPanel", "", "Supprimer");
        // Neither empty-address removal changes the file.
        assertEquals(removed, Files.readString(hbaFile));

        // settings that cannot be written: the error is shown, and the server is not stopped
        Files.delete(hbaFile);
        // A directory at the pg_hba.conf path makes the write fail with "Is a directory".
        Files.createDirectory(hbaFile);
        calls = Files.readString(dir.toPath().resolve("calls"));
        assertTrue(ClickMain.run(dir, dir.getPath(), "ServerConfigPanel", "10.1.2.3", "Add").contains("Is a directory"));
        assertTrue(ClickMain.run(dir, dir.getPath(), "ServerSettingsPanel", "10.4.5.6", "Ajouter").contains("Is a directory"));
        // No call was logged since the snapshot, so neither panel stopped or restarted the server
        // after the failed write.
        assertEquals(calls, Files.readString(dir.toPath().resolve("calls")));
    }
}
