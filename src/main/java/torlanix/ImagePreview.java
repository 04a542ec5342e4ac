package torlanix;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JFileChooser;

/**
 * The image chooser's accessory: a small thumbnail of the selected image file, blank for folders
 * and other files.
 */
public class ImagePreview extends JComponent implements PropertyChangeListener {
    ImageIcon thumbnail = null;

    public ImagePreview(JFileChooser fc) {
        setPreferredSize(new Dimension(100, 50));
        fc.addPropertyChangeListener(this);
    }

    public void propertyChange(PropertyChangeEvent e) {
        if (!JFileChooser.SELECTED_FILE_CHANGED_PROPERTY.equals(e.getPropertyName())) {
            return;
        }
        File file = (File) e.getNewValue();
        thumbnail = null;
        if (file != null && file.isFile() && Utils.isImage(file)) {
            ImageIcon icon = new ImageIcon(file.getPath());
            // Wider images are scaled down to 90 pixels; smaller ones are shown as they are.
            if (icon.getIconWidth() > 90) {
                icon = new ImageIcon(icon.getImage().getScaledInstance(90, -1, Image.SCALE_DEFAULT));
            }
            thumbnail = icon;
        }
        repaint();
    }

    protected void paintComponent(Graphics g) {
        if (thumbnail != null) {
            int x = Math.max(getWidth() / 2 - thumbnail.getIconWidth() / 2, 0);
            int y = Math.max(getHeight() / 2 - thumbnail.getIconHeight() / 2, 0);
            thumbnail.paintIcon(this, g, x, y);
        }
    }
}
