/*
 * Fills and shows the dropdb confirmation frame once a real database is chosen, asking the user to
 * confirm the drop. It only builds the prompt; the yes and no buttons, owned by dropdb, carry the
 * actual actions.
 */
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DropDatabaseConfirmListener
        implements ActionListener {
    private dropdb
            dropDatabase;

    DropDatabaseConfirmListener(dropdb
                                        dropDatabase) {
        this.dropDatabase = dropDatabase;
    }

    public final void actionPerformed(ActionEvent e) {
        // Entries beginning with "--" are the placeholder, so an error message appears and no
        // frame opens.
        if (this.dropDatabase.databaseCombo.getSelectedItem().toString().startsWith("--")) {
            new MessageFrame2("Erreur!!!", "Veuillez choisir une base de données");
        } else {

            this.dropDatabase.confirmFrame.setVisible(true);
            this.dropDatabase.confirmFrame.setSize(500, 160);
            this.dropDatabase.confirmFrame.setLocation(400, 100);
            this.dropDatabase.confirmFrame.setLayout(new GridLayout(0, 1));
            // The selected item is trimmed before being put into the question, so leading or
            // trailing spaces from the combo text do not appear.
            this.dropDatabase.confirmLabel.setText("Êtes vous sûr de vouloir supprimer la base de données " + this.dropDatabase.databaseCombo.getSelectedItem().toString().trim() + "?");
            this.dropDatabase.confirmLabel.setFont(new Font("myfont", Font.BOLD, 10));
            // The label and buttons are added again on every press; Swing removes a component from
            // its current parent before adding it, so repeats do not duplicate them.
            this.dropDatabase.labelPanel.add(this.dropDatabase.confirmLabel);

            this.dropDatabase.buttonPanel.add(this.dropDatabase.yesButton);
            this.dropDatabase.buttonPanel.add(this.dropDatabase.noButton);

            this.dropDatabase.confirmFrame.add(this.dropDatabase.labelPanel);
            this.dropDatabase.confirmFrame.add(this.dropDatabase.buttonPanel);
        }
    }
}
