/*
 * A blue, bold, clickable menu label that turns its own text into navigation. Hover draws a red
 * raised bevel and a hand cursor, and leaving restores a plain border. Pressing lowers the bevel,
 * sets a wait cursor and, when the text matches one of the known English menu entries, puts a
 * fresh form panel into the shared easydb_en.mainFrame with that form's size, title and position.
 * Release resets the cursor.
 */
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.border.BevelBorder;
import javax.swing.border.EmptyBorder;

public final class NavigationLabel
        extends JLabel
        implements MouseListener {
    /**
     * Keeps the constructor text, which mousePressed compares against the menu names to choose the
     * form.
     */
    private String label;

    public NavigationLabel(String s) {
        super(s);
        this.label = s;

        // Starts with a zero-width border; after the first hover it is replaced by 2-pixel
        // borders.
        setBorder(BorderFactory.createEmptyBorder());

        setFont(new Font("myfont", Font.BOLD, 11));
        setForeground(Color.blue);

        addMouseListener(this);
    }


    public final void mouseExited(MouseEvent e) {
        // A 2-pixel empty border takes the same space as the bevel border used on hover and press,
        // so the text does not shift as the border changes.
        setBorder(new EmptyBorder(2, 2, 2, 2));

    }

    public final void mouseEntered(MouseEvent e) {
        setBorder(new BevelBorder(BevelBorder.RAISED, Color.red, Color.red));
        setCursor(new Cursor(Cursor.HAND_CURSOR));
    }


    public final void mouseReleased(MouseEvent e) {
        // Undoes the wait cursor set on press.
        setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }


    /**
     * Navigation happens on press, not on click, so the new form appears even if the mouse moves
     * off before release.
     */
    public final void mousePressed(MouseEvent e) {
        setBorder(new BevelBorder(BevelBorder.LOWERED));
        setCursor(new Cursor(Cursor.WAIT_CURSOR));

        // Matching is exact and case-sensitive; text that matches none of the branches only
        // changes the border and cursor.
        if (this.label.equals("Create database")) {

            // A new panel is created on each press, so any input in the previous form is dropped
            // with the old content pane.
            easydb_en.mainFrame.setContentPane(new createdb_en());
            easydb_en.mainFrame.setSize(500, 160);
            easydb_en.mainFrame.setTitle(this.label);
            easydb_en.mainFrame.setVisible(true);
            easydb_en.mainFrame.setLocation(400, 100);
        } else if (this.label.equals("Create table")) {

            easydb_en.mainFrame.setContentPane(new create_table_en());
            // Table creation and database import get a taller 500x220 window; the other forms use
            // 500x160 or 500x170, all placed at (400, 100).
            easydb_en.mainFrame.setSize(500, 220);
            easydb_en.mainFrame.setTitle(this.label);
            easydb_en.mainFrame.setVisible(true);
            easydb_en.mainFrame.setLocation(400, 100);
        } else if (this.label.equals("Insert data")) {

            easydb_en.mainFrame.setContentPane(new insert_en());
            easydb_en.mainFrame.setSize(500, 170);
            easydb_en.mainFrame.setTitle(this.label);
            easydb_en.mainFrame.setVisible(true);
            easydb_en.mainFrame.setLocation(400, 100);
        } else if (this.label.equals("Update data")) {

            easydb_en.mainFrame.setContentPane(new update());
            easydb_en.mainFrame.setSize(500, 170);
            easydb_en.mainFrame.setTitle(this.label);
            easydb_en.mainFrame.setVisible(true);
            easydb_en.mainFrame.setLocation(400, 100);
        } else if (this.label.equals("Request")) {

            easydb_en.mainFrame.setContentPane(new requete_en());
            easydb_en.mainFrame.setSize(500, 170);
            easydb_en.mainFrame.setTitle(this.label);
            easydb_en.mainFrame.setVisible(true);
            easydb_en.mainFrame.setLocation(400, 100);
        } else if (this.label.equals("Drop database")) {
            easydb_en.mainFrame.setContentPane(new dropdb());
            easydb_en.mainFrame.setSize(500, 160);
            easydb_en.mainFrame.setTitle(this.label);
            easydb_en.mainFrame.setVisible(true);
            easydb_en.mainFrame.setLocation(400, 100);
        } else if (this.label.equals("Drop table")) {

            easydb_en.mainFrame.setContentPane(new drop_table());
            easydb_en.mainFrame.setSize(500, 160);
            easydb_en.mainFrame.setTitle(this.label);
            easydb_en.mainFrame.setVisible(true);
            easydb_en.mainFrame.setLocation(400, 100);
        } else if (this.label.equals("Drop data")) {
            easydb_en.mainFrame.setContentPane(new drop_data_en());
            easydb_en.mainFrame.setSize(500, 170);
            easydb_en.mainFrame.setTitle(this.label);
            easydb_en.mainFrame.setVisible(true);
            easydb_en.mainFrame.setLocation(400, 100);
        } else if (this.label.equals("Add constraint")) {
            easydb_en.mainFrame.setContentPane(new add_constraint_en());
            easydb_en.mainFrame.setSize(500, 170);
            easydb_en.mainFrame.setTitle(this.label);
            easydb_en.mainFrame.setVisible(true);
            easydb_en.mainFrame.setLocation(400, 100);
        } else if (this.label.equals("Drop constraint")) {
            easydb_en.mainFrame.setContentPane(new drop_constraint_en());
            easydb_en.mainFrame.setSize(500, 170);
            easydb_en.mainFrame.setTitle(this.label);
            easydb_en.mainFrame.setVisible(true);
            easydb_en.mainFrame.setLocation(400, 100);
        } else if (this.label.equals("Import database")) {
            easydb_en.mainFrame.setContentPane(new import_db_en());
            easydb_en.mainFrame.setSize(500, 220);
            easydb_en.mainFrame.setTitle(this.label);
            easydb_en.mainFrame.setVisible(true);
            easydb_en.mainFrame.setLocation(400, 100);
        } else if (this.label.equals("Restore database")) {
            easydb_en.mainFrame.setContentPane(new restore_db());
            easydb_en.mainFrame.setSize(500, 160);
            easydb_en.mainFrame.setTitle(this.label);
            easydb_en.mainFrame.setVisible(true);
            easydb_en.mainFrame.setLocation(400, 100);
        } else if (this.label.equals("Remote access")) {
            // The "Remote access" entry opens the server connection settings panel in the same
            // main frame.
            easydb_en.mainFrame.setContentPane(new ServerConfigPanel());
            easydb_en.mainFrame.setSize(500, 160);
            easydb_en.mainFrame.setTitle(this.label);
            easydb_en.mainFrame.setVisible(true);
            easydb_en.mainFrame.setLocation(400, 100);
        }
    }

    public final void mouseClicked(MouseEvent e) {
    }
}
