/*
 * Builds the first-run configuration window: a logo and title banner, a bottom panel with a
 * thank-you line and a hint to initialise parameters, and a centred Initiate button. These three
 * sit in equal rows. Panels, labels, both buttons and two timers are package fields, so the
 * listeners registered here, each given this object, can rearrange the window and drive the
 * timers. The current year, month, day-plus-30 and a configuration file path are also recorded.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.io.File;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.Timer;

public class config_en {

    JFrame frame;
    private JPanel topPanel;
    JPanel bottomPanel;
    JPanel leftPanel;
    JPanel buttonPanel;
    JLabel thankYouLabel;
    JLabel initiateHintLabel;
    JLabel paramsLabel;
    JButton initiateButton;
    JButton startButton;
    Timer initTimer;
    Timer startTimer;
    private Date now;
    // year
    Long year;
    // month
    Long month;
    // day of month plus 30
    Long expiry;
    // config file
    File configFile;

    public config_en() {
        now = new Date();
        // getYear returns the year minus 1900 and getMonth counts from 0, so a date in March gives
        // month 2.
        year = new Long(now.getYear());
        month = new Long(now.getMonth());
        // getDate is the day of the month, so the 15th gives 45; the sum is not carried into the
        // next month.
        expiry = new Long(now.getDate() + 30);
        configFile = new File("pgsql/config.txt");

        frame = new JFrame();
        // Each panel added below gets an equal-height row in one column, in the order added.
        frame.setLayout(new GridLayout(0, 1));
        // EXIT_ON_CLOSE ends the whole JVM when this window is closed.
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

        topPanel = new JPanel(new BorderLayout());
        // add logo at top
        ImageIcon icon = new ImageIcon("images/logo.png");
        JLabel label = new JLabel(icon);
        topPanel.add(label, BorderLayout.WEST);
        // name of the software
        JLabel softnameLabel = new JLabel("         Welcome to Easy Database Manager 1.1 configuration");
        softnameLabel.setBorder(BorderFactory.createEmptyBorder());
        softnameLabel.setFont(new Font("myfont", Font.BOLD, 20));
        softnameLabel.setForeground(Color.blue);
        topPanel.add(softnameLabel, BorderLayout.CENTER);
        // background color
        topPanel.setBackground(Color.LIGHT_GRAY);
        bottomPanel = new JPanel(new BorderLayout());
        leftPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER));
        thankYouLabel = new JLabel("Thank you for using Easy Database Manager");
        initiateHintLabel = new JLabel("For this first use, please initialise parameters for database user");
        // paramsLabel and startButton are created now but not placed in any panel by this
        // constructor.
        paramsLabel = new JLabel("Parameters have been initiated for database user. Please start database server by clicking the below bottom.");
        initiateButton = new CursorButton("Initiate");
        startButton = new CursorButton("Start server");
        bottomPanel.add(thankYouLabel, BorderLayout.NORTH);
        bottomPanel.add(initiateHintLabel, BorderLayout.SOUTH);
        buttonPanel.add(initiateButton);
        frame.add(topPanel);
        frame.add(bottomPanel);
        frame.add(buttonPanel);

        frame.setTitle("Initial configuration");
        frame.setIconImage(icon.getImage());
        frame.setSize(800, 201);
        frame.setLocation(200, 200);
        frame.setVisible(true);

        // set init timer
        InitTimerListener initTimerListener = new InitTimerListener(this);
        // Both timers are created stopped with a 10000 ms (ten-second) delay, and nothing in this
        // constructor starts them.
        initTimer = new Timer(10000, initTimerListener);
        // set start timer
        StartTimerListener startTimerListener = new StartTimerListener(this);
        startTimer = new Timer(10000, startTimerListener);

        //********** LISTENERS *****************

        // initiate button
        initiateButton.addActionListener(new ConfigInitiateListener(this));

        // start server button
        startButton.addActionListener(new StartServerListener(this));
    }

    public static void main(String[] args) {
        new config_en();
    }
}
