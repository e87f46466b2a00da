/*
 * Builds the English main panel. All 13 captions become NavigationLabels down the west side. The
 * first eight also label image buttons in a two-column grid in the centre, each wired to the
 * listener that opens its form. A website link sits at the bottom.
 */
import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * The English main window's panel: the menu of NavigationLabels, a button for each of the eight
 * main forms and the link to the website.
 */
public class panel_central_en extends JPanel {

    public panel_central_en() {
        super(new BorderLayout());
        JPanel menuPanel = new JPanel(new GridLayout(0, 1));
        String[] captions = {"Create database", "Create table", "Insert data", "Update data", "Request", "Drop database", "Drop table", "Drop data", "Add constraint", "Drop constraint", "Import database", "Restore database", "Remote access"};
        for (int i = 0; i < captions.length; i++) {
            JPanel row = new JPanel(new FlowLayout(FlowLayout.LEFT));
            row.add(new NavigationLabel(captions[i]));
            menuPanel.add(row);
        }
        // Two columns, so the eight buttons form four rows.
        JPanel buttonPanel = new JPanel(new GridLayout(0, 2));
        // Only the first eight captions get buttons, and index order matters: buttons[0] reads
        // "Create database" and buttons[7] "Drop data", so each listener below must sit at the
        // index of its caption.
        JButton[] buttons = new JButton[8];
        for (int i = 0; i < 8; i++) {
            buttons[i] = new ImageHoverButton(new ImageIcon("images/logo.png"));
            buttons[i].setText(captions[i]);
            buttonPanel.add(buttons[i]);
        }
        buttons[0].addActionListener(new OpenCreateDatabaseEnListener(this));
        buttons[1].addActionListener(new OpenCreateTableEnListener(this));
        buttons[2].addActionListener(new OpenInsertDataEnListener(this));
        buttons[3].addActionListener(new OpenUpdateDataEnListener(this));
        buttons[4].addActionListener(new OpenRequestEnListener(this));
        buttons[5].addActionListener(new OpenDropDatabaseEnListener(this));
        buttons[6].addActionListener(new OpenDropTableEnListener(this));
        buttons[7].addActionListener(new OpenDropDataEnListener(this));
        JPanel linkPanel = new JPanel(new FlowLayout(FlowLayout.CENTER));
        linkPanel.add(new WebsiteLink("www.product-site.example"));
        add(menuPanel, BorderLayout.WEST);
        add(buttonPanel, BorderLayout.CENTER);
        add(linkPanel, BorderLayout.SOUTH);
    }
}
