/*
 * Forwards insertions and removals in the name field's document to the panel's handlers, which
 * copy the trimmed text into Utils.extention. Attribute-only changes are ignored.
 */
package torlanix;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

class destinationImagesPanel_nameTextField_documentListener implements DocumentListener
{
  destinationImagesPanel adaptee;
  destinationImagesPanel_nameTextField_documentListener(destinationImagesPanel adaptee)
  {
    this.adaptee = adaptee;
  }
  public void insertUpdate(DocumentEvent e)
  {
    adaptee.nameTextField_insertUpdate(e);
  }
  public void changedUpdate(DocumentEvent e){}
  public void removeUpdate(DocumentEvent e)
  {
    adaptee.nameTextField_removeUpdate(e);
  } 
}
