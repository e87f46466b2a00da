import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * A table has one primary key: checking a column's primary-key box clears the others.
 */
final class ColumnCheckListener implements ActionListener {
    private ConstraintFormOpenListener opener;
    private int column;

    ColumnCheckListener(ConstraintFormOpenListener opener, int column) {
        this.opener = opener;
        this.column = column;
    }

    public final void actionPerformed(ActionEvent e) {
        // column is 1-based, so it guards primaryKeyBoxes[column - 1].
        if (this.opener.constraintForm.primaryKeyBoxes[this.column - 1].isSelected()) {
            for (int i = 0; i < this.opener.constraintForm.columnCount; i++) {
                if (i != this.column - 1) {
                    this.opener.constraintForm.primaryKeyBoxes[i].setSelected(false);
                }
            }
        }
    }
}
