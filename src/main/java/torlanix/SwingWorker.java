package torlanix;

import javax.swing.SwingUtilities;

/**
 * Runs construct() on a thread of its own, then finished() on the event-dispatching thread, so
 * long work does not freeze the window.
 */
public abstract class SwingWorker {

    public abstract Object construct();

    public void finished() {
    }

    public void start() {
        new Thread(new Runnable() {
            public void run() {
                construct();
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        finished();
                    }
                });
            }
        }).start();
    }
}
