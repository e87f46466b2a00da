import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/******************************************************************************
 * Listener de fermeture de la boite de dialogue de suppression de table
 *
 *
 *******************************************************************************/
final class CloseDialogListener implements ActionListener {

    private drop_table dropTable;

    CloseDialogListener(drop_table dropTable) {
        this.dropTable = dropTable;
    }

    public final void actionPerformed(ActionEvent e) {
        dropTable.dialog.remove(dropTable.messageLabel);
        dropTable.dialog.dispose();
    }
}
