/*
 * Deletes one row shown in a results window by building a parameterized DELETE from that row's
 * text fields. Each instance is tied to one row index, the row's cell components and the column
 * metadata. The table, the database and the column count are read through owner.menu.panel at the
 * moment of the click. A PostgreSQL connection is opened for this one statement, the outcome
 * appears in a new message window, and the row's frame is closed after a success or an SQL
 * failure.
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

final class DeleteDataListener implements ActionListener {
    
   private ResultSetMetaData metaData;
   /**
    * For every column that is kept, cells[row][i] must be a JTextField, because its text is cast
    * and read as the value to match.
    */
   private Object[][] cells;
   private int row;
   /**
    * Indexed by row, so frames[row] is the window closed once the delete has been tried.
    */
   private JFrame[] frames;
   private RequestResultsListener owner;
    
   DeleteDataListener(RequestResultsListener owner,ResultSetMetaData metaData,Object[][] cells,int row,JFrame[] frames){
        
       this.owner = owner;
	   this.metaData = metaData;
	   this.cells = cells;
	   this.row = row;
	   this.frames = frames;
	   
	}
    
      public final void actionPerformed(ActionEvent e){
          
          // the connection opened here, closed when the delete ends
          Connection connection = null;
	  	  try{
          
          String whereClause = "where ";
          String whereBuilder = null;
          List<String> whereValues = new ArrayList<String>();
          
	      // "extension" and int8 columns are left out of the WHERE clause
	      for(int i=0;i<this.owner.menu.panel.columnCount;i++){
                 // Metadata columns count from 1 while cells counts from 0, hence i+1 here and i
                 // for the field.
                 if(!metaData.getColumnLabel(i+1).endsWith("extension")){
				     if(!metaData.getColumnTypeName(i+1).equals("int8")){
                         // Example: columns id (int8), name and phone_extension build "where name
                         // = ? AND " with one value, the text of the name field.
                         whereBuilder = whereClause + metaData.getColumnLabel(i+1) + " = ?" + " AND ";
                         whereValues.add(((JTextField)cells[this.row][i]).getText());
                         whereClause = whereBuilder;      
                     }    
			  }     
		  }
	  
	      // With no included column no condition can single the row out, so nothing is deleted.
	      if(!whereClause.equals("where ")){
              // Cuts the last five characters, exactly the trailing " AND ", leaving for example
              // "where name = ?".
              whereClause = whereClause.substring(0,whereClause.length()-5);	
		  }else{
          	   new MessageFrame2("Erreur!!!", "Aucune colonne ne permet de retrouver cette ligne");
          	   return;
		  }
    
    	  String selectedTable = this.owner.menu.panel.tableCombo.getSelectedItem().toString(); 
		  // Only the second space-separated token is used as the table name, and the same holds
		  // for the database below. An item with no space, such as the dashed placeholder, throws
		  // ArrayIndexOutOfBoundsException, which lands in the empty IndexOutOfBoundsException
		  // handler, so nothing is shown.
		  String[] parts_of_table_selected =  selectedTable.split(" ");
    	  String selectedDatabase = this.owner.menu.panel.databaseCombo.getSelectedItem().toString();
		  String[] parts_of_database_selected =  selectedDatabase.split(" ");
    
    	  Class.forName("org.postgresql.Driver");
          // The host goes in square brackets, the JDBC URL form that also admits an IPv6 literal.
          String url = "jdbc:postgresql://" +
                  "[" +
                  DbConfig.host +
                  "]:" +
                  DbConfig.port +
                  "/" +
                  parts_of_database_selected[1];
          // The shared easydb.connection points at this same connection and still refers to it
          // after the finally block closes it.
          easydb.connection = connection = DriverManager.getConnection(url,DbConfig.user,DbConfig.password);
    
    	  PreparedStatement statement = easydb.connection.prepareStatement("delete from " + parts_of_table_selected[1] + " " + whereClause);
    	  for(int i=0;i<whereValues.size();i++){
    	      // With Types.OTHER the PostgreSQL driver sends each text with no fixed type, so the
    	      // server infers the parameter's type from the column it is compared with.
    	      statement.setObject(i+1, whereValues.get(i), Types.OTHER);
    	  }
    	  statement.execute();
    	  // The owning form's frame is closed before the result window opens.
    	  this.owner.menu.panel.frame.dispose();    	
    	
		  JFrame frame = new MessageFrame();
    	  frame.setTitle("résultat de suppression de données");
          frame.setVisible(true);
          frame.setContentPane(new JScrollPane(new MessagePanel("Les données ont été supprimées")));
          frame.setSize(600,150);
          frame.setLocation(400,100);	
		  
		  frames[this.row].dispose(); 
       }catch(SQLException f){
    	   JFrame frame = new MessageFrame();
    	   frame.setTitle("résultat de suppression de données");
		   frame.setVisible(true);
		   frame.setAlwaysOnTop(true);
           frame.setContentPane(new JScrollPane(new MessagePanel(f.getMessage())));
           frame.setSize(600,150);
           frame.setLocation(400,100);
		   
		   // On an SQL failure the row's window is closed as well, unlike in the driver and memory
		   // cases below.
		   frames[this.row].dispose();
		   
	   }catch(ClassNotFoundException g){
		   JFrame frame = new JFrame();
    	   frame.setVisible(true);
		   frame.setAlwaysOnTop(true);	
           frame.setTitle("Résultat de suppression de données");
    	   frame.setContentPane(new JScrollPane(new MessagePanel(g.getMessage())));
    	   frame.setSize(600,150);
           frame.setLocation(400,100);
	   }catch(OutOfMemoryError f){
		    JFrame frame = new JFrame();
			frame.setVisible(true);
			frame.setAlwaysOnTop(true);
		    frame.setContentPane(new JScrollPane(new MessagePanel("Mémoire java insuffisante")));
		    frame.setSize(600,150);
		    frame.setLocation(400,100);
		}catch(IndexOutOfBoundsException f){
		}finally{
		    // Runs on every exit except the early return above, which happens before any
		    // connection exists; a failure while closing is ignored.
		    try{
		        if(connection != null) connection.close();
		    }catch(SQLException f){
		    }
		}
	  
    }
    
}
