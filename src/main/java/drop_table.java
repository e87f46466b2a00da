import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.ResultSetMetaData;
import javax.swing.*;

/** STAND-IN until its issue lands: bare class so that the build compiles. */
public class drop_table extends JPanel {
    JFrame dialog;
    JLabel messageLabel;
    JPanel messagePanel, buttonPanel;
    JButton yesButton, noButton;
    JComboBox databaseBox, tableBox;
    ImageIcon logoIcon;
    public drop_table() {}
}
