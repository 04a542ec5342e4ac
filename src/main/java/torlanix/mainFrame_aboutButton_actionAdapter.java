/*
 * Forwards each ActionEvent, unchanged, to mainFrame.aboutButton_actionPerformed on the frame
 * passed in; it keeps no state beyond that reference.
 */
package torlanix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class mainFrame_aboutButton_actionAdapter implements ActionListener {
    mainFrame adaptee;

    mainFrame_aboutButton_actionAdapter(mainFrame adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.aboutButton_actionPerformed(e);
    }
}
