/*
 * Builds the window of a request's results. It asks menu.select() for the matching rows and lays
 * them out in a grid that starts with a header row. For each row it makes a separate window of
 * editable fields with a delete button. The same rows go into an .xls workbook, and menu.writeOds
 * writes the .ods copy. The grid and an Export menu then go to menu.showResults, and any exception
 * instead opens a message frame showing the exception's message.
 */
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.FileOutputStream;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;

/**
 * The request's results window (panel.frame): the matching rows, each with a button that opens
 * the row in its own window (its cells and a delete button); the rows are written into
 * tampon/tableur.xls and tampon/tableur.ods, which its menu opens.
 */
final class RequestResultsListener implements ActionListener {
    /**
     * The condition form whose select, panel, metaData, writeOds and showResults this listener
     * uses.
     */
    ConditionFormListener menu;

    RequestResultsListener(ConditionFormListener menu) {
        this.menu = menu;
    }

    public final void actionPerformed(ActionEvent e) {
        try {
            List<String[]> found = menu.select();
            // An empty result returns before any file is written or window built, so files from an
            // earlier run stay as they were.
            if (found.isEmpty()) {
                return;
            }
            int count = menu.panel.columnCount;
            ImageIcon icon = new ImageIcon("images/logo.gif");
            // One column per table column plus one for the Open buttons; the header row fills that
            // extra cell with an empty label so the rows stay aligned.
            JPanel grid = new JPanel(new GridLayout(0, count + 1));
            Object[][] cells = new Object[found.size()][count];
            JFrame[] frames = new JFrame[found.size()];
            HSSFWorkbook book = new HSSFWorkbook();
            book.createSheet("Request");
            // Starting at -1 makes the first pass the header of column names; sheet row r + 1 puts
            // the header at row 0, so 3 matches fill sheet rows 0 to 3.
            for (int r = -1; r < found.size(); r++) {
                HSSFRow line = book.getSheetAt(0).createRow(r + 1);
                JPanel rowPanel = new JPanel(new GridLayout(0, 2));
                for (int c = 0; c < count; c++) {
                    String value = r < 0 ? menu.panel.rows[c].name : found.get(r)[c];
                    line.createCell(c).setCellValue(value);
                    grid.add(new JLabel(value));
                    if (r >= 0) {
                        // Only data rows get fields; cells[r] holds the row's text fields, which
                        // DeleteDataListener receives through the whole cells array.
                        cells[r][c] = new JTextField(value, 20);
                        rowPanel.add(new JLabel(menu.panel.rows[c].name));
                        rowPanel.add((JTextField) cells[r][c]);
                    }
                }
                if (r < 0) {
                    grid.add(new JLabel(""));
                } else {
                    JButton deleteButton = new CursorButton("Delete");
                    // The listener gets the frames array itself, so it sees frames[r], which is
                    // assigned just after this line.
                    deleteButton.addActionListener(new DeleteDataListener(this, menu.metaData, cells, r, frames));
                    rowPanel.add(deleteButton);
                    frames[r] = new JFrame("Row " + (r + 1));
                    frames[r].setIconImage(icon.getImage());
                    frames[r].setContentPane(new JScrollPane(rowPanel));
                    // Height grows 30 pixels per column, plus two more steps, and is capped at
                    // 600: 5 columns give 210, 25 give 600.
                    frames[r].setSize(500, Math.min(600, (count + 2) * 30));
                    frames[r].setLocation(300, 150);
                    JButton openButton = new CursorButton("Open");
                    openButton.addActionListener(new OpenRowListener(frames[r]));
                    grid.add(openButton);
                }
            }
            // A failure while writing jumps to the catch, so neither the .ods copy nor the results
            // window is made.
            FileOutputStream out = new FileOutputStream("tampon/tableur.xls");
            book.write(out);
            out.close();
            book.close();
            menu.writeOds(found);
            JMenuBar menuBar = new JMenuBar();
            JMenu export = new JMenu("Export");
            JMenuItem excelItem = new JMenuItem("Excel (.xls)");
            excelItem.addActionListener(new OpenExcelListener(this));
            JMenuItem odsItem = new JMenuItem("OpenDocument (.ods)");
            odsItem.addActionListener(new OpenOdsListener(this));
            export.add(excelItem);
            export.add(odsItem);
            menuBar.add(export);
            menu.showResults(grid, menuBar, "Request result");
        } catch (Exception f) {
            JFrame frame = new MessageFrame();
            frame.setTitle("Request");
            frame.setContentPane(new JScrollPane(new MessagePanel(f.getMessage())));
            frame.setSize(600, 150);
            frame.setLocation(400, 100);
        }
    }
}
