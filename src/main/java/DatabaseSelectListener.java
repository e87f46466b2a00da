import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.ResultSetMetaData;
import javax.swing.*;

/** STAND-IN until its issue lands: bare class so that the build compiles. */
final class DatabaseSelectListener implements ActionListener {
    DatabaseSelectListener(DropConstraintPanel p, drop_constraint_en d) {}
    public final void actionPerformed(ActionEvent e) {}
}
