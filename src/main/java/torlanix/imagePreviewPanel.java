/*
 * Displays one image on a light gray background. setImage stores the image, reads its size,
 * records whether null was passed and triggers a refresh. paintComponent then sizes the panel to
 * the larger of the image and the 350 by 520 default on each side, and draws the image at the
 * top-left corner, or a two-line notice after a null image.
 */
package torlanix;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.JPanel;

public class imagePreviewPanel extends JPanel {
    private Image intermediateImage = null;
    int panelWidth = 350;
    int panelHeight = 520;
    int imageWidth = 0;
    int imageHeight = 0;
    int currentWidth = 0;
    int currentHeight = 0;
    boolean imageError = false;
    BorderLayout borderLayout1 = new BorderLayout();

    public imagePreviewPanel() {
    }

    @Override
    public void paintComponent(Graphics g) {
        g.setColor(Color.lightGray);
        if (null != intermediateImage) {
            // Each side takes the larger value, so a 200 by 600 image gives a 350 by 600 panel.
            if (imageWidth >= panelWidth) {
                currentWidth = imageWidth;
            } else {
                currentWidth = panelWidth;
            }
            if (imageHeight >= panelHeight) {
                currentHeight = imageHeight;
            } else {
                currentHeight = panelHeight;
            }
            setPreferredSize(new Dimension(currentWidth, currentHeight));
            setSize(new Dimension(currentWidth, currentHeight));
            g.fillRect(0, 0, currentWidth, currentHeight);
            g.drawImage(intermediateImage, 0, 0, this);
        } else {
            g.fillRect(0, 0, panelWidth, panelHeight);
            setPreferredSize(new Dimension(panelWidth, panelHeight));
            setSize(new Dimension(panelWidth, panelHeight));
            if (imageError) {
                g.drawString("Preview is not available for this image.", 10, 10);
                g.drawString("It is either to large to be resized or contains errors.", 10, 25);
            }
        }

    }

    public void setImage(Image i) {
        intermediateImage = i;
        if (null != intermediateImage) {
            imageError = false;
            // getWidth and getHeight return -1 while the image is still loading, and
            // paintComponent then falls back to the default size.
            imageWidth = intermediateImage.getWidth(this);
            imageHeight = intermediateImage.getHeight(this);
        } else {
            imageError = true;
        }

        updateUI();
    }

    public Image getImage() {
        return intermediateImage;
    }
}
