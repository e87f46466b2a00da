/**
 * The table creation form in English words.
 */
public class CreateTableEnForm extends CreateTableForm {
    /**
     * Passes the English words in the order that CreateTableForm.words documents; the owner
     * argument is not kept.
     */
    public CreateTableEnForm(create_table_en owner) {
        super(new String[]{"Choose database", "Table name", "Column", "Add column", "Create table", "Error!!!", "Please choose a database", "Please enter the table name", "The table ", " has been created", "Create table result", "file"});
    }
}
