/*
 * Wraps a CreateTableForm, which receives this panel, in a JPanel. main shows the panel alone in a
 * 900x220 scrolling window that ends the JVM when closed.
 */
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class create_table extends JPanel {
        public create_table(){
        // add sub-panel with table creation elements
		add(new CreateTableForm(this));
	}

	public static void main(String[] args) {
        JFrame jframe = new JFrame();
        JScrollPane scrollPane = new JScrollPane(new create_table());
		jframe.setContentPane(scrollPane);
        jframe.setSize(900,220);
        jframe.setVisible(true);
		jframe.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);       
    }
}
