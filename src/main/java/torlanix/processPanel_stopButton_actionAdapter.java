/*
 * Forwards each ActionEvent, unchanged, to mainFrame.stopButton_actionPerformed on the frame
 * passed in; it keeps no state beyond that reference.
 */
package torlanix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class processPanel_stopButton_actionAdapter implements ActionListener {
    mainFrame adaptee;

    processPanel_stopButton_actionAdapter(mainFrame adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.stopButton_actionPerformed(e);
    }
}
