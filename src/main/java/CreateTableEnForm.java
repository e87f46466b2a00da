import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.ResultSetMetaData;
import javax.swing.*;

/** STAND-IN until its issue lands: bare class so that the build compiles. */
public class CreateTableEnForm extends JPanel {
    public CreateTableEnForm(create_table_en owner) {}
}
