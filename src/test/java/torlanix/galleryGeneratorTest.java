package torlanix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

/**
 * Builds galleries end to end. galleryOf writes test images, loads them as sources, picks a fresh
 * output folder, sets a width of 15 and asks for a square grid; each test then runs finish and
 * reads Gallery1.html and the Images folder. The cases cover thumbnail links, copied originals,
 * and the demo limits of one page and ten images per run.
 */
public class galleryGeneratorTest extends wizardFixture {
    File out;
    File[] originals;

    /** Lists the images and asks for galleries of side rows and side columns in a new folder. */
    void galleryOf(int count, int side) throws Exception {
        originals = new File[count];
        for (int i = 0; i < count; i++) {
            // Even indexes get .jpg and odd ones .gif, so both accepted formats pass through the
            // same gallery.
            originals[i] = image("pics/g" + i + (i % 2 == 0 ? ".jpg" : ".gif"), 30, 20);
        }
        load(originals);
        out = temp.newFolder("out");
        chooseDestination(out);
        onEdt(() -> {
            frame.settingsPanel.widthTextField.setText("15");
            frame.dstPanel.galleryCheckBox.doClick();
            frame.dstPanel.rowsSpinner.setValue(side);
            frame.dstPanel.columnsSpinner.setValue(side);
        });
    }

    @Test
    public void galleryPageHoldsAThumbPerImageLinkedToItsOriginal() throws Exception {
        // Three images in a 2 by 2 grid give three cells over two rows; each thumbnail is the
        // original's name plus _resized.jpg and is 15 pixels wide, the width set in galleryOf,
        // while its link points at the original file.
        galleryOf(3, 2);
        finish();
        String page = Files.readString(new File(out, "Gallery1.html").toPath());
        assertEquals(3, count(page, "<td>"));
        assertEquals(2, count(page, "<tr>"));
        for (File original : originals) {
            String thumb = "Images/" + original.getName() + "_resized.jpg";
            assertTrue(page.contains("<a href='" + original + "'><img src='" + thumb + "'"));
            assertEquals(15, javax.imageio.ImageIO.read(new File(out, thumb)).getWidth());
        }
    }

    @Test
    public void copiedOriginalsGoIntoImagesAndAreLinked() throws Exception {
        galleryOf(2, 2);
        // With originals copied, the link points at the copy under Images/, and the copy must
        // match its source byte for byte.
        message(() -> frame.dstPanel.copyImagesRadioButton.doClick());
        finish();
        String page = Files.readString(new File(out, "Gallery1.html").toPath());
        for (File original : originals) {
            File copy = new File(out, "Images/" + original.getName());
            assertArrayEquals(Files.readAllBytes(original.toPath()), Files.readAllBytes(copy.toPath()));
            assertTrue(page.contains("<a href='Images/" + original.getName() + "'>"));
        }
    }

    @Test
    public void moreThanOnePageGivesTheDemoMessageAndNoPage() throws Exception {
        // Five images need more than the four cells of one 2 by 2 page, so the log gets the demo
        // message and no page is written at all.
        galleryOf(5, 2);
        String log = finish();
        assertTrue(log.contains("This demo version is limited to one gallery or 10 image batch at one time."));
        assertFalse(new File(out, "Gallery1.html").exists());
    }

    @Test
    public void aPageStopsAtTenImagesWithTheDemoMessage() throws Exception {
        // A 4 by 4 page has 16 cells, yet only ten images reach it: the page holds ten cells and
        // Images holds ten files.
        galleryOf(11, 4);
        String log = finish();
        assertTrue(log.contains("This demo version is limited to one gallery or 10 image batch at one time."));
        assertEquals(10, count(Files.readString(new File(out, "Gallery1.html").toPath()), "<td>"));
        assertEquals(10, new File(out, "Images").list().length);
    }
}
