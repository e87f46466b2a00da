/*
 * Builds the condition form of the drop-data screen when the next button is pressed. It reads the
 * column names and types of the chosen table and creates one check box, label, operator combo and
 * value field per column in parallel arrays on the shared DropDataPanel. DropDataConfirmListener
 * later walks those arrays by index to build its DELETE. The constructor wires the drop, back, yes
 * and no buttons exactly once, and each of them reaches the panel through this object.
 */
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

/**
 * The next button of the drop-data panel: builds one condition row per column of the chosen
 * table (check box, column name, operator, value), then the drop and back buttons.
 */
final class DropDataFormListener implements ActionListener {

    /**
     * This panel is the state shared with the confirm, cancel, suppress and refresh listeners
     * through owner.panel.
     */
    final DropDataPanel panel;

    DropDataFormListener(DropDataPanel panel, drop_data_en dropData, int height) {
        this.panel = panel;
        // registered once here, so that no click adds them twice
        panel.dropButton.addActionListener(new SuppressConfirmListener(this));
        panel.backButton.addActionListener(new RefreshPanelListener(this));
        panel.yesButton.addActionListener(new DropDataConfirmListener(this));
        panel.noButton.addActionListener(new DropDataCancelListener(this));
    }

    public final void actionPerformed(ActionEvent e) {
        // An item starting with -- means that no database has been chosen yet.
        if (panel.databaseCombo.getSelectedItem().toString().startsWith("--")) {
            new MessageFrame2("Error!!!", "Please choose a database");
        } else if (panel.tableCombo.getItemCount() == 0) {
            new MessageFrame2("Error!!!", "Sorry, there is no table in this database");
        } else {
            // getColumns returns a flat list of name and type pairs, so six entries give three
            // columns; an odd trailing entry is ignored.
            List<String> columns = DbConfig.getColumns(panel.databaseCombo.getSelectedItem().toString(), panel.tableCombo.getSelectedItem().toString());
            int count = columns.size() / 2;
            panel.conditionPanels = new JPanel[count];
            panel.groupBoxes = new JCheckBox[count];
            panel.fieldLabels = new JLabel[count];
            panel.operatorCombos = new JComboBox[count];
            panel.valueFields = new JTextField[count];
            for (int i = 0; i < count; i++) {
                String name = columns.get(2 * i);
                String type = columns.get(2 * i + 1);
                panel.groupBoxes[i] = new JCheckBox();
                panel.fieldLabels[i] = new JLabel(name);
                panel.fieldLabels[i].setFont(new Font("myfont", Font.ITALIC, 12));
                // text and any type ending in char get the text operators; every other type gets
                // the comparison operators.
                panel.operatorCombos[i] = new JComboBox(type.equals("text") || type.endsWith("char") ? panel.textOperators : panel.comparisonOperators);
                panel.valueFields[i] = new JTextField(20);
                panel.conditionPanels[i] = new JPanel(new FlowLayout(FlowLayout.LEFT));
                panel.conditionPanels[i].add(panel.groupBoxes[i]);
                panel.conditionPanels[i].add(panel.fieldLabels[i]);
                panel.conditionPanels[i].add(panel.operatorCombos[i]);
                panel.conditionPanels[i].add(panel.valueFields[i]);
                // file columns (an int8 oid and its <name>_extension) are built but get no row
                if (!type.equals("int8") && !name.endsWith("_extension")) {
                    // A skipped column still has its entry in every array, but its check box is
                    // never shown and so can never be checked.
                    panel.gridPanel.add(panel.conditionPanels[i]);
                }
            }
            JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER));
            buttonPanel.add(panel.dropButton);
            buttonPanel.add(panel.backButton);
            panel.gridPanel.add(buttonPanel);
            // the grid keeps its own height at the top of the window
            JPanel contentPanel = new JPanel();
            contentPanel.add(panel.gridPanel);
            // The form replaces the content of the shared easydb_en.frame.
            easydb_en.frame.setContentPane(new JScrollPane(contentPanel));
            easydb_en.frame.setSize(700, 400);
            easydb_en.frame.setLocation(300, 100);
        }
    }
}
