/*
 * Handles the insert action of the insert form: it opens a PostgreSQL connection to the chosen
 * database, prepares an INSERT on the chosen table and binds each column from the form by the type
 * name reported in the panel's metadata. Text and numeric values come from text fields, dates and
 * times from the per-column year-to-second combo boxes, and an int8 column takes a file path whose
 * content is uploaded as a large object, binding its oid there and the file extension in the next
 * column. Parse and file errors show a message window and the loop moves on. The statement then
 * runs once, a result window appears and the text fields are cleared.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Date;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JScrollPane;

import org.postgresql.PGConnection;
import org.postgresql.largeobject.LargeObject;
import org.postgresql.largeobject.LargeObjectManager;

final class InsertDataListener implements ActionListener{
	/**
	 * The form whose panel supplies the input components, the column metadata and the selected
	 * database and table.
	 */
	private InsertForm holder;
	InsertDataListener(InsertForm holder) {
		this.holder=holder;
	}
	public final void actionPerformed(ActionEvent e){
		for(int i=0;i<holder.panel.columnCount;i++){
			holder.panel.values+="'"+holder.panel.fields[i].getText()+"'"+","; 
		}
		String database=holder.panel.databaseBox.getSelectedItem().toString();
		// The selected item must hold at least two space-separated tokens, and the second is used
		// as the database name, so "db shop" connects to shop; an item without a space makes
		// dbase[1] throw inside the try below, which the IndexOutOfBoundsException handler
		// catches.
		String[] dbase=database.split(" ");
		String table=holder.panel.tableBox.getSelectedItem().toString();
		// The table name is taken the same way, as the second token of the selected item.
		String[] tab=table.split(" ");
		// The list built here becomes the VALUES clause of the prepared statement, so its
		// parameters must line up with the one-based indices bound in the loop below.
		holder.panel.generated=insert_en.buildPlaceholders(holder.panel.columnCount);
		// drop the trailing separator
		holder.panel.valueList=holder.panel.generated.substring(0,holder.panel.generated.length()-2);
		// the connection opened here; closing it when the insert ends also closes the statement
		// and rolls back a large object left uncommitted
		Connection connection=null;
		try{
		    Class.forName("org.postgresql.Driver");
		    // The host is wrapped in square brackets, the JDBC URL form that also accepts an IPv6
		    // literal address.
		    String url="jdbc:postgresql://["+DbConfig.host+"]:"+DbConfig.port+"/"+dbase[1];
		    // The connection is kept in the shared easydb_en field, which the rest of this method
		    // uses, and in a local that the finally block closes, so after the method returns the
		    // shared field still refers to the closed connection.
		    easydb_en.connection=connection=DriverManager.getConnection(url,DbConfig.user,DbConfig.password);
		    PreparedStatement ps=easydb_en.connection.prepareStatement("Insert into "+tab[1]+" values ("+holder.panel.valueList+")");							
		    for(int i=0;i<holder.panel.columnCount;i++){
                // Metadata columns are numbered from 1, hence i+1. Type names are compared
                // exactly, and a column whose type matches none of the branches gets no parameter
                // bound here.
                String type=holder.panel.metaData.getColumnTypeName(i+1);	
		    	if(type.equals("text")){
		    		ps.setString(i+1,holder.panel.fields[i].getText());
		    	}else if(type.equals("numeric")){
		    		try{
	                    // The text is trimmed so spaces around a number do not make BigDecimal
	                    // reject it. A value that still fails to parse shows a message, and the
	                    // loop goes on with this parameter unbound.
	                    ps.setBigDecimal(i+1,new BigDecimal(holder.panel.fields[i].getText().trim()));	
	                }catch(NumberFormatException nfe) { 
	                    JFrame q=new MessageFrame();
				 	    q.setVisible(true);                       
					    q.setTitle("Result insert data");
					    q.setContentPane(new JScrollPane(new MessagePanel("Error, a number has been replaced by a no number character")));
					    q.setSize(900,160);         
					    q.setLocation(200,100);
					    q.setIconImage(new ImageIcon("images/logo.gif").getImage());
		    		}		
		    	}else if(type.equals("date")){
		    		String year=holder.panel.yearBoxes[i].getSelectedItem().toString();
					String month=holder.panel.monthBoxes[i].getSelectedItem().toString();
					String day=holder.panel.dayBoxes[i].getSelectedItem().toString();
					try{
					    // The deprecated java.sql.Date constructor takes the year minus 1900 and a
					    // zero-based month, so a month box reading 1 is passed as 0; the day is
					    // passed unchanged.
					    ps.setDate(i+1,new Date(Integer.parseInt(insert_en.extractNumber(year))-1900,Integer.parseInt(insert_en.extractNumber(month))-1,Integer.parseInt(insert_en.extractNumber(day))));
					}catch(NumberFormatException nfe) { 
					    JFrame q=new MessageFrame();
				 	    q.setVisible(true);                       
					    q.setTitle("Result insert data");
					    q.setContentPane(new JScrollPane(new MessagePanel("Error, a number has been replaced by a no number character")));
					    q.setSize(900,160);         
					    q.setLocation(200,100);
					    q.setIconImage(new ImageIcon("images/logo.gif").getImage());
				    }	
				}else if(type.equals("time")){
					String hour=holder.panel.hourBoxes[i].getSelectedItem().toString();
		            String minute=holder.panel.minuteBoxes[i].getSelectedItem().toString();
					String second=holder.panel.secondBoxes[i].getSelectedItem().toString();
					try{
					    // java.sql.Time takes hour, minute and second as they are, with no
					    // offsets.
					    ps.setTime(i+1,new Time(Integer.parseInt(insert_en.extractNumber(hour)),Integer.parseInt(insert_en.extractNumber(minute)),Integer.parseInt(insert_en.extractNumber(second))));
					}catch(NumberFormatException nfe) { 
					    JFrame q=new MessageFrame();
				 	    q.setVisible(true);                       
					    q.setTitle("Result insert data");
					    q.setContentPane(new JScrollPane(new MessagePanel("Error, a number has been replaced by a no number character")));
					    q.setSize(900,160);         
					    q.setLocation(200,100);
					    q.setIconImage(new ImageIcon("images/logo.gif").getImage());
				    }
				}else if(type.equals("timestamp")){
				    String year=holder.panel.yearBoxes[i].getSelectedItem().toString();
					String month=holder.panel.monthBoxes[i].getSelectedItem().toString();
					String day=holder.panel.dayBoxes[i].getSelectedItem().toString();
					String hour=holder.panel.hourBoxes[i].getSelectedItem().toString();
					String minute=holder.panel.minuteBoxes[i].getSelectedItem().toString();
					String second=holder.panel.secondBoxes[i].getSelectedItem().toString(); 
					try{			
					    // Uses the same year and month offsets as for dates, followed by hour,
					    // minute, second and zero nanoseconds.
					    ps.setTimestamp(i+1,new Timestamp(Integer.parseInt(insert_en.extractNumber(year))-1900,Integer.parseInt(insert_en.extractNumber(month))-1,Integer.parseInt(insert_en.extractNumber(day)),Integer.parseInt(insert_en.extractNumber(hour)),Integer.parseInt(insert_en.extractNumber(minute)),Integer.parseInt(insert_en.extractNumber(second)),0));
					}catch(NumberFormatException nfe) { 
				        JFrame q=new MessageFrame();
				 	    q.setVisible(true);                       
					    q.setTitle("Result insert data");
					    q.setContentPane(new JScrollPane(new MessagePanel("Error, a number has been replaced by a no number character")));
					    q.setSize(900,160);         
					    q.setLocation(200,100);
					    q.setIconImage(new ImageIcon("images/logo.gif").getImage());
				    }
				}else if(type.equals("int8")){
					FileInputStream fis=null;
					try{
                       	// PostgreSQL large objects can only be used inside a transaction, so
                       	// auto-commit stays off until the upload is committed below.
                       	easydb_en.connection.setAutoCommit(false);
					    LargeObjectManager lobj=((PGConnection)(easydb_en.connection)).getLargeObjectAPI();
					    // A new large object is created and opened for writing. The column stores
					    // its oid, not the file bytes.
					    int oid=lobj.create(LargeObjectManager.READWRITE);
					    LargeObject obj=lobj.open(oid,LargeObjectManager.WRITE);					
					    File newLoadLO=new File(holder.panel.fields[i].getText());
					    fis=new FileInputStream(newLoadLO);
					    byte b[]=new byte[2048];
					    int s;
					    // The file is copied in blocks of up to 2048 bytes, writing only the count
					    // actually read; read returns -1 at end of file, which ends the loop.
					    while((s=fis.read(b,0,2048))> 0){               	 			    	
	                        obj.write(b,0,s);
	                    }                   
						ps.setInt(i+1,oid); 
						// the following column holds the file extension
                        if(!newLoadLO.getName().contains(".")) {
							ps.setString(i+2,".default");
							new MessageFrame2("Warning!!!","The file hasn't extension, it is stored but it will not be open");
						}else{
							// The extension runs from the first dot of the file name, not of its
							// directory path, so a file named a.tar.gz stores .tar.gz. Either
							// branch binds index i+2, so an int8 column needs a following column
							// to receive the extension.
							ps.setString(i+2,newLoadLO.getName().substring(newLoadLO.getName().indexOf("."),newLoadLO.getName().length()));	
					   	}  
                        fis.close();
					    obj.close();				   	  
					    easydb_en.connection.commit();
					    easydb_en.connection.setAutoCommit(true);
					    // Skips the extension column, which is already bound, so the loop does not
					    // bind it again by its own type.
					    i++;
				    }catch(IOException ioe){
						// On an open or read failure, such as a path that does not exist, the
						// message is shown and the loop continues; auto-commit is not switched
						// back on along this path.
						JFrame q=new MessageFrame();
				 	    q.setVisible(true);                       
					    q.setTitle("Result insert data");
					    q.setContentPane(new JScrollPane(new MessagePanel(ioe.getMessage())));
					    q.setSize(900,160);         
					    q.setLocation(200,100);
					    q.setIconImage(new ImageIcon("images/logo.gif").getImage());		
				    }catch(OutOfMemoryError g){
					    JFrame q=new JFrame();
					    q.setVisible(true);                       
					    q.setContentPane(new JScrollPane(new MessagePanel("Insufficient java memory")));
					     q.setSize(900,160);         
					      q.setLocation(200,100);
					      q.setIconImage(new ImageIcon("images/logo.gif").getImage());
				      }catch(IndexOutOfBoundsException ind){
					    JFrame frame=new JFrame();
					    frame.setVisible(true);
					    frame.setContentPane(new JScrollPane(new MessagePanel("Index out error. Please try again, or restart Easy database Manager")));
					    frame.setSize(900,150);        
					    frame.setLocation(200,100);
					}finally{
					    // the file is closed on the error paths too
					    try{
					        if(fis!=null) fis.close();
					    }catch(IOException c){
					    }
					}		
		        }
            }
            // The insert runs once, after every column has been visited; a failure here goes to
            // the SQLException handler below.
            ps.executeUpdate();
            ps.close(); 
            JFrame q=new MessageFrame();
            q.setVisible(true);                       
            q.setTitle("Result insert data");
            q.setContentPane(new JScrollPane(new MessagePanel("These data have been inserted into the table "+tab[1])));
            q.setSize(900,160);         
            q.setLocation(200,100);
            q.setIconImage(new ImageIcon("images/logo.gif").getImage());
            // Only the text fields are cleared, and only after a successful insert, so on any
            // error the typed values stay for a retry; combo box selections are kept.
            for(int i=0;i<holder.panel.columnCount;i++){
                holder.panel.fields[i].setText("");
		    }
	    }catch(ClassNotFoundException classe) { 
	        // Reached when the PostgreSQL driver class cannot be loaded, before any connection is
	        // opened.
	        JFrame q=new JFrame();
            q.setVisible(true);                       
            q.setTitle("Result insert data");
            q.setContentPane(new JScrollPane(new MessagePanel(classe.getMessage())));
            q.setSize(900,160);         
            q.setLocation(200,100);
            q.setIconImage(new ImageIcon("images/logo.gif").getImage());
	    }catch(SQLException ex){ 
	        // Connection, statement preparation, binding and execution failures all arrive here
	        // and show the driver's message.
	        JFrame q=new MessageFrame();
            q.setVisible(true);                       
            q.setTitle("Result insert data");
            q.setContentPane(new JScrollPane(new MessagePanel(ex.getMessage())));
            q.setSize(900,160);         
            q.setLocation(200,100);
            q.setIconImage(new ImageIcon("images/logo.gif").getImage());
        }catch(OutOfMemoryError g){
		    JFrame frame=new JFrame();
		    frame.setVisible(true);
		    frame.setContentPane(new JScrollPane(new MessagePanel("Insufficient java memory")));
		    frame.setSize(900,160);		      
		    frame.setLocation(200,100);			      
		    frame.setIconImage(new ImageIcon("images/logo.gif").getImage());
	    }catch(IndexOutOfBoundsException ind){
		    // Catches out-of-range indexes, such as a selected database or table item without a
		    // second token.
		    JFrame frame=new JFrame();
		    frame.setVisible(true);
		    frame.setContentPane(new JScrollPane(new MessagePanel("Index out error. Please try again, or restart Easy database Manager")));
		    frame.setSize(900,160);		 
		    frame.setLocation(200,100);	
		    frame.setIconImage(new ImageIcon("images/logo.gif").getImage());		
		}finally{
		    try{
		        // This runs on success and after every caught error; the null check covers a
		        // failure before the connection was made.
		        if(connection!=null) connection.close();
		    }catch(SQLException f){
		    }
		}
	 }  				
}
