/*
 * Builds the update window for the rows that menu.select() returns. It makes one header row, then
 * one row of text fields per match, each row ending in an update button. The same values go into
 * an HTML table in tampon/out.html, and menu.writeOds writes the .ods copy. The grid and the
 * Sorties menu then go to menu.showResults, and any exception opens a message frame instead.
 */
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

/**
 * The update's results window (panel.frame): the matching rows, each cell editable, each row with
 * its update button, written into tampon/out.html and tampon/tableur.ods, which its menu opens.
 */
final class UpdateResultsListener implements ActionListener {
    ConditionFormListener menu;

    UpdateResultsListener(ConditionFormListener menu) {
        this.menu = menu;
    }

    public final void actionPerformed(ActionEvent e) {
        try {
            List<String[]> found = menu.select();
            if (found.isEmpty()) {
                return;
            }
            int count = menu.panel.columnCount;
            JPanel grid = new JPanel(new GridLayout(0, count + 1));
            Object[][] cells = new Object[found.size()][count];
            // The HTML grows by concatenation through the loop; the closing tags are only added
            // when the file is written.
            String html = "<html><head><meta charset=\"UTF-8\"></head><body><table border=\"1\">";
            for (int r = -1; r < found.size(); r++) {
                html = html + "<tr>";
                for (int c = 0; c < count; c++) {
                    String value = r < 0 ? menu.panel.rows[c].name : found.get(r)[c];
                    // "&" is replaced before "<" so that the "&lt;" just produced is not escaped
                    // again: "a<b&c" becomes "a&lt;b&amp;c".
                    html = html + "<td>" + value.replace("&", "&amp;").replace("<", "&lt;") + "</td>";
                    if (r < 0) {
                        grid.add(new JLabel(value));
                    } else {
                        JTextField cell = new JTextField(value, 10);
                        // Columns whose row description has file set are shown but cannot be
                        // edited.
                        cell.setEditable(!menu.panel.rows[c].file);
                        cells[r][c] = cell;
                        grid.add(cell);
                    }
                }
                html = html + "</tr>";
                if (r < 0) {
                    grid.add(new JLabel(""));
                } else {
                    JButton updateButton = new CursorButton("Mettre à jour");
                    // UpdateDataListener receives the shared cells array and this row's index r.
                    updateButton.addActionListener(new UpdateDataListener(this, menu.metaData, cells, r));
                    grid.add(updateButton);
                }
            }
            // The bytes are UTF-8, matching the charset declared in the page head.
            Files.write(Paths.get("tampon/out.html"), (html + "</table></body></html>").getBytes(StandardCharsets.UTF_8));
            menu.writeOds(found);
            JMenuBar menuBar = new JMenuBar();
            JMenu outputs = new JMenu("Sorties");
            JMenuItem htmlItem = new JMenuItem("Page HTML");
            htmlItem.addActionListener(new OpenHtmlOutputListener(this));
            JMenuItem odsItem = new JMenuItem("Tableur (.ods)");
            odsItem.addActionListener(new OpenSpreadsheetListener(this));
            outputs.add(htmlItem);
            outputs.add(odsItem);
            menuBar.add(outputs);
            menu.showResults(grid, menuBar, "Mise à jour de données");
        } catch (Exception f) {
            JFrame frame = new MessageFrame();
            frame.setTitle("Mise à jour de données");
            frame.setContentPane(new JScrollPane(new MessagePanel(f.getMessage())));
            frame.setSize(600, 150);
            frame.setLocation(400, 100);
        }
    }
}
