/*
 * Forwards each ActionEvent, unchanged, to
 * destinationImagesPanel.destinationButton_actionPerformed on the panel passed in; the listener
 * keeps no state beyond that one reference.
 */
package torlanix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class destinationImagesPanel_destinationButton_actionAdapter implements ActionListener {
    destinationImagesPanel adaptee;

    destinationImagesPanel_destinationButton_actionAdapter(destinationImagesPanel adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.destinationButton_actionPerformed(e);
    }
}
