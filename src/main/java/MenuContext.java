import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.ResultSetMetaData;
import javax.swing.*;

/** STAND-IN until its issue lands: bare class so that the build compiles. */
final class MenuContext implements ActionListener {
    DropDataPanel panel;
    MenuContext(DropDataPanel p, drop_data_en d, int h) {}
    public final void actionPerformed(ActionEvent e) {}
}
