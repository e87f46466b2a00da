import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedWriter;
import java.io.FileWriter;
import java.util.Arrays;

import javax.swing.JFrame;
import javax.swing.JScrollPane;

final class RemoveRemoteAccessListener implements ActionListener{
	//propriétaire
	private ServerSettingsPanel owner;
	//constructeur avec paramètre
	RemoveRemoteAccessListener(ServerSettingsPanel owner)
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
		//récupération du contenu du fichier
		//ouverture du fichier pg_hba.conf en lecture
		String line = null, contents = "";
		try
		{
			FileWriter fileWriter = null;
			//supression du paramètre d'accès à pg_hba.conf
			java.io.FileReader readFile = new java.io.FileReader("pgsql/data/pg_hba.conf");  
			java.io.BufferedReader reader = new java.io.BufferedReader(readFile);  
			//lecture du fichier pg_hba.conf
			do
			{
				line = reader.readLine();
				if ((line != null) && (!Arrays.asList(line.trim().split("\\s+")).contains(owner.addressField.getText() + "/32"))) contents += line + "\n";
			}while(line != null);
			//fermeture du buffer
			reader.close();  
			readFile.close();  
			//ouverture du fichier en écriture
			fileWriter = new FileWriter("pgsql/data/pg_hba.conf");
			out = new BufferedWriter (fileWriter);
			//écriture dans le fichier du nouveau contenu
			out.write(contents);
			//désactivation des buffers
			out.close();
			//fermeture du fichier
			fileWriter.close();
			} 
			catch(Exception ex)
			{
				ex.printStackTrace();
				JFrame f = new JFrame();
				f.setVisible(true);
				f.setTitle("");
				f.setContentPane(new JScrollPane(new MessagePanel(ex.getMessage())));
				f.setSize(600, 150);
				f.setLocation(400, 100);
				return;
			}
		//arrêt du serveur
		try 
		{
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
