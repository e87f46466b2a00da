/*
 * Starts the program. main builds the French menu of MenuLinkLabels and a website link. The
 * constructor shows the splash, runs start_db, then lays out the window with the database tree on
 * the left, the menu in the centre and the status line below. A one-shot three-second timer then
 * runs DisposeFrameListener. After construction, main adds the Suppression menu bar; easydb_en
 * reuses the constructor with its own panel.
 */
import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.sql.Connection;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.Timer;

/**
 * The French edition's start: starts the server behind the splash, then shows the main window
 * with the tree of the databases and the menu. The static fields are shared by both editions:
 * frame (also named mainFrame) is the one window in which every form opens.
 */
public class easydb {

    static final JFrame frame = new JFrame();
    /**
     * Same object as frame, so either name reaches one window.
     */
    static final JFrame mainFrame = frame;
    static Connection connection;
    static final JLabel statusLabel = new JLabel(" ");
    /**
     * A one-cell grid, so the tree added in the constructor fills the whole panel.
     */
    static final JPanel treePanel = new JPanel(new GridLayout(1, 1));

    flash dialog;
    final JFrame window = new JFrame();

    easydb(String title, JPanel menuPanel) {
        // The splash is made visible, and its own loading timer started, before start_db runs.
        dialog = new flash();
        new start_db();
        ImageIcon logoIcon = new ImageIcon("images/logo.gif");
        frame.setIconImage(logoIcon.getImage());
        treePanel.add(new tree());
        statusLabel.setFont(new Font("myfont", Font.BOLD, 11));
        statusLabel.setBorder(BorderFactory.createEtchedBorder());
        JScrollPane treeScroll = new JScrollPane(treePanel);
        treeScroll.setPreferredSize(new java.awt.Dimension(250, 400));
        window.setLayout(new BorderLayout());
        window.add(treeScroll, BorderLayout.WEST);
        window.add(menuPanel, BorderLayout.CENTER);
        window.add(statusLabel, BorderLayout.SOUTH);
        window.setTitle(title);
        window.setIconImage(logoIcon.getImage());
        // Closing this window ends the whole program.
        window.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        window.setSize(800, 560);
        window.setLocation(100, 50);
        window.setVisible(true);
        // DisposeFrameListener gets this instance, whose dialog field holds the splash; it fires
        // once, 3000 ms after the window appears.
        Timer disposeTimer = new Timer(3000, new DisposeFrameListener(this));
        disposeTimer.setRepeats(false);
        disposeTimer.start();
    }

    public static void main(String[] args) {
        JPanel menuPanel = new JPanel(new GridLayout(0, 1));
        String[] captions = {"Création d'une base de données", "Création d'une table", "Insertion de données", "Mise à jour de données", "Interrogation d'une base", "Suppression d'une base", "Suppression d'une table", "Suppression de données", "Ajout de contraintes", "Suppression de contraintes", "Importation d'une base", "Restauration d'une base", "Accès distant"};
        for (int i = 0; i < captions.length; i++) {
            JPanel row = new JPanel(new FlowLayout(FlowLayout.LEFT));
            row.add(new MenuLinkLabel(captions[i]));
            menuPanel.add(row);
        }
        JPanel linkRow = new JPanel(new FlowLayout(FlowLayout.LEFT));
        linkRow.add(new LinkLabel("Site web", "www.product-site.example"));
        menuPanel.add(linkRow);
        // The window is already visible here, so the menu bar set afterwards needs the validate
        // call at the end to lay the window out again.
        easydb application = new easydb("Easy Database Manager", menuPanel);
        statusLabel.setText("Vous n'êtes connecté à aucune base de données");
        JMenuBar menuBar = new JMenuBar();
        JMenu dropMenu = new JMenu("Suppression");
        JMenuItem dropDatabaseItem = new JMenuItem("Suppression d'une base");
        dropDatabaseItem.addActionListener(new OpenDropDatabaseListener(application));
        dropMenu.add(dropDatabaseItem);
        JMenuItem dropTableItem = new JMenuItem("Suppression d'une table");
        dropTableItem.addActionListener(new OpenDropTableListener(application));
        dropMenu.add(dropTableItem);
        JMenuItem dropDataItem = new JMenuItem("Suppression de données");
        dropDataItem.addActionListener(new OpenDropDataListener(application));
        dropMenu.add(dropDataItem);
        menuBar.add(dropMenu);
        application.window.setJMenuBar(menuBar);
        application.window.validate();
    }
}
