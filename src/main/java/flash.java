import java.awt.Color;
import java.awt.GridLayout;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.Timer;

/**
 * The splash shown while the program starts. After a second LoadingLabelListener shows the
 * loading text; the start closes it with DisposeFrameListener.
 */
public final class flash {

    final JFrame frame = new JFrame();
    final JPanel content = new JPanel(new GridLayout(0, 1));

    public flash() {
        JLabel loadingLabel = new JLabel(" ");
        content.setBackground(Color.white);
        content.add(new JLabel(new ImageIcon("images/logo.png")));
        content.add(new MagentaLabel(this, "Easy Database Manager 1.1"));
        content.add(loadingLabel);
        frame.setUndecorated(true);
        frame.setAlwaysOnTop(true);
        frame.setContentPane(content);
        frame.setSize(500, 200);
        frame.setLocation(300, 200);
        frame.setVisible(true);
        Timer loadingTimer = new Timer(1000, new LoadingLabelListener(this, loadingLabel));
        loadingTimer.setRepeats(false);
        loadingTimer.start();
    }
}
