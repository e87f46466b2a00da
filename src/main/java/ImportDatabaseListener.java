/*
 * Imports a SQL file into a PostgreSQL database when the import dialog fires an action. It checks
 * the dialog's path, mode and name fields, runs createdb if a new database was chosen, and then
 * runs psql with the file as its input. It reads psql's stderr to decide whether to show that text
 * or a success message. On the success path it also walks each table's column list and calls
 * DbConfig.adjustInt8Column for some int8 entries.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;

import javax.swing.JFrame;
import javax.swing.JScrollPane;

final class ImportDatabaseListener implements ActionListener 
{
    private import_db_en importDialog;
    
    ImportDatabaseListener(import_db_en importDialog) {
        this.importDialog = importDialog;
    }

    /**
     * Runs psql against DbConfig's server with -e, reading the chosen file as stdin and writing
     * stdout to tampon/out. Stderr stays piped for the caller. Relative paths resolve against the
     * working directory.
     */
    private Process startPsql(String dbName) throws IOException {
        ProcessBuilder builder = new ProcessBuilder("pgsql/bin/psql", "-h", DbConfig.host, "-p", DbConfig.port, "-U", DbConfig.user, "-e", dbName);
        builder.redirectInput(new File(this.importDialog.pathField.getText()));
        builder.redirectOutput(new File("tampon/out"));
        return builder.start();
    }

    public final void actionPerformed(ActionEvent e) {
        // The checks run in order and stop at the first one that fails, each opening its own
        // message window; a missing mode is reported before a missing new name.
        if (this.importDialog.pathField.getText().equals("")) {
            new MessageFrame2("Error!!!", "Please enter the path of imported database");
        } else if (!this.importDialog.newDbOption.isSelected() && !this.importDialog.existingDbOption.isSelected()) {
            new MessageFrame2("Error!!!", "Please choose the import mode");
        } else if (this.importDialog.newDbOption.isSelected() && this.importDialog.newDbNameField.getText().equals("")) {
            new MessageFrame2("error!!!", "Please enter the new database name");
        } else {
            Process process = null;
            Runtime runtime = Runtime.getRuntime();
            String output = "";
            BufferedReader reader = null;
            String includeCommand = "\\i" + this.importDialog.pathField.getText();
            String dbName;
            // Both commands use the name after it goes through import_db_en.toDbName, whether it
            // was typed or picked from the combo.
            if (this.importDialog.newDbOption.isSelected()) {
                dbName = import_db_en.toDbName(this.importDialog.newDbNameField.getText());
            } else {
                dbName = import_db_en.toDbName(this.importDialog.existingDbCombo.getSelectedItem().toString());
            }

            try {
                if (this.importDialog.newDbOption.isSelected()) {
                    // waitFor blocks until createdb exits, so psql connects only after the create
                    // step has run; createdb's exit code and output are not read.
                    process = new ProcessBuilder("pgsql/bin/createdb", "-h", DbConfig.host, "-p", DbConfig.port, "-U", DbConfig.user, dbName).start();
                    process.waitFor();
                    process = this.startPsql(dbName);
                } else if (this.importDialog.existingDbOption.isSelected()) {
                    process = this.startPsql(dbName);
                }

                // Only stderr is read here because stdout already goes to tampon/out; readLine
                // returns null only at end of stream, so this loop waits for psql to close its
                // error stream.
                reader = new BufferedReader(new InputStreamReader(process.getErrorStream()));
                String line;
                do {
                    line = reader.readLine();
                    output = output + line;
                } while(line != null);
                reader.close();
                // the loop also appends the final null as "null", which is cut off here
                output = output.substring(0, output.length() - 4);
                // Non-empty stderr becomes the shown result unless it contains the "existe déjà"
                // text; stderr that held nothing reads as "null", which the trim above reduces to
                // "", and that takes the success branch.
                if (!output.equals("") && !output.contains("existe déjà")) {
                    // Both result branches replace the shared tree panel's contents with a new
                    // tree instance.
                    easydb_en.treePanel.removeAll();
                    easydb_en.treePanel.add(new tree());
                    JFrame resultFrame = new JFrame();
                    resultFrame.setIconImage(this.importDialog.icon.getImage());
                    resultFrame.setVisible(true);
                    resultFrame.setTitle("Result import database");
                    resultFrame.setContentPane(new JScrollPane(new MessagePanel(output)));
                    resultFrame.setSize(900, 190);
                    resultFrame.setLocation(200, 100);
                } else {
                    easydb_en.treePanel.removeAll();
                    easydb_en.treePanel.add(new tree());
                    JFrame resultFrame = new JFrame();
                    resultFrame.setIconImage(this.importDialog.icon.getImage());
                    resultFrame.setVisible(true);
                    resultFrame.setTitle("Result import database");
                    // The success text names the dialog's selected file name, not dbName.
                    resultFrame.setContentPane(new JScrollPane(new MessagePanel("The database " + this.importDialog.database.selectedFileName + " has been imported")));
                    resultFrame.setSize(900, 190);
                    resultFrame.setLocation(200, 100);
                    // The table count is taken once, but the table list and column lists are
                    // fetched again from DbConfig for every index.
                    int tableCount = DbConfig.listTables(dbName, DbConfig.host, DbConfig.port).size();

                    for(int tableIndex = 0; tableIndex < tableCount; ++tableIndex) {
                        String tableName = DbConfig.listTables(dbName, DbConfig.host, DbConfig.port).toArray()[tableIndex].toString();
                        int entryCount = DbConfig.getColumns(dbName, tableName).size();

                        for(int entryIndex = 0; entryIndex < entryCount; ++entryIndex) {
                            // An int8 entry that is not last adjusts the entry before it unless
                            // the next entry ends with "_extension": [a, int8, b] adjusts a, while
                            // [a, int8, b_extension] adjusts nothing; an int8 at position 0 reads
                            // index -1 and lands in the index-error handler, which shows nothing.
                            if (DbConfig.getColumns(dbName, tableName).toArray()[entryIndex].toString().equals("int8") && entryIndex < entryCount - 1) {
                                if (!DbConfig.getColumns(dbName, tableName).toArray()[entryIndex + 1].toString().endsWith("_extension")) {
                                    DbConfig.adjustInt8Column(dbName, tableName, DbConfig.getColumns(dbName, tableName).toArray()[entryIndex - 1].toString());
                                }
                            } else if (entryIndex == entryCount - 1 && DbConfig.getColumns(dbName, tableName).toArray()[entryCount - 1].toString().equals("int8")) {
                                // A trailing int8 entry always adjusts its predecessor, since
                                // there is no following entry to test.
                                DbConfig.adjustInt8Column(dbName, tableName, DbConfig.getColumns(dbName, tableName).toArray()[entryIndex - 1].toString());
                            }
                        }
                    }
                }
            } catch (OutOfMemoryError outOfMemory) {
                // Running out of memory while the output is collected shows a short message window
                // but leaves the tree panel as it was.
                JFrame errorFrame = new JFrame();
                errorFrame.setIconImage(this.importDialog.icon.getImage());
                errorFrame.setVisible(true);
                errorFrame.setContentPane(new JScrollPane(new MessagePanel("Insufficient java memory")));
                errorFrame.setSize(900, 190);
                errorFrame.setLocation(200, 100);
            } catch (IndexOutOfBoundsException indexError) {
                // silently ignored
            } catch (Exception ex) {
                // Any other exception, such as an IOException when a process cannot start,
                // rebuilds the tree and shows the exception's message as the import result.
                easydb_en.treePanel.removeAll();
                easydb_en.treePanel.add(new tree());
                JFrame errorFrame = new JFrame();
                errorFrame.setIconImage(this.importDialog.icon.getImage());
                errorFrame.setVisible(true);
                errorFrame.setTitle("Result import database");
                errorFrame.setContentPane(new JScrollPane(new MessagePanel(ex.getMessage())));
                errorFrame.setSize(900, 190);
                errorFrame.setLocation(200, 100);
            }

        }
    }
}
