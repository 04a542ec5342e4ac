/*
 * Forwards each ItemEvent, unchanged, to
 * resizeSettingsPanel.isProportionateCheckBox_itemStateChanged on the panel passed in; the
 * listener keeps no state beyond that one reference.
 */
package torlanix;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class resizeSettingsPanel_isProportionateCheckBox_itemAdapter implements ItemListener {
    resizeSettingsPanel adaptee;

    resizeSettingsPanel_isProportionateCheckBox_itemAdapter(resizeSettingsPanel adaptee) {
        this.adaptee = adaptee;
    }

    public void itemStateChanged(ItemEvent e) {
        adaptee.isProportionateCheckBox_itemStateChanged(e);
    }
}
