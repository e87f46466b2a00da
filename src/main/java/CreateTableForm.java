import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Table creation form: the database, the table name and its columns, each with a name and a type.
 * The two editions' forms differ only in their words.
 */
public class CreateTableForm extends JPanel {

    /** The SQL type of each choice of a type combo; a file column also gets <name>_extension text. */
    static final String[] TYPES = {"text", "numeric", "date", "time", "timestamp", "int8"};

    /**
     * Database, table, column, add column, create, error title, no database, no table name,
     * created ("... X ..." around the name), result title, file.
     */
    final String[] words;
    final JPanel mainPanel = new JPanel(new GridLayout(0, 1));
    final JComboBox databaseCombo = new JComboBox();
    final JTextField tableField = new JTextField(15);
    final ArrayList<JTextField> nameFields = new ArrayList<JTextField>();
    final ArrayList<JComboBox> typeCombos = new ArrayList<JComboBox>();

    public CreateTableForm(create_table owner) {
        this(new String[]{"Choisir la base de donn\u00e9es", "Nom de la table", "Colonne", "Ajouter une colonne", "Cr\u00e9er la table", "Erreur!!!", "Veuillez choisir une base de donn\u00e9es", "Veuillez rentrer le nom de la table", "La table ", " a \u00e9t\u00e9 cr\u00e9\u00e9e", "r\u00e9sultat cr\u00e9ation table", "fichier"});
    }

    CreateTableForm(String[] words) {
        this.words = words;
        DbConfig.fillDatabases(databaseCombo);
        row(label(words[0]), databaseCombo, 0);
        row(label(words[1]), tableField, 1);
        addColumn();
        JButton addButton = new CursorButton(words[3]);
        addButton.setFont(new Font("myfont", Font.BOLD, 10));
        JButton createButton = new CursorButton(words[4]);
        createButton.setFont(new Font("myfont", Font.BOLD, 10));
        row(addButton, createButton, 3);
        add(mainPanel);

        addButton.addActionListener(new AddColumnListener(this));
        createButton.addActionListener(new CreateTableRunListener(this));
    }

    private JLabel label(String text) {
        JLabel label = new JLabel(text);
        label.setFont(new Font("myfont", Font.BOLD, 10));
        return label;
    }

    /** A bordered row of two components, put at this place among the rows. */
    private JPanel row(JComponent first, JComponent second, int index) {
        Box box = Box.createHorizontalBox();
        box.setBorder(BorderFactory.createEtchedBorder());
        box.add(first);
        box.add(Box.createHorizontalStrut(10));
        box.add(second);
        JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        panel.add(box);
        mainPanel.add(panel, index);
        return panel;
    }

    /** Adds a column row after the others and gives its height. */
    int addColumn() {
        JTextField nameField = new JTextField(12);
        JComboBox typeCombo = new JComboBox(new String[]{"text", "numeric", "date", "time", "timestamp", words[11]});
        Box box = Box.createHorizontalBox();
        box.add(nameField);
        box.add(typeCombo);
        nameFields.add(nameField);
        typeCombos.add(typeCombo);
        return row(label(words[2]), box, 1 + nameFields.size()).getPreferredSize().height;
    }
}
