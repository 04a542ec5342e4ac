/*
 * Forwards each ActionEvent, unchanged, to resizeProgressPanel.pauseButton_actionPerformed on the
 * panel passed in; it keeps no state beyond that reference.
 */
package torlanix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class resizeProgressPanel_pauseButton_actionAdapter implements ActionListener {
    resizeProgressPanel adaptee;

    resizeProgressPanel_pauseButton_actionAdapter(resizeProgressPanel adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.pauseButton_actionPerformed(e);
    }
}
