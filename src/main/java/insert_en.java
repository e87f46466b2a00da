import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.ResultSetMetaData;
import javax.swing.*;

/** STAND-IN until its issue lands: bare class so that the build compiles. */
public class insert_en extends JPanel {
    public insert_en() {}
    static String buildPlaceholders(int n) { return ""; }
    static String extractNumber(String s) { return s; }
}
