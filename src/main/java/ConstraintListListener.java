/*
 * Handles next on the drop-constraint screen. It checks that a database and a table are chosen,
 * reads the table's constraints from pg_constraint on a connection of its own, and lays them out
 * as a three-column grid of name, definition and check box. The panel's arrays and selected names
 * are filled here and read by the listeners it attaches to the back, drop, yes and no buttons, so
 * those buttons act only after this has run once.
 */
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Next: lists the chosen table's constraints, one check box each, with the buttons that drop the
 * checked one.
 */
final class ConstraintListListener implements ActionListener {
    DropConstraintPanel panel;

    /**
     * The owner argument is not kept; all state lives in the panel.
     */
    ConstraintListListener(DropConstraintPanel panel, drop_constraint_en owner) {
        this.panel = panel;
    }

    public final void actionPerformed(ActionEvent e) {
        if (this.panel.databaseBox.getSelectedItem().toString().startsWith("--")) {
            new MessageFrame2("Error!!!", "Please choose a database");
            return;
        }
        if (this.panel.tableBox.getItemCount() == 0) {
            new MessageFrame2("Error!!!", "Sorry, there is no table in this database");
            return;
        }
        // An item is one space, the name and two spaces, so splitting on spaces puts the name at
        // index 1: " mydb  " gives mydb.
        this.panel.selectedDatabase = this.panel.databaseBox.getSelectedItem().toString().split(" ")[1];
        this.panel.selectedTable = this.panel.tableBox.getSelectedItem().toString().split(" ")[1];
        List<String> constraints = new ArrayList<String>();
        try {
            Connection connection = DbConfig.connect(this.panel.selectedDatabase, DbConfig.host, DbConfig.port);
            try {
                // quote_ident and regclass resolve the table in the public schema, so a table
                // named Orders is looked up as public."Orders"; rows come back ordered by
                // constraint name.
                PreparedStatement statement = connection.prepareStatement("select conname, pg_get_constraintdef(oid) from pg_constraint where conrelid = ('public.' || quote_ident(?))::regclass order by conname");
                statement.setString(1, this.panel.selectedTable);
                ResultSet result = statement.executeQuery();
                while (result.next()) {
                    constraints.add(result.getString(1));
                    constraints.add(result.getString(2));
                }
            } finally {
                // Closed in finally, so the connection is released even when the query fails.
                connection.close();
            }
        } catch (Exception exception) {
            JFrame error = new JFrame();
            error.setIconImage(this.panel.logoIcon.getImage());
            error.setVisible(true);
            error.setTitle("Drop constraint result");
            error.setContentPane(new JScrollPane(new MessagePanel(exception.getMessage())));
            error.setSize(900, 160);
            error.setLocation(200, 100);
            // On failure the server's message is shown and the panel is left unchanged.
            return;
        }
        // Rows were stored as name, definition pairs, so the count is half the list size.
        this.panel.columnCount = constraints.size() / 2;
        this.panel.labels = new JLabel[this.panel.columnCount];
        this.panel.valueLabels = new JLabel[this.panel.columnCount];
        this.panel.checkBoxes = new JCheckBox[this.panel.columnCount];
        JPanel grid = new JPanel(new GridLayout(0, 3));
        grid.add(new JLabel("Constraint"));
        grid.add(new JLabel("Definition"));
        grid.add(new JLabel("Drop"));
        for (int i = 0; i < this.panel.columnCount; i++) {
            this.panel.labels[i] = new JLabel(constraints.get(2 * i));
            this.panel.labels[i].setFont(new Font("myfont", Font.ITALIC, 12));
            this.panel.valueLabels[i] = new JLabel(constraints.get(2 * i + 1));
            this.panel.valueLabels[i].setFont(new Font("myfont", Font.ITALIC, 12));
            this.panel.checkBoxes[i] = new JCheckBox();
            // Each check box's listener is given that box's 1-based position, i + 1.
            this.panel.checkBoxes[i].addActionListener(new ExclusiveSelectListener(this, i + 1));
            grid.add(this.panel.labels[i]);
            grid.add(this.panel.valueLabels[i]);
            grid.add(this.panel.checkBoxes[i]);
        }
        this.panel.contentPanel.add(grid);
        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER));
        buttonPanel.add(this.panel.backButton);
        buttonPanel.add(this.panel.dropConstraintButton);
        this.panel.contentPanel.add(buttonPanel);
        this.panel.dropConstraintButton.addActionListener(new ShowConfirmListener(this));
        this.panel.backButton.addActionListener(new ShowTablePanelListener(this));
        this.panel.noButton.addActionListener(new CloseConfirmListener(this));
        this.panel.yesButton.addActionListener(new DropConstraintListener(this));
        // The constraint grid replaces the chooser in the English main window.
        easydb_en.frame.setContentPane(new JScrollPane(this.panel.contentPanel));
        easydb_en.frame.setSize(900, 400);
        easydb_en.frame.setLocation(200, 100);
    }
}
