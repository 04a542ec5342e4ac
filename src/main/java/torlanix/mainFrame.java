/*
 * Builds the main window of a four-step wizard and moves between the steps. Each step is a card in
 * centerPanel and has a radio button whose action command equals the card's name. The Next and
 * Back handlers read the selected button's command to decide where to go, then select the new
 * button, show its card and set which of Back, Next and Finish are enabled. Entering step IV
 * requires settingsPanel.loadFieldValues to succeed, and Finish runs the resize or gallery job on
 * a worker thread. The New menu item puts the panels and the shared Utils values back to their
 * starting state.
 */
package torlanix;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.HeadlessException;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.io.IOException;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JToolBar;

public class mainFrame extends JFrame {
    sourceImagesPanel srcPanel;
    destinationImagesPanel dstPanel;
    resizeSettingsPanel settingsPanel;
    resizeProgressPanel processPanel;
    BorderLayout borderLayout1 = new BorderLayout();
    JPanel westPanel = new JPanel();
    JPanel southPanel = new JPanel();
    JPanel northPanel = new JPanel();
    JPanel centerPanel = new JPanel();
    CardLayout cardLayout1 = new CardLayout();
    JMenuBar mainMenuBar = new JMenuBar();
    JMenu fileMenu = new JMenu();
    JMenuItem newMenuItem = new JMenuItem();
    JMenuItem exitMenuItem = new JMenuItem();
    GridLayout gridLayout1 = new GridLayout();
    JRadioButton sourceFilesRadioButton = new JRadioButton();
    JRadioButton destinationFilesRadioButton = new JRadioButton();
    JRadioButton trasformVarsRadioButton = new JRadioButton();
    JRadioButton executeRadioButton = new JRadioButton();
    ButtonGroup stepsButtonGroup = new ButtonGroup();
    JMenu purchaseMenu = new JMenu();
    JMenuItem buyMenuItem = new JMenuItem();
    JMenu helpMenu = new JMenu();
    JMenuItem aboutMenuItem = new JMenuItem();
    BorderLayout borderLayout2 = new BorderLayout();
    JToolBar upperMainToolBar = new JToolBar();
    JButton aboutButton = new JButton();
    JButton purchaseButton = new JButton();
    JButton isButton = new JButton();
    BorderLayout borderLayout3 = new BorderLayout();
    JToolBar lowerMainToolBar = new JToolBar();
    JButton finishButton = new JButton();
    JButton nextButton = new JButton();
    JButton backButton = new JButton();
    JMenuItem helpMenuItem = new JMenuItem();

    /**
     * Any exception while building the window is printed and swallowed, so the frame can come up
     * with only the controls added before the failure.
     */
    public mainFrame() throws HeadlessException {
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void jbInit() throws Exception {
        // The four step panels are created first, since the listener and card setup below refer to
        // them.
        srcPanel = new sourceImagesPanel();
        dstPanel = new destinationImagesPanel();
        settingsPanel = new resizeSettingsPanel();
        processPanel = new resizeProgressPanel();
        // Toolkit resolves this relative file path against the working directory; a missing file
        // gives an image that fails to load rather than an exception here.
        Image mainIcon = Toolkit.getDefaultToolkit().getImage("Images/ImageResizerBigIcon.jpg");
        setIconImage(mainIcon);

        // A second listener on the progress panel's stop button, built with this frame, besides
        // the one the panel registers for itself.
        processPanel.stopButton.addActionListener(new processPanel_stopButton_actionAdapter(this));
        // JFrame notifies window listeners before applying EXIT_ON_CLOSE, so the closing handler
        // registered below opens its page before the VM ends.
        this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        this.setJMenuBar(mainMenuBar);
        this.setTitle("Bulk Image Resizer By Sample Studio - Demo");
        this.addWindowListener(new mainFrame_this_windowAdapter(this));
        this.getContentPane().setLayout(borderLayout1);
        centerPanel.setLayout(cardLayout1);
        finishButton.addActionListener(new mainFrame_finishButton_actionAdapter(this));
        // Finish is enabled only while step IV is shown, and it is disabled again while a run is
        // in progress.
        finishButton.setEnabled(false);
        helpMenuItem.setText("Help");
        helpMenuItem.addActionListener(new mainFrame_helpMenuItem_actionAdapter(this));
        // These four card names are the same strings used as the radio buttons' action commands,
        // and the navigation handlers compare against them, so renaming one means renaming it
        // everywhere.
        centerPanel.add(srcPanel, "srcPanel");
        centerPanel.add(dstPanel, "dstPanel");
        centerPanel.add(settingsPanel, "settingsPanel");
        centerPanel.add(processPanel, "processPanel");
        fileMenu.setText("File");
        newMenuItem.setText("New");
        newMenuItem.addActionListener(new mainFrame_newMenuItem_actionAdapter(this));
        exitMenuItem.setText("Exit");
        exitMenuItem.addActionListener(new mainFrame_exitMenuItem_actionAdapter(this));
        westPanel.setLayout(gridLayout1);
        gridLayout1.setColumns(1);
        // With 10 rows and 1 column, the four step buttons fill only the top four cells, each one
        // tenth of the panel's height.
        gridLayout1.setRows(10);
        sourceFilesRadioButton.setBorder(BorderFactory.createEtchedBorder());
        // The command is stored on the button model, which is what stepsButtonGroup.getSelection
        // returns; without it the model's command would be null and the string comparisons in the
        // navigation handlers would fail.
        sourceFilesRadioButton.setActionCommand("srcPanel");
        sourceFilesRadioButton.setBorderPainted(true);
        sourceFilesRadioButton.setSelected(true);
        sourceFilesRadioButton.setText("I. Select Images To Be Resized");
        sourceFilesRadioButton.addActionListener(new mainFrame_sourceFilesRadioButton_actionAdapter(this));
        destinationFilesRadioButton.setBorder(BorderFactory.createEtchedBorder());
        destinationFilesRadioButton.setActionCommand("dstPanel");
        destinationFilesRadioButton.setBorderPainted(true);
        destinationFilesRadioButton.setText("II. Select Resized Images Destination");
        destinationFilesRadioButton.addActionListener(new mainFrame_destinationFilesRadioButton_actionAdapter(this));
        trasformVarsRadioButton.setBorder(BorderFactory.createEtchedBorder());
        trasformVarsRadioButton.setActionCommand("settingsPanel");
        trasformVarsRadioButton.setBorderPainted(true);
        trasformVarsRadioButton.setText("III. Resize Rules");
        trasformVarsRadioButton.addActionListener(new mainFrame_trasformVarsRadioButton_actionAdapter(this));
        executeRadioButton.setBorder(BorderFactory.createEtchedBorder());
        executeRadioButton.setActionCommand("processPanel");
        executeRadioButton.setBorderPainted(true);
        executeRadioButton.setContentAreaFilled(true);
        executeRadioButton.setText("IV. Resize");
        executeRadioButton.addActionListener(new mainFrame_executeRadioButton_actionAdapter(this));
        purchaseMenu.setActionCommand("Purchase");
        purchaseMenu.setText("Purchase");
        buyMenuItem.setText("Buy Now");
        buyMenuItem.addActionListener(new mainFrame_buyMenuItem_actionAdapter(this));
        helpMenu.setText("Help");
        aboutMenuItem.setText("About");
        aboutMenuItem.addActionListener(new mainFrame_aboutMenuItem_actionAdapter(this));
        northPanel.setLayout(borderLayout2);
        aboutButton.setText("About");
        aboutButton.addActionListener(new mainFrame_aboutButton_actionAdapter(this));
        purchaseButton.setText("Purchase");
        purchaseButton.addActionListener(new mainFrame_purchaseButton_actionAdapter(this));
        isButton.setText("Sample Studio");
        isButton.addActionListener(new mainFrame_isButton_actionAdapter(this));
        southPanel.setLayout(borderLayout3);
        finishButton.setText("Finish");
        nextButton.setText("Next");
        nextButton.addActionListener(new mainFrame_nextButton_actionAdapter(this));
        backButton.setEnabled(false);
        backButton.setText("Back");
        backButton.addActionListener(new mainFrame_backButton_actionAdapter(this));
        this.getContentPane().add(westPanel, BorderLayout.WEST);
        westPanel.add(sourceFilesRadioButton, null);
        westPanel.add(destinationFilesRadioButton, null);
        westPanel.add(trasformVarsRadioButton, null);
        westPanel.add(executeRadioButton, null);
        // The group keeps one step button selected at a time; setSelected calls on it change the
        // selection without firing the buttons' action listeners.
        stepsButtonGroup.add(sourceFilesRadioButton);
        stepsButtonGroup.add(destinationFilesRadioButton);
        stepsButtonGroup.add(trasformVarsRadioButton);
        stepsButtonGroup.add(executeRadioButton);
        this.getContentPane().add(southPanel, BorderLayout.SOUTH);
        southPanel.add(lowerMainToolBar, BorderLayout.CENTER);
        this.getContentPane().add(northPanel, BorderLayout.NORTH);
        northPanel.add(upperMainToolBar, BorderLayout.CENTER);
        this.getContentPane().add(centerPanel, BorderLayout.CENTER);
        mainMenuBar.add(fileMenu);
        mainMenuBar.add(purchaseMenu);
        mainMenuBar.add(helpMenu);
        fileMenu.add(newMenuItem);
        fileMenu.addSeparator();
        fileMenu.add(exitMenuItem);
        purchaseMenu.add(buyMenuItem);
        helpMenu.add(helpMenuItem);
        helpMenu.add(aboutMenuItem);
        upperMainToolBar.add(isButton, null);
        upperMainToolBar.add(purchaseButton, null);
        upperMainToolBar.add(aboutButton, null);
        lowerMainToolBar.add(backButton, null);
        lowerMainToolBar.add(nextButton, null);
        lowerMainToolBar.add(finishButton, null);
    }

    /**
     * The step-button click handlers only update the toolbar buttons and the card, because the
     * group has already moved the selection.
     */
    void sourceFilesRadioButton_actionPerformed(ActionEvent e) {
        backButton.setEnabled(false);
        nextButton.setEnabled(true);
        finishButton.setEnabled(false);
        cardLayout1.show(centerPanel, "srcPanel");
    }

    void destinationFilesRadioButton_actionPerformed(ActionEvent e) {
        backButton.setEnabled(true);
        nextButton.setEnabled(true);
        finishButton.setEnabled(false);
        cardLayout1.show(centerPanel, "dstPanel");
    }

    void trasformVarsRadioButton_actionPerformed(ActionEvent e) {
        backButton.setEnabled(true);
        nextButton.setEnabled(true);
        finishButton.setEnabled(false);
        // The next-image button is switched on here only when images have been loaded; this
        // handler never switches it off.
        if (Utils.imagesVector != null && Utils.imagesVector.size() > 0) {
            settingsPanel.nextImageButton.setEnabled(true);
        }
        cardLayout1.show(centerPanel, "settingsPanel");
    }

    /**
     * Step IV can only be entered with valid settings. When loadFieldValues fails, the selection
     * and the card go to step III, whichever step the click came from.
     */
    void executeRadioButton_actionPerformed(ActionEvent e) {
        if (settingsPanel.loadFieldValues()) {
            backButton.setEnabled(true);
            nextButton.setEnabled(false);
            finishButton.setEnabled(true);
            cardLayout1.show(centerPanel, "processPanel");
        } else {
            // Because setSelected fires no action event, the step III handler is called directly
            // so the card and toolbar buttons follow the new selection.
            stepsButtonGroup.setSelected(trasformVarsRadioButton.getModel(), true);
            trasformVarsRadioButton_actionPerformed(e);
        }
    }

    void nextButton_actionPerformed(ActionEvent e) {
        // From step IV no branch matches, and Next is disabled there anyway.
        if (stepsButtonGroup.getSelection().getActionCommand().equalsIgnoreCase("srcPanel")) {
            stepsButtonGroup.setSelected(destinationFilesRadioButton.getModel(), true);
            cardLayout1.show(centerPanel, "dstPanel");
            backButton.setEnabled(true);
            nextButton.setEnabled(true);
            finishButton.setEnabled(false);
        } else if (stepsButtonGroup.getSelection().getActionCommand().equalsIgnoreCase("dstPanel")) {
            stepsButtonGroup.setSelected(trasformVarsRadioButton.getModel(), true);
            cardLayout1.show(centerPanel, "settingsPanel");
            backButton.setEnabled(true);
            nextButton.setEnabled(true);
            finishButton.setEnabled(false);
            // Repeats the step III click handler's work, since the programmatic selection above
            // fires no event.
            if (Utils.imagesVector != null && Utils.imagesVector.size() > 0) {
                settingsPanel.nextImageButton.setEnabled(true);
            }
        } else if (stepsButtonGroup.getSelection().getActionCommand().equalsIgnoreCase("settingsPanel")) {
            // When the settings fail to load, nothing changes and the wizard stays on step III.
            if (settingsPanel.loadFieldValues()) {
                stepsButtonGroup.setSelected(executeRadioButton.getModel(), true);
                cardLayout1.show(centerPanel, "processPanel");
                backButton.setEnabled(true);
                nextButton.setEnabled(false);
                finishButton.setEnabled(true);
            }
        }

    }

    void backButton_actionPerformed(ActionEvent e) {
        if (stepsButtonGroup.getSelection().getActionCommand().equalsIgnoreCase("processPanel")) {
            stepsButtonGroup.setSelected(trasformVarsRadioButton.getModel(), true);
            cardLayout1.show(centerPanel, "settingsPanel");
            backButton.setEnabled(true);
            nextButton.setEnabled(true);
            finishButton.setEnabled(false);
        } else if (stepsButtonGroup.getSelection().getActionCommand().equalsIgnoreCase("settingsPanel")) {
            stepsButtonGroup.setSelected(destinationFilesRadioButton.getModel(), true);
            cardLayout1.show(centerPanel, "dstPanel");
            backButton.setEnabled(true);
            nextButton.setEnabled(true);
            finishButton.setEnabled(false);
        } else if (stepsButtonGroup.getSelection().getActionCommand().equalsIgnoreCase("dstPanel")) {
            stepsButtonGroup.setSelected(sourceFilesRadioButton.getModel(), true);
            cardLayout1.show(centerPanel, "srcPanel");
            backButton.setEnabled(false);
            nextButton.setEnabled(true);
            finishButton.setEnabled(false);
        }


    }

    /**
     * An IOException from opening the page is ignored, so a failed launch shows nothing to the
     * user.
     */
    void isButton_actionPerformed(ActionEvent e) {
        try {
            BrowserLauncher.openURL("http://www.samplestudio.example");
        } catch (IOException ex) {
        }
    }

    void purchaseButton_actionPerformed(ActionEvent e) {
        try {
            BrowserLauncher.openURL("http://www.samplestudio.example/products/bulk-image-resizer.html");
        } catch (IOException ex) {
        }
    }

    /**
     * Runs from the window listener as the frame closes; the exit itself comes from EXIT_ON_CLOSE
     * afterwards.
     */
    void this_windowClosing(WindowEvent e) {
        try {
            BrowserLauncher.openURL("http://www.samplestudio.example/products/bulk-image-resizer.html");
        } catch (IOException ex) {
        }
    }

    /**
     * Resets every step to its starting values. Some values are held both in a control and in a
     * Utils field, such as the text, colour and position, and both copies are set here.
     */
    void newMenuItem_actionPerformed(ActionEvent e) {
        Utils.resetProgramVars();
        srcPanel.filesListModel.clear();
        srcPanel.filesList.repaint();
        // The list model is emptied and redrawn before srcPanel.loadFiles runs.
        srcPanel.loadFiles();
        dstPanel.destinationTextField.setText("");
        dstPanel.directoryCheckBox.getModel().setSelected(true);
        dstPanel.zipCheckBox.getModel().setSelected(false);
        dstPanel.originalImageButtonGroup.setSelected(dstPanel.linkThumbRadioButton.getModel(), true);
        dstPanel.galleryCheckBox.getModel().setSelected(false);
        dstPanel.galleryLabel.setEnabled(false);
        // The gallery grid spinners go back to 5 by 5 but stay disabled, since the gallery option
        // is switched off just above.
        dstPanel.columnsSpinner.setValue(new Integer(5));
        dstPanel.rowsSpinner.setValue(new Integer(5));
        dstPanel.columnsSpinner.setEnabled(false);
        dstPanel.rowsSpinner.setEnabled(false);
        settingsPanel.widthTextField.setText("");
        settingsPanel.heightTextField.setText("");
        settingsPanel.precentWidthTextField.setText("");
        settingsPanel.precentHeightTextField.setText("");
        settingsPanel.rotateButtonGroup.setSelected(settingsPanel.noRotationRadioButton.getModel(), true);
        settingsPanel.imageTextTextField.setText("");
        Utils.text = "";
        settingsPanel.previewLabel.setText("");
        settingsPanel.previewLabel.setForeground(Color.black);
        Utils.color = Color.black;
        settingsPanel.boldCheckBox.getModel().setSelected(false);
        settingsPanel.italicCheckBox.getModel().setSelected(false);
        settingsPanel.positionButtonGroup.setSelected(settingsPanel.LLRadioButton.getModel(), true);
        Utils.position = 2;
        settingsPanel.fontList.setSelectedIndex(0);
        settingsPanel.fontSizeSpinner.setValue(new Integer(11));
        // The preview font is rebuilt from the values just set: the first font in the list, plain
        // style, and size 11 read back from the spinner as text and parsed.
        settingsPanel.previewLabel.setFont(new Font(settingsPanel.fontList.getSelectedValue().toString(), Font.PLAIN, Integer.parseInt(settingsPanel.fontSizeSpinner.getValue().toString())));
        settingsPanel.imagePreviewLabel.setText("Showing Image 0 Out Of 0");
        // Zero matches the Showing Image 0 Out Of 0 label set just above.
        settingsPanel.currentImage = 0;
        settingsPanel.marginSpinner.setValue(new Integer(5));
        settingsPanel.priveImageButton.setEnabled(false);
        settingsPanel.nextImageButton.setEnabled(false);
        settingsPanel.previewPanel.setImage(null);
        processPanel.detailsTextArea.setText("");
        processPanel.resizeProgressBar.setValue(0);
        stepsButtonGroup.setSelected(sourceFilesRadioButton.getModel(), true);
        cardLayout1.show(centerPanel, "srcPanel");
        backButton.setEnabled(false);
        nextButton.setEnabled(true);
        finishButton.setEnabled(false);

    }

    /**
     * Exits with status 1 after trying to open the page, whether or not the page opened.
     */
    void exitMenuItem_actionPerformed(ActionEvent e) {
        try {
            BrowserLauncher.openURL("http://www.samplestudio.example/products/bulk-image-resizer.html");
        } catch (IOException ex) {
        }
        System.exit(1);
    }

    void buyMenuItem_actionPerformed(ActionEvent e) {
        try {
            BrowserLauncher.openURL("http://www.samplestudio.example/products/bulk-image-resizer.html");
        } catch (IOException ex) {
        }
    }

    /**
     * Shows the same dialog as aboutButton_actionPerformed; the html text lets the label break
     * lines at each br tag.
     */
    void aboutMenuItem_actionPerformed(ActionEvent e) {
        JOptionPane.showMessageDialog(this, "<html>Bulk Image Resizer 1.5<br>" +
            "From Sample Studio.<br>" +
            "http://www.samplestudio.example<br>" +
            "To Purchase go to: http://www.samplestudio.example/products/bulk-image-resizer.html</html>", "About Bulk Image Resizer", JOptionPane.INFORMATION_MESSAGE);
    }

    void aboutButton_actionPerformed(ActionEvent e) {
        JOptionPane.showMessageDialog(this, "<html>Bulk Image Resizer 1.5<br>" +
            "From Sample Studio.<br>" +
            "http://www.samplestudio.example<br>" +
            "To Purchase go to: http://www.samplestudio.example/products/bulk-image-resizer.html</html>", "About Bulk Image Resizer", JOptionPane.INFORMATION_MESSAGE);
    }

    /**
     * The resize runs on a SwingWorker thread so the window stays responsive. The buttons and the
     * settings are handled here, on the event thread, before it starts. finished() runs
     * afterwards even if nothing was processed.
     */
    void finishButton_actionPerformed(ActionEvent e) {
        finishButton.setEnabled(false);
        // detailsTextArea is static, so the wait cursor is set through the class rather than
        // through processPanel.
        resizeProgressPanel.detailsTextArea.setCursor(new Cursor(Cursor.WAIT_CURSOR));

        // Declared final so the anonymous worker can read it from its own thread.
        final boolean valid = settingsPanel.loadFieldValues();
        if (valid) {
            processPanel.stopButton.setEnabled(true);
            processPanel.pauseButton.setEnabled(true);
            // Both flags are cleared before the run starts, so a stop or pause left over from an
            // earlier run cannot halt this one at once.
            Utils.stop = false;
            Utils.pause = false;
        }
        SwingWorker worker = new SwingWorker() {

            //Compute the value.
            public Object construct() {

                if (valid) {
                    // Utils.isGallery chooses between building image galleries and resizing every
                    // image; only one of the two runs.
                    if (Utils.isGallery) {
                        Utils.generateImageGalleries();
                    } else {
                        Utils.resizeAllImages();
                    }
                }
                return null;
            }

            //Runs on the event-dispatching thread.
            public void finished() {
                // This runs whether the job completed, was stopped, or was skipped for invalid
                // settings, so the buttons return to their idle state in each of these cases.
                finishButton.setEnabled(true);
                processPanel.stopButton.setEnabled(false);
                processPanel.pauseButton.setEnabled(false);
                processPanel.addStatusLine("Finished");
                resizeProgressPanel.detailsTextArea.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            }
        };

        worker.start();


    }

    void helpMenuItem_actionPerformed(ActionEvent e) {
        // Each click builds a new help window, 500 by 800, centred on this frame.
        helpFrame helpf = new helpFrame();
        helpf.setSize(500, 800);
        helpf.setLocationRelativeTo(this);
        helpf.show();
    }

    /**
     * Finish stays disabled until the stopped run has ended; finished() enables it then. The stop
     * flag itself is set by the panel's own handler.
     */
    void stopButton_actionPerformed(ActionEvent e) {
    }
}
