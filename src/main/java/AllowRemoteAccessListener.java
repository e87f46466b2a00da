/*
 * Opens the local PostgreSQL server to one remote host typed in the owner's address field, then
 * restarts. It appends a listen_addresses line to postgresql.conf unless the check finds it
 * already there, then appends a pg_hba.conf entry for that host. Only if both writes succeed does
 * it stop the server with pg_ctl, launch the application executable again and exit this JVM.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedWriter;
import java.io.FileWriter;

import javax.swing.JFrame;
import javax.swing.JScrollPane;

final class AllowRemoteAccessListener implements ActionListener{
	//propriétaire
	private ServerSettingsPanel owner;
	//constructeur avec paramètre
	AllowRemoteAccessListener(ServerSettingsPanel owner)
	{
		this.owner = owner;
	}
	//action performed
	public final void actionPerformed (ActionEvent e)
	{
		//variable locale
		Process p = null;
		BufferedWriter out = null;
		Runtime runtime = Runtime.getRuntime();
		//écriture dans le fichier postgresql.conf
		try
		{
			//variable locale
			FileWriter fileWriter = null;
			//teste si listen_addresses est déjà présent
			if (!ServerSettingsPanel.fileContains("pgsql/data/postgresql.conf", "listen_addresses = \'*\'")) 
			{
				//écoute sur toutes les adresses
				fileWriter = new FileWriter("pgsql/data/postgresql.conf", true);
				out = new BufferedWriter (fileWriter);
				// The leading newline keeps the setting off an unterminated last line, and append
				// mode keeps the existing contents.
				out.append("\nlisten_addresses = \'*\'");
				out.close();
				fileWriter.close();
			} 
			//autorisation de l'accès
			fileWriter = new FileWriter("pgsql/data/pg_hba.conf", true);
			out = new BufferedWriter (fileWriter);
			// The typed text gets /32 appended so the entry matches only that single host, for all
			// databases and users, with the trust method.
			out.append("\nhost    all         all         " + owner.addressField.getText() + "/32       trust");
			out.close();
			fileWriter.close();
		} catch(Exception ex)
		{
			JFrame f = new JFrame();
			f.setVisible(true);
			f.setTitle("");
			f.setContentPane(new JScrollPane(new MessagePanel(ex.getMessage())));
			f.setSize(600, 150);
			f.setLocation(400, 100);
			// Returning here skips the stop and restart, so a failed write leaves the running
			// server as it was.
			return;
		}
		//arrêt du serveur
		try 
		{
			// waitFor blocks until pg_ctl ends, so the relaunch only happens after the stop
			// command has finished.
			p = runtime.exec("pgsql/bin/pg_ctl -D pgsql/data -l pgsql/log.txt stop");
			p.waitFor();
			//redémarrage de l'application
			runtime.exec("EasyDBM.exe");
			//fermeture de l'application en cours
			System.exit(0);
		} 
		catch (OutOfMemoryError e1)
		{
			JFrame f = new JFrame();
			f.setVisible(true);
			f.setContentPane(new JScrollPane(new MessagePanel("Mémoire java insuffisante")));
			f.setSize(600, 150);
			f.setLocation(400, 100);
		} 
		catch (IndexOutOfBoundsException e3)
		{
		} 
		catch (Exception ex)
		{
			JFrame f = new JFrame();
			f.setVisible(true);
			f.setTitle("");
			f.setContentPane(new JScrollPane(new MessagePanel(ex.getMessage())));
			f.setSize(600, 150);
			f.setLocation(400, 100);
		}
	}
}
