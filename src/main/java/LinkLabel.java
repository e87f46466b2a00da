/*
 * Shows a label styled as a blue link that opens its stored address through the Windows shell when
 * pressed. On hover it shows a red raised bevel and a hand cursor; on exit it returns to a plain
 * border. A press lowers the bevel, sets a wait cursor and runs "cmd /c start" with the address;
 * the release restores the default cursor. Launch failures appear in an always-on-top frame,
 * except index errors, which are ignored.
 */
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.EmptyBorder;

/******************************************************************************
 *Cette classe définit un lien hypertext.
 *Quand le lien est pressé, l'adresse associée est ouverte par le système
 *
 *
 *******************************************************************************/
public final class LinkLabel extends JLabel implements MouseListener {

    private String address;

    public LinkLabel(String labelText, String site) {

        super(labelText);
        address = site;
        // The constructor's empty border has zero insets, while mouseExited sets 2-pixel ones, so
        // the label gains a small margin after the first hover.
        this.setBorder(BorderFactory.createEmptyBorder());
        this.setFont(new Font("myfont", Font.BOLD, 12));
        this.setForeground(Color.blue);
        this.addMouseListener(this);
    }

    public final void mouseExited(MouseEvent e) {
        this.setBorder(new EmptyBorder(2, 2, 2, 2));
    }

    public final void mouseEntered(MouseEvent e) {
        this.setBorder(new BevelBorder(BevelBorder.RAISED, Color.red, Color.red));
        this.setCursor(new Cursor(Cursor.HAND_CURSOR));
    }

    public final void mouseReleased(MouseEvent e) {
        setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }

    public final void mousePressed(MouseEvent e) {
        setBorder(new BevelBorder(BevelBorder.LOWERED));
        setCursor(new Cursor(Cursor.WAIT_CURSOR));
        Runtime runtime = Runtime.getRuntime();
        try {
            // exec returns without waiting for the command; start hands the address to its default
            // handler, which needs cmd.exe to be present.
            runtime.exec("cmd /c start " + address);
        } catch (OutOfMemoryError exe) {
            JFrame frameErr = new JFrame();
            frameErr.setVisible(true);
            frameErr.setAlwaysOnTop(true);
            frameErr.setContentPane(new JScrollPane(new MessagePanel("Mémoire java insuffisante")));
            frameErr.setSize(600, 150);
            frameErr.setLocation(400, 100);

        } catch (IndexOutOfBoundsException internet) {
        } catch (Exception exe) {
            // MessageFrame already shows itself at 500x100; the size set below replaces that with
            // 600x150.
            JFrame frameErr = new MessageFrame();
            frameErr.setTitle("Resultat de la requête");
            frameErr.setVisible(true);
            frameErr.setAlwaysOnTop(true);
            frameErr.setContentPane(new JScrollPane(new MessagePanel(exe.getMessage())));
            frameErr.setSize(600, 150);
            frameErr.setLocation(400, 100);
        }

    }

    public final void mouseClicked(MouseEvent e) {
    }
}
