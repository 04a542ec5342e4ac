/*
 * Stand-in for Java Advanced Imaging (javax.media.jai), which no registry serves: the result of an
 * operation, computed at once when JAI.create makes it.
 */
package javax.media.jai;

import java.awt.image.BufferedImage;

public class RenderedOp extends OpImage {

    RenderedOp(BufferedImage image) {
        super(image);
    }

    public OpImage getRendering() {
        return this;
    }

    public int getWidth() {
        return image.getWidth();
    }

    public int getHeight() {
        return image.getHeight();
    }

    public BufferedImage getAsBufferedImage() {
        return image;
    }

    public void dispose() {
        image = null;
    }
}
