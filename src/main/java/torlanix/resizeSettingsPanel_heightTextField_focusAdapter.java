/*
 * Relays each focus-gained event it receives to resizeSettingsPanel.heightTextField_focusGained;
 * focus-lost is left to FocusAdapter's empty default.
 */
package torlanix;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class resizeSettingsPanel_heightTextField_focusAdapter extends FocusAdapter {
    resizeSettingsPanel adaptee;

    resizeSettingsPanel_heightTextField_focusAdapter(resizeSettingsPanel adaptee) {
        this.adaptee = adaptee;
    }
    public void focusGained(FocusEvent e) {
        adaptee.heightTextField_focusGained(e);
    }
}
