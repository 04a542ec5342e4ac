/*
 * Stand-in for Java Advanced Imaging (javax.media.jai), which no registry serves. Only the
 * operations the program calls are here, done with the JDK's javax.imageio and java.awt.image.
 */
package javax.media.jai;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.awt.image.renderable.ParameterBlock;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

public class JAI {

    /** "stream": decodes the GIF or JPEG bytes of the given stream. */
    public static RenderedOp create(String opName, Object param) {
        if (!"stream".equalsIgnoreCase(opName)) {
            throw new IllegalArgumentException("Unknown operation: " + opName);
        }
        try {
            BufferedImage image = ImageIO.read((InputStream) param);
            if (image == null) {
                throw new IllegalArgumentException("No decoder for this stream");
            }
            return new RenderedOp(image);
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static RenderedOp create(String opName, ParameterBlock args) {
        return create(opName, args, null);
    }

    /**
     * "scale" (source; x and y factors), "rotate" (source; x and y origin, angle in radians) and
     * "AWTImage" (the image). Scaling and rotation sample the nearest source pixel.
     */
    public static RenderedOp create(String opName, ParameterBlock args, RenderingHints hints) {
        if ("AWTImage".equalsIgnoreCase(opName)) {
            return new RenderedOp((BufferedImage) args.getObjectParameter(0));
        }
        BufferedImage source = ((RenderedOp) args.getSource(0)).getAsBufferedImage();
        if ("scale".equalsIgnoreCase(opName)) {
            float xScale = args.getFloatParameter(0);
            float yScale = args.getFloatParameter(1);
            return draw(source, AffineTransform.getScaleInstance(xScale, yScale),
                        Math.round(source.getWidth() * xScale), Math.round(source.getHeight() * yScale));
        }
        if ("rotate".equalsIgnoreCase(opName)) {
            AffineTransform rotation = AffineTransform.getRotateInstance(args.getFloatParameter(2),
                    args.getFloatParameter(0), args.getFloatParameter(1));
            // The result holds the whole rotated image, so it is moved back to the origin.
            Rectangle2D bounds = rotation.createTransformedShape(
                    new Rectangle2D.Float(0, 0, source.getWidth(), source.getHeight())).getBounds2D();
            AffineTransform toOrigin = AffineTransform.getTranslateInstance(-bounds.getX(), -bounds.getY());
            toOrigin.concatenate(rotation);
            return draw(source, toOrigin, (int) Math.round(bounds.getWidth()), (int) Math.round(bounds.getHeight()));
        }
        throw new IllegalArgumentException("Unknown operation: " + opName);
    }

    private static RenderedOp draw(BufferedImage source, AffineTransform transform, int width, int height) {
        BufferedImage result = new BufferedImage(width, height, source.getColorModel().hasAlpha()
                ? BufferedImage.TYPE_INT_ARGB : BufferedImage.TYPE_INT_RGB);
        Graphics2D g = result.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_NEAREST_NEIGHBOR);
        g.drawImage(source, transform, null);
        g.dispose();
        return new RenderedOp(result);
    }
}
