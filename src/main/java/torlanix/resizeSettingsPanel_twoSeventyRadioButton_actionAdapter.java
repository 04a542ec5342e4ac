/*
 * Forwards each ActionEvent, unchanged, to
 * resizeSettingsPanel.twoSeventyRadioButton_actionPerformed on the panel passed in; the listener
 * keeps no state beyond that one reference.
 */
package torlanix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class resizeSettingsPanel_twoSeventyRadioButton_actionAdapter implements ActionListener {
    resizeSettingsPanel adaptee;

    resizeSettingsPanel_twoSeventyRadioButton_actionAdapter(resizeSettingsPanel adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.twoSeventyRadioButton_actionPerformed(e);
    }
}
