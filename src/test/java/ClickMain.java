import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Builds a screen, fills its field or list, clicks a button and prints what the windows show: in a
 * child JVM (System.exit, PATH).
 */
final class ClickMain {

    public static void main(String[] args) throws Exception {
        JPanel screen = (JPanel) Class.forName(args[0]).getDeclaredConstructor().newInstance();
        for (JTextField field : TestSupport.components(screen, JTextField.class)) {
            field.setText(args[1]);
        }
        for (JComboBox combo : TestSupport.components(screen, JComboBox.class)) {
            combo.setSelectedItem(args[1]);
        }
        TestSupport.click(screen, args[2]);
        System.out.print(TestSupport.shown());
        System.exit(0);
    }

    /** Runs main in dir with first at the head of PATH; returns what it printed. */
    static String run(File dir, String first, String... args) throws Exception {
        List<String> command = new ArrayList<String>(List.of(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"), "ClickMain"));
        command.addAll(List.of(args));
        File out = File.createTempFile("shown", ".txt");
        out.deleteOnExit();
        ProcessBuilder builder = new ProcessBuilder(command).directory(dir).inheritIO().redirectOutput(out);
        builder.environment().put("PATH", first + File.pathSeparator + System.getenv("PATH"));
        if (builder.start().waitFor() != 0) {
            throw new AssertionError("ClickMain failed: " + command);
        }
        return new String(java.nio.file.Files.readAllBytes(out.toPath()));
    }
}
