/*
 * Wraps a CreateTableEnForm, which receives this panel, in a JPanel. main displays it alone in a
 * 900x220 scrolling window that exits the JVM on close.
 */
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class create_table_en extends JPanel {
        public create_table_en(){
        // add sub-panel with table creation elements
		add(new CreateTableEnForm(this));
	}

	public static void main(String[] args) {
        JFrame jframe = new JFrame();
        JScrollPane scrollPane = new JScrollPane(new create_table_en());
		jframe.setContentPane(scrollPane);
        jframe.setSize(900,220);
        jframe.setVisible(true);
		jframe.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);       
    }
}
