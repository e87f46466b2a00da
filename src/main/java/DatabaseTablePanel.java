/*
 * Builds the first step of a query or update screen, where a database and a table are chosen
 * before going on. The constructor chooses English labels when the hosting panel is requete_en and
 * French ones otherwise. It fills the database combo from DbConfig, lays out three bordered rows
 * and attaches DatabaseChangeListener to the database combo and ConditionFormListener to the next
 * button. Both listeners receive this panel, and most package-private fields and arrays are left
 * unset by the constructor, within reach of those listeners.
 */
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/******************************************************************************
 * Panneau db
 *
 *
 *******************************************************************************/
public final class DatabaseTablePanel extends JPanel {

    //Panneau contenant les autres panneaux
    private JPanel tablePanel, databasePanel, buttonPanel, mainPanel;
    /**
     * Created empty by the constructor and not added to this panel's layout here.
     */
    JPanel gridPanel;
    //Etiquettes
    private JLabel tableLabel, databaseLabel;

    //Bouton suivant
    private JButton nextButton;
    //Boutons de mise à jour et de retour
    JButton updateButton, backButton;
    //Boites contenant la liste des bases et des tables
    JComboBox databaseCombo;
    /**
     * Starts with no items; the constructor adds nothing to it.
     */
    JComboBox tableCombo;
    //Panels
    private Box tableRow, databaseRow, buttonRow;
    //String pour nommer les tables et les bases
    String databaseName, tableName, userName, password;
    int columnCount, limit, offset;
    String setClause, setBuilder, whereClause;
    JFrame frame;
    //Panels auxiliaires
    JPanel[] rowPanels, columnPanels, fieldPanels, labelPanels, valuePanels, conditionPanels, groupPanels, sortPanels;
    //Etiquettes auxiliaires
    JLabel[] labels, captions, hintLabels, fieldLabels, operatorLabels;
    //Champs textes
    JTextField[] valueFields, filterFields;
    //Cases à cocher
    JCheckBox[] includeCheckBoxes, nullCheckBoxes, orderCheckBoxes, descCheckBoxes;

    //Boites combos
    JComboBox[] columnBoxes, operatorBoxes, valueBoxes, joinBoxes, hourBoxes, minuteBoxes, secondBoxes, dayBoxes, monthBoxes, yearBoxes, typeBoxes, sortBoxes, orderBoxes;
    //Panels
    Box[] filterBoxes, groupBoxes, sortRowBoxes;

    //Colonnes de la table choisie
    ColumnItem[] rows;

    //Tableaux dynamiques
    ArrayList selectedColumns, selectedValues;
    //Tableaux pour initialiser les élements des combo-box
    String[] textOperators = {"=", "Commençant", "Se terminant", "Contenant"}, comparisonOperators = {"=", "<", ">", "<=", ">=", "<>"}, simpleOperators = {"=", "<", ">"};
    /**
     * The first entry of each of these arrays is a placeholder label (mm, jj, hh, ss), followed by
     * two-digit values.
     */
    String[] monthOptions = {"mm", "01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12"};
    String[] dayOptions = {"jj", "01", "02", "03", "04", "05", "06", "07", "08", "09"};
    String[] hourOptions = {"hh", "00", "01", "02", "03", "04", "05", "06", "07", "08", "09"};
    String[] minuteOptions = {"mm", "00", "01", "02", "03", "04", "05", "06", "07", "08", "09"};
    String[] secondOptions = {"ss", "00", "01", "02", "03", "04", "05", "06", "07", "08", "09"};



    //Ecran de confirmation
    final JFrame confirmFrame = new JFrame("Confirmation");
    /**
     * These confirmation components are final, so one set is built per panel and reused.
     */
    final JPanel confirmPanel = new JPanel();
    final JPanel confirmButtons = new JPanel();
    final JLabel messageLabel = new JLabel();
    final JButton yesButton = new CursorButton("Yes");
    final JButton noButton = new CursorButton("No");


    /**
     * The screen hosting this panel; its runtime type alone decides the language used.
     */
    final JPanel updater;
    //Ecran d'interrogation (requete_en, en anglais) ou de mise à jour (update)
    final boolean request;

    public DatabaseTablePanel(JPanel updater) {
        super();
        this.updater = updater;
        // True only for a requete_en instance; any other panel, or null, gives false and so French
        // labels.
        request = updater instanceof requete_en;
        if (request) {
            // Only the text operators are replaced; the comparison and simple operators are the
            // same in both languages.
            textOperators = new String[] {"=", "Starting with", "Ends with", "Contents"};
        }
        yesButton.setFont(new Font("myfont", Font.BOLD, 10));
        noButton.setFont(new Font("myfont", Font.BOLD, 10));
        ImageIcon logoIcon = new ImageIcon("images/logo.gif");
        confirmFrame.setIconImage(logoIcon.getImage());

        mainPanel = new JPanel(new GridLayout(0, 1));
        gridPanel = new JPanel(new GridLayout(0, 1));


        tablePanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        databasePanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER));

        tableLabel = new JLabel(request ? "Choose table" : "Choisir la table");
        tableLabel.setFont(new Font("myfont", Font.BOLD, 10));
        databaseLabel = new JLabel(request ? "Choose database" : "Choisir la base de données");
        databaseLabel.setFont(new Font("myfont", Font.BOLD, 10));
        nextButton = new CursorButton(request ? "Next" : "suivant");
        nextButton.setFont(new Font("myfont", Font.BOLD, 10));
        updateButton = new CursorButton(request ? "Run the request" : "Lancer la mise à jour");
        updateButton.setFont(new Font("myfont", Font.BOLD, 10));
        backButton = new CursorButton(request ? "Back" : "précédent");
        backButton.setFont(new Font("myfont", Font.BOLD, 10));
        // Read after the bold font is set, so the preferred height matches the styled buttons
        // passed on to ConditionFormListener.
        int buttonHeight = nextButton.getPreferredSize().height;
        tableCombo = new JComboBox();
        databaseCombo = new JComboBox();
        // The placeholder sits at index 0. Items are added before the change listener is attached
        // at the end of the constructor, so filling the combo fires no event.
        databaseCombo.addItem("----------");
        // listDatabases is called again on every loop test and every item fetch. The combo order
        // follows the order of toArray.
        for (int i = 0; i < DbConfig.listDatabases(DbConfig.host, DbConfig.port).size(); i++) {
            databaseCombo.addItem(DbConfig.listDatabases(DbConfig.host, DbConfig.port).toArray()[i]);
        }
        selectedColumns = new ArrayList();
        selectedValues = new ArrayList();

        databaseRow = Box.createHorizontalBox();
        databaseRow.setBorder(BorderFactory.createEtchedBorder());
        databaseRow.add(Box.createHorizontalGlue());
        databaseRow.add(databaseLabel);
        // A vertical strut in a horizontal box has zero width, so it only gives the row a minimum
        // height of 10 pixels and leaves no gap between label and combo.
        databaseRow.add(Box.createVerticalStrut(10));
        databaseRow.add(databaseCombo);
        databasePanel.add(databaseRow);
        mainPanel.add(databasePanel);

        tableRow = Box.createHorizontalBox();
        tableRow.setBorder(BorderFactory.createEtchedBorder());
        tableRow.add(Box.createHorizontalGlue());
        tableRow.add(tableLabel);
        tableRow.add(Box.createVerticalStrut(10));
        tableRow.add(tableCombo);
        tablePanel.add(tableRow);
        mainPanel.add(tablePanel);

        buttonRow = Box.createHorizontalBox();
        buttonRow.setBorder(BorderFactory.createEtchedBorder());
        buttonRow.add(Box.createHorizontalGlue());
        buttonRow.add(nextButton);
        buttonPanel.add(buttonRow);
        mainPanel.add(buttonPanel);


        // Only mainPanel is added, and it holds the three rows in a single-column grid, one row
        // per cell.
        this.add(mainPanel);

        ////////////////////////////////////////////////////////
        //Liseners à associer aux différents composants
        databaseCombo.addActionListener(new DatabaseChangeListener(this, updater));
        nextButton.addActionListener(new ConditionFormListener(this, updater, buttonHeight));

    }

}
