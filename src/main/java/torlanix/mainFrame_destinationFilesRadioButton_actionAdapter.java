/*
 * Forwards each ActionEvent, unchanged, to mainFrame.destinationFilesRadioButton_actionPerformed
 * on the frame passed in; the listener keeps no state beyond that one reference.
 */
package torlanix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class mainFrame_destinationFilesRadioButton_actionAdapter implements ActionListener {
    mainFrame adaptee;

    mainFrame_destinationFilesRadioButton_actionAdapter(mainFrame adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.destinationFilesRadioButton_actionPerformed(e);
    }
}
