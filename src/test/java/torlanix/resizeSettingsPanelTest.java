/*
 * Checks step III of the wizard: the preview buttons, the caption controls, and the size, rotation
 * and caption rules that Utils.previewImage applies. Controls are worked on the event thread, and
 * the tests then read the values the panel copied into Utils's static fields. rendered() links the
 * two. It fills the four size fields and lets loadFieldValues copy them into Utils. Then it
 * renders a file as the preview does. Utils.getTextPoint is tested directly with the metrics of a
 * scratch graphics context.
 */
package torlanix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.swing.JColorChooser;
import javax.swing.JDialog;

import org.junit.Test;

public class resizeSettingsPanelTest extends wizardFixture {

    static void assertSize(int width, int height, Image image) {
        assertEquals(width + "x" + height, image.getWidth(null) + "x" + image.getHeight(null));
    }

    @Test
    public void previewButtonsShowTheImagesWithTheRules() throws Exception {
        load(image("a.jpg", 200, 100), image("b.jpg", 100, 40));
        resizeSettingsPanel panel = frame.settingsPanel;
        onEdt(() -> {
            frame.trasformVarsRadioButton.doClick();
            type(panel.widthTextField, "50");
            // One Next click brings the label to image 1 of 2.
            panel.nextImageButton.doClick();
        });
        assertEquals("Showing Image 1 Out Of 2", panel.imagePreviewLabel.getText());
        // At width 50 with proportions kept, 200x100 gives 50x25 and the second image, 100x40,
        // gives 50x20.
        assertSize(50, 25, panel.previewPanel.getImage());
        onEdt(() -> panel.nextImageButton.doClick());
        assertEquals("Showing Image 2 Out Of 2", panel.imagePreviewLabel.getText());
        assertSize(50, 20, panel.previewPanel.getImage());
        // Next turns off on the last image.
        assertFalse(panel.nextImageButton.isEnabled());
        onEdt(() -> {
            panel.nintyRadioButton.doClick();
            panel.reloadPreviewButton.doClick();
        });
        // With ninety degrees chosen, 100x40 turns to 40x100 and is scaled to width 50, giving
        // 50x125.
        assertSize(50, 125, panel.previewPanel.getImage());
        onEdt(() -> panel.priveImageButton.doClick());
        assertEquals("Showing Image 1 Out Of 2", panel.imagePreviewLabel.getText());
        // Image 1 turns from 200x100 to 100x200, and width 50 gives 50x100.
        assertSize(50, 100, panel.previewPanel.getImage());
        assertFalse(panel.priveImageButton.isEnabled());
    }

    @Test
    public void captionControlsSetTheCaption() throws Exception {
        resizeSettingsPanel panel = frame.settingsPanel;
        onEdt(() -> {
            // type fires the focus listeners, and the stored caption comes back trimmed: " Hello "
            // becomes "Hello".
            type(panel.imageTextTextField, " Hello ");
            panel.fontList.setSelectedIndex(1);
            panel.fontSizeSpinner.setValue(20);
            panel.boldCheckBox.doClick();
            panel.italicCheckBox.doClick();
            panel.URRadioButton.doClick();
            panel.marginSpinner.setValue(7);
        });
        assertEquals("Hello", Utils.text);
        assertEquals("Hello", panel.previewLabel.getText());
        // Ticking both Bold and Italic gives the style Font.BOLD | Font.ITALIC at the spinner's
        // size.
        assertEquals(new Font(panel.fontList.getSelectedValue().toString(), Font.BOLD | Font.ITALIC, 20), Utils.font);
        // The UR button gives position 3, the upper-right case that getTextPoint's test checks.
        assertEquals(3, Utils.position);
        assertEquals(7, Utils.margin);

        JDialog dialog = openDialog(() -> panel.colorButton.doClick());
        onEdt(() -> {
            find(dialog, JColorChooser.class).setColor(Color.RED);
            dialog.getRootPane().getDefaultButton().doClick();
        });
        // An empty event-thread task lets the events queued by closing the dialog be handled
        // before the colour is read.
        onEdt(() -> { });
        assertEquals(Color.RED, Utils.color);
        assertEquals(Color.RED, panel.previewLabel.getForeground());
    }

    /** Fills in step III's size fields and renders the file as the preview does. */
    Image rendered(File file, String width, String height, String precentWidth, String precentHeight) throws Exception {
        resizeSettingsPanel panel = frame.settingsPanel;
        boolean[] valid = new boolean[1];
        onEdt(() -> {
            panel.widthTextField.setText(width);
            panel.heightTextField.setText(height);
            panel.precentWidthTextField.setText(precentWidth);
            panel.precentHeightTextField.setText(precentHeight);
            // loadFieldValues is run on the event thread, and its result must be true before the
            // image is rendered.
            valid[0] = panel.loadFieldValues();
        });
        assertTrue(valid[0]);
        return Utils.previewImage(file);
    }

    @Test
    public void sizeRules() throws Exception {
        File a = image("a.jpg", 200, 100);
        assertSize(50, 25, rendered(a, "50", "", "", ""));
        assertSize(150, 50, rendered(a, "", "", "25", "50"));
        onEdt(() -> frame.settingsPanel.isProportionateCheckBox.doClick());
        assertTrue(frame.settingsPanel.heightTextField.isEnabled());
        // With proportions off, the height field is enabled and both sides are taken exactly:
        // 50x80.
        assertSize(50, 80, rendered(a, "50", "80", "", ""));
    }

    @Test
    public void ninetyDegreesSwapTheSidesAndKeepTheWholeImage() throws Exception {
        onEdt(() -> frame.settingsPanel.nintyRadioButton.doClick());
        // Empty size fields keep the source size, so a turned 60x20 image is 20x60.
        BufferedImage turned = (BufferedImage) rendered(image("a.jpg", 60, 20), "", "", "", "");
        assertSize(20, 60, turned);
        // The source is white all over; a corner left uncovered would stay black.
        for (int[] xy : new int[][] {{0, 0}, {19, 0}, {0, 59}, {19, 59}, {10, 30}}) {
            // A red value above 200 marks a near-white pixel.
            assertTrue(new Color(turned.getRGB(xy[0], xy[1])).getRed() > 200);
        }
    }

    /**
     * Counts pixels whose red value is below 128, over x0 to x1 and y0 to y1 with both ends left
     * out.
     */
    static int darkPixels(BufferedImage image, int x0, int y0, int x1, int y1) {
        int dark = 0;
        for (int x = x0; x < x1; x++) {
            for (int y = y0; y < y1; y++) {
                dark += new Color(image.getRGB(x, y)).getRed() < 128 ? 1 : 0;
            }
        }
        return dark;
    }

    @Test
    public void captionIsDrawnAtItsCorner() throws Exception {
        onEdt(() -> type(frame.settingsPanel.imageTextTextField, "MMMM"));
        BufferedImage captioned = (BufferedImage) rendered(image("a.jpg", 200, 100), "", "", "", "");
        // The fixture sets position 2 and margin 5, which puts the text at the lower left. So the
        // lower-left quarter has dark pixels and the upper-right quarter has none.
        assertTrue(darkPixels(captioned, 0, 50, 100, 100) > 0);
        assertEquals(0, darkPixels(captioned, 100, 0, 200, 50));
    }

    @Test
    public void textPointPlacesTheFivePositionsAndRefusesWideText() {
        // The 1x1 image only supplies a graphics context for font metrics.
        Graphics2D g = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).createGraphics();
        g.setFont(new Font("Dialog", Font.PLAIN, 12));
        FontMetrics fm = g.getFontMetrics();
        int w = fm.stringWidth("Hi");
        int h = fm.getHeight();
        // For a top position the baseline sits at height minus descent plus the margin of 5, which
        // the fixture sets in Utils.margin.
        int top = h - fm.getDescent() + 5;
        // The arguments are text, image height 100, image width 200 and position. Position 1 is
        // upper left: x is the margin, y is top.
        assertEquals(new Point(5, top), Utils.getTextPoint(g, "Hi", 100, 200, 1));
        assertEquals(new Point(5, 100 - (h + 5)), Utils.getTextPoint(g, "Hi", 100, 200, 2));
        assertEquals(new Point(200 - (w + 5), top), Utils.getTextPoint(g, "Hi", 100, 200, 3));
        assertEquals(new Point(200 - (w + 5), 100 - (h + 5)), Utils.getTextPoint(g, "Hi", 100, 200, 4));
        // Position 5 centres the text: x = 100 - w/2, which is half the width minus half the text;
        // y = 50, which is half the height.
        assertEquals(new Point(100 - w / 2, 50), Utils.getTextPoint(g, "Hi", 100, 200, 5));
        // An image narrower than the text gives null.
        assertNull(Utils.getTextPoint(g, "Hi", 100, w - 1, 1));
    }
}
