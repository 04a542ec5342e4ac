/*
 * Forwards each ChangeEvent, unchanged, to destinationImagesPanel.rowsSpinner_stateChanged on the
 * panel passed in; the listener keeps no state beyond that one reference.
 */
package torlanix;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class destinationImagesPanel_rowsSpinner_changeAdapter implements ChangeListener {
    destinationImagesPanel adaptee;

    destinationImagesPanel_rowsSpinner_changeAdapter(destinationImagesPanel adaptee) {
        this.adaptee = adaptee;
    }

    public void stateChanged(ChangeEvent e) {
        adaptee.rowsSpinner_stateChanged(e);
    }
}
