/*
 * Restores the database picked in the owner's combo box from a dump under save/. The name is
 * stripped of spaces, then the database is dropped and recreated with the PostgreSQL tools run one
 * after another, and the dump is fed to psql through a Windows cmd shell. The text psql writes to
 * its error stream decides which message window appears. The shared tree panel is rebuilt in every
 * outcome except a memory error or an index error.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.InputStreamReader;

import javax.swing.JFrame;
import javax.swing.JScrollPane;

final class RestoreDbListener implements ActionListener{
	//propriétaire
	private restore_db owner;
	//constructeur avec paramètre
	RestoreDbListener(restore_db owner)
	{
		this.owner = owner;
	}
	//action performed
	public final void actionPerformed (ActionEvent e)
	{
		// A selection starting with "--" counts as no choice, so no command runs.
		if (owner.databaseCombo.getSelectedItem().toString().startsWith("--"))
		{
			new MessageFrame2("Error!!!", "Please choose a database");
		}
		else
		{
			Runtime runtime = Runtime.getRuntime();
			//variables locales
			String lineBuffer = "";
			//récupération du nom de la base de données
			String name = owner.databaseCombo.getSelectedItem().toString(), databaseName = "";
			// Removes every space, e.g. "my db" becomes "mydb". The result names both the database
			// and its dump file.
			for(int i=0; i<name.length(); i++)
			{
				if(!name.substring(i,i+1).equals(" ")) databaseName += name.substring(i,i+1);
			}
			String backupFullName = "\\isave/" + databaseName;
			Process p1, p2, p3;
			try 
			{	
				p1 = runtime.exec("pgsql/bin/dropdb -h " + DbConfig.host + " -p " + DbConfig.port + " -U " + DbConfig.user + " " + databaseName);
				// Each waitFor makes the step finish before the next starts, so the database is
				// recreated empty before the dump is loaded.
				p1.waitFor();
				p2 = runtime.exec("pgsql/bin/createdb -h " + DbConfig.host + " -p " + DbConfig.port + " -U " + DbConfig.user + " " + databaseName);
				p2.waitFor();
				// cmd /c is needed because the < and > redirections are shell syntax. psql's
				// standard output goes to tampon/out, and only its error stream is read below.
				String command = "cmd /c pgsql\\bin\\psql -h " + DbConfig.host + " -p " + DbConfig.port + " -U " + DbConfig.user + " -e " + databaseName + " < save/" + databaseName + " > tampon/out";
				p3 = runtime.exec(command);
	            BufferedReader br2 = new BufferedReader (new InputStreamReader(p3.getErrorStream()));
	            String line;
	            // Lines are joined with no separator, and the final null read is appended as the
	            // text "null". For example, one line "ERROR: x" gives "ERROR: xnull", and no
	            // output at all gives just "null", which trims to "".
	            do
				{
					line = br2.readLine();
					lineBuffer += line;
				}while(line!= null);
				br2.close();
				//suppression du "null" ajouté par la dernière lecture
				String response = lineBuffer.substring(0,lineBuffer.length() - 4);
				// Any error text is shown as the result unless it contains "existe déjà". Empty
				// output or that message counts as success.
				if (!response.equals("") && !response.contains("existe déjà"))
				{
					easydb.treePanel.removeAll();
					//objet onglet dans une application
					easydb.treePanel.add(new tree());
					//affichage de la sortie d'erreur de psql
					JFrame f = new JFrame();
					f.setIconImage(owner.logoIcon.getImage());
					f.setVisible(true);
					f.setTitle("Result restore database");
					f.setContentPane(new JScrollPane(new MessagePanel(response)));
					f.setSize(900, 160);
					f.setLocation(200, 100);
				}
				else
				{
					easydb.treePanel.removeAll();
					//objet onglet dans une application
					easydb.treePanel.add(new tree());
					//message de succès
					JFrame f = new JFrame();
					f.setIconImage(owner.logoIcon.getImage());
					f.setVisible(true);
					f.setTitle("Result restore database");
					f.setContentPane(new JScrollPane(new MessagePanel("La base de données " + databaseName + " a été restaurée")));
					f.setSize(900, 160);
					f.setLocation(200, 100);
				}
			} 
			catch (OutOfMemoryError e1)
			{
				 JFrame f = new JFrame();
				 f.setIconImage(owner.logoIcon.getImage());
				 f.setVisible(true);
				 f.setContentPane(new JScrollPane(new MessagePanel("Mémoire java insuffisante")));
				 f.setSize(900, 160);
				 f.setLocation(200, 100);
			} 
			catch (IndexOutOfBoundsException e2)
			{
			} 
			catch (Exception ex)
			{
				easydb.treePanel.removeAll();
				//objet onglet dans une application
				easydb.treePanel.add(new tree());
				//message d'erreur
				JFrame f = new JFrame();
				f.setIconImage(owner.logoIcon.getImage());
				f.setVisible(true);
				f.setTitle("Result restore database");
				f.setContentPane(new JScrollPane(new MessagePanel(ex.getMessage())));
				f.setSize(900, 160);
				f.setLocation(200, 100);
			}
		}
	}
}
