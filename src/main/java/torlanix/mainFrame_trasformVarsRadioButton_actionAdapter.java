/*
 * Forwards each ActionEvent, unchanged, to mainFrame.trasformVarsRadioButton_actionPerformed on
 * the frame passed in; the listener keeps no state beyond that reference.
 */
package torlanix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class mainFrame_trasformVarsRadioButton_actionAdapter implements ActionListener {
    mainFrame adaptee;

    mainFrame_trasformVarsRadioButton_actionAdapter(mainFrame adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.trasformVarsRadioButton_actionPerformed(e);
    }
}
