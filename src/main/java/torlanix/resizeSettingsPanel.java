/*
 * Collects image-resize, shrink-by-percentage, rotation and text-overlay settings and stores them
 * in static fields of Utils for other code to read. Rotation, text position, margin, font, colour
 * and overlay text go into Utils as soon as their controls change. Width, height and the two
 * percentages are copied only when loadFieldValues runs, and each preview button calls it before
 * rendering. Preview navigation keeps a 1-based index, currentImage, into Utils.imagesVector, and
 * each step redraws previewPanel through Utils.previewImage. All components sit at fixed pixel
 * positions inside centerPanel, which has no layout manager.
 */
package torlanix;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JColorChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SpinnerModel;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;

public class resizeSettingsPanel extends JPanel {

  /**
   * 1-based position of the image being previewed; 0 means no image has been shown yet. Handlers
   * read Utils.imagesVector at currentImage-1, so the first click on the next button moves from 0
   * to 1 and shows element 0.
   */
  public int currentImage = 0;//Set starting preview image (increment as necessary)
  /**
   * Supplies the installed font family names that fill fontList.
   */
  GraphicsEnvironment GE = GraphicsEnvironment.getLocalGraphicsEnvironment();
  /**
   * Font size starts at 11, the same size as textFont, and can range from 1 to 100 in steps of 1.
   */
  SpinnerModel spinnerSizeModel = new SpinnerNumberModel(11, 1, 100, 1);
  /**
   * Margin starts at 5 and can range from 1 to 100. Utils.margin is written here only when the
   * spinner's value changes.
   */
  SpinnerModel spinnerMarginModel = new SpinnerNumberModel(5, 1, 100, 1);
  /**
   * Initial font for the preview label and Utils.font until composeFont replaces it.
   */
  Font textFont = new Font("Abadi MT Condensed",Font.PLAIN,11);
  BorderLayout borderLayout1 = new BorderLayout();
  JLabel messageLabel = new JLabel();
  JPanel centerPanel = new JPanel();
  JLabel measurementsLabel = new JLabel();
  JTextField widthTextField = new JTextField();
  JLabel widthLabel = new JLabel();
  JTextField heightTextField = new JTextField();
  JCheckBox isProportionateCheckBox = new JCheckBox();
  JLabel heightLabel = new JLabel();
  JLabel presentLabel = new JLabel();
  JTextField precentWidthTextField = new JTextField();
  JLabel precentWLabel = new JLabel();
  JTextField precentHeightTextField = new JTextField();
  JLabel precentWidthLabel = new JLabel();
  JLabel precentHeightLabel = new JLabel();
  JLabel precentHLabel = new JLabel();
  ButtonGroup rotateButtonGroup = new ButtonGroup();
  JLabel rotateLabel = new JLabel();
  JRadioButton noRotationRadioButton = new JRadioButton();
  JRadioButton nintyRadioButton = new JRadioButton();
  JRadioButton oneEithyRadioButton = new JRadioButton();
  JRadioButton twoSeventyRadioButton = new JRadioButton();
  JLabel textLabel = new JLabel();
  JTextField imageTextTextField = new JTextField();
  JScrollPane fontListScrollPane = new JScrollPane();
  /**
   * The list model is filled once, at construction, from the installed families, so fonts
   * installed later do not appear.
   */
  JList fontList = new JList(GE.getAvailableFontFamilyNames());
  TitledBorder titledBorder1;
  Border border1;
  TitledBorder titledBorder2;
  JSpinner fontSizeSpinner = new JSpinner(spinnerSizeModel);
  TitledBorder titledBorder3;
  JLabel previewLabel = new JLabel();
  JCheckBox boldCheckBox = new JCheckBox();
  JCheckBox italicCheckBox = new JCheckBox();
  JButton colorButton = new JButton();
  ButtonGroup positionButtonGroup = new ButtonGroup();
  JRadioButton URRadioButton = new JRadioButton();
  JRadioButton ULRadioButton = new JRadioButton();
  JRadioButton LRRadioButton = new JRadioButton();
  JRadioButton LLRadioButton = new JRadioButton();
  JSpinner marginSpinner = new JSpinner(spinnerMarginModel);
  TitledBorder titledBorder4;
  JPanel linePanel = new JPanel();
  JLabel positionMessageLabel = new JLabel();
  JRadioButton centerRadioButton = new JRadioButton();
  JScrollPane previewImagePanelScrollPane = new JScrollPane();
  /**
   * Shows the rendered preview; the navigation handlers pass it each new image through setImage.
   */
  imagePreviewPanel previewPanel = new imagePreviewPanel();
  JButton nextImageButton = new JButton();
  JButton priveImageButton = new JButton();
  JLabel imagePreviewLabel = new JLabel();
  JButton reloadPreviewButton = new JButton();
  JPanel topCenterPanel = new JPanel();
  FlowLayout flowLayout1 = new FlowLayout();

  /**
   * Any exception from jbInit is only printed, so a failure partway through leaves a partly built
   * panel with no error reported to the caller.
   */
  public resizeSettingsPanel() {
    try {
      jbInit();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Creates the borders first, then places every component at absolute coordinates and attaches
   * its listener adapter, and adds the components to their containers last. The borders must exist
   * before the setBorder calls that use them.
   */
  private void jbInit() throws Exception {
    titledBorder4= new TitledBorder(BorderFactory.
                                    createEtchedBorder(Color.white,
                                                       new Color(156, 156,
                                                        158)), "Margin From Edge");
    // This selection is made before the list's selection listener is attached, so composeFont does
    // not run. Utils.font stays as textFont until a font control changes, even though the list
    // shows the first family as selected.
    fontList.setSelectedIndex(0);
    Utils.font = textFont;
    titledBorder1 = new TitledBorder("");
    border1 = BorderFactory.createLineBorder(new Color(127, 157, 185), 2);
    titledBorder2 = new TitledBorder(border1, "Font");
    titledBorder3= new TitledBorder(BorderFactory.
                                    createEtchedBorder(Color.white,
                                                       new Color(156, 156, 158)),
                                    "Size");
    messageLabel.setText("Select your resizing rules");
    this.setLayout(borderLayout1);
    // With a null layout, each child is drawn only at the rectangle passed to setBounds; a child
    // with no bounds has zero size.
    centerPanel.setLayout(null);
    measurementsLabel.setBorder(BorderFactory.createLineBorder(Color.black));
    measurementsLabel.setHorizontalAlignment(SwingConstants.CENTER);
    measurementsLabel.setText("Resize To Measurements");
    measurementsLabel.setBounds(new Rectangle(35, 20, 350, 35));
    widthTextField.setBounds(new Rectangle(150, 65, 100, 25));
    widthTextField.addFocusListener(new
        resizeSettingsPanel_widthTextField_focusAdapter(this));
    widthLabel.setBorder(BorderFactory.createEtchedBorder());
    widthLabel.setHorizontalAlignment(SwingConstants.RIGHT);
    widthLabel.setText("Width ");
    widthLabel.setBounds(new Rectangle(45, 65, 100, 25));
    // Starts disabled because isProportionateCheckBox starts selected; the two states must agree.
    // This panel writes Utils.isProportionate only from the checkbox's item listener.
    heightTextField.setEnabled(false);
    heightTextField.setBounds(new Rectangle(150, 100, 50, 25));
    heightTextField.addFocusListener(new
        resizeSettingsPanel_heightTextField_focusAdapter(this));
    isProportionateCheckBox.setSelected(true);
    isProportionateCheckBox.setText("Proportionate Height");
    isProportionateCheckBox.setBounds(new Rectangle(215, 100, 165, 25));
    isProportionateCheckBox.addItemListener(new
        resizeSettingsPanel_isProportionateCheckBox_itemAdapter(this));
    heightLabel.setBorder(BorderFactory.createEtchedBorder());
    heightLabel.setHorizontalAlignment(SwingConstants.RIGHT);
    heightLabel.setText("Height ");
    heightLabel.setBounds(new Rectangle(45, 100, 100, 25));
    presentLabel.setBorder(BorderFactory.createLineBorder(Color.black));
    presentLabel.setHorizontalAlignment(SwingConstants.CENTER);
    presentLabel.setText("Or shrink By");
    presentLabel.setBounds(new Rectangle(35, 135, 350, 35));
    precentWidthTextField.setBounds(new Rectangle(150, 180, 100, 25));
    precentWidthTextField.addFocusListener(new
        resizeSettingsPanel_precentWidthTextField_focusAdapter(this));
    precentWLabel.setText("%");
    precentWLabel.setBounds(new Rectangle(250, 180, 35, 25));
    precentHeightTextField.setText("");
    precentHeightTextField.setBounds(new Rectangle(150, 215, 100, 25));
    precentHeightTextField.addFocusListener(new
        resizeSettingsPanel_precentHeightTextField_focusAdapter(this));
    precentWidthLabel.setBorder(BorderFactory.createEtchedBorder());
    precentWidthLabel.setRequestFocusEnabled(true);
    precentWidthLabel.setHorizontalAlignment(SwingConstants.RIGHT);
    precentWidthLabel.setText("Width ");
    precentWidthLabel.setBounds(new Rectangle(45, 180, 100, 25));
    precentHeightLabel.setBorder(BorderFactory.createEtchedBorder());
    precentHeightLabel.setHorizontalAlignment(SwingConstants.RIGHT);
    precentHeightLabel.setText("Height ");
    precentHeightLabel.setBounds(new Rectangle(45, 215, 100, 25));
    precentHLabel.setText("%");
    precentHLabel.setBounds(new Rectangle(250, 215, 35, 25));
    rotateLabel.setBorder(BorderFactory.createLineBorder(Color.black));
    rotateLabel.setHorizontalAlignment(SwingConstants.CENTER);
    rotateLabel.setText("Rotate Images");
    rotateLabel.setBounds(new Rectangle(35, 250, 350, 35));
    // The action command carries the angle as text, but the rotation handlers set fixed values in
    // Utils.degrees and do not read it.
    noRotationRadioButton.setActionCommand("0");
    // No rotation is selected at the start, but Utils.degrees is changed only when a rotation
    // button is clicked.
    noRotationRadioButton.setSelected(true);
    noRotationRadioButton.setText("No Rotation");
    noRotationRadioButton.setBounds(new Rectangle(45, 295, 100, 25));
    noRotationRadioButton.addActionListener(new
        resizeSettingsPanel_noRotationRadioButton_actionAdapter(this));
    nintyRadioButton.setActionCommand("90");
    nintyRadioButton.setText("90 \u00b0");
    nintyRadioButton.setBounds(new Rectangle(145, 295, 75, 25));
    nintyRadioButton.addActionListener(new
        resizeSettingsPanel_nintyRadioButton_actionAdapter(this));
    oneEithyRadioButton.setActionCommand("180");
    oneEithyRadioButton.setText("180 \u00b0");
    oneEithyRadioButton.setBounds(new Rectangle(220, 295, 75, 25));
    oneEithyRadioButton.addActionListener(new
        resizeSettingsPanel_oneEithyRadioButton_actionAdapter(this));
    twoSeventyRadioButton.setActionCommand("270");
    twoSeventyRadioButton.setText("270 \u00b0");
    twoSeventyRadioButton.setBounds(new Rectangle(295, 295, 75, 25));
    twoSeventyRadioButton.addActionListener(new
        resizeSettingsPanel_twoSeventyRadioButton_actionAdapter(this));
    textLabel.setBorder(BorderFactory.createLineBorder(Color.black));
    textLabel.setHorizontalAlignment(SwingConstants.CENTER);
    textLabel.setText("Add Custom Text");
    textLabel.setBounds(new Rectangle(35, 330, 350, 35));
    imageTextTextField.setBounds(new Rectangle(45, 375, 100, 25));
    imageTextTextField.addFocusListener(new
        resizeSettingsPanel_imageTextTextField_focusAdapter(this));
    imageTextTextField.addKeyListener(new
        resizeSettingsPanel_imageTextTextField_keyAdapter(this));
    fontListScrollPane.setBorder(titledBorder2);
    fontListScrollPane.setBounds(new Rectangle(150, 375, 150, 150));
    fontList.setBorder(titledBorder1);
    fontList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    fontList.addListSelectionListener(new
        resizeSettingsPanel_fontList_listSelectionAdapter(this));
    fontSizeSpinner.setBorder(titledBorder3);
    fontSizeSpinner.setBounds(new Rectangle(305, 375, 60, 60));
    fontSizeSpinner.addChangeListener(new
                                      resizeSettingsPanel_fontSizeSpinner_changeAdapter(this));
    previewLabel.setFont(textFont);
    previewLabel.setText("");
    previewLabel.setBounds(new Rectangle(45, 410, 100, 25));
    boldCheckBox.setText("Bold");
    boldCheckBox.setBounds(new Rectangle(305, 445, 62, 25));
    boldCheckBox.addItemListener(new
        resizeSettingsPanel_boldCheckBox_itemAdapter(this));
    italicCheckBox.setText("Italic");
    italicCheckBox.setBounds(new Rectangle(305, 470, 58, 25));
    italicCheckBox.addItemListener(new
        resizeSettingsPanel_italicCheckBox_itemAdapter(this));
    colorButton.setBounds(new Rectangle(45, 440, 100, 25));
    colorButton.setText("Color");
    colorButton.addActionListener(new
        resizeSettingsPanel_colorButton_actionAdapter(this));
    URRadioButton.setText("Upper Right");
    URRadioButton.setBounds(new Rectangle(245, 5, 100, 25));
    URRadioButton.addActionListener(new
        resizeSettingsPanel_URRadioButton_actionAdapter(this));
    ULRadioButton.setText("Upper Left");
    ULRadioButton.setBounds(new Rectangle(5, 5, 100, 25));
    ULRadioButton.addActionListener(new
        resizeSettingsPanel_ULRadioButton_actionAdapter(this));
    LRRadioButton.setText("Lower Right");
    LRRadioButton.setBounds(new Rectangle(245, 90, 100, 25));
    LRRadioButton.addActionListener(new
        resizeSettingsPanel_LRRadioButton_actionAdapter(this));
    // Lower Left is the default choice; its handler maps it to position code 2.
    LLRadioButton.setSelected(true);
    LLRadioButton.setText("Lower Left");
    LLRadioButton.setBounds(new Rectangle(5, 90, 100, 25));
    LLRadioButton.addActionListener(new
        resizeSettingsPanel_LLRadioButton_actionAdapter(this));
    marginSpinner.setBorder(titledBorder4);
    marginSpinner.setBounds(new Rectangle(125, 30, 100, 60));
    marginSpinner.addChangeListener(new
                                    resizeSettingsPanel_marginSpinner_changeAdapter(this));
    linePanel.setBorder(BorderFactory.createLineBorder(Color.black));
    // linePanel also has a null layout, so its children's bounds are relative to it. For example,
    // URRadioButton at x=245 appears at 416+245=661 within centerPanel.
    linePanel.setBounds(new Rectangle(416, 402, 350, 120));
    linePanel.setLayout(null);
    positionMessageLabel.setBorder(BorderFactory.createLineBorder(Color.black));
    positionMessageLabel.setHorizontalAlignment(SwingConstants.CENTER);
    positionMessageLabel.setText("Position your text");
    positionMessageLabel.setBounds(new Rectangle(105, 0, 140, 25));
    centerRadioButton.setText("Center Text");
    // Sits directly in centerPanel, not in linePanel, but belongs to positionButtonGroup, so
    // selecting it clears the four corner buttons.
    centerRadioButton.setBounds(new Rectangle(45, 470, 100, 25));
    centerRadioButton.addActionListener(new
        resizeSettingsPanel_centerRadioButton_actionAdapter(this));
    previewImagePanelScrollPane.setBounds(new Rectangle(415, 20, 350, 287));
    nextImageButton.setBounds(new Rectangle(705, 327, 60, 25));
    // Both navigation buttons start disabled; the handlers below re-enable them as currentImage
    // moves.
    nextImageButton.setEnabled(false);
    nextImageButton.setText(">>");
    nextImageButton.addActionListener(new
        resizeSettingsPanel_nextImageButton_actionAdapter(this));
    priveImageButton.setBounds(new Rectangle(415, 327, 60, 25));
    priveImageButton.setEnabled(false);
    priveImageButton.setText("<<");
    priveImageButton.addActionListener(new
        resizeSettingsPanel_priveImageButton_actionAdapter(this));
    imagePreviewLabel.setBorder(BorderFactory.createLineBorder(Color.black));
    imagePreviewLabel.setHorizontalAlignment(SwingConstants.CENTER);
    imagePreviewLabel.setText("Showing Image 0 Out Of 0");
    imagePreviewLabel.setBounds(new Rectangle(480, 327, 220, 25));
    reloadPreviewButton.setBounds(new Rectangle(415, 362, 125, 25));
    reloadPreviewButton.setText("Preview");
    reloadPreviewButton.addActionListener(new
        resizeSettingsPanel_reloadPreviewButton_actionAdapter(this));
    topCenterPanel.setLayout(flowLayout1);
    centerPanel.setBorder(BorderFactory.createLineBorder(Color.black));
    // The outer panel is 25 pixels taller than centerPanel, which leaves a row for messageLabel in
    // the SOUTH region.
    centerPanel.setPreferredSize(new Dimension(790, 550));
    this.setPreferredSize(new Dimension(790, 575));
    topCenterPanel.add(centerPanel, null);
    this.add(topCenterPanel, BorderLayout.CENTER);
    centerPanel.add(measurementsLabel, null);
    centerPanel.add(widthLabel, null);
    centerPanel.add(widthTextField, null);
    centerPanel.add(heightLabel, null);
    centerPanel.add(heightTextField, null);
    centerPanel.add(isProportionateCheckBox, null);
    centerPanel.add(presentLabel, null);
    centerPanel.add(precentHeightTextField, null);
    centerPanel.add(precentWidthLabel, null);
    centerPanel.add(precentHeightLabel, null);
    centerPanel.add(precentWidthTextField, null);
    centerPanel.add(precentWLabel, null);
    centerPanel.add(precentHLabel, null);
    centerPanel.add(rotateLabel, null);
    centerPanel.add(noRotationRadioButton, null);
    centerPanel.add(nintyRadioButton, null);
    centerPanel.add(oneEithyRadioButton, null);
    centerPanel.add(twoSeventyRadioButton, null);
    centerPanel.add(textLabel, null);
    // ButtonGroup only makes the radio buttons mutually exclusive; each button still has to be
    // added to a container to be shown.
    rotateButtonGroup.add(noRotationRadioButton);
    rotateButtonGroup.add(nintyRadioButton);
    rotateButtonGroup.add(oneEithyRadioButton);
    rotateButtonGroup.add(twoSeventyRadioButton);
    centerPanel.add(imageTextTextField, null);
    centerPanel.add(fontListScrollPane, null);
    centerPanel.add(fontSizeSpinner, null);
    centerPanel.add(boldCheckBox, null);
    centerPanel.add(italicCheckBox, null);
    centerPanel.add(previewLabel, null);
    centerPanel.add(colorButton, null);
    // Placing the list in the scroll pane's viewport lets a long list of families scroll inside
    // the 150x150 box.
    fontListScrollPane.getViewport().add(fontList, null);
    linePanel.add(ULRadioButton, null);
    linePanel.add(URRadioButton, null);
    linePanel.add(LRRadioButton, null);
    linePanel.add(LLRadioButton, null);
    linePanel.add(marginSpinner, null);
    linePanel.add(positionMessageLabel, null);
    centerPanel.add(imagePreviewLabel, null);
    centerPanel.add(reloadPreviewButton, null);
    centerPanel.add(priveImageButton, null);
    centerPanel.add(nextImageButton, null);
    centerPanel.add(centerRadioButton, null);
    centerPanel.add(previewImagePanelScrollPane, null);
    this.add(messageLabel, BorderLayout.SOUTH);
    positionButtonGroup.add(ULRadioButton);
    positionButtonGroup.add(URRadioButton);
    positionButtonGroup.add(LLRadioButton);
    positionButtonGroup.add(LRRadioButton);
    positionButtonGroup.add(centerRadioButton);
    // Placing the preview in a scroll viewport lets images larger than 350x287 be scrolled.
    previewImagePanelScrollPane.getViewport().add(previewPanel, null);
    centerPanel.add(linePanel, null);

  }

  /**
   * This handler and the three after it clear the opposite group of fields on focus. Entering
   * exact sizes empties the percentages, and entering percentages empties the sizes, so
   * loadFieldValues usually sees only one resize mode filled in.
   */
  void widthTextField_focusGained(FocusEvent e) {
    precentWidthTextField.setText("");
    precentHeightTextField.setText("");
  }

  void heightTextField_focusGained(FocusEvent e) {
    precentWidthTextField.setText("");
    precentHeightTextField.setText("");
  }

  void precentWidthTextField_focusGained(FocusEvent e) {
    widthTextField.setText("");
    heightTextField.setText("");
  }

  void precentHeightTextField_focusGained(FocusEvent e) {
    widthTextField.setText("");
    heightTextField.setText("");

  }

  /**
   * Parses the four size fields into Utils, storing 0 for a blank field. A field that fails to
   * parse leaves its Utils value unchanged, while fields parsed earlier keep their new values.
   * Each failure overwrites errorMessage, so only the last error appears in the dialog. Returns
   * true when every field was accepted. For example, width "150" stores 150.0; percent width "120"
   * stores 0 and reports the range message.
   */
  public boolean loadFieldValues() {
    String errorMessage = null;

    if (widthTextField.getText().trim().length() == 0) {
      Utils.imageWidth = 0;
    }
    else {
      try {
        Utils.imageWidth = Float.valueOf(widthTextField.getText());
      }
      catch (NumberFormatException e) {
        errorMessage = "Please Enter a valid number for Width.";
      }
    }

    if (heightTextField.getText().trim().length() == 0) {
      Utils.imageHeight = 0;
    }
    else {
      try {
        Utils.imageHeight = Float.valueOf(heightTextField.getText());
      }
      catch (NumberFormatException e) {
        errorMessage = "Please Enter a valid number for Height.";
      }
    }

    if (precentWidthTextField.getText().trim().length() == 0) {
      Utils.imagePrecentWidth = 0;
    }
    else {
      try {
        Utils.imagePrecentWidth = Float.valueOf(precentWidthTextField.getText());
        // Accepts percentages from 1 to 99 inclusive, fractions included. For example, 0.5 and
        // 99.5 are rejected and reset to 0, while 50.5 is kept.
        if (Utils.imagePrecentWidth > 99 || Utils.imagePrecentWidth < 1) {
          errorMessage = "Number must be between 1 to 99.";
          Utils.imagePrecentWidth = 0;
        }
      }
      catch (NumberFormatException e) {
        errorMessage = "Please Enter a valid number for Width.";
      }
    }

    if (precentHeightTextField.getText().trim().length() == 0) {
      Utils.imagePrecentHeight = 0;
    }
    else {
      try {
        Utils.imagePrecentHeight = Float.valueOf(precentHeightTextField.getText());
        if (Utils.imagePrecentHeight > 99 || Utils.imagePrecentHeight < 1) {
          errorMessage = "Number must be between 1 to 99.";
          Utils.imagePrecentHeight = 0;
        }
      }
      catch (NumberFormatException e) {
        errorMessage = "Please Enter a valid number for Height.";
      }
    }
    // The error dialog is modal, so this method returns only after the user dismisses it.
    if (errorMessage != null) {
      JOptionPane.showMessageDialog(this, errorMessage, "Error",
                                    JOptionPane.ERROR_MESSAGE);
      return false;
    }
    else {
      return true;
    }

  }

  /**
   * Each rotation handler stores a fixed angle in Utils.degrees.
   */
  void noRotationRadioButton_actionPerformed(ActionEvent e) {
    Utils.degrees = 0;
  }

  void nintyRadioButton_actionPerformed(ActionEvent e) {
    Utils.degrees = 90;
  }

  void oneEithyRadioButton_actionPerformed(ActionEvent e) {
      Utils.degrees = 180;
  }

  void twoSeventyRadioButton_actionPerformed(ActionEvent e) {
      Utils.degrees = 270;
  }

  /**
   * The value read here may not yet include the character being typed, because keyTyped is
   * delivered before the field's document is updated. imageTextTextField_focusLost copies the full
   * text when the field loses focus.
   */
  void imageTextTextField_keyTyped(KeyEvent e) {
    Utils.text = imageTextTextField.getText().trim();
    previewLabel.setText(imageTextTextField.getText().trim());

  }

  /**
   * Skips the intermediate events sent while a selection is still changing. The index check
   * ensures getSelectedValue, which composeFont uses, is not null.
   */
  void fontList_valueChanged(ListSelectionEvent e) {
    if (!e.getValueIsAdjusting()&&fontList.getSelectedIndex() > -1) {
      composeFont();
    }
  }


  /**
   * Rebuilds the font whenever the spinner's value changes; composeFont reads the new size from
   * the spinner.
   */
  void fontSizeSpinner_stateChanged(ChangeEvent e) {

    SpinnerModel sizeModel = fontSizeSpinner.getModel();
    if(sizeModel instanceof SpinnerNumberModel){
      composeFont();
    }
  }

  void boldCheckBox_itemStateChanged(ItemEvent e) {
    composeFont();
  }

  void italicCheckBox_itemStateChanged(ItemEvent e) {
    composeFont();

  }

  /**
   * showDialog returns null when the user cancels, so the check that follows keeps the previous
   * colour.
   */
  void colorButton_actionPerformed(ActionEvent e) {
    Color newColor = JColorChooser.showDialog(this,
    "Please Choose Font Color", Color.black);
    if(newColor == null)
      return;//dialog was cancelled, keep the current color
    Utils.color=newColor;
    previewLabel.setForeground(newColor);

  }

  /**
   * Builds the style from the checkboxes using the AWT constants PLAIN=0, BOLD=1 and ITALIC=2:
   * bold alone gives 1, italic alone gives 2, and both give 3, which is BOLD|ITALIC. The size
   * comes from the spinner's Integer value as text, so "14" becomes 14. The result is stored in
   * Utils.font and applied to the preview label. A selected family is required; jbInit selects
   * index 0.
   */
  public void composeFont() {
    int style=Font.PLAIN;
    if(boldCheckBox.getModel().isSelected())
      style++;
    if(italicCheckBox.getModel().isSelected())
      style=style+2;

    textFont = new Font(fontList.getSelectedValue().toString(),style,Integer.parseInt(fontSizeSpinner.getValue().toString()));
    Utils.font=textFont;
    previewLabel.setFont(textFont);
  }

  /**
   * Position codes stored in Utils: 1 is upper left, 2 lower left, 3 upper right, 4 lower right,
   * and 5 centre.
   */
  void ULRadioButton_actionPerformed(ActionEvent e) {
    Utils.position=1;
  }

  void URRadioButton_actionPerformed(ActionEvent e) {
    Utils.position=3;
  }

  void LLRadioButton_actionPerformed(ActionEvent e) {
    Utils.position=2;
  }

  void LRRadioButton_actionPerformed(ActionEvent e) {
    Utils.position=4;
  }

  /**
   * The value is always an Integer from a SpinnerNumberModel, so parsing its text cannot fail
   * within the model's range of 1 to 100.
   */
  void marginSpinner_stateChanged(ChangeEvent e) {
    SpinnerModel marginModel = marginSpinner.getModel();
    if(marginModel instanceof SpinnerNumberModel){
       Utils.margin=Integer.parseInt(marginSpinner.getValue().toString());
    }
  }

  void centerRadioButton_actionPerformed(ActionEvent e) {
    Utils.position=5;
  }

  /**
   * Stores the trimmed text once editing ends, catching the last keystroke that keyTyped may have
   * missed.
   */
  void imageTextTextField_focusLost(FocusEvent e) {
    Utils.text = imageTextTextField.getText().trim();
    previewLabel.setText(imageTextTextField.getText().trim());

  }

  /**
   * Moves forward one image, then re-reads the size fields and renders that image. The result of
   * loadFieldValues is ignored, so invalid input shows an error dialog but the preview is still
   * drawn with the current Utils values. For example, with three images and currentImage at 2, it
   * becomes 3, the label reads "Showing Image 3 Out Of 3", element 2 is shown, the previous button
   * is enabled and the next button is disabled.
   */
  void nextImageButton_actionPerformed(ActionEvent e) {
    if(Utils.imagesVector == null)
      return;//return if Utils.imagesVector is not set
    if(Utils.imagesVector.size()==0)
      return;//return if Utils.imagesVector is empty
    ++currentImage;
    imagePreviewLabel.setText("Showing Image "+currentImage+" Out Of "+Utils.imagesVector.size());
    loadFieldValues();
    previewPanel.setImage(Utils.previewImage(Utils.imagesVector.elementAt(currentImage-1)));
    // Resets both scroll bars so that each new image is shown from its top-left corner.
    previewImagePanelScrollPane.getHorizontalScrollBar().setValue(0);
    previewImagePanelScrollPane.getVerticalScrollBar().setValue(0);
    previewImagePanelScrollPane.repaint();
    if(currentImage>1)
      priveImageButton.setEnabled(true);
    if(currentImage>=Utils.imagesVector.size()){
      nextImageButton.setEnabled(false);
    }
  }

  /**
   * Moves back one image, the mirror of the next handler. For example, with three images, going
   * from 3 to 2 shows element 1 and re-enables the next button; reaching 1 disables the previous
   * button.
   */
  void priveImageButton_actionPerformed(ActionEvent e) {
    if(Utils.imagesVector == null)
      return;//return if Utils.imagesVector is not set
    if(Utils.imagesVector.size()==0)
      return;//return if Utils.imagesVector is empty
    --currentImage;
    imagePreviewLabel.setText("Showing Image "+currentImage+" Out Of "+Utils.imagesVector.size());
    loadFieldValues();
    previewPanel.setImage(Utils.previewImage(Utils.imagesVector.elementAt(currentImage-1)));
    previewImagePanelScrollPane.getHorizontalScrollBar().setValue(0);
    previewImagePanelScrollPane.getVerticalScrollBar().setValue(0);
    previewImagePanelScrollPane.repaint();
    if(currentImage<=1)
     priveImageButton.setEnabled(false);
    if(currentImage<Utils.imagesVector.size()){
      nextImageButton.setEnabled(true);
    }
  }

  /**
   * Re-renders the current image with the present field values, so the user can see setting
   * changes without moving to another image. The range check is needed because currentImage is
   * still 0 before the first move forward.
   */
  void reloadPreviewButton_actionPerformed(ActionEvent e) {
    if(Utils.imagesVector == null)
      return;//return if Utils.imagesVector is not set
    if(Utils.imagesVector.size()==0)
      return;//return if Utils.imagesVector is empty
    if(currentImage<1 || currentImage >Utils.imagesVector.size())
      return;//return if currentImage<1 or currentImage>Utils.imagesVector.size()

    imagePreviewLabel.setText("Showing Image "+currentImage+" Out Of "+Utils.imagesVector.size());
    loadFieldValues();
    previewPanel.setImage(Utils.previewImage(Utils.imagesVector.elementAt(currentImage-1)));
    previewImagePanelScrollPane.getHorizontalScrollBar().setValue(0);
    previewImagePanelScrollPane.getVerticalScrollBar().setValue(0);
    previewImagePanelScrollPane.repaint();
  }

  /**
   * Mirrors the checkbox into Utils.isProportionate. The height field is editable only when the
   * height is not derived proportionally.
   */
  void isProportionateCheckBox_itemStateChanged(ItemEvent e) {
    Utils.isProportionate=isProportionateCheckBox.isSelected();
    if(isProportionateCheckBox.isSelected()){
      heightTextField.setEnabled(false);
    }
    else{
      heightTextField.setEnabled(true);
    }
  }


}
