/*
 * Relays each key-typed event it receives to resizeSettingsPanel.imageTextTextField_keyTyped;
 * key-pressed and key-released keep KeyAdapter's empty defaults.
 */
package torlanix;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class resizeSettingsPanel_imageTextTextField_keyAdapter extends KeyAdapter {
    resizeSettingsPanel adaptee;

    resizeSettingsPanel_imageTextTextField_keyAdapter(resizeSettingsPanel adaptee) {
        this.adaptee = adaptee;
    }
    public void keyTyped(KeyEvent e) {
        adaptee.imageTextTextField_keyTyped(e);
    }
}
