/*
 * Drives step IV of the wizard from end to end. Each test loads images through the fixture, sets
 * options on the other panels and clicks Finish. It then waits for the log to say Finished and
 * checks the written files, the log lines and the button states. The run goes on its own thread,
 * so the tests watch the static progress bar and count "Image Resized" log lines to tell how far
 * it got. Listeners added to that static bar are removed in finally blocks so that they cannot
 * fire during later runs.
 */
package torlanix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.imageio.ImageIO;
import javax.swing.JButton;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeListener;

import org.junit.Test;

public class resizeProgressPanelTest extends wizardFixture {

    /**
     * Compares both sides as one "WxH" string, so a failed assert shows width and height together.
     */
    static void assertJpeg(int width, int height, File file) throws Exception {
        BufferedImage written = ImageIO.read(file);
        assertEquals(file + " size", width + "x" + height, written.getWidth() + "x" + written.getHeight());
    }

    /**
     * Every image is a white 20x10 JPEG named p0.jpg, p1.jpg and so on, all in one batch subfolder
     * of the temporary folder.
     */
    File[] images(int count) throws Exception {
        File[] files = new File[count];
        for (int i = 0; i < count; i++) {
            files[i] = image("batch/p" + i + ".jpg", 20, 10);
        }
        return files;
    }

    /**
     * count splits with limit -1, so a phrase at the very end of the log still adds one. For
     * example, "xImage Resized" splits into two parts and gives 1.
     */
    static int resized(String log) {
        return count(log, "Image Resized");
    }

    @Test
    public void finishWritesEachImageWhereTheSettingsSay() throws Exception {
        File a = image("src/one/a.jpg", 80, 40);
        File b = image("src/one/b.gif", 40, 40);
        File c = image("src/two/c.jpeg", 60, 30);
        load(a, b, c);
        // Only the width is set and proportions are kept by default. So 80x40 becomes 20x10, 40x40
        // becomes 20x20 and 60x30 becomes 20x10. The GIF and the .jpeg source are also written
        // under a _resized.jpg name.
        onEdt(() -> frame.settingsPanel.widthTextField.setText("20"));

        // No folder chosen: each file is written beside its original.
        String log = finish();
        assertTrue(log.contains("Resizing Image: " + a + " To: " + new File(a.getParentFile(), "a_resized.jpg")));
        assertJpeg(20, 10, new File(a.getParentFile(), "a_resized.jpg"));
        assertJpeg(20, 20, new File(b.getParentFile(), "b_resized.jpg"));
        assertJpeg(20, 10, new File(c.getParentFile(), "c_resized.jpg"));
        // The bar ends at the number of images handled, here 3.
        assertEquals(3, resizeProgressPanel.resizeProgressBar.getValue());
        assertTrue(frame.finishButton.isEnabled());

        // A quick second click on Finish starts no second run.
        onEdt(() -> {
            frame.processPanel.clearButton.doClick();
            // doClick(0) presses with no hold time, so both clicks run in one event-thread task.
            // The assert between them shows that the first click turns Finish off at once.
            frame.finishButton.doClick(0);
            assertFalse(frame.finishButton.isEnabled());
            frame.finishButton.doClick(0);
        });
        waitFor(() -> log().contains("Finished"));
        // The extra wait gives a second run, had one started, time to add more "Image Resized"
        // lines before they are counted.
        Thread.sleep(500);
        assertEquals(3, resized(log()));
        assertEquals(1, count(log(), "Finished"));

        onEdt(() -> frame.processPanel.clearButton.doClick());
        // The process panel's Clear empties the log, so the next finish() reads only the new run.
        assertEquals("", log());
        File out = temp.newFolder("out");
        chooseDestination(out);
        finish();
        assertJpeg(20, 10, new File(out, "a_resized.jpg"));
        assertJpeg(20, 20, new File(out, "b_resized.jpg"));
        assertJpeg(20, 10, new File(out, "c_resized.jpg"));

        // With the hierarchy box, the original folders are recreated under the chosen one.
        onEdt(() -> frame.dstPanel.directoryCheckBox.doClick());
        finish();
        // The source's parent path is rebuilt under the chosen folder with any colon removed, so a
        // drive letter becomes a plain folder name.
        assertJpeg(20, 10, new File(out, a.getParent().replace(":", "") + File.separator + "a_resized.jpg"));
        assertJpeg(20, 20, new File(out, b.getParent().replace(":", "") + File.separator + "b_resized.jpg"));
        assertJpeg(20, 10, new File(out, c.getParent().replace(":", "") + File.separator + "c_resized.jpg"));
    }

    @Test
    public void anUndecodableImageIsReportedAndTheBatchGoesOn() throws Exception {
        File broken = new File(temp.getRoot(), "broken.jpg");
        // Text bytes under a .jpg name give a file that the image decoder cannot read.
        java.nio.file.Files.write(broken.toPath(), "not an image".getBytes());
        load(broken, image("b.jpg", 20, 10));
        String log = finish();
        assertTrue(log.contains("ERROR: Cannot load image " + broken));
        // The image after the broken one is still written, so one failure does not end the batch.
        assertJpeg(20, 10, new File(temp.getRoot(), "b_resized.jpg"));
    }

    /**
     * Clicks the button, then runs the check, on the event thread when the run moves the progress
     * bar to the step.
     */
    static ChangeListener clickAt(int step, JButton button, Runnable check) {
        return e -> {
            // The listener acts only off the event thread, which means the run's own thread moved
            // the bar. invokeAndWait then holds that thread until the click and the check are
            // done, so the run cannot pass the step first. Calling invokeAndWait from the event
            // thread itself would throw.
            if (resizeProgressPanel.resizeProgressBar.getValue() == step && !SwingUtilities.isEventDispatchThread()) {
                try {
                    SwingUtilities.invokeAndWait(() -> {
                        button.doClick();
                        check.run();
                    });
                } catch (Exception failed) {
                    // ChangeListener cannot throw checked exceptions, so failures from
                    // invokeAndWait are wrapped.
                    throw new IllegalStateException(failed);
                }
            }
        };
    }

    @Test
    public void pauseContinueAndStopHoldTheRun() throws Exception {
        load(images(10));
        chooseDestination(temp.newFolder("out"));
        // Pause is clicked when the bar reaches 2, after two images have been resized.
        ChangeListener pause = clickAt(2, frame.processPanel.pauseButton, () -> { });
        resizeProgressPanel.resizeProgressBar.addChangeListener(pause);
        try {
            startFinish();
            waitFor(() -> frame.processPanel.continueButton.isEnabled() && resized(log()) == 2);
            // A paused run has this time to resize more, yet the count must stay at 2.
            Thread.sleep(1500);
            assertEquals(2, resized(log()));
            onEdt(() -> frame.processPanel.continueButton.doClick());
            waitFor(() -> log().contains("Finished"));
            assertEquals(10, resized(log()));
        } finally {
            resizeProgressPanel.resizeProgressBar.removeChangeListener(pause);
        }

        // Stop leaves Finish off until the run has ended.
        boolean[] finishOnStop = new boolean[1];
        // Records Finish's state right after Stop, while the run thread is still held inside the
        // listener.
        ChangeListener stop = clickAt(3, frame.processPanel.stopButton, () -> finishOnStop[0] = frame.finishButton.isEnabled());
        resizeProgressPanel.resizeProgressBar.addChangeListener(stop);
        try {
            String log = finish();
            // Stopping at step 3 leaves three images resized. The run still logs Finished, which
            // is what finish() waits for.
            assertEquals(3, resized(log));
        } finally {
            resizeProgressPanel.resizeProgressBar.removeChangeListener(stop);
        }
        assertFalse(finishOnStop[0]);
        assertTrue(frame.finishButton.isEnabled());
        assertFalse(frame.processPanel.stopButton.isEnabled());
        assertFalse(frame.processPanel.pauseButton.isEnabled());
    }

    @Test
    public void aBatchStopsAtTenImagesWithTheDemoMessage() throws Exception {
        // Eleven images are loaded but only ten files reach the folder, and the log carries the
        // limit message.
        load(images(11));
        File out = temp.newFolder("out");
        chooseDestination(out);
        String log = finish();
        assertEquals(10, out.list().length);
        assertTrue(log.contains("This demo version is limited to 10 image batch at one time."));
    }

    @Test
    public void zipOutputPacksTheWrittenFilesAndRemovesTheLooseOnes() throws Exception {
        load(image("a.jpg", 30, 10), image("b.gif", 10, 10));
        File out = temp.newFolder("out");
        chooseDestination(out);
        onEdt(() -> frame.dstPanel.zipCheckBox.doClick());
        finish();
        // After zipping, the archive is the only entry left in the folder.
        assertEquals("[TorlaNixOutput.zip]", java.util.Arrays.toString(out.list()));
        try (ZipFile zip = new ZipFile(new File(out, "TorlaNixOutput.zip"))) {
            List<String> names = new ArrayList<>();
            for (ZipEntry entry : Collections.list(zip.entries())) {
                names.add(entry.getName());
                // Both sources are 10 pixels high, and each entry decodes to that height.
                assertEquals(10, ImageIO.read(zip.getInputStream(entry)).getHeight());
            }
            // Entries sit in an Images folder, joined with a backslash, in load order.
            assertEquals("[Images\\a_resized.jpg, Images\\b_resized.jpg]", names.toString());
        }
    }
}
