/*
 * Forwards each ActionEvent, unchanged, to resizeProgressPanel.continueButton_actionPerformed on
 * the panel passed in; the listener keeps no state beyond that reference.
 */
package torlanix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class resizeProgressPanel_continueButton_actionAdapter implements ActionListener {
    resizeProgressPanel adaptee;

    resizeProgressPanel_continueButton_actionAdapter(resizeProgressPanel adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.continueButton_actionPerformed(e);
    }
}
