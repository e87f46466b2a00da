import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

/**
 * Next button of the insert panel: builds in panel.container one input per column of the chosen
 * table, then the insert and back buttons, and shows it in the form window.
 */
final class InsertForm implements ActionListener {
	final InsertPanel panel;

	InsertForm(InsertPanel panel) {
		this.panel = panel;
	}

	public final void actionPerformed(ActionEvent e) {
		if (panel.databaseBox.getSelectedItem().toString().startsWith("--")) {
			new MessageFrame2("Error!!!", "Please choose a database");
		} else if (panel.tableBox.getItemCount() == 0) {
			new MessageFrame2("Error!!!", "Sorry, there is no table in this database");
		} else {
			String[] database = panel.databaseBox.getSelectedItem().toString().split(" ");
			String[] table = panel.tableBox.getSelectedItem().toString().split(" ");
			try {
				// The connection stays open: the metadata reads the column types through it.
				easydb_en.connection = DbConfig.connect(database[1], DbConfig.host, DbConfig.port);
				panel.metaData = easydb_en.connection.createStatement().executeQuery("select * from " + DbConfig.quote(table[1]) + " limit 0").getMetaData();
				panel.columnCount = panel.metaData.getColumnCount();
				panel.fields = new JTextField[panel.columnCount];
				panel.yearBoxes = new JComboBox[panel.columnCount];
				panel.monthBoxes = new JComboBox[panel.columnCount];
				panel.dayBoxes = new JComboBox[panel.columnCount];
				panel.hourBoxes = new JComboBox[panel.columnCount];
				panel.minuteBoxes = new JComboBox[panel.columnCount];
				panel.secondBoxes = new JComboBox[panel.columnCount];
				// one row per column, kept at its height inside the container
				JPanel form = new JPanel(new GridLayout(0, 1));
				for (int i = 0; i < panel.columnCount; i++) {
					String name = panel.metaData.getColumnLabel(i + 1);
					String type = panel.metaData.getColumnTypeName(i + 1);
					// Every column gets a field, since InsertDataListener reads and clears them all.
					panel.fields[i] = new JTextField(30);
					JPanel row = new JPanel(new FlowLayout(FlowLayout.LEFT));
					JLabel label = new JLabel(name + " (" + type + ")");
					label.setFont(new Font("myfont", Font.BOLD, 10));
					row.add(label);
					if (type.equals("date") || type.equals("timestamp")) {
						panel.yearBoxes[i] = list("yyyy", 1900, 2100);
						panel.monthBoxes[i] = list("mm", 1, 12);
						panel.dayBoxes[i] = list("dd", 1, 31);
						row.add(panel.yearBoxes[i]);
						row.add(panel.monthBoxes[i]);
						row.add(panel.dayBoxes[i]);
					}
					if (type.equals("time") || type.equals("timestamp")) {
						panel.hourBoxes[i] = list("hh", 0, 23);
						panel.minuteBoxes[i] = list("mm", 0, 59);
						panel.secondBoxes[i] = list("ss", 0, 59);
						row.add(panel.hourBoxes[i]);
						row.add(panel.minuteBoxes[i]);
						row.add(panel.secondBoxes[i]);
					}
					if (type.equals("int8") && i + 1 < panel.columnCount && panel.metaData.getColumnLabel(i + 2).equals(name + "_extension")) {
						// A file column: InsertDataListener binds the extension column itself.
						row.add(panel.fields[i]);
						row.add(new BrowseButton(panel.fields[i]));
						i++;
						panel.fields[i] = new JTextField();
					} else if (row.getComponentCount() == 1) {
						// text, numeric and every other type
						row.add(panel.fields[i]);
					}
					form.add(row);
				}
				JButton insertButton = new CursorButton("Insert");
				insertButton.setFont(new Font("myfont", Font.BOLD, 10));
				JButton backButton = new CursorButton("Back");
				backButton.setFont(new Font("myfont", Font.BOLD, 10));
				JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER));
				buttonPanel.add(backButton);
				buttonPanel.add(insertButton);
				form.add(buttonPanel);
				panel.container.add(form);
				insertButton.addActionListener(new InsertDataListener(this));
				backButton.addActionListener(new ResetPanelListener(this));
				easydb_en.mainFrame.setContentPane(new JScrollPane(panel.container));
				easydb_en.mainFrame.setSize(900, 600);
				easydb_en.mainFrame.setLocation(200, 100);
			} catch (Exception exception) {
				JFrame q = new JFrame();
				q.setIconImage(new ImageIcon("images/logo.gif").getImage());
				q.setVisible(true);
				q.setTitle("Result insert data");
				q.setContentPane(new JScrollPane(new MessagePanel(exception.getMessage())));
				q.setSize(900, 160);
				q.setLocation(200, 100);
			}
		}
	}

	/**
	 * A combo whose first item is the heading, then the numbers from..to on two digits or more.
	 */
	private static JComboBox list(String heading, int from, int to) {
		JComboBox box = new JComboBox();
		box.addItem(heading);
		for (int i = from; i <= to; i++) {
			box.addItem(String.format("%02d", i));
		}
		return box;
	}
}
