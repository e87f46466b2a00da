/*
 * Updates the import dialog's fields when a mode option is toggled. Selecting the new-database
 * option shows its label and name field, hides the existing-database label and combo, and
 * deselects the existing-database option. Otherwise only the new-database widgets are hidden.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ImportModeListener implements ActionListener 
{
    private import_db_en importDialog;
    
    ImportModeListener(import_db_en importDialog) {
        this.importDialog = importDialog;
    }

    public final void actionPerformed(ActionEvent e) {
        if (this.importDialog.newDbOption.isSelected()) {
            this.importDialog.newDbLabel.setVisible(true);
            this.importDialog.newDbNameField.setVisible(true);
            this.importDialog.existingDbLabel.setVisible(false);
            this.importDialog.existingDbCombo.setVisible(false);
            this.importDialog.existingDbOption.setSelected(false);
        } else {
            // This branch does not change whether the existing-database label and combo are
            // visible.
            this.importDialog.newDbLabel.setVisible(false);
            this.importDialog.newDbNameField.setVisible(false);
        }
    }
}
