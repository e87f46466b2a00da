/*
 * Each printed line is one fact the parent test reads. It prints whether Initiate started
 * initTimer and whether pgsql/config.txt holds year, month and expiry. It then prints which
 * databases answer once Start ran, what a second Start and Initiate show, and which frames are
 * still displayable after the start timer's listener fires once.
 */
import java.awt.Frame;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

/**
 * Run by config_enTest in a child JVM, in a folder with no cluster: drives config_en's listeners
 * and prints what the test checks.
 */
public final class ConfigRun {

    public static void main(String[] args) throws Exception {
        config_en config = new config_en();
        TestSupport.click(config.frame, "Initiate");
        System.out.println("timer " + config.initTimer.isRunning());
        // Stopped so the timer cannot fire on its own while the later steps run.
        config.initTimer.stop();
        System.out.println("file " + Files.readAllLines(Paths.get("pgsql/config.txt")).equals(Arrays.asList("" + config.year, "" + config.month, "" + config.expiry)));
        config.startButton.doClick();
        System.out.println("databases " + DbConfig.listDatabases(DbConfig.host, DbConfig.port));
        config.startTimer.stop();
        String before = TestSupport.shown();
        config.startButton.doClick();
        TestSupport.click(config.frame, "Initiate");
        System.out.println("again " + config.initTimer.isRunning() + config.startTimer.isRunning() + " " + TestSupport.shownSince(before));
        // Invoked directly with a null event in place of waiting for the timer's tick.
        config.startTimer.getActionListeners()[0].actionPerformed(null);
        for (Frame frame : Frame.getFrames()) {
            System.out.println("window " + frame.isDisplayable() + " " + frame.getTitle());
        }
        System.exit(0);
    }
}
