/*
 * Forwards each ActionEvent, unchanged, to sourceImagesPanel.clearButton_actionPerformed on the
 * panel passed in; it keeps no state beyond that reference.
 */
package torlanix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class sourceImagesPanel_clearButton_actionAdapter implements ActionListener {
    sourceImagesPanel adaptee;

    sourceImagesPanel_clearButton_actionAdapter(sourceImagesPanel adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.clearButton_actionPerformed(e);
    }
}
