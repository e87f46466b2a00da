import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.sql.ResultSetMetaData;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Chooses the database and the table of an insert. The next button (InsertForm) builds the form
 * into container; InsertDataListener and ResetPanelListener reach these fields through it.
 */
public final class InsertPanel extends JPanel {
	//nombre de colonnes de la table et leurs métadonnées
	int columnCount;
	ResultSetMetaData metaData;
	//panneau du formulaire de saisie
	JPanel container;
	//listes déroulantes des bases et des tables; l'élément 0 des bases est un tiret
	JComboBox databaseBox, tableBox;
	//un champ par colonne
	JTextField[] fields;
	//chaînes construites par InsertDataListener
	String values = "", generated, valueList;
	//listes des dates et des heures, à l'indice de leur colonne
	JComboBox[] yearBoxes, monthBoxes, dayBoxes, hourBoxes, minuteBoxes, secondBoxes;
	//écran propriétaire, que ResetPanelListener reprend
	final insert_en tableName;

	public InsertPanel(insert_en tableName) {
		this.tableName = tableName;
		JPanel mainPanel = new JPanel(new GridLayout(0, 1));
		container = new JPanel();
		JLabel databaseLabel = new JLabel("Choose database");
		databaseLabel.setFont(new Font("myfont", Font.BOLD, 10));
		JLabel tableLabel = new JLabel("Choose table");
		tableLabel.setFont(new Font("myfont", Font.BOLD, 10));
		JButton nextButton = new CursorButton("Next");
		nextButton.setFont(new Font("myfont", Font.BOLD, 10));
		tableBox = new JComboBox();
		databaseBox = new JComboBox();
		DbConfig.fillDatabases(databaseBox);
		JPanel databasePanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		Box databaseRow = Box.createHorizontalBox();
		databaseRow.setBorder(BorderFactory.createEtchedBorder());
		databaseRow.add(Box.createHorizontalGlue());
		databaseRow.add(databaseLabel);
		databaseRow.add(databaseBox);
		databasePanel.add(databaseRow);
		mainPanel.add(databasePanel);

		JPanel tablePanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		Box tableRow = Box.createHorizontalBox();
		tableRow.setBorder(BorderFactory.createEtchedBorder());
		tableRow.add(Box.createHorizontalGlue());
		tableRow.add(tableLabel);
		tableRow.add(tableBox);
		tablePanel.add(tableRow);
		mainPanel.add(tablePanel);

		JPanel nextPanel = new JPanel(new FlowLayout(FlowLayout.CENTER));
		Box nextRow = Box.createHorizontalBox();
		nextRow.setBorder(BorderFactory.createEtchedBorder());
		nextRow.add(Box.createHorizontalGlue());
		nextRow.add(nextButton);
		nextPanel.add(nextRow);
		mainPanel.add(nextPanel);
		add(mainPanel);

		databaseBox.addActionListener(new InsertTableListListener(this));
		nextButton.addActionListener(new InsertForm(this));
	}
}
