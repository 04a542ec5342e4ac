/*
 * Forwards each ItemEvent, unchanged, to destinationImagesPanel.zipCheckBox_itemStateChanged on
 * the panel passed in; the listener keeps no state beyond that one reference.
 */
package torlanix;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class destinationImagesPanel_zipCheckBox_itemAdapter implements ItemListener {
    destinationImagesPanel adaptee;

    destinationImagesPanel_zipCheckBox_itemAdapter(destinationImagesPanel adaptee) {
        this.adaptee = adaptee;
    }

    public void itemStateChanged(ItemEvent e) {
        adaptee.zipCheckBox_itemStateChanged(e);
    }
}
