import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.ResultSetMetaData;
import javax.swing.*;

/** STAND-IN until its issue lands: bare class so that the build compiles. */
public class CreateTableForm extends JPanel {
    public CreateTableForm(create_table owner) {}
}
