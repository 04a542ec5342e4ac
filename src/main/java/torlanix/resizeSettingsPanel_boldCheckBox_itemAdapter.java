/*
 * Forwards each ItemEvent, unchanged, to resizeSettingsPanel.boldCheckBox_itemStateChanged on the
 * panel passed in; the listener keeps no state beyond that reference.
 */
package torlanix;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class resizeSettingsPanel_boldCheckBox_itemAdapter implements ItemListener {
    resizeSettingsPanel adaptee;

    resizeSettingsPanel_boldCheckBox_itemAdapter(resizeSettingsPanel adaptee) {
        this.adaptee = adaptee;
    }

    public void itemStateChanged(ItemEvent e) {
        adaptee.boldCheckBox_itemStateChanged(e);
    }
}
