/*
 * Lets the user build a list of image files and folders and reloads the image set whenever that
 * list changes. The toolbar's add, remove and clear buttons edit the static filesListModel shown
 * in filesList, and each handler ends in loadFiles. loadFiles disables the buttons, runs
 * Utils.loadAllFiles through a SwingWorker, and when it finishes restores the buttons, shows the
 * count from Utils.imagesVector and sets the resize progress bar's range. A selection listener
 * enables the remove button only while rows are selected.
 */
package torlanix;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JToolBar;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class sourceImagesPanel extends JPanel {
    private JFileChooser imagesChooser;
    /**
     * Static, so each new panel's jbInit replaces the one model that every reference through this
     * field sees.
     */
    public static DefaultListModel filesListModel;
    ListSelectionModel filesListSelectionModel;

    BorderLayout borderLayout1 = new BorderLayout();
    JScrollPane filesListScrollPane = new JScrollPane();
    JList filesList = new JList();
    JLabel messageLabel = new JLabel();
    JToolBar filesListToolBar = new JToolBar();
    JButton clearButton = new JButton();
    JButton removeButton = new JButton();
    JButton addButton = new JButton();
    JLabel countLabel = new JLabel();

    public sourceImagesPanel() {

        // A failure in jbInit is only printed, which can leave the panel partly built.
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    private void jbInit() throws Exception {

        filesListModel = new DefaultListModel();
        filesList.setModel(filesListModel);
        filesListSelectionModel = filesList.getSelectionModel();
        // Registered before any rows exist, so the remove button's state follows every later
        // selection change.
        filesListSelectionModel.addListSelectionListener(new SharedListSelectionHandler());


        this.setLayout(borderLayout1);
        this.messageLabel.setText("Please select your images files / folders");
        this.filesListToolBar.setOrientation(JToolBar.VERTICAL);
        this.clearButton.setText("Clear List");
        this.clearButton.addActionListener(new
                                           sourceImagesPanel_clearButton_actionAdapter(this));
        // Starts disabled because nothing is selected yet; the selection handler turns it on.
        this.removeButton.setEnabled(false);
        this.removeButton.setText("Remove Selected");
        this.removeButton.addActionListener(new
                                            sourceImagesPanel_removeButton_actionAdapter(this));
        this.addButton.setText("Add File/Folder");
        this.addButton.addActionListener(new
                                         sourceImagesPanel_addButton_actionAdapter(this));
        this.countLabel.setText("Total of 0 files");
        this.add(filesListScrollPane, BorderLayout.CENTER);
        filesListScrollPane.getViewport().add(filesList, null);
        this.add(messageLabel, BorderLayout.SOUTH);
        this.add(filesListToolBar, BorderLayout.EAST);
        filesListToolBar.add(addButton, null);
        filesListToolBar.add(removeButton, null);
        filesListToolBar.add(clearButton, null);
        this.add(countLabel, BorderLayout.NORTH);
    }

    void addButton_actionPerformed(ActionEvent e) {

        // The chooser is built once and reused, so it keeps its current folder and filter between
        // clicks.
        if (imagesChooser == null) {
            imagesChooser = new JFileChooser();
            imagesChooser.setMultiSelectionEnabled(true);
            imagesChooser.addChoosableFileFilter(new ImageFilter());
            imagesChooser.setAcceptAllFileFilterUsed(false);
            imagesChooser.setAccessory(new ImagePreview(imagesChooser));
            imagesChooser.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
        }

        int returnVal = imagesChooser.showDialog(this, "Attach");

        if (returnVal == JFileChooser.APPROVE_OPTION) {
            File[] selectedFiles = imagesChooser.getSelectedFiles();
            for (int i = 0; i < selectedFiles.length; i++) {
                filesListModel.addElement(selectedFiles[i]);
            }
        }

        // Clears the previous pick so the next dialog opens with nothing selected.
        imagesChooser.setSelectedFile(null);

        // Runs even when the dialog is cancelled, so the images are reloaded either way.
        loadFiles();
    }

    void removeButton_actionPerformed(ActionEvent e) {

        // getSelectedIndices returns ascending indices, and each removal shifts the later rows up
        // by one. Subtracting i corrects for this: with {1,3,4} selected, the loop removes 1, then
        // 3-1=2 (the row that was 3), then 4-2=2 (the row that was 4).
        int[] selectedIndex = filesList.getSelectedIndices();
        for (int i = 0; i < selectedIndex.length; i++) {
            filesListModel.remove(selectedIndex[i]-i);
        }
        filesListSelectionModel.clearSelection();
        filesList.repaint();
        loadFiles();
    }

    void clearButton_actionPerformed(ActionEvent e) {

        filesListModel.clear();
        filesList.repaint();
        loadFiles();
    }


    class SharedListSelectionHandler implements ListSelectionListener {
        public void valueChanged(ListSelectionEvent e) {

            ListSelectionModel lsm = (ListSelectionModel) e.getSource();

            // Skips the intermediate events of a drag and acts only on the final selection.
            if (e.getValueIsAdjusting()) {
                return;
            }

            if (!lsm.isSelectionEmpty()) {
                removeButton.setEnabled(true);
            }
            else {
                removeButton.setEnabled(false);
            }
        }
    }

    public void loadFiles() {
        final JPanel panel = this;
        // All buttons stay disabled while the images load and come back in finished(). They are
        // set here, on the event thread, and only the loading runs on the worker.
        panel.setCursor(new Cursor(Cursor.WAIT_CURSOR));
        clearButton.setEnabled(false);
        removeButton.setEnabled(false);
        addButton.setEnabled(false);
        messageLabel.setText("Please wait while we load all images...");
        SwingWorker worker = new SwingWorker() {
            public Object construct() {
                Utils.loadAllFiles();
                return null;
            }

            public void finished() {
                // Clearing the selection fires the handler, which disables remove. That is why
                // remove is not re-enabled here, and it stays off until the user selects a row.
                filesListSelectionModel.clearSelection();
                clearButton.setEnabled(true);
                addButton.setEnabled(true);
                messageLabel.setText("Please select your images files / folders");
                // The count comes from Utils.imagesVector rather than from the rows in
                // filesListModel.
                countLabel.setText("Total of " + Utils.imagesVector.size() + " files");
                panel.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
                // The progress bar runs from 0 to the number of loaded images, so each resized
                // image can advance it by one.
                resizeProgressPanel.resizeProgressBar.setMinimum(0);
                resizeProgressPanel.resizeProgressBar.setMaximum(Utils.imagesVector.size());
            }
        };
        worker.start();
    }
}
