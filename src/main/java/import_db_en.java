import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.ResultSetMetaData;
import javax.swing.*;

/** STAND-IN until its issue lands: bare class so that the build compiles. */
public class import_db_en extends JPanel {
    JTextField pathField, newDbNameField;
    BrowseButton database;
    JCheckBox newDbOption, existingDbOption;
    JLabel newDbLabel, existingDbLabel;
    JComboBox existingDbCombo;
    ImageIcon icon;
    public import_db_en() {}
    static String toDbName(String s) { return s; }
}
