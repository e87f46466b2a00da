/*
 * Builds the add-constraint grid for the database and table picked in the shared ChooseTablePanel,
 * then wires that panel's buttons. After checking both combos, it opens a PostgreSQL connection
 * into the static easydb.connection and reads the chosen table's column metadata. For each column
 * it creates a name label, a type label and three check boxes (primary key, unique, restriction)
 * and stores them in parallel arrays on the form. The other listeners receive this object and
 * reach those arrays through constraintForm. Any failure is reported in a small separate frame
 * instead of changing the main window.
 */
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

final class ConstraintFormOpenListener implements ActionListener {
    /**
     * Shared with the listeners created below, which read the metadata, column count and widget
     * arrays filled in here.
     */
    final ChooseTablePanel constraintForm;

    ConstraintFormOpenListener(ChooseTablePanel form, add_constraint_en addConstraint, int height) {
        this.constraintForm = form;
    }

    public final void actionPerformed(ActionEvent event) {
        // Combo entries beginning with "--" are treated as the "nothing chosen" placeholder.
        if (this.constraintForm.databaseCombo.getSelectedItem().toString().startsWith("--")) {
            new MessageFrame2("Erreur!!!", "Veuillez choisir une base de données");
        } else if (this.constraintForm.tableCombo.getItemCount() == 0) {
            new MessageFrame2("Erreur!!!", "Désolé il n'y a pas de table dans cette base");
        } else {
            // The second space-separated token is taken as the name, so an item " sales" splits to
            // ["", "sales"] and gives "sales"; an item with no space makes index 1 throw
            // ArrayIndexOutOfBoundsException, which the IndexOutOfBoundsException handler below
            // catches.
            String[] selectedDatabase = this.constraintForm.databaseCombo.getSelectedItem().toString().split(" ");
            String[] selectedTable = this.constraintForm.tableCombo.getSelectedItem().toString().split(" ");
            try {
                Class.forName("org.postgresql.Driver");
                String connectionUrl = "jdbc:postgresql://[" + DbConfig.host + "]:" + DbConfig.port + "/" + selectedDatabase[1];
                // Replaces the application-wide static connection, so other screens that use
                // easydb.connection afterwards talk to this database.
                easydb.connection = DriverManager.getConnection(connectionUrl, DbConfig.user, DbConfig.password);
                easydb.statusLabel.setText("Vous êtes actuellement connecté à la base de données " + easydb.connection.getCatalog());
                Statement statement = easydb.connection.createStatement();
                // The rows themselves are never read; the query only supplies the result-set
                // metadata used to list column names and types.
                ResultSet resultSet = statement.executeQuery("Select * from " + selectedTable[1]);
                this.constraintForm.metaData = resultSet.getMetaData();
                this.constraintForm.columnCount = this.constraintForm.metaData.getColumnCount();
                // Five cells per row: the bold header row comes first, then each shown column adds
                // exactly five cells in the same order, which keeps the grid aligned.
                JPanel mainPanel = new JPanel(new GridLayout(0, 5));
                JPanel listChooser = new JPanel(new FlowLayout(FlowLayout.LEFT));
                JPanel typePanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
                JPanel primaryKey = new JPanel(new FlowLayout(FlowLayout.LEFT));
                JPanel unique = new JPanel(new FlowLayout(FlowLayout.LEFT));
                JPanel restrict = new JPanel(new FlowLayout(FlowLayout.LEFT));
                JLabel fieldName = new JLabel("Nom de champ");
                fieldName.setFont(new Font("myfont", Font.BOLD, 10));
                listChooser.add(fieldName);
                JLabel type = new JLabel("Type de champ");
                type.setFont(new Font("myfont", Font.BOLD, 10));
                typePanel.add(type);
                JLabel primary = new JLabel("CLE PRIMAIRE");
                primary.setFont(new Font("myfont", Font.BOLD, 10));
                primaryKey.add(primary);
                JLabel unicity = new JLabel("UNIQUE");
                unicity.setFont(new Font("myfont", Font.BOLD, 10));
                unique.add(unicity);
                JLabel restrictNull = new JLabel("RESTRICTION");
                restrictNull.setFont(new Font("myfont", Font.BOLD, 10));
                restrict.add(restrictNull);
                mainPanel.add(listChooser);
                mainPanel.add(typePanel);
                mainPanel.add(primaryKey);
                mainPanel.add(unique);
                mainPanel.add(restrict);
                // All ten arrays have one slot per metadata column; slot j-1 holds the widgets for
                // JDBC column j.
                this.constraintForm.namePanels = new JPanel[this.constraintForm.columnCount];
                this.constraintForm.typePanels = new JPanel[this.constraintForm.columnCount];
                this.constraintForm.primaryKeyPanels = new JPanel[this.constraintForm.columnCount];
                this.constraintForm.uniquePanels = new JPanel[this.constraintForm.columnCount];
                this.constraintForm.restrictionPanels = new JPanel[this.constraintForm.columnCount];
                this.constraintForm.nameLabels = new JLabel[this.constraintForm.columnCount];
                this.constraintForm.typeLabels = new JLabel[this.constraintForm.columnCount];
                this.constraintForm.primaryKeyBoxes = new JCheckBox[this.constraintForm.columnCount];
                this.constraintForm.uniqueBoxes = new JCheckBox[this.constraintForm.columnCount];
                this.constraintForm.restrictionBoxes = new JCheckBox[this.constraintForm.columnCount];
                // JDBC column indexes start at 1, hence the loop from 1 to columnCount inclusive
                // and the j-1 array index.
                for (int j = 1; j <= this.constraintForm.columnCount; ++j) {
                    String s = this.constraintForm.metaData.getColumnLabel(j);
                    String t = this.constraintForm.metaData.getColumnTypeName(j);
                    this.constraintForm.namePanels[j - 1] = new JPanel(new FlowLayout(FlowLayout.LEFT));
                    this.constraintForm.typePanels[j - 1] = new JPanel(new FlowLayout(FlowLayout.LEFT));
                    this.constraintForm.primaryKeyPanels[j - 1] = new JPanel(new FlowLayout(FlowLayout.LEFT));
                    this.constraintForm.uniquePanels[j - 1] = new JPanel(new FlowLayout(FlowLayout.LEFT));
                    this.constraintForm.restrictionPanels[j - 1] = new JPanel(new FlowLayout(FlowLayout.LEFT));
                    this.constraintForm.nameLabels[j - 1] = new JLabel(s);
                    this.constraintForm.nameLabels[j - 1].setFont(new Font("myfont", Font.ITALIC, 12));
                    this.constraintForm.typeLabels[j - 1] = new JLabel(t);
                    this.constraintForm.typeLabels[j - 1].setFont(new Font("myfont", Font.ITALIC, 12));
                    this.constraintForm.primaryKeyBoxes[j - 1] = new JCheckBox();
                    this.constraintForm.uniqueBoxes[j - 1] = new JCheckBox();
                    this.constraintForm.restrictionBoxes[j - 1] = new JCheckBox();
                    // For columns whose type name is exactly "int8" the three check boxes are
                    // still created and stored, only hidden, so the arrays have no null slots.
                    if (t.equals("int8")) {
                        this.constraintForm.primaryKeyBoxes[j - 1].setVisible(false);
                        this.constraintForm.uniqueBoxes[j - 1].setVisible(false);
                        this.constraintForm.restrictionBoxes[j - 1].setVisible(false);
                    }
                    this.constraintForm.namePanels[j - 1].add(this.constraintForm.nameLabels[j - 1]);
                    this.constraintForm.typePanels[j - 1].add(this.constraintForm.typeLabels[j - 1]);
                    this.constraintForm.primaryKeyPanels[j - 1].add(this.constraintForm.primaryKeyBoxes[j - 1]);
                    this.constraintForm.uniquePanels[j - 1].add(this.constraintForm.uniqueBoxes[j - 1]);
                    this.constraintForm.restrictionPanels[j - 1].add(this.constraintForm.restrictionBoxes[j - 1]);
                    // Columns whose label ends with "extension" are built and kept in the arrays
                    // but not placed in the grid; the arrays therefore stay indexed by metadata
                    // position, not by visible row.
                    if (!(s.endsWith("extension"))) {
                        mainPanel.add(this.constraintForm.namePanels[j - 1]);
                        mainPanel.add(this.constraintForm.typePanels[j - 1]);
                        mainPanel.add(this.constraintForm.primaryKeyPanels[j - 1]);
                        mainPanel.add(this.constraintForm.uniquePanels[j - 1]);
                        mainPanel.add(this.constraintForm.restrictionPanels[j - 1]);
                    }
                    // The 1-based column number is passed on, so that listener must subtract one
                    // to reach the matching array slot.
                    this.constraintForm.primaryKeyBoxes[j - 1].addActionListener(new ColumnCheckListener(this, j));
                }
                // Only the result set and statement are closed; the connection stays open in
                // easydb.connection for the reload, create, show and open actions.
                resultSet.close();
                statement.close();
                // The grid goes in first and the button row second, so the buttons sit below all
                // column rows.
                this.constraintForm.contentPanel.add(mainPanel);
                JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
                Box buttonBox = Box.createHorizontalBox();
                buttonBox.add(Box.createHorizontalGlue());
                buttonBox.add(this.constraintForm.reloadButton);
                // A fixed 200-pixel strut separates the reload and create buttons inside the
                // horizontal box.
                buttonBox.add(Box.createHorizontalStrut(200));
                buttonBox.add(this.constraintForm.createButton);
                buttonPanel.add(buttonBox);
                this.constraintForm.contentPanel.add(buttonPanel);
                // The whole form is wrapped in a scroll pane, so tables with many columns can
                // still be reached inside the 1280x770 window placed at the screen's top-left.
                easydb.mainFrame.setContentPane(new JScrollPane(this.constraintForm.contentPanel));
                easydb.mainFrame.setSize(1280, 770);
                easydb.mainFrame.setLocation(0, 0);
                // Each button listener gets this object, giving it the form and the per-column
                // arrays filled above.
                this.constraintForm.reloadButton.addActionListener(new ReloadListener(this));
                this.constraintForm.createButton.addActionListener(new AddConstraintListener(this));
                this.constraintForm.showButton.addActionListener(new ShowListener(this));
                this.constraintForm.openButton.addActionListener(new OpenListener(this));
            } catch (ClassNotFoundException exception) {
                JFrame constraintResult2 = new JFrame();
                constraintResult2.setIconImage(this.constraintForm.icon.getImage());
                constraintResult2.setVisible(true);
                constraintResult2.setTitle("Résultat suppression contrainte");
                constraintResult2.setContentPane(new JScrollPane(new MessagePanel(exception.getMessage())));
                constraintResult2.setSize(900, 160);
                constraintResult2.setLocation(200, 100);
            } catch (SQLException exception) {
                JFrame constraintResult = new JFrame();
                constraintResult.setIconImage(this.constraintForm.icon.getImage());
                constraintResult.setVisible(true);
                constraintResult.setTitle("résultat supression contrainte");
                constraintResult.setContentPane(new JScrollPane(new MessagePanel(exception.getMessage())));
                constraintResult.setSize(900, 160);
                constraintResult.setLocation(200, 100);
            } catch (OutOfMemoryError exception) {
                JFrame memoryError = new JFrame();
                memoryError.setIconImage(this.constraintForm.icon.getImage());
                memoryError.setVisible(true);
                memoryError.setContentPane(new JScrollPane(new MessagePanel("Mémoire java insuffisante")));
                memoryError.setSize(900, 160);
                memoryError.setLocation(200, 100);
            } catch (IndexOutOfBoundsException exception) {
                JFrame indexOutOfBounds = new JFrame();
                indexOutOfBounds.setIconImage(this.constraintForm.icon.getImage());
                indexOutOfBounds.setVisible(true);
                indexOutOfBounds.setContentPane(new JScrollPane(new MessagePanel("Erreur de sortie d'intervalle d'index. Veuillez réessayer ou redémarrer Easy database Manager")));
                indexOutOfBounds.setSize(900, 160);
                indexOutOfBounds.setLocation(200, 100);
            }
        }
    }
}
