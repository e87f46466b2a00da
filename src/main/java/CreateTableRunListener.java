/*
 * Handles the create button of the table form. It checks the chosen database and the table name,
 * builds one create table statement from the column rows, runs it on a fresh connection and shows
 * the outcome in a result window after refreshing the tree panel.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Connection;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JScrollPane;

/**
 * Creates the table of the form (names as typed, so that the other screens' SQL finds them) and
 * shows the result or the server's message.
 */
final class CreateTableRunListener implements ActionListener {
    private CreateTableForm form;

    CreateTableRunListener(CreateTableForm form) {
        this.form = form;
    }

    public final void actionPerformed(ActionEvent e) {
        String database = DbConfig.name(form.databaseCombo.getSelectedItem().toString());
        String table = form.tableField.getText().trim();
        // name gives null for the dashed placeholder, which is how a missing database choice is
        // detected.
        if (database == null) {
            new MessageFrame2(form.words[5], form.words[6]);
            return;
        }
        if (table.equals("")) {
            new MessageFrame2(form.words[5], form.words[7]);
            return;
        }
        String columns = "";
        for (int i = 0; i < form.nameFields.size(); i++) {
            String name = form.nameFields.get(i).getText().trim();
            int type = form.typeCombos.get(i).getSelectedIndex();
            // A file column adds a text column after it: the name photo with the file choice gives
            // photo int8, photo_extension text.
            columns = columns + (i > 0 ? ", " : "") + name + " " + CreateTableForm.TYPES[type] + (type == 5 ? ", " + name + "_extension text" : "");
        }
        String message = form.words[8] + table + form.words[9];
        try {
            Connection connection = DbConfig.connect(database, DbConfig.host, DbConfig.port);
            try {
                // The connection is closed in finally, and any failure's message replaces the
                // success text.
                connection.createStatement().execute("create table " + table + " (" + columns + ")");
            } finally {
                connection.close();
            }
        } catch (Exception ex) {
            message = ex.getMessage();
        }
        // The tree is rebuilt whether or not the statement succeeded.
        easydb.treePanel.removeAll();
        easydb.treePanel.add(new tree());
        JFrame result = new JFrame();
        result.setIconImage(new ImageIcon("images/logo.gif").getImage());
        result.setVisible(true);
        result.setTitle(form.words[10]);
        result.setContentPane(new JScrollPane(new MessagePanel(message)));
        result.setSize(900, 160);
        result.setLocation(200, 100);
    }
}
