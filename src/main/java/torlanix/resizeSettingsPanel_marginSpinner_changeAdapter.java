/*
 * Forwards each ChangeEvent, unchanged, to resizeSettingsPanel.marginSpinner_stateChanged on the
 * panel passed in; the listener keeps no state beyond that reference.
 */
package torlanix;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class resizeSettingsPanel_marginSpinner_changeAdapter implements ChangeListener {
    resizeSettingsPanel adaptee;

    resizeSettingsPanel_marginSpinner_changeAdapter(resizeSettingsPanel adaptee) {
        this.adaptee = adaptee;
    }

    public void stateChanged(ChangeEvent e) {
        adaptee.marginSpinner_stateChanged(e);
    }
}
