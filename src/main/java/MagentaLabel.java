import java.awt.Color;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JLabel;

public final class MagentaLabel extends JLabel 
{
    public MagentaLabel(flash dialog, String text) {
        super(text);
        this.setBorder(BorderFactory.createEmptyBorder());
        // An unknown family name falls back to a default.
        this.setFont(new Font("myfont", Font.BOLD, 25));
        this.setForeground(Color.magenta);
    }
}
