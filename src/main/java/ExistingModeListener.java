import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Choosing an existing database shows its label and list (ImportModeListener hides the name field).
 */
final class ExistingModeListener implements ActionListener {
    private import_db_en importDialog;

    ExistingModeListener(import_db_en importDialog) {
        this.importDialog = importDialog;
    }

    public final void actionPerformed(ActionEvent e) {
        this.importDialog.existingDbLabel.setVisible(true);
        this.importDialog.existingDbCombo.setVisible(true);
    }
}
