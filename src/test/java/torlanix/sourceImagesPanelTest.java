package torlanix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

import org.junit.Test;

public class sourceImagesPanelTest extends wizardFixture {

    @Test
    public void addFileFolderListsTheChosenImagesAndCountsThem() throws Exception {
        File folder = temp.newFolder("pics");
        image("pics/a.jpg", 40, 20);
        image("pics/deep/b.gif", 30, 30);
        File notes = new File(folder, "notes.txt");
        Files.writeString(notes.toPath(), "not an image");
        File single = image("c.jpeg", 20, 20);

        JDialog dialog = openDialog(() -> frame.srcPanel.addButton.doClick());
        JFileChooser chooser = find(dialog, JFileChooser.class);
        FileFilter filter = chooser.getFileFilter();
        assertTrue(filter.accept(folder));
        assertTrue(filter.accept(single));
        // The filter lets folders and image files through and turns the text file away.
        assertFalse(filter.accept(notes));
        ImagePreview preview = (ImagePreview) chooser.getAccessory();
        onEdt(() -> chooser.setSelectedFile(single));
        assertNotNull(preview.thumbnail);
        onEdt(() -> chooser.setSelectedFile(folder));
        // The preview holds a thumbnail for an image and none for a folder.
        assertNull(preview.thumbnail);

        String count = reload(() -> {
            chooser.setSelectedFiles(new File[] {folder, single});
            chooser.approveSelection();
        });
        // The folder adds a.jpg and deep/b.gif and the single file adds one more, so the count is
        // 3. The text file is left out. The model keeps just the two chosen entries.
        assertEquals("Total of 3 files", count);
        assertEquals(2, sourceImagesPanel.filesListModel.size());
    }

    @Test
    public void removeSelectedAndClearListUpdateTheCount() throws Exception {
        File a = image("a.jpg", 20, 20);
        File b = image("b.jpg", 20, 20);
        File c = image("c.jpg", 20, 20);
        load(a, b, c);
        // Removing entries 0 and 2 leaves only b, which the next asserts check.
        onEdt(() -> frame.srcPanel.filesList.setSelectedIndices(new int[] {0, 2}));
        assertTrue(frame.srcPanel.removeButton.isEnabled());
        assertEquals("Total of 1 files", reload(() -> frame.srcPanel.removeButton.doClick()));
        assertEquals(b, sourceImagesPanel.filesListModel.get(0));
        assertFalse(frame.srcPanel.removeButton.isEnabled());
        assertEquals("Total of 0 files", reload(() -> frame.srcPanel.clearButton.doClick()));
        assertEquals(0, sourceImagesPanel.filesListModel.size());
    }
}
