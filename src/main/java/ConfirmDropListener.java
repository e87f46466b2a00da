/*
 * Checks the drop-table form before asking for confirmation. A database entry beginning with "--"
 * counts as no choice, and an empty table list is refused; each case shows an error frame.
 * Otherwise the handler sizes the shared dialog, puts the table name into its message, and adds
 * the yes and no buttons owned by the form.
 */
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/******************************************************************************
 * Listener de confirmation de suppression de table
 *
 *
 *******************************************************************************/
final class ConfirmDropListener implements ActionListener {

    private drop_table dropTable;

    ConfirmDropListener(drop_table dropTable) {
        this.dropTable = dropTable;
    }

    public final void actionPerformed(ActionEvent e) {
        if (dropTable.databaseBox.getSelectedItem().toString().startsWith("--")) {

            new MessageFrame2("Erreur!!!", "Veuillez choisir une base de données");

        } else if (dropTable.tableBox.getItemCount() == 0) {
            new MessageFrame2("Erreur!!!", "Désolé il n'y a pas de table dans cette base");
        } else {
            // The dialog and its components belong to the form, so each confirmation reuses the
            // same instances rather than building new ones.
            dropTable.dialog.setVisible(true);
            dropTable.dialog.setSize(500, 160);
            dropTable.dialog.setLocation(400, 100);
            dropTable.dialog.setLayout(new GridLayout(0, 1));
            // trim removes surrounding spaces from the combo entry, so only the table text appears
            // before the question mark.
            dropTable.messageLabel.setText("Êtes vous sûr de vouloir supprimer la table "+ dropTable.tableBox.getSelectedItem().toString().trim() + "?");
            dropTable.messageLabel.setFont(new Font("myfont", Font.BOLD, 10));
            dropTable.messagePanel.add(dropTable.messageLabel);
            dropTable.buttonPanel.add(dropTable.yesButton);
            dropTable.buttonPanel.add(dropTable.noButton);
            dropTable.dialog.add(dropTable.messagePanel);
            dropTable.dialog.add(dropTable.buttonPanel);
        }
    }
}
