/*
 * Builds the output-options form of the resizer: the user picks a destination folder and a suffix
 * for resized files, and chooses whether output keeps the source folder hierarchy, is zipped, or
 * becomes thumbnail gallery pages laid out by rows and columns. Each listener writes its choice
 * straight into static fields of Utils, which later processing reads. The handlers keep the
 * options consistent. Gallery and zip both need a chosen folder first, and choosing either one
 * clears the hierarchy box. Checking the hierarchy box in turn clears the gallery box.
 */
package torlanix;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerModel;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.DocumentEvent;

public class destinationImagesPanel extends JPanel 
{

  /**
   * Created on the first click of the destination button and reused afterwards, so later dialogs
   * open where the last one left off.
   */
  private JFileChooser destinationChooser;
  /**
   * Both grids start at 5, with a minimum of 1, a maximum of 100 and a step of 1.
   */
  SpinnerModel spinnerRowsModel = new SpinnerNumberModel(5,1,100,1);
  SpinnerModel spinnerColumnsModel = new SpinnerNumberModel(5,1,100,1);
  JLabel messageLabel = new JLabel();
  BorderLayout borderLayout1 = new BorderLayout();
  JPanel centerPanel = new JPanel();
  JTextField destinationTextField = new JTextField();
  JButton destinationButton = new JButton();
  JCheckBox directoryCheckBox = new JCheckBox();
  JCheckBox galleryCheckBox = new JCheckBox();
  /**
   * Makes the link and copy radio buttons exclusive, so selecting one deselects the other and
   * fires that other button's item event too.
   */
  ButtonGroup originalImageButtonGroup = new ButtonGroup();
  JRadioButton linkThumbRadioButton = new JRadioButton();
  JRadioButton copyImagesRadioButton = new JRadioButton();
  JLabel galleryLabel = new JLabel();
  JSpinner rowsSpinner = new JSpinner(spinnerRowsModel);
  JSpinner columnsSpinner = new JSpinner(spinnerColumnsModel);
  Border border1;
  TitledBorder titledBorder1;
  Border border2;
  TitledBorder titledBorder2;
  JPanel topCenterPanel = new JPanel();
  FlowLayout flowLayout1 = new FlowLayout();
  JCheckBox zipCheckBox = new JCheckBox();
  JLabel nameLabel = new JLabel();
  JTextField nameTextField = new JTextField();
  
  /**
   * Any exception from building the form is only printed, so the panel may be left partly laid
   * out.
   */
  public destinationImagesPanel() 
  {
    try 
    {
      jbInit();
    }
    catch (Exception e) 
    {
      e.printStackTrace();
    }
  }
    
  private void jbInit() throws Exception
  {
    border1 = BorderFactory.createLineBorder(new Color(165, 172, 178),2);
    titledBorder1 = new TitledBorder(border1,"Rows Per Page");
    border2 = BorderFactory.createLineBorder(new Color(165, 172, 178),2);
    titledBorder2 = new TitledBorder(border2,"Columns Per Page");
    messageLabel.setText("Please select where you want the new images to be placed");
    this.setLayout(borderLayout1);
    // With a null layout every child below is placed by its setBounds rectangle, and the preferred
    // size of 750 x 500 is what the surrounding FlowLayout uses.
    centerPanel.setLayout(null);
    destinationButton.setBounds(new Rectangle(550, 50, 150, 25));
    destinationButton.setText("Select Destination");
    destinationButton.addActionListener(new destinationImagesPanel_destinationButton_actionAdapter(this));
    // Read-only, so the chooser is the only way to fill it. The gallery and zip handlers test this
    // text to know that a folder was chosen.
    destinationTextField.setEditable(false);
    destinationTextField.setBounds(new Rectangle(45, 50, 500, 25));
    nameLabel.setBounds(new Rectangle(45, 80, 150, 25));
    nameLabel.setText("Name Resized Files");
    nameTextField.setBounds(new Rectangle(200, 80, 200, 25));
    // The default suffix is set before the document listener is attached, so it raises no event
    // and is not copied into Utils here.
    nameTextField.setText("_resized");
    nameTextField.getDocument().addDocumentListener(new destinationImagesPanel_nameTextField_documentListener(this));
    directoryCheckBox.setText("Save to original files / folders hierarchy");
    directoryCheckBox.setBounds(new Rectangle(45, 110, 450, 25));
    directoryCheckBox.addItemListener(new destinationImagesPanel_directoryCheckBox_itemAdapter(this));
    zipCheckBox.setMaximumSize(new Dimension(251, 27));
    zipCheckBox.setMinimumSize(new Dimension(251, 27));
    zipCheckBox.setPreferredSize(new Dimension(251, 27));
    zipCheckBox.setText("ZIP Output");
    zipCheckBox.setBounds(new Rectangle(45, 140, 364, 27));
    zipCheckBox.addItemListener(new destinationImagesPanel_zipCheckBox_itemAdapter(this));
    galleryCheckBox.setText("Generate Thumb Galleries For Images");
    galleryCheckBox.setBounds(new Rectangle(45, 170, 450, 25));
    galleryCheckBox.addItemListener(new destinationImagesPanel_galleryCheckBox_itemAdapter(this));
    // Gallery sub-options start disabled and are enabled only while the gallery box is checked.
    // Linking thumbs to the originals is the default choice.
    linkThumbRadioButton.setEnabled(false);
    linkThumbRadioButton.setSelected(true);
    linkThumbRadioButton.setText("Link Thumbs To Original Images");
    linkThumbRadioButton.setBounds(new Rectangle(45, 200, 300, 25));
    linkThumbRadioButton.addItemListener(new destinationImagesPanel_linkThumbRadioButton_itemAdapter(this));
    copyImagesRadioButton.setEnabled(false);
    copyImagesRadioButton.setText("Copy Originals To Gallery's Images Folder");
    copyImagesRadioButton.setBounds(new Rectangle(350, 200, 300, 25));
    copyImagesRadioButton.addItemListener(new destinationImagesPanel_copyImagesRadioButton_itemAdapter(this));
    galleryLabel.setEnabled(false);
    galleryLabel.setBorder(BorderFactory.createLineBorder(Color.black));
    galleryLabel.setHorizontalAlignment(SwingConstants.CENTER);
    galleryLabel.setText("Generated Gallery Layout");
    galleryLabel.setBounds(new Rectangle(35, 260, 629, 35));
    rowsSpinner.setBorder(titledBorder1);
    rowsSpinner.setEnabled(false);
    rowsSpinner.setBounds(new Rectangle(45, 320, 150, 60));
    rowsSpinner.addChangeListener(new destinationImagesPanel_rowsSpinner_changeAdapter(this));
    columnsSpinner.setBorder(titledBorder2);
    columnsSpinner.setEnabled(false);
    columnsSpinner.setBounds(new Rectangle(210, 320, 150, 60));
    columnsSpinner.addChangeListener(new destinationImagesPanel_columnsSpinner_changeAdapter(this));
    topCenterPanel.setLayout(flowLayout1);
    centerPanel.setBorder(BorderFactory.createLineBorder(Color.black));
    this.add(messageLabel, BorderLayout.SOUTH);
    topCenterPanel.add(centerPanel, null);
    centerPanel.setPreferredSize(new Dimension(750, 500));
    this.add(topCenterPanel, BorderLayout.CENTER);
    centerPanel.add(destinationTextField, null);
    centerPanel.add(nameLabel, null);
    centerPanel.add(nameTextField, null);
    centerPanel.add(directoryCheckBox, null);
    centerPanel.add(zipCheckBox, null);
    centerPanel.add(galleryCheckBox, null);
    centerPanel.add(linkThumbRadioButton, null);
    centerPanel.add(destinationButton, null);
    centerPanel.add(copyImagesRadioButton, null);
    centerPanel.add(galleryLabel, null);
    centerPanel.add(rowsSpinner, null);
    centerPanel.add(columnsSpinner, null);
    this.add(topCenterPanel, BorderLayout.NORTH);
    
    // linkThumb is already selected when it joins the group, so the group starts with it as its
    // selection.
    originalImageButtonGroup.add(linkThumbRadioButton);
    originalImageButtonGroup.add(copyImagesRadioButton);
  }
  
  void destinationButton_actionPerformed(ActionEvent e)
  {
    if(destinationChooser == null)
    {
      destinationChooser = new JFileChooser();
      destinationChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY); 
    }
    // Only an approved choice updates the text field and Utils.destinationFolder. Cancelling keeps
    // any earlier folder.
    int returnVal = destinationChooser.showDialog(this,"Destination");
    if(returnVal == JFileChooser.APPROVE_OPTION)
    {
      File file = destinationChooser.getSelectedFile();
      destinationTextField.setText(file.toString());
      Utils.destinationFolder = file;
    }    
  }
  
  void directoryCheckBox_itemStateChanged(ItemEvent e)
  {
    // Mirrors the box into Utils.hierarchy on both check and uncheck, but only checking has the
    // side effects below.
    Utils.hierarchy = directoryCheckBox.getModel().isSelected();
    if(directoryCheckBox.getModel().isSelected())
    {
      Utils.isGallery = false;
      linkThumbRadioButton.setEnabled(false);
      copyImagesRadioButton.setEnabled(false);
      galleryLabel.setEnabled(false);
      columnsSpinner.setEnabled(false);
      rowsSpinner.setEnabled(false);
      // If the gallery box was checked, this model change fires its listener with DESELECTED,
      // which repeats the disabling above.
      galleryCheckBox.getModel().setSelected(false);
    }
  }
  
  void linkThumbRadioButton_itemStateChanged(ItemEvent e) 
  {
  }
  
  void copyImagesRadioButton_itemStateChanged(ItemEvent e) 
  {
    // Runs on both selection and deselection. Because of the button group, choosing the link
    // option deselects this one and lands in the else branch, which resets the flag.
    if(copyImagesRadioButton.getModel().isSelected())
    {
      Utils.copyOriginalImages = true;
     JOptionPane.showMessageDialog(this, "Coping large number of images may require significant disk space. Please check your available hard drive space before generating an image gallery",
                                   "Disk Space Warning", JOptionPane.WARNING_MESSAGE);
    }else
       Utils.copyOriginalImages = false;
  }
  
  void galleryCheckBox_itemStateChanged(ItemEvent e) 
  {
    // Any uncheck, including the reset below, goes to the else branch that disables the gallery
    // controls.
    if (e.getStateChange() == ItemEvent.SELECTED)
    {
      // Blank or whitespace-only text means no folder was chosen.
      if(destinationTextField.getText().trim().length() == 0)
      {
        JOptionPane.showMessageDialog(this, "To generate an image gallery you must choose a target folder",
                                      "Select gallery location", JOptionPane.WARNING_MESSAGE);
        // This deselect fires the listener again with DESELECTED, so the else branch runs before
        // the return.
        galleryCheckBox.getModel().setSelected(false);
        return;
      }
      Utils.isGallery = true;
      linkThumbRadioButton.setEnabled(true);
      copyImagesRadioButton.setEnabled(true);
      galleryLabel.setEnabled(true);
      columnsSpinner.setEnabled(true);
      rowsSpinner.setEnabled(true);
      // Deselecting the hierarchy box fires its listener, which clears Utils.hierarchy. The
      // assignment below keeps the flag false even when that box was already unchecked and no
      // event fires.
      directoryCheckBox.getModel().setSelected(false);
      Utils.hierarchy = false;
    } else 
    {
      Utils.isGallery = false;
      linkThumbRadioButton.setEnabled(false);
      copyImagesRadioButton.setEnabled(false);
      galleryLabel.setEnabled(false);
      columnsSpinner.setEnabled(false);
      rowsSpinner.setEnabled(false);
    }
  }
  
  void rowsSpinner_stateChanged(ChangeEvent e)
  {
    // The model holds an Integer, so its text parses back to the same number; for example, 7 sets
    // Utils.rows to 7. Utils gets a value here only after the first change.
    Utils.rows = Integer.parseInt(rowsSpinner.getModel().getValue().toString());
  }
  
  void columnsSpinner_stateChanged(ChangeEvent e)
  {
    // Uses the same conversion as rows, feeding Utils.columns.
    Utils.columns = Integer.parseInt(columnsSpinner.getModel().getValue().toString());
  }
  
  void zipCheckBox_itemStateChanged(ItemEvent e) 
  {
    if (e.getStateChange() == ItemEvent.SELECTED) 
    {
      if(destinationTextField.getText().trim().length() == 0)
      {
         JOptionPane.showMessageDialog(this, "To generate ZIP Output you must choose a target folder",
                                       "Select Archive location", JOptionPane.WARNING_MESSAGE);
         // Deselecting fires this handler again with DESELECTED, which also clears the flag.
         zipCheckBox.getModel().setSelected(false);
         Utils.isZipOutput = false;
         return;
      }
      Utils.isZipOutput = true;
      // Zip output and the source hierarchy exclude each other. Deselecting the hierarchy box
      // fires its handler, which clears Utils.hierarchy.
      directoryCheckBox.getModel().setSelected(false);
    }
    else
    {
      Utils.isZipOutput = false;
    }
  }
  
  /**
   * Called for typed or pasted text. The suffix is stored trimmed, so " _small " becomes "_small".
   */
  void nameTextField_insertUpdate(DocumentEvent e)
  {
    Utils.extention = nameTextField.getText().trim();
  }
  
  void nameTextField_removeUpdate(DocumentEvent e)
  {
    // Deletions go through the same update, so the stored suffix tracks them too.
    Utils.extention = nameTextField.getText().trim();
  } 
}
