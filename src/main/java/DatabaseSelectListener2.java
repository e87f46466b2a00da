import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.ResultSetMetaData;
import javax.swing.*;

/** STAND-IN until its issue lands: bare class so that the build compiles. */
final class DatabaseSelectListener2 implements ActionListener {
    DatabaseSelectListener2(DropDataPanel p, drop_data_en d) {}
    public final void actionPerformed(ActionEvent e) {}
}
