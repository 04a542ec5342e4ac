/*
 * Forwards each ActionEvent, unchanged, to mainFrame.isButton_actionPerformed on the frame passed
 * in; it keeps no state beyond that reference.
 */
package torlanix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class mainFrame_isButton_actionAdapter implements ActionListener {
    mainFrame adaptee;

    mainFrame_isButton_actionAdapter(mainFrame adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.isButton_actionPerformed(e);
    }
}
