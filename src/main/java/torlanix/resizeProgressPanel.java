/*
 * Shows a progress bar, a text log and a vertical toolbar for a running resize job. The bar and
 * the log are static, so every instance shares them, and other classes and the static
 * addStatusLine reach them through the class. The pause, continue and stop buttons change the
 * shared Utils.pause and Utils.stop flags and leave only the buttons that still apply enabled.
 */
package torlanix;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;

public class resizeProgressPanel extends JPanel {
    BorderLayout borderLayout1 = new BorderLayout();
    /**
     * A Swing component has only one parent, so with these static fields only the last panel built
     * actually holds the shared bar and log.
     */
    static JProgressBar resizeProgressBar = new JProgressBar();
    JScrollPane detailsScrollPane = new JScrollPane();
    static JTextArea detailsTextArea = new JTextArea();
    JToolBar progressToolBar = new JToolBar();
    JButton continueButton = new JButton();
    JButton pauseButton = new JButton();
    JButton stopButton = new JButton();
    JButton clearButton = new JButton();

    public resizeProgressPanel() {
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void jbInit() throws Exception {
        this.setLayout(borderLayout1);
        resizeProgressBar.setStringPainted(true);
        progressToolBar.setOrientation(SwingConstants.VERTICAL);
        // Stop, pause and continue start disabled; a valid run started from the main frame enables
        // stop and pause.
        continueButton.setEnabled(false);
        continueButton.setText("Continue");
        continueButton.addActionListener(new resizeProgressPanel_continueButton_actionAdapter(this));
        pauseButton.setEnabled(false);
        pauseButton.setText("pause");
        pauseButton.addActionListener(new resizeProgressPanel_pauseButton_actionAdapter(this));
        stopButton.setEnabled(false);
        stopButton.setText("Stop");
        stopButton.addActionListener(new resizeProgressPanel_stopButton_actionAdapter(this));
        clearButton.setText("Clear results");
        clearButton.addActionListener(new resizeProgressPanel_clearButton_actionAdapter(this));
        // Stop is added first, so the toolbar reads stop, pause, continue, clear from top to
        // bottom.
        progressToolBar.add(stopButton, null);
        this.add(resizeProgressBar, BorderLayout.SOUTH);
        this.add(detailsScrollPane, BorderLayout.CENTER);
        this.add(progressToolBar, BorderLayout.EAST);
        detailsScrollPane.getViewport().add(detailsTextArea, null);
        progressToolBar.add(pauseButton, null);
        progressToolBar.add(continueButton, null);
        progressToolBar.add(clearButton, null);

    }

    public static void addStatusLine(String line) {
        detailsTextArea.append(line + "\n");
    }

    /**
     * Sets Utils.stop and clears Utils.pause, so a paused run wakes and ends, and disables both
     * pause and continue, so a stopped run cannot be resumed from this panel.
     */
    void stopButton_actionPerformed(ActionEvent e) {
        Utils.stop = true;
        Utils.pause = false;
        continueButton.setEnabled(false);
        pauseButton.setEnabled(false);
    }

    /**
     * Pause and continue are kept opposite, so only one of them can be clicked at a time.
     */
    void pauseButton_actionPerformed(ActionEvent e) {
        Utils.pause = true;
        continueButton.setEnabled(true);
        pauseButton.setEnabled(false);
    }

    void continueButton_actionPerformed(ActionEvent e) {
        Utils.pause = false;
        continueButton.setEnabled(false);
        pauseButton.setEnabled(true);
    }

    /**
     * Clears only the log; the progress bar keeps its value.
     */
    void clearButton_actionPerformed(ActionEvent e) {
        detailsTextArea.setText("");
    }
}
