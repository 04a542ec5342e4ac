package torlanix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

/**
 * Drives the destination step through its widgets and checks that each choice lands in the
 * matching static field of Utils. One test covers the refusals given while no destination folder
 * is set. The other sets a folder, then follows the name suffix, folder hierarchy, ZIP, gallery,
 * grid size and copy-or-link choices in turn, since later choices change earlier ones.
 */
public class destinationImagesPanelTest extends wizardFixture {

    /**
     * With no folder chosen, both the ZIP and the gallery click are turned back: the box stays
     * clear, the Utils flag stays false, and the rows spinner stays disabled.
     */
    @Test
    public void zipAndGalleryAreRefusedWhileNoFolderIsChosen() throws Exception {
        assertEquals("Select Archive location: To generate ZIP Output you must choose a target folder",
                     message(() -> frame.dstPanel.zipCheckBox.doClick()));
        assertFalse(frame.dstPanel.zipCheckBox.isSelected());
        assertFalse(Utils.isZipOutput);
        assertEquals("Select gallery location: To generate an image gallery you must choose a target folder",
                     message(() -> frame.dstPanel.galleryCheckBox.doClick()));
        assertFalse(frame.dstPanel.galleryCheckBox.isSelected());
        assertFalse(Utils.isGallery);
        assertFalse(frame.dstPanel.rowsSpinner.isEnabled());
    }

    @Test
    public void destinationOptionsReachTheSettings() throws Exception {
        File out = temp.newFolder("out");
        chooseDestination(out);
        assertEquals(out.toString(), frame.dstPanel.destinationTextField.getText());
        assertEquals(out, Utils.destinationFolder);

        // The suffix is trimmed on its way into Utils.extention, so " _small " is stored as
        // "_small".
        onEdt(() -> frame.dstPanel.nameTextField.setText(" _small "));
        assertEquals("_small", Utils.extention);

        onEdt(() -> frame.dstPanel.directoryCheckBox.doClick());
        assertTrue(Utils.hierarchy);
        // ZIP output and galleries each turn the hierarchy off.
        onEdt(() -> frame.dstPanel.zipCheckBox.doClick());
        assertTrue(Utils.isZipOutput);
        assertFalse(frame.dstPanel.directoryCheckBox.isSelected());
        assertFalse(Utils.hierarchy);
        // Ticking the hierarchy again before the gallery click shows that the gallery click clears
        // it too, not only the ZIP click.
        onEdt(() -> {
            frame.dstPanel.directoryCheckBox.doClick();
            frame.dstPanel.galleryCheckBox.doClick();
        });
        assertTrue(Utils.isGallery);
        assertFalse(Utils.hierarchy);
        assertTrue(frame.dstPanel.copyImagesRadioButton.isEnabled());

        onEdt(() -> {
            // Spinner values go straight into Utils.rows and Utils.columns with no further step.
            frame.dstPanel.rowsSpinner.setValue(2);
            frame.dstPanel.columnsSpinner.setValue(3);
        });
        assertEquals(2, Utils.rows);
        assertEquals(3, Utils.columns);

        // Copying originals raises a dialog titled Disk Space Warning yet still sets the flag;
        // choosing the link option afterwards clears it again.
        assertTrue(message(() -> frame.dstPanel.copyImagesRadioButton.doClick()).startsWith("Disk Space Warning: "));
        assertTrue(Utils.copyOriginalImages);
        onEdt(() -> frame.dstPanel.linkThumbRadioButton.doClick());
        assertFalse(Utils.copyOriginalImages);
    }
}
