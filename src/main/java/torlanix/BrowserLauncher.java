package torlanix;

import java.awt.Desktop;
import java.io.IOException;
import java.net.URI;

/**
 * Opens a page in the desktop's browser: through java.awt.Desktop where it can browse, else
 * through xdg-open. Every failure comes out as IOException.
 */
public class BrowserLauncher {

    public static void openURL(String url) throws IOException {
        try {
            if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
                Desktop.getDesktop().browse(URI.create(url));
            } else {
                Runtime.getRuntime().exec(new String[] {"xdg-open", url});
            }
        } catch (RuntimeException e) {
            throw new IOException(e);
        }
    }
}
