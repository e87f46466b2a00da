import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.ResultSetMetaData;
import javax.swing.*;

/** STAND-IN until its issue lands: bare class so that the build compiles. */
public class restore_db extends JPanel {
    JComboBox databaseCombo;
    ImageIcon logoIcon;
    public restore_db() {}
}
