/*
 * Forwards each ActionEvent, unchanged, to mainFrame.executeRadioButton_actionPerformed on the
 * frame passed in; the listener keeps no state beyond that reference.
 */
package torlanix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class mainFrame_executeRadioButton_actionAdapter implements ActionListener {
    mainFrame adaptee;

    mainFrame_executeRadioButton_actionAdapter(mainFrame adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.executeRadioButton_actionPerformed(e);
    }
}
