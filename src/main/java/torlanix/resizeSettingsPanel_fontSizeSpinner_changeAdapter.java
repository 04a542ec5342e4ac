/*
 * Forwards each ChangeEvent, unchanged, to resizeSettingsPanel.fontSizeSpinner_stateChanged on the
 * panel passed in; the listener keeps no state beyond that reference.
 */
package torlanix;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class resizeSettingsPanel_fontSizeSpinner_changeAdapter implements ChangeListener {
    resizeSettingsPanel adaptee;

    resizeSettingsPanel_fontSizeSpinner_changeAdapter(resizeSettingsPanel adaptee) {
        this.adaptee = adaptee;
    }

    public void stateChanged(ChangeEvent e) {
        adaptee.fontSizeSpinner_stateChanged(e);
    }
}
