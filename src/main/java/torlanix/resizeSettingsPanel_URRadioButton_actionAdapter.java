/*
 * Forwards each ActionEvent, unchanged, to resizeSettingsPanel.URRadioButton_actionPerformed on
 * the panel passed in; the listener keeps no state beyond that reference.
 */
package torlanix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class resizeSettingsPanel_URRadioButton_actionAdapter implements ActionListener {
    resizeSettingsPanel adaptee;

    resizeSettingsPanel_URRadioButton_actionAdapter(resizeSettingsPanel adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.URRadioButton_actionPerformed(e);
    }
}
