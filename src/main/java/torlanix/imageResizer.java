package torlanix;

/**
 * Starts the program: builds the main window, sizes it to its contents and shows it centred on
 * the screen.
 */
public class imageResizer {
    public static void main(String[] args) {
        mainFrame frame = new mainFrame();
        frame.pack();
        frame.setLocationRelativeTo(null);
        frame.setVisible(true);
    }
}
