/*
 * Builds and runs the condition screen shared by the update and request editions, with
 * panel.request choosing English or French words. actionPerformed either rebuilds the chooser on
 * back or, once a database and a table are chosen, fills the panel's arrays with one condition row
 * per column and wires the show button. select, called later by the results listeners, turns the
 * filled rows into a parameterized query, and showResults and writeOds present what it returned.
 * The panel's arrays, whereClause, selectedValues and metaData are the state these steps share, so
 * select must run after a next click has built the rows.
 */
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

import com.github.miachm.sods.Sheet;
import com.github.miachm.sods.SpreadSheet;

/**
 * The chooser's next and back buttons, for the update and the request screens. Next puts into the
 * form window one condition per column (an operator and a value) with the button that shows the
 * matching rows (UpdateResultsListener for an update, RequestResultsListener for a request); back
 * puts a new chooser.
 */
final class ConditionFormListener implements ActionListener {
    DatabaseTablePanel panel;
    /**
     * Metadata of the last result set that select read; null until select has run.
     */
    ResultSetMetaData metaData;
    /**
     * The panel that a new DatabaseTablePanel is built with when back is pressed.
     */
    private JPanel owner;
    /**
     * Height of one row, used to size the form window to its row count.
     */
    private int buttonHeight;

    ConditionFormListener(DatabaseTablePanel panel, JPanel owner, int buttonHeight) {
        this.panel = panel;
        this.owner = owner;
        this.buttonHeight = buttonHeight;
    }

    public final void actionPerformed(ActionEvent e) {
        if (e.getSource() == panel.backButton) {
            easydb.frame.setContentPane(new DatabaseTablePanel(owner));
            easydb.frame.setSize(500, 170);
            easydb.frame.validate();
        } else if (panel.databaseCombo.getSelectedItem().toString().startsWith("--")) {
            new MessageFrame2(panel.request ? "Error!!!" : "Erreur!!!", panel.request ? "Please choose a database" : "Veuillez choisir une base de données");
        } else if (panel.tableCombo.getItemCount() == 0) {
            new MessageFrame2(panel.request ? "Error!!!" : "Erreur!!!", panel.request ? "Sorry, there is no table in this database" : "Désolé il n'y a pas de table dans cette base");
        } else {
            // getColumns gives a flat list of name, type pairs in column order, so a table with
            // columns id and title yields four entries and columnCount 2.
            List<String> columns = DbConfig.getColumns(panel.databaseCombo.getSelectedItem().toString(), panel.tableCombo.getSelectedItem().toString());
            panel.columnCount = columns.size() / 2;
            panel.rows = new ColumnItem[panel.columnCount];
            panel.rowPanels = new JPanel[panel.columnCount];
            panel.fieldLabels = new JLabel[panel.columnCount];
            panel.operatorBoxes = new JComboBox[panel.columnCount];
            panel.valueFields = new JTextField[panel.columnCount];
            for (int i = 0; i < panel.columnCount; i++) {
                panel.rows[i] = new ColumnItem(columns.get(2 * i), columns.get(2 * i + 1));
                panel.fieldLabels[i] = new JLabel(panel.rows[i].name);
                panel.fieldLabels[i].setFont(new Font("myfont", Font.BOLD, 10));
                // Text-like columns get the text operator list and all others the comparison
                // operators; select relies on this when it reads an index above zero as a like
                // pattern.
                panel.operatorBoxes[i] = new JComboBox(panel.rows[i].text ? panel.textOperators : panel.comparisonOperators);
                panel.valueFields[i] = new JTextField(15);
                panel.rowPanels[i] = new JPanel(new GridLayout(1, 3));
                panel.rowPanels[i].add(panel.fieldLabels[i]);
                panel.rowPanels[i].add(panel.operatorBoxes[i]);
                panel.rowPanels[i].add(panel.valueFields[i]);
                // A file's columns get no condition: their empty value field is never shown.
                if (!panel.rows[i].file) {
                    panel.gridPanel.add(panel.rowPanels[i]);
                }
            }
            JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER));
            buttonPanel.add(panel.backButton);
            buttonPanel.add(panel.updateButton);
            panel.gridPanel.add(buttonPanel);
            panel.backButton.addActionListener(this);
            if (panel.request) {
                panel.updateButton.addActionListener(new RequestResultsListener(this));
            } else {
                panel.updateButton.addActionListener(new UpdateResultsListener(this));
            }
            easydb.frame.setContentPane(new JScrollPane(panel.gridPanel));
            // Two extra rows are left for the buttons, plus a margin: with 5 columns and a button
            // height of 30 the window is (5 + 2) * 30 + 80 = 290 pixels high, and it is capped at
            // 700, beyond which the scroll pane takes over.
            easydb.frame.setSize(600, Math.min(700, (panel.columnCount + 2) * buttonHeight + 80));
            easydb.frame.validate();
        }
    }

    /**
     * The rows that the conditions match, each cell's text ("" for null); a message when there is
     * none. Sets metaData and panel.whereClause, the same conditions rendered by the server from
     * parameters (UpdateDataListener appends it to its UPDATE).
     */
    List<String[]> select() throws Exception {
        // The connection is stored in the shared easydb.connection and is still open when select
        // returns.
        easydb.connection = DbConfig.connect(DbConfig.name(panel.databaseCombo.getSelectedItem().toString()), DbConfig.host, DbConfig.port);
        PreparedStatement format = easydb.connection.prepareStatement("select format(?, ?, ?)");
        String where = "", clause = "";
        panel.selectedValues = new ArrayList();
        for (int i = 0; i < panel.columnCount; i++) {
            String value = panel.valueFields[i].getText();
            // An empty value field means no condition on that column, so leaving every field empty
            // selects the whole table.
            if (!value.equals("")) {
                String operator = panel.operatorBoxes[i].getSelectedItem().toString();
                int index = panel.operatorBoxes[i].getSelectedIndex();
                // Starting with, ends with, contents: like value%, like %value, like %value%.
                if (index > 0 && panel.rows[i].text) {
                    operator = "like";
                    value = (index > 1 ? "%" : "") + value + (index != 2 ? "%" : "");
                }
                format.setString(1, "%I " + operator + " %L");
                format.setString(2, panel.rows[i].name);
                format.setString(3, value);
                ResultSet piece = format.executeQuery();
                piece.next();
                // clause gets literal text for panel.whereClause, while where keeps ? placeholders
                // for the query run here; both list the same conditions in the same order.
                clause = clause + (where.equals("") ? "where " : " and ") + piece.getString(1);
                where = where + (where.equals("") ? " where " : " and ") + DbConfig.quote(panel.rows[i].name) + " " + operator + " ?";
                panel.selectedValues.add(value);
            }
        }
        PreparedStatement statement = easydb.connection.prepareStatement("select * from " + DbConfig.quote(DbConfig.name(panel.tableCombo.getSelectedItem().toString())) + where);
        for (int i = 0; i < panel.selectedValues.size(); i++) {
            // Types.OTHER sends each value without a declared type, so the server casts it to the
            // column's type and a typed string can be compared with a numeric or date column.
            statement.setObject(i + 1, panel.selectedValues.get(i), Types.OTHER);
        }
        ResultSet result = statement.executeQuery();
        metaData = result.getMetaData();
        // whereClause is set only once the query has succeeded, so a failing query leaves the
        // previous clause in place.
        panel.whereClause = clause;
        List<String[]> found = new ArrayList<String[]>();
        while (result.next()) {
            // Cells are read by position up to columnCount, which lines up with select * because
            // getColumns orders by ordinal position.
            String[] row = new String[panel.columnCount];
            for (int i = 0; i < panel.columnCount; i++) {
                row[i] = result.getString(i + 1) == null ? "" : result.getString(i + 1);
            }
            found.add(row);
        }
        // An empty result still returns the empty list after the message window opens, so callers
        // must handle zero rows themselves.
        if (found.isEmpty()) {
            JFrame frame = new MessageFrame();
            frame.setTitle(panel.request ? "Request" : "Mise à jour de données");
            frame.setContentPane(new JScrollPane(new MessagePanel(panel.request ? "No data match these conditions" : "Aucune donnée ne correspond à ces conditions")));
            frame.setSize(600, 150);
            frame.setLocation(400, 100);
        }
        return found;
    }

    /**
     * Opens the results window (panel.frame) with its grid of rows and its menu of outputs.
     */
    void showResults(JPanel grid, JMenuBar menuBar, String title) {
        panel.frame = new JFrame();
        panel.frame.setIconImage(new ImageIcon("images/logo.gif").getImage());
        panel.frame.setTitle(title);
        panel.frame.setJMenuBar(menuBar);
        JPanel content = new JPanel();
        content.add(grid);
        panel.frame.setContentPane(new JScrollPane(content));
        panel.frame.setSize(900, 400);
        panel.frame.setLocation(200, 100);
        panel.frame.setVisible(true);
    }

    /** Writes the column names and the rows into tampon/tableur.ods. */
    void writeOds(List<String[]> found) throws Exception {
        // The sheet has one row more than found, for the header: two found rows make a three-row
        // sheet whose row 0 holds the column names, file columns included.
        Sheet sheet = new Sheet("Sheet1", found.size() + 1, panel.columnCount);
        for (int r = 0; r <= found.size(); r++) {
            for (int c = 0; c < panel.columnCount; c++) {
                sheet.getRange(r, c).setValue(r == 0 ? panel.rows[c].name : found.get(r - 1)[c]);
            }
        }
        SpreadSheet book = new SpreadSheet();
        book.appendSheet(sheet);
        // The path is relative to the working directory, and any earlier file there is replaced.
        book.save(new File("tampon/tableur.ods"));
    }
}
