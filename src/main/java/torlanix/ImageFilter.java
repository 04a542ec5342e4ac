package torlanix;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * Lets the image chooser show folders and the gif, jpg and jpeg files that Utils.isImage accepts.
 */
public class ImageFilter extends FileFilter {

    public boolean accept(File f) {
        return f.isDirectory() || Utils.isImage(f);
    }

    public String getDescription() {
        return "Images (gif, jpg, jpeg)";
    }
}
