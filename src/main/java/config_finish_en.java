/*
 * Builds the window used when initial configuration is incomplete: a banner, a bottom panel saying
 * so with a hint, and an Initiate button, stacked as three equal rows. Its panels, labels, buttons
 * and timers are package fields shared with the listeners. ConfigRefreshListener, bound to
 * refreshTimer, removes the lower panels, adds paramsLabel and swaps Initiate for Start server.
 * StartDatabaseListener then runs startTimer once. finishButton is created here but placed in no
 * panel.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.Timer;

public class config_finish_en {

    MessageFrame frame;
    private JPanel topPanel;
    JPanel bottomPanel;
    JPanel leftPanel;
    JPanel buttonPanel;
    JLabel incompleteLabel;
    JLabel initiateHintLabel;
    JLabel paramsLabel;
    JButton initiateButton;
    JButton startButton;
    JButton finishButton;
    Timer refreshTimer;
    Timer startTimer;

    public config_finish_en() {
        frame = new MessageFrame();
        // GridLayout(0,1) gives each of the three panels added below an equal-height row in one
        // column.
        frame.setLayout(new GridLayout(0, 1));
        // EXIT_ON_CLOSE ends the JVM when this window is closed.
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

        topPanel = new JPanel(new BorderLayout());
        // add logo at top
        ImageIcon icon = new ImageIcon("images/logo.png");
        JLabel label = new JLabel(icon);
        topPanel.add(label, BorderLayout.WEST);
        // name of the software
        JLabel softnameLabel = new JLabel("       Welcome to Easy Database Manager configuration 1.1");
        softnameLabel.setBorder(BorderFactory.createEmptyBorder());
        softnameLabel.setFont(new Font("myfont", Font.BOLD, 20));
        softnameLabel.setForeground(Color.blue);
        topPanel.add(softnameLabel, BorderLayout.CENTER);
        // background color
        topPanel.setBackground(Color.LIGHT_GRAY);
        bottomPanel = new JPanel(new BorderLayout());
        leftPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER));
        incompleteLabel = new JLabel("Sorry, but initiation is not completed");
        initiateHintLabel = new JLabel("Please finish initiation for database user");
        // paramsLabel and startButton are not shown at first; ConfigRefreshListener adds them when
        // it reshapes the window.
        paramsLabel = new JLabel("Parameters have been initiated for database user. Please start database server by clicking the below bottom.");
        initiateButton = new CursorButton("Initiate");
        startButton = new CursorButton("Start server");
        finishButton = new CursorButton("Start Easy Database Manager");
        bottomPanel.add(incompleteLabel, BorderLayout.NORTH);
        bottomPanel.add(initiateHintLabel, BorderLayout.SOUTH);
        buttonPanel.add(initiateButton);
        frame.add(topPanel);
        frame.add(bottomPanel);
        frame.add(buttonPanel);

        frame.setTitle("Initial configuration");
        frame.setIconImage(icon.getImage());
        // ConfigRefreshListener later resizes the frame to 800x201 after swapping its rows.
        frame.setSize(800, 200);
        frame.setLocation(200, 200);

        //********** TIMERS *****************

        // set refresh timer for refresh listener
        ConfigRefreshListener refreshListener = new ConfigRefreshListener(this);
        // Both timers are created stopped with a ten-second delay; this constructor starts neither
        // of them.
        refreshTimer = new Timer(10000, refreshListener);
        // set start timer
        FinishTimerListener finishTimerListener = new FinishTimerListener(this);
        startTimer = new Timer(10000, finishTimerListener);

        //********** LISTENERS *****************

        // initiate button
        initiateButton.addActionListener(new FinishInitiateListener(this));
        // start server button
        startButton.addActionListener(new StartDatabaseListener(this));
        // finish button, shown by FinishTimerListener
        finishButton.addActionListener(new FinishListener(this));
    }

    public static void main(String[] args) {
        new config_finish_en();
    }
}
