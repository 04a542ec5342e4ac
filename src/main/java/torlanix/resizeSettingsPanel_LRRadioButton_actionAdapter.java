/*
 * Forwards each ActionEvent, unchanged, to resizeSettingsPanel.LRRadioButton_actionPerformed on
 * the panel passed in; the listener keeps no state beyond that reference.
 */
package torlanix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class resizeSettingsPanel_LRRadioButton_actionAdapter implements ActionListener {
    resizeSettingsPanel adaptee;

    resizeSettingsPanel_LRRadioButton_actionAdapter(resizeSettingsPanel adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.LRRadioButton_actionPerformed(e);
    }
}
