import java.awt.Font;
import java.awt.GridLayout;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

/**
 * Import screen: an SQL file, chosen or typed, run through psql into a new database (created
 * first) or an existing one. The name field and the database list show with their mode.
 */
public class import_db_en extends JPanel {
    JTextField pathField, newDbNameField;
    BrowseButton database;
    JRadioButton newDbOption, existingDbOption;
    JLabel newDbLabel, existingDbLabel;
    JComboBox existingDbCombo;
    ImageIcon icon = new ImageIcon("images/logo.gif");

    public import_db_en() {
        super(new GridLayout(4, 1));
        JPanel fileRow = new JPanel(), modeRow = new JPanel(), nameRow = new JPanel(), buttonRow = new JPanel();
        JLabel fileLabel = new JLabel("SQL file");
        fileLabel.setFont(new Font("myfont", Font.BOLD, 10));
        pathField = new JTextField(20);
        database = new BrowseButton(pathField);
        fileRow.add(fileLabel);
        fileRow.add(pathField);
        fileRow.add(database);
        // one group, so that choosing one mode clears the other
        newDbOption = new JRadioButton("New database");
        existingDbOption = new JRadioButton("Existing database");
        ButtonGroup modes = new ButtonGroup();
        modes.add(newDbOption);
        modes.add(existingDbOption);
        modeRow.add(newDbOption);
        modeRow.add(existingDbOption);
        newDbLabel = new JLabel("Name");
        newDbNameField = new JTextField(15);
        existingDbLabel = new JLabel("Database");
        existingDbCombo = new JComboBox();
        DbConfig.fillDatabases(existingDbCombo);
        nameRow.add(newDbLabel);
        nameRow.add(newDbNameField);
        nameRow.add(existingDbLabel);
        nameRow.add(existingDbCombo);
        // hidden until a mode is chosen
        newDbLabel.setVisible(false);
        newDbNameField.setVisible(false);
        existingDbLabel.setVisible(false);
        existingDbCombo.setVisible(false);
        JButton importButton = new CursorButton("Import");
        importButton.setFont(new Font("myfont", Font.BOLD, 10));
        buttonRow.add(importButton);
        add(fileRow);
        add(modeRow);
        add(nameRow);
        add(buttonRow);

        newDbOption.addActionListener(new ImportModeListener(this));
        existingDbOption.addActionListener(new ImportModeListener(this));
        existingDbOption.addActionListener(new ExistingModeListener(this));
        importButton.addActionListener(new ImportDatabaseListener(this));
    }

    /** The database name in a typed name or a list item. */
    static String toDbName(String s) {
        return s.trim();
    }
}
