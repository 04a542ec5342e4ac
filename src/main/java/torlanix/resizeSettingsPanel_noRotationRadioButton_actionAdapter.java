/*
 * Forwards each ActionEvent, unchanged, to
 * resizeSettingsPanel.noRotationRadioButton_actionPerformed on the panel passed in; the listener
 * keeps no state beyond that one reference.
 */
package torlanix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class resizeSettingsPanel_noRotationRadioButton_actionAdapter implements ActionListener {
    resizeSettingsPanel adaptee;

    resizeSettingsPanel_noRotationRadioButton_actionAdapter(resizeSettingsPanel adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.noRotationRadioButton_actionPerformed(e);
    }
}
