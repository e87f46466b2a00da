/*
 * Writes the edited values of one results row back to its table with a parameterized UPDATE. The
 * SET clause is built from that row's text fields and stored in the shared setBuilder and
 * setClause fields of window.menu.panel. The WHERE part is taken unchanged from that panel's
 * whereClause, and the table, database and column count come from the same panel. A PostgreSQL
 * connection is opened for this one statement, the outcome appears in a new message window, and
 * the form's frame is closed on success.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

final class UpdateDataListener implements ActionListener {
    
private ResultSetMetaData metaData;
/**
 * For every column that is kept, cells[row][i] must be a JTextField, because its text becomes the
 * new value.
 */
private Object[][] cells;
private int row;
private UpdateResultsListener window;

    UpdateDataListener(UpdateResultsListener window,ResultSetMetaData metaData,Object[][] cells,int row){
        
        this.window = window;
		this.metaData = metaData;
		this.cells = cells;
		this.row = row;
		
    }
    
    public final void actionPerformed(ActionEvent e){
	 
        // the connection opened here, closed when the update ends
        Connection connection = null;
        try{
		   // Both shared fields are reset first, so text from an earlier click never carries into
		   // this statement.
		   window.menu.panel.setClause = "";
	       window.menu.panel.setBuilder = "";
	       List<String> setValues = new ArrayList<String>();
	       	
		   // int8 and "extension" columns are left out of the SET clause
		   for(int i=0;i<window.menu.panel.columnCount;i++){
	     	   if(!metaData.getColumnTypeName(i+1).equals("int8")){
			      // This test reads the column name, while the SET entry below uses the column
			      // label.
			      if(!metaData.getColumnName(i+1).endsWith("extension")){
			  	     // Example: columns id (int8), name and city build "name = ?,city = ?," with
			  	     // the two fields' texts as values.
			  	     window.menu.panel.setBuilder = window.menu.panel.setBuilder + metaData.getColumnLabel(i+1) + " = ?" + ",";
			  	     setValues.add(((JTextField)cells[this.row][i]).getText());
			      }
			   }
	       }

		   if(!window.menu.panel.setBuilder.equals("")){
	           // Cuts the trailing comma, giving "name = ?,city = ?".
	           window.menu.panel.setClause = window.menu.panel.setBuilder.substring(0,window.menu.panel.setBuilder.length()-1);
		   }else{
	           // With no column kept, nothing follows set in the statement; the server rejects it
	           // and the SQLException handler reports the error.
	           window.menu.panel.setClause = "";
		   }			
		   String selectedTable = window.menu.panel.tableCombo.getSelectedItem().toString(); 
		   
		   // The second space-separated token is taken as the name, as for the database below. An
		   // item with no space ends in the silent IndexOutOfBoundsException handler.
		   String[] parts_of_table_selected =  selectedTable.split(" ");
		   String selectedDatabase = window.menu.panel.databaseCombo.getSelectedItem().toString();
		   String[] parts_of_database_selected =  selectedDatabase.split(" ");
	 	   
		   Class.forName("org.postgresql.Driver");
	       String url = "jdbc:postgresql://" +
                "[" +
                DbConfig.host +
                "]:" +
                DbConfig.port +
                "/" +
                parts_of_database_selected[1];
	       // easydb_en.connection is set to this same connection and still refers to it after the
	       // finally block closes it.
	       easydb_en.connection = connection = DriverManager.getConnection(url,DbConfig.user,DbConfig.password);
	       
		   PreparedStatement statement = easydb_en.connection.prepareStatement("update " + parts_of_table_selected[1] + " set " + window.menu.panel.setClause + " " + window.menu.panel.whereClause);
		   for(int i=0;i<setValues.size();i++){
		       // Only the SET placeholders are bound, counting from 1, so any ? inside whereClause
		       // would stay unbound. Types.OTHER lets the server infer each value's type from its
		       // column.
		       statement.setObject(i+1, setValues.get(i), Types.OTHER);
		   }
    	   statement.execute();
    	   
		   // The form's frame is closed only on success; after a failure it stays open.
		   window.menu.panel.frame.dispose();    	 
		   
           JFrame frame = new MessageFrame();
    	   frame.setTitle("Result update data");
    	   frame.setContentPane(new JScrollPane(new MessagePanel("The data have been updated")));
    	   frame.setSize(600,150);
    	   frame.setLocation(400,100);
    	   frame.setVisible(true);
	    }catch(SQLException f){
    	       JFrame frame = new MessageFrame();
    		   frame.setTitle("Result update data");
		       frame.setVisible(true);
			   frame.setAlwaysOnTop(true);
		       frame.setContentPane(new JScrollPane(new MessagePanel(f.getMessage())));
		       frame.setSize(600,150);
		       frame.setLocation(400,100);
	    }catch(OutOfMemoryError f){
		    JFrame frame = new JFrame();
			frame.setVisible(true);
			frame.setAlwaysOnTop(true);
		    frame.setContentPane(new JScrollPane(new MessagePanel("Insufficient java memory")));
		    frame.setSize(600,150);
		    frame.setLocation(400,100);
    	}catch(IndexOutOfBoundsException f){
    	}catch(ClassNotFoundException g){
    	    JFrame frame = new JFrame();
    		frame.setVisible(true);
    		frame.setAlwaysOnTop(true);
            frame.setTitle("Result update data");
    	    frame.setContentPane(new JScrollPane(new MessagePanel(g.getMessage())));
    	    frame.setSize(600,150);
    	    frame.setLocation(400,100);
	    }finally{
	        try{
	            // Runs on every exit; a failure while closing is ignored.
	            if(connection != null) connection.close();
	        }catch(SQLException f){
	        }
	    }
	    
    }
    
}
