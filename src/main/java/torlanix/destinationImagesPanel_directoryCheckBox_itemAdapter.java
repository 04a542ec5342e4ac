/*
 * Forwards each ItemEvent, unchanged, to destinationImagesPanel.directoryCheckBox_itemStateChanged
 * on the panel passed in; the listener keeps no state beyond that one reference.
 */
package torlanix;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class destinationImagesPanel_directoryCheckBox_itemAdapter implements ItemListener {
    destinationImagesPanel adaptee;

    destinationImagesPanel_directoryCheckBox_itemAdapter(destinationImagesPanel adaptee) {
        this.adaptee = adaptee;
    }

    public void itemStateChanged(ItemEvent e) {
        adaptee.directoryCheckBox_itemStateChanged(e);
    }
}
