/*
 * Forwards each ActionEvent, unchanged, to resizeSettingsPanel.reloadPreviewButton_actionPerformed
 * on the panel passed in; the listener keeps no state beyond that one reference.
 */
package torlanix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class resizeSettingsPanel_reloadPreviewButton_actionAdapter implements ActionListener {
    resizeSettingsPanel adaptee;

    resizeSettingsPanel_reloadPreviewButton_actionAdapter(resizeSettingsPanel adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.reloadPreviewButton_actionPerformed(e);
    }
}
