/*
 * Forwards each ActionEvent, unchanged, to mainFrame.sourceFilesRadioButton_actionPerformed on the
 * frame passed in; the listener keeps no state beyond that reference.
 */
package torlanix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class mainFrame_sourceFilesRadioButton_actionAdapter implements ActionListener {
    mainFrame adaptee;

    mainFrame_sourceFilesRadioButton_actionAdapter(mainFrame adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.sourceFilesRadioButton_actionPerformed(e);
    }
}
