import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.ResultSetMetaData;
import javax.swing.*;

/** STAND-IN until its issue lands: bare class so that the build compiles. */
public class dropdb extends JPanel {
    JFrame confirmFrame;
    JLabel confirmLabel;
    JPanel labelPanel, buttonPanel;
    JButton yesButton, noButton;
    JComboBox databaseCombo;
    MessagePanel errorPanel, successPanel;
    ImageIcon icon;
    public dropdb() {}
}
