/*
 * Relays each focus-lost event it receives to resizeSettingsPanel.imageTextTextField_focusLost;
 * focus-gained is left to FocusAdapter's empty default.
 */
package torlanix;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class resizeSettingsPanel_imageTextTextField_focusAdapter extends FocusAdapter {
    resizeSettingsPanel adaptee;

    resizeSettingsPanel_imageTextTextField_focusAdapter(resizeSettingsPanel adaptee) {
        this.adaptee = adaptee;
    }
    public void focusLost(FocusEvent e) {
        adaptee.imageTextTextField_focusLost(e);
    }
}
