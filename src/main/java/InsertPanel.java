import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.ResultSetMetaData;
import javax.swing.*;

/** STAND-IN until its issue lands: bare class so that the build compiles. */
public class InsertPanel extends JPanel {
    int columnCount;
    JPanel container;
    JComboBox databaseBox, tableBox;
    JTextField[] fields;
    ResultSetMetaData metaData;
    String values, generated, valueList;
    JComboBox[] yearBoxes, monthBoxes, dayBoxes, hourBoxes, minuteBoxes, secondBoxes;
    insert_en tableName;
    public InsertPanel(insert_en tableName) {}
}
