package torlanix;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

//This is an adapter class that inherits the WindowAdapter abstract class.
//We use this adapter to call the windowClosing method because the mainFrame class already extends
//another class (the JFrame class)

class mainFrame_this_windowAdapter extends WindowAdapter {
    mainFrame adaptee;

    mainFrame_this_windowAdapter(mainFrame adaptee) {
        this.adaptee = adaptee;
    }

    /**
     * Only windowClosing is forwarded; other window events keep WindowAdapter's empty defaults.
     */
    public void windowClosing(WindowEvent e) {
        adaptee.this_windowClosing(e);
    }
}
