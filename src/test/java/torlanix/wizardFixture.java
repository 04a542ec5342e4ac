package torlanix;

import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics2D;
import java.awt.Window;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

/**
 * Builds the main window for each test and drives it as a user would: clicks on the event thread,
 * modal dialogs answered from the test thread.
 */
abstract class wizardFixture {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    mainFrame frame;

    @Before
    public void openWindow() throws Exception {
        // Utils holds the settings in static fields; each test starts from the program's defaults.
        Utils.resetProgramVars();
        Utils.hierarchy = false;
        Utils.isProportionate = true;
        Utils.isZipOutput = false;
        Utils.extention = "_resized";
        Utils.text = "";
        Utils.position = 2;
        Utils.margin = 5;
        Utils.color = Color.BLACK;
        resizeProgressPanel.detailsTextArea.setText("");
        onEdt(() -> frame = new mainFrame());
    }

    @After
    public void closeWindows() throws Exception {
        onEdt(() -> {
            for (Window window : Window.getWindows()) {
                window.dispose();
            }
        });
    }

    static void onEdt(Runnable action) throws Exception {
        SwingUtilities.invokeAndWait(action);
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Starts the action on the event thread and returns the modal dialog it opens. */
    static JDialog openDialog(Runnable action) throws Exception {
        SwingUtilities.invokeLater(action);
        JDialog[] shown = new JDialog[1];
        waitFor(() -> (shown[0] = showingDialog()) != null);
        return shown[0];
    }

    static JDialog showingDialog() {
        for (Window window : Window.getWindows()) {
            if (window instanceof JDialog && window.isShowing()) {
                return (JDialog) window;
            }
        }
        return null;
    }

    /** Closes the message dialog the action shows, lets the action end, and returns the message. */
    static String message(Runnable action) throws Exception {
        JDialog dialog = openDialog(action);
        String text = dialog.getTitle() + ": " + find(dialog, JOptionPane.class).getMessage();
        onEdt(dialog::dispose);
        onEdt(() -> { });
        return text;
    }

    static <T> T find(Container container, Class<T> type) {
        for (Component child : container.getComponents()) {
            if (type.isInstance(child)) {
                return type.cast(child);
            }
            if (child instanceof Container) {
                T found = find((Container) child, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Focuses the field, replaces its text and leaves it, so its focus listeners run. */
    static void type(JTextField field, String text) {
        FocusEvent gained = new FocusEvent(field, FocusEvent.FOCUS_GAINED);
        for (FocusListener listener : field.getFocusListeners()) {
            listener.focusGained(gained);
        }
        field.setText(text);
        FocusEvent lost = new FocusEvent(field, FocusEvent.FOCUS_LOST);
        for (FocusListener listener : field.getFocusListeners()) {
            listener.focusLost(lost);
        }
    }

    /**
     * Writes a white image of the given size; a .gif path gives a GIF with a transparent colour
     * at its upper left pixel, any other a JPEG.
     */
    File image(String path, int width, int height) throws IOException {
        File file = new File(temp.getRoot(), path);
        file.getParentFile().mkdirs();
        boolean gif = path.endsWith(".gif");
        BufferedImage picture = new BufferedImage(width, height, gif ? BufferedImage.TYPE_INT_ARGB : BufferedImage.TYPE_INT_RGB);
        Graphics2D g = picture.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(gif ? 1 : 0, 0, width, height);
        g.dispose();
        ImageIO.write(picture, gif ? "gif" : "jpeg", file);
        return file;
    }

    /** Runs the action, which reloads step I's list, and waits for the new count. */
    String reload(Runnable action) throws Exception {
        onEdt(() -> frame.srcPanel.countLabel.setText(""));
        onEdt(action);
        waitFor(() -> frame.srcPanel.countLabel.getText().startsWith("Total"));
        onEdt(() -> { });
        return frame.srcPanel.countLabel.getText();
    }

    /** Puts the files on step I's list, as the chooser does. */
    void load(File... files) throws Exception {
        reload(() -> {
            for (File file : files) {
                sourceImagesPanel.filesListModel.addElement(file);
            }
            frame.srcPanel.loadFiles();
        });
    }

    void chooseDestination(File folder) throws Exception {
        JDialog dialog = openDialog(() -> frame.dstPanel.destinationButton.doClick());
        JFileChooser chooser = find(dialog, JFileChooser.class);
        onEdt(() -> {
            chooser.setSelectedFile(folder);
            chooser.approveSelection();
        });
        onEdt(() -> { });
    }

    /** Clears the log, enters step IV and clicks Finish; the run goes on on its own thread. */
    void startFinish() throws Exception {
        onEdt(() -> {
            frame.processPanel.clearButton.doClick();
            frame.executeRadioButton.doClick();
            frame.finishButton.doClick();
        });
    }

    /** Runs the batch from step IV and waits for it to end; returns the log. */
    String finish() throws Exception {
        startFinish();
        waitFor(() -> log().contains("Finished"));
        onEdt(() -> { });
        return log();
    }

    static int count(String text, String part) {
        return text.split(part, -1).length - 1;
    }

    static String log() {
        return resizeProgressPanel.detailsTextArea.getText();
    }
}
