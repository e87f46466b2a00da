import javax.swing.JFrame;

/******************************************************************************
 * Fenêtre visible de taille fixe servant à afficher un message
 *
 *
 *******************************************************************************/
public final class MessageFrame extends JFrame{

    public MessageFrame() {
        setVisible(true);
        setSize(500, 100);
    }
}
