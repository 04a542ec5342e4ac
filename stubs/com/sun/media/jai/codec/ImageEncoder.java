/*
 * Stand-in for Java Advanced Imaging's codec package (com.sun.media.jai.codec), which no registry
 * serves: writes an image as JPEG with the JDK's javax.imageio.
 */
package com.sun.media.jai.codec;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;

import javax.imageio.ImageIO;
import javax.media.jai.RenderedOp;

public class ImageEncoder {
    private final OutputStream output;

    ImageEncoder(OutputStream output) {
        this.output = output;
    }

    public void encode(RenderedOp image) throws IOException {
        BufferedImage picture = image.getAsBufferedImage();
        // The JDK's JPEG writer refuses images with alpha, so those are drawn onto RGB first.
        if (picture.getColorModel().hasAlpha()) {
            BufferedImage rgb = new BufferedImage(picture.getWidth(), picture.getHeight(), BufferedImage.TYPE_INT_RGB);
            rgb.createGraphics().drawImage(picture, 0, 0, Color.WHITE, null);
            picture = rgb;
        }
        if (!ImageIO.write(picture, "jpeg", output)) {
            throw new IOException("No JPEG writer for this image");
        }
    }
}
