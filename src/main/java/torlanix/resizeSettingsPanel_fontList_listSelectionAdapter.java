/*
 * Forwards each ListSelectionEvent, unchanged, to resizeSettingsPanel.fontList_valueChanged on the
 * panel passed in; the listener keeps no state beyond that one reference.
 */
package torlanix;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class resizeSettingsPanel_fontList_listSelectionAdapter implements ListSelectionListener {
    resizeSettingsPanel adaptee;

    resizeSettingsPanel_fontList_listSelectionAdapter(resizeSettingsPanel adaptee) {
        this.adaptee = adaptee;
    }

    public void valueChanged(ListSelectionEvent e) {
        adaptee.fontList_valueChanged(e);
    }
}
