/*
 * Shows help.html, loaded as a class-path resource, as read-only HTML in a scrolling window.
 * Closing the window disposes only this frame.
 */
package torlanix;

import java.awt.BorderLayout;
import java.awt.HeadlessException;
import java.awt.Image;
import java.awt.Toolkit;
import java.net.URL;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;

public class helpFrame extends JFrame 
{
  private URL url = null;
  BorderLayout borderLayout1 = new BorderLayout();
  JScrollPane helpScrollPane = new JScrollPane();
  JEditorPane helpEditorPane = new JEditorPane();
  
  public helpFrame() throws HeadlessException 
  {
    try 
    {
      jbInit();
    }catch(Exception e){e.printStackTrace();} 
  }
  private void jbInit() throws Exception 
  {
     // The icon path is relative, so it is resolved against the working directory rather than the
     // class path.
     Image mainIcon = Toolkit.getDefaultToolkit().getImage("Images/ImageResizerBigIcon.jpg");
     setIconImage(mainIcon);
     String path = null;
     try 
     {
       path = "help.html";
       // getResource resolves the name relative to this class's package and returns null, rather
       // than throwing, when the file is absent.
       url = getClass().getResource(path);    
    }catch(Exception e)
     {
       System.err.println("Failed to open " + path);
       url = null;
     }
    this.getContentPane().setLayout(borderLayout1);
    helpEditorPane.setEditable(false);
    helpEditorPane.setContentType("text/html");
    // An IOException from loading the page ends jbInit, and the constructor prints it.
    helpEditorPane.setPage(url);
    this.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
    this.setTitle("Bulk Image Resizer Documentation");
    this.getContentPane().add(helpScrollPane, BorderLayout.CENTER);
    helpScrollPane.getViewport().add(helpEditorPane, null);  
  }    
}
