/*
 * A blue bold label that works as a menu link. Hovering gives it a raised red bevel and a hand
 * cursor. Pressing it replaces the content of the shared easydb.frame with a new form, chosen by
 * matching the label's exact text against a fixed set of French captions. Any other text changes
 * only the border and the cursor. The label registers itself as its own mouse listener, so it
 * needs no outside wiring.
 */
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.border.BevelBorder;
import javax.swing.border.EmptyBorder;

public final class MenuLinkLabel extends JLabel implements MouseListener {
    
    /**
     * Fixed at construction and used as the key in mousePressed, so a caption spelled or accented
     * differently opens nothing.
     */
    private String text;
    
    public MenuLinkLabel(String _text){
        super(_text);
        text = _text;
        this.setBorder(BorderFactory.createEmptyBorder());
        this.setFont(new Font("myfont", Font.BOLD, 11));
        this.setForeground(Color.blue);
        this.addMouseListener(this);
    }
     public final void mouseExited(MouseEvent evt){
        // BevelBorder keeps a 2-pixel inset on each side, so an empty border of the same size
        // keeps the text from shifting when the bevel is removed.
        this.setBorder(new EmptyBorder(2,2,2,2));
    }
    public final void mouseEntered(MouseEvent evt){
        this.setBorder(new BevelBorder(BevelBorder.RAISED,Color.red,Color.red));
        this.setCursor(new Cursor(Cursor.HAND_CURSOR));    
    }
    public final void mouseReleased(MouseEvent evt){
        // The cursor resets on release whether or not the pointer is still over the label.
        this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }
    public final void mousePressed(MouseEvent evt){
        // The form opens on press rather than on click, so it appears even if the mouse is
        // released elsewhere; mouseClicked does nothing.
        this.setBorder(new BevelBorder(BevelBorder.LOWERED));
        this.setCursor(new Cursor(Cursor.WAIT_CURSOR));
        // Each branch builds a fresh form, so anything typed into the previously shown form is
        // dropped. Heights vary by form: 160 for creating a database, 170 for inserting data and
        // 220 for creating a table. The width is always 500 and the position is always (400,100).
        if(text.equals("Création d'une base de données")){
			easydb.frame.setContentPane(new createdb());
			easydb.frame.setSize(500,160);
			easydb.frame.setTitle(text);
            easydb.frame.setVisible(true);  
			easydb.frame.setLocation(400,100); 
        }else if(text.equals("Création d'une table")){
			easydb.frame.setContentPane(new create_table());
		    easydb.frame.setSize(500,220);
		    easydb.frame.setTitle(text);
			easydb.frame.setVisible(true);
			easydb.frame.setLocation(400,100);
        }else if(text.equals("Insertion de données")){
			easydb.frame.setContentPane(new insert_en());
		    easydb.frame.setSize(500,170);
		    easydb.frame.setTitle(text);
			easydb.frame.setVisible(true);
			easydb.frame.setLocation(400,100);
        }else if(text.equals("Mise à jour de données")){
			easydb.frame.setContentPane(new update());
		    easydb.frame.setSize(500,170);
		    easydb.frame.setTitle(text);
			easydb.frame.setVisible(true);
			easydb.frame.setLocation(400,100); 
        }else if(text.equals("Interrogation d'une base")){
		    easydb.frame.setContentPane(new requete_en());
		    easydb.frame.setSize(500,170);
			easydb.frame.setTitle(text);
            easydb.frame.setVisible(true);
			easydb.frame.setLocation(400,100); 
        }else if(text.equals("Suppression d'une base")){
		    easydb.frame.setContentPane(new dropdb());
		    easydb.frame.setSize(500,160);
			easydb.frame.setTitle(text);
            easydb.frame.setVisible(true);
			easydb.frame.setLocation(400,100); 
        }else if(text.equals("Suppression d'une table")){
		    easydb.frame.setContentPane(new drop_table());
		    easydb.frame.setSize(500,160);
			easydb.frame.setTitle(text);
            easydb.frame.setVisible(true);
			easydb.frame.setLocation(400,100); 
        }else if(text.equals("Suppression de données")){
		    easydb.frame.setContentPane(new drop_data_en());
		    easydb.frame.setSize(500,170);
			easydb.frame.setTitle(text);
            easydb.frame.setVisible(true);
		    easydb.frame.setLocation(400,100); 
        }else if(text.equals("Ajout de contraintes")){
		    easydb.frame.setContentPane(new add_constraint_en());
		    easydb.frame.setSize(500,170);
			easydb.frame.setTitle(text);
            easydb.frame.setVisible(true);
		    easydb.frame.setLocation(400,100); 
        }else if(text.equals("Suppression de contraintes")){
		    easydb.frame.setContentPane(new drop_constraint_en());
		    easydb.frame.setSize(500,170);
			easydb.frame.setTitle(text);
            easydb.frame.setVisible(true);
		    easydb.frame.setLocation(400,100); 
        }else if(text.equals("Importation d'une base")){
		    easydb.frame.setContentPane(new import_db_en());
		    easydb.frame.setSize(500,220);
			easydb.frame.setTitle(text);
            easydb.frame.setVisible(true);
		    easydb.frame.setLocation(400,100); 
        }else if(text.equals("Restauration d'une base")){
		    easydb.frame.setContentPane(new restore_db());
		    easydb.frame.setSize(500,160);
			easydb.frame.setTitle(text);
            easydb.frame.setVisible(true);
		    easydb.frame.setLocation(400,100); 
        }else if(text.equals("Accès distant")){
		    easydb.frame.setContentPane(new ServerSettingsPanel());
		    easydb.frame.setSize(500,160);
			easydb.frame.setTitle(text);
            easydb.frame.setVisible(true);
		    easydb.frame.setLocation(400,100); 
        }
    }
    public final void mouseClicked(MouseEvent evt){}
     
}
