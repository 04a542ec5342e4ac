/*
 * Forwards each ActionEvent, unchanged, to resizeSettingsPanel.oneEithyRadioButton_actionPerformed
 * on the panel passed in; the listener keeps no state beyond that one reference.
 */
package torlanix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class resizeSettingsPanel_oneEithyRadioButton_actionAdapter implements ActionListener {
    resizeSettingsPanel adaptee;

    resizeSettingsPanel_oneEithyRadioButton_actionAdapter(resizeSettingsPanel adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.oneEithyRadioButton_actionPerformed(e);
    }
}
