package torlanix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Frame;
import java.awt.event.WindowEvent;
import java.io.File;
import java.nio.file.Files;
import java.security.Permission;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/**
 * Tests the main window as a four-step wizard: its start-up layout, moving among the cards with
 * Next, Back and the step radio buttons, the validation done before the last step, the reset done
 * by New, and the Help, About, vendor-page and exit actions. Pages opened in a browser are
 * observed through the file named by the BROWSER_LOG environment variable, which is expected to
 * gain one line per page. Exits are observed through exitTrap, a SecurityManager that records the
 * status instead of ending the run, installed only for the one test that needs it.
 */
public class mainFrameTest extends wizardFixture {

    /**
     * Returns the first frame of the given type that is currently showing, or null if there is
     * none; hidden frames of that type are passed over.
     */
    static <T extends Frame> T showing(Class<T> type) {
        for (Frame window : Frame.getFrames()) {
            if (type.isInstance(window) && window.isShowing()) {
                return type.cast(window);
            }
        }
        return null;
    }

    @Test
    public void startOpensStepOne() throws Exception {
        // main builds its own window, so the test looks it up with showing instead of using the
        // fixture's frame.
        onEdt(() -> imageResizer.main(new String[0]));
        mainFrame started = showing(mainFrame.class);
        assertNotNull(started);
        assertTrue(started.srcPanel.isVisible());
        assertTrue(started.sourceFilesRadioButton.isSelected());
        // The counts of four components in the west panel and three in the upper toolbar pin the
        // start-up layout.
        assertEquals(4, started.westPanel.getComponentCount());
        assertFalse(started.backButton.isEnabled());
        assertTrue(started.nextButton.isEnabled());
        assertFalse(started.finishButton.isEnabled());
        assertEquals("File", started.getJMenuBar().getMenu(0).getText());
        assertEquals("Purchase", started.getJMenuBar().getMenu(1).getText());
        assertEquals("Help", started.getJMenuBar().getMenu(2).getText());
        assertEquals(3, started.upperMainToolBar.getComponentCount());
    }

    @Test
    public void nextBackAndTheStepButtonsMoveBetweenTheCards() throws Exception {
        // Next walks the cards in order: sources, destination, settings, process. On the last card
        // Next is disabled, Finish enabled and the execute step radio button selected; Back undoes
        // each step and disables itself on the first card.
        onEdt(() -> frame.nextButton.doClick());
        assertTrue(frame.dstPanel.isVisible());
        assertTrue(frame.backButton.isEnabled());
        onEdt(() -> frame.nextButton.doClick());
        assertTrue(frame.settingsPanel.isVisible());
        onEdt(() -> frame.nextButton.doClick());
        assertTrue(frame.processPanel.isVisible());
        assertTrue(frame.executeRadioButton.isSelected());
        assertFalse(frame.nextButton.isEnabled());
        assertTrue(frame.finishButton.isEnabled());
        onEdt(() -> frame.backButton.doClick());
        assertTrue(frame.settingsPanel.isVisible());
        assertFalse(frame.finishButton.isEnabled());
        onEdt(() -> frame.backButton.doClick());
        onEdt(() -> frame.backButton.doClick());
        assertTrue(frame.srcPanel.isVisible());
        assertFalse(frame.backButton.isEnabled());
        // Each step radio button jumps straight to its own card, in any order, without passing
        // through the cards between.
        onEdt(() -> frame.trasformVarsRadioButton.doClick());
        assertTrue(frame.settingsPanel.isVisible());
        onEdt(() -> frame.destinationFilesRadioButton.doClick());
        assertTrue(frame.dstPanel.isVisible());
        onEdt(() -> frame.executeRadioButton.doClick());
        assertTrue(frame.processPanel.isVisible());
        onEdt(() -> frame.sourceFilesRadioButton.doClick());
        assertTrue(frame.srcPanel.isVisible());
    }

    @Test
    public void stepFourIsRefusedWhileTheRulesAreInvalid() throws Exception {
        // A percentage of 100 is refused with a 1-to-99 message when leaving the settings step;
        // the card does not change and Finish stays disabled.
        onEdt(() -> {
            frame.trasformVarsRadioButton.doClick();
            frame.settingsPanel.precentWidthTextField.setText("100");
        });
        assertEquals("Error: Number must be between 1 to 99.", message(() -> frame.nextButton.doClick()));
        assertTrue(frame.settingsPanel.isVisible());
        assertFalse(frame.finishButton.isEnabled());

        onEdt(() -> {
            frame.settingsPanel.precentWidthTextField.setText("");
            frame.settingsPanel.widthTextField.setText("wide");
        });
        // The step radio button runs the same check as Next: a width that is not a number is
        // refused, and the settings radio button stays selected.
        assertEquals("Error: Please Enter a valid number for Width.", message(() -> frame.executeRadioButton.doClick()));
        assertTrue(frame.trasformVarsRadioButton.isSelected());
        assertTrue(frame.settingsPanel.isVisible());

        // With the width cleared, 99, the top of the allowed range, lets Next reach the process
        // card.
        onEdt(() -> {
            frame.settingsPanel.widthTextField.setText("");
            frame.settingsPanel.precentWidthTextField.setText("99");
            frame.nextButton.doClick();
        });
        assertTrue(frame.processPanel.isVisible());
    }

    @Test
    public void newBringsEveryStepBackToItsStartingValues() throws Exception {
        // Sets a value on every step, including a second preview image and a non-default colour,
        // so New has something to reset on each.
        load(image("a.jpg", 40, 20));
        chooseDestination(temp.newFolder("out"));
        onEdt(() -> {
            frame.dstPanel.zipCheckBox.doClick();
            frame.trasformVarsRadioButton.doClick();
            frame.settingsPanel.widthTextField.setText("30");
            frame.settingsPanel.nintyRadioButton.doClick();
            type(frame.settingsPanel.imageTextTextField, "Hi");
            frame.settingsPanel.centerRadioButton.doClick();
            frame.settingsPanel.boldCheckBox.doClick();
            frame.settingsPanel.marginSpinner.setValue(9);
            frame.settingsPanel.nextImageButton.doClick();
        });
        Utils.color = Color.RED; // as the Color button's chooser leaves it
        // After New the source list is empty, Utils is back to its defaults (no folder, rotation
        // 0, empty text, position 2, black, plain font, margin 5), the preview is blank and the
        // wizard is back on step one.
        assertEquals("Total of 0 files", reload(() -> frame.newMenuItem.doClick()));
        assertEquals(0, sourceImagesPanel.filesListModel.size());
        assertEquals("", frame.dstPanel.destinationTextField.getText());
        assertEquals(null, Utils.destinationFolder);
        assertFalse(frame.dstPanel.zipCheckBox.isSelected());
        assertFalse(Utils.isZipOutput);
        assertEquals("", frame.settingsPanel.widthTextField.getText());
        assertTrue(frame.settingsPanel.noRotationRadioButton.isSelected());
        assertEquals(0, Utils.degrees);
        assertEquals("", frame.settingsPanel.imageTextTextField.getText());
        assertEquals("", Utils.text);
        assertTrue(frame.settingsPanel.LLRadioButton.isSelected());
        assertEquals(2, Utils.position);
        assertEquals(Color.BLACK, Utils.color);
        assertFalse(Utils.font.isBold());
        assertEquals(5, Utils.margin);
        assertEquals(0, frame.settingsPanel.currentImage);
        assertEquals(null, frame.settingsPanel.previewPanel.getImage());
        assertTrue(frame.srcPanel.isVisible());
        assertFalse(frame.backButton.isEnabled());
        assertFalse(frame.finishButton.isEnabled());
    }

    @Test
    public void helpShowsTheHelpPage() throws Exception {
        onEdt(() -> frame.helpMenuItem.doClick());
        helpFrame help = showing(helpFrame.class);
        assertNotNull(help);
        // The check polls rather than asserting once, since the help text need not be in place
        // when the click returns.
        waitFor(() -> help.helpEditorPane.getText().contains("Resize Rules"));
    }

    @Test
    public void aboutMenuAndButtonShowTheAboutDialog() throws Exception {
        // The menu item and the toolbar button must both give the same About dialog title and
        // opening text.
        assertTrue(message(() -> frame.aboutMenuItem.doClick()).startsWith("About Bulk Image Resizer: <html>Bulk Image Resizer 1.5"));
        assertTrue(message(() -> frame.aboutButton.doClick()).startsWith("About Bulk Image Resizer: <html>Bulk Image Resizer 1.5"));
    }

    /**
     * Page expected from Buy, from Purchase and from closing the window.
     */
    static final String PRODUCT_PAGE = "http://www.samplestudio.example/products/bulk-image-resizer.html";
    /**
     * Read once when the class loads; if BROWSER_LOG is unset, System.getenv returns null and new
     * File(null) throws NullPointerException, so the class fails to initialise.
     */
    static final File BROWSER_LOG = new File(System.getenv("BROWSER_LOG"));

    /** Clicks, then waits for the test's stand-in browser to write down one more page. */
    static String browsed(Runnable click) throws Exception {
        // Counting lines before the click makes the new page the one at index before, even when
        // the log already holds pages from earlier tests.
        int before = pages().size();
        onEdt(click);
        waitFor(() -> pages().size() > before);
        return pages().get(before);
    }

    static List<String> pages() {
        // A log that does not exist yet reads as empty, so before the first page opens the count
        // is zero.
        try {
            return Files.readAllLines(BROWSER_LOG.toPath());
        } catch (java.io.IOException e) {
            return Collections.emptyList();
        }
    }

    @Test
    public void vendorPagesOpenInTheBrowser() throws Exception {
        // Buy and Purchase both open the product page; isButton opens the site root.
        assertEquals(PRODUCT_PAGE, browsed(() -> frame.buyMenuItem.doClick()));
        assertEquals(PRODUCT_PAGE, browsed(() -> frame.purchaseButton.doClick()));
        assertEquals("http://www.samplestudio.example", browsed(() -> frame.isButton.doClick()));
    }

    /** Records System.exit instead of letting it end the test run; can refuse to start programs. */
    static class exitTrap extends SecurityManager {
        /**
         * Status of the last trapped System.exit call; null until one is trapped.
         */
        Integer status;
        boolean refuseExec;

        /**
         * Every other permission is granted, so installing this manager changes nothing else in
         * the run.
         */
        public void checkPermission(Permission perm) {
        }

        public void checkExec(String cmd) {
            if (refuseExec) {
                throw new SecurityException("no browser");
            }
        }

        /**
         * Throwing stops the exit once its status is recorded; the caller catches the
         * SecurityException.
         */
        public void checkExit(int status) {
            this.status = status;
            throw new SecurityException("exit " + status);
        }
    }

    @Test
    public void exitAndClosingOpenThePageThenEndTheProgram() throws Exception {
        exitTrap trap = new exitTrap();
        // The finally block removes the manager again, so no other test runs under it.
        System.setSecurityManager(trap);
        try {
            // A browser that cannot be started is passed over, and Exit still exits.
            trap.refuseExec = true;
            // With refuseExec set, any program start through Runtime.exec fails with a
            // SecurityException, yet Exit must still record status 1.
            onEdt(() -> {
                try {
                    frame.exitMenuItem.doClick();
                } catch (SecurityException exited) {
                }
            });
            assertEquals(Integer.valueOf(1), trap.status);

            // Closing the window must open the product page and then exit with status 0, unlike
            // the status 1 from Exit.
            trap.refuseExec = false;
            trap.status = null;
            assertEquals(PRODUCT_PAGE, browsed(() -> {
                try {
                    frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
                } catch (SecurityException exited) {
                }
            }));
            assertEquals(Integer.valueOf(0), trap.status);
        } finally {
            System.setSecurityManager(null);
        }
    }
}
