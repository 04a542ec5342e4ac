/*
 * Stand-in for Java Advanced Imaging (javax.media.jai), which no registry serves: an image that
 * has been computed. The stand-in keeps no tile cache, so there is nothing to turn off.
 */
package javax.media.jai;

import java.awt.image.BufferedImage;

public class OpImage {
    BufferedImage image;

    OpImage(BufferedImage image) {
        this.image = image;
    }

    public void setTileCache(Object cache) {
    }
}
