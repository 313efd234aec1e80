/*
 * Holds every input widget of the simulation setup form as shared static Swing objects, so any
 * part of the program reads and writes the entered values through static accessors that wrap
 * getText/setText or isSelected/setSelected. Beyond these plain accessors, setNumColumns reads a
 * stress file, takes a column count from the lines after a "XXXX" marker, and then enables and
 * clicks the three stress-model radio buttons to match that count and the number typed into the
 * friction-parameter field. A list of current-record text fields, the current directory and file,
 * and a height count are also kept here as shared state. showInputWarning is the common failure
 * path: it disables all three buttons and resets the column count.
 */
import java.io.File;
import java.util.ArrayList;
import java.util.ListIterator;
import java.util.StringTokenizer;

import javax.swing.JCheckBox;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

//This class stores most references
public class InputFields
{

  //Variables associated with all sorts of Data fields that need to be retrieved
  private static JTextField randomSeedField1 = new JTextField(2);
  /**
   * The integer given to each JTextField constructor is only its preferred width in columns; it
   * does not limit how many characters can be typed.
   */
  private static JTextField randomSeedField2 = new JTextField(2);
  private static JTextField durationField = new JTextField(2);
  private static JTextField startTimeField = new JTextField(2);
  private static JTextField dtVelUpdatesField = new JTextField(2);
  private static JTextField advectionTimestepField = new JTextField(2);
  private static JTextField verticalShuffleTimeScaleField = new JTextField(2);
  private static JTextField verticalShuffleMethodField = new JTextField(2);
  private static JTextField frictionParametersFileField = new JTextField(5);
  private static JTextField numFrictionParamsField = new JTextField(1);
  private static JTextField frictionParamsField = new JTextField(3);
  /**
   * Sentinel -99 means no valid stress file has been read. setNumColumns sets it from the file,
   * and showInputWarning puts it back to -99 after any failure.
   */
  private static int nfriccolumn=-99;
  private static JTextField artificalFlocVelocityField = new JTextField(2);
  private static JTextField naturalFlocVelocityField = new JTextField(2);
  private static JTextField velocityAfterBreakupField = new JTextField(2);
  private static JTextField breakupStressField = new JTextField(2);
  /**
   * Only this field starts with text ("0.4"); every other text field starts empty, so its getter
   * returns "" until something is set.
   */
  private static JTextField vonKarmanField = new JTextField("0.4",1);
  private static JTextField refHeightField = new JTextField(2);
  private static JTextField maxHeightField = new JTextField(2);
  private static JTextField dischargeFileField = new JTextField(5);
  private static JTextField totalMassField = new JTextField(2);
  private static JTextField totalPacketsField = new JTextField(2);
  private static JTextField dischargeTimeStepField = new JTextField(2);
  private static JTextField dischargeIntervalField = new JTextField(2);
  private static JTextField logLayerFileField = new JTextField(4);
  private static JTextField currentHeightFileField = new JTextField(4);

  //List of filename fields inputed by the user in the create current file record menu
  private static ArrayList currentRecordFilenames = new ArrayList(10);

  //Radio Button for stress options
  private static JRadioButton stressrb1 = new JRadioButton("2-Layer model",false);
  /**
   * All three buttons start unselected. setNumColumns enables, disables and clicks them according
   * to the stress file's column count.
   */
  private static JRadioButton stressrb2 = new JRadioButton("1-Layer model (u*cw)",false);
  private static JRadioButton stressrb3 = new JRadioButton("1-Layer model (u*c)",false);

  //Rest of the Miscellaneous Check Boxes
  private static JCheckBox frictionParametersCBox = new JCheckBox("Bottom Stress File : ", true);
  /**
   * Both check boxes start selected. getDischargeString and getBreakupString turn the selected
   * state into "0" and the unselected state into "1".
   */
  private static JCheckBox dischargeCBox = new JCheckBox("Discharge in a File : ", true);
  private static JCheckBox breakupCBox = new JCheckBox("Breakup", true);

  //Current directory and file
  private static File curDir = null, curFile = null;
  /**
   * Starts at -1 until setNumHeights is called; deleteCurrentRecord resets it to 0 rather than -1.
   */
  private static int numHeights = -1;

  /**
   * The private constructor prevents instances, so all of this state is one shared copy for the
   * whole program.
   */
  private InputFields() { }

  //DIRECTORY AND CURRENT FILE GETTERS AND SETTERS

  public static File getCurrentDir() {
    return curDir;
  }

  public static void setCurrentDir(File f) {
    curDir = f;
  }

  public static File getCurrentFile() {
    return curFile;
  }

  public static String getCurrentFileName() {
    // Returns the full path as given to the File, or null while no current file has been set.
    if(curFile!=null)
        return curFile.getPath();
    return null;
  }

  public static void setCurrentFile(File f) {
    curFile = f;
  }

  //ALL THE TEXT FIELD GETTERS AND SETTERS AND UTILITIES

  public static JTextField getRandomSeedField1() {
    // Each widget has up to three accessors: the component itself for layout, a setter that
    // replaces its whole text, and a getter that returns the raw text without parsing, so numeric
    // checks are left to callers.
    return randomSeedField1;
  }

  public static void setRandomSeed1(String value) {
    randomSeedField1.setText(value);
  }

  public static String getRandomSeed1() {
    return randomSeedField1.getText();
  }

  public static JTextField getRandomSeedField2() {
    return randomSeedField2;
  }

  public static void setRandomSeed2(String value) {
    randomSeedField2.setText(value);
  }

  public static String getRandomSeed2() {
    return randomSeedField2.getText();
  }

  public static JTextField getDurationField() {
    return durationField;
  }

  public static void setDuration(String value) {
    durationField.setText(value);
  }

  public static String getDuration() {
    return durationField.getText();
  }

  public static JTextField getStartTimeField() {
    return startTimeField;
  }

  public static void setStartTime(String value) {
    startTimeField.setText(value);
  }

  public static String getStartTime() {
    return startTimeField.getText();
  }

  public static JTextField getDtVelUpdatesField() {
    return dtVelUpdatesField;
  }

  public static void setDtVelUpdates(String value) {
    dtVelUpdatesField.setText(value);
  }

  public static String getDtVelUpdates() {
    return dtVelUpdatesField.getText();
  }

  public static JTextField getAdvectionTimestepField() {
    return advectionTimestepField;
  }

  public static void setAdvectionTimestep(String value) {
    advectionTimestepField.setText(value);
  }

  public static String getAdvectionTimestep() {
    return advectionTimestepField.getText();
  }

  public static JTextField getVerticalShuffleMethodField() {
    return verticalShuffleMethodField;
  }

  public static void setVerticalShuffleMethod(String value) {
    verticalShuffleMethodField.setText(value);
  }

  public static String getVerticalShuffleMethod() {
    return verticalShuffleMethodField.getText();
  }

  public static JTextField getVerticalShuffleTimeScaleField() {
    return verticalShuffleTimeScaleField;
  }

  public static void setVerticalShuffleTimeScale(String value) {
    verticalShuffleTimeScaleField.setText(value);
  }

  public static String getVerticalShuffleTimeScale() {
    return verticalShuffleTimeScaleField.getText();
  }

  public static JTextField getFrictionParametersFileField() {
    return frictionParametersFileField;
  }

  public static void setFrictionParametersFile(String value) {
    frictionParametersFileField.setText(value);
  }

  public static String getFrictionParametersFile() {
    return frictionParametersFileField.getText();
  }

  //SPECIAL GETTERS AND SETTERS ASSOCIATED WITH STRESS FILE

  public static void setNumColumns(String frictionParametersFileName) {

    // All three buttons are re-enabled first so that disabling from an earlier call does not carry
    // over. Any failure below disables them again through showInputWarning.
    getFrictionrb1().setEnabled(true);
    getFrictionrb2().setEnabled(true);
    getFrictionrb3().setEnabled(true);

    // A null or empty name warns, disables the buttons and resets the column count without
    // touching the file system.
    if(frictionParametersFileName == null || frictionParametersFileName.equals(""))
    {
        showInputWarning("Must Specify StressFile First!");
        return;
    }

    File fricfile = new File(frictionParametersFileName);

    // canRead is also false for a file that does not exist, so a missing file takes the "Can't
    // Read" branch.
    if(fricfile.canRead()) {
     FileInteractor fi = new FileInteractor(fricfile);
     // The file text is split on "\n". StringTokenizer drops empty tokens, so blank lines are
     // skipped and never count toward the four-line advance below.
     StringTokenizer datatoken = new StringTokenizer(fi.retrieveData(),"\n");
     String lineread = "";

//Skip the data until the"XXXX" string is located; an empty file has none
     while( !(lineread.trim().equals("XXXX")) & datatoken.hasMoreTokens()) {
        // The loop stops at the first line whose trimmed text is "XXXX", or when the lines run
        // out. If the marker is the last line, no tokens remain and the file is treated as wrong
        // format.
        lineread = datatoken.nextToken().trim();
     }

//This is a low profile way of bombing--if there are no more tokens
     if(datatoken.hasMoreTokens()) {

//Advance four lines; the last one holds the number of columns
        for(int i1=0;i1<4;i1++) {
          // If fewer than four non-blank lines follow the marker, nextToken throws
          // NoSuchElementException, which is not caught here. Example: marker, then lines "a",
          // "b", "c", "5" gives lineread "5".
          lineread = datatoken.nextToken();
        }
        String fscol = lineread.trim();
        // A non-numeric fourth line throws NumberFormatException out of this method, leaving the
        // buttons enabled and nfriccolumn unchanged.
        nfriccolumn = new Integer(fscol).intValue();
     }
     else { //if not a stress file
        // Reached when no "XXXX" line exists, including an empty file, or when the marker is the
        // file's last line.
        showInputWarning("Wrong Stress File Format!");
        return;
     }

    }
    else{ //can't read stress file
        showInputWarning("Can't Read StressFile!");
        return;
    }

//Now if the number of columns is less than 2 then there can be no
//stress file option---you must specify a file guys!
    if(nfriccolumn<2) {
        // With fewer than two columns every stress option is disabled and the count goes back to
        // -99.
        showInputWarning("Not Enough Columns in Stress File!");
        return;
    }
    else if(nfriccolumn<3) {
        // Exactly two columns leaves only option 2 enabled. Because 2 is also below 4, the next
        // block runs as well and selects and clicks option 2 a second time.
        getFrictionrb1().setEnabled(false);
        getFrictionrb3().setEnabled(false);
        // setSelected alone changes only the visual state; doClick also fires the button's action
        // listeners, so whatever reacts to a stress-model choice runs too.
        getFrictionrb2().setSelected(true);
        getFrictionrb2().doClick();
    }

//Even if you specified non-sensical values for a 1-layer stress file,
//this would still simply choose the 1-layer w* option
    if(nfriccolumn<4) {
        // Reached for 2 or 3 columns. With 3, option 1 is disabled while options 2 and 3 stay
        // usable; with 4 or more, all three remain enabled.
        getFrictionrb1().setEnabled(false);
        getFrictionrb2().setSelected(true);
        getFrictionrb2().doClick();
    }

//Finally, check to ensure friction type jives with the options
    int npar = -99; //For initialization
    // Non-numeric text in the parameter-count field throws NumberFormatException. Reaching this
    // point means nfriccolumn is at least 2, so an empty field always yields 0.
    if(!getNumFrictionParams().equals("")) {
        npar = new Integer(getNumFrictionParams()).intValue();
    }
    else if(nfriccolumn>=2){ //if enough columns in file, then do workaround
        npar = 0;
    }

    // The parameter count selects the model: 0 clicks option 2, -1 clicks option 3, -2 clicks
    // option 1. In Swing's default button model a click on a button disabled above does not fire,
    // so with a 2-column file and -1 option 2 stays selected.
    if(npar==0) {
        getFrictionrb2().doClick();
    }
    else if(npar==-1) {
        getFrictionrb3().doClick();
    }
    else if(npar==-2) {
        getFrictionrb1().doClick();
    }
    else {
        // Any other count, for example 3 or 1, shows this warning and falls back to option 2. The
        // buttons enabled by the column check stay as they are.
        JOptionPane.showMessageDialog(null,"Invalid Stress File Option!"+" Reseting to default!",
            "Warning!!!", JOptionPane.PLAIN_MESSAGE);
        getFrictionrb2().doClick();
    }
  }//end of setNumColumns

//Private Method to show warning message
  private static void showInputWarning(String wmess) {
        // The dialog has a null parent and blocks until dismissed. Afterwards all three options
        // are disabled, and getNumColumns returns -99 until a later successful read.
        JOptionPane.showMessageDialog(null,wmess,"Warning!!!", JOptionPane.PLAIN_MESSAGE);
        getFrictionrb1().setEnabled(false);
        getFrictionrb2().setEnabled(false);
        getFrictionrb3().setEnabled(false);
        nfriccolumn = -99;
  }

  /**
   * Returns -99 before any successful setNumColumns and after any failed one; otherwise it returns
   * the count parsed from the file, always at least 2.
   */
  public static int getNumColumns() {
    return nfriccolumn;
  }

  public static JRadioButton getFrictionrb1() {
    return stressrb1;
  }

  public static JRadioButton getFrictionrb2() {
    return stressrb2;
  }

  public static JRadioButton getFrictionrb3() {
    return stressrb3;
  }

  public static JTextField getNumFrictionParamsField() {
    return numFrictionParamsField;
  }

  public static void setNumFrictionParams(String value) {
    numFrictionParamsField.setText(value);
  }

  public static String getNumFrictionParams() {
    return numFrictionParamsField.getText();
  }

  public static JTextField getFrictionParamsField() {
    return frictionParamsField;
  }

  public static void setFrictionParams(String value) {
    frictionParamsField.setText(value);
  }

  public static String getFrictionParams() {
    return frictionParamsField.getText();
  }

  public static JTextField getArtificalFlocVelocityField() {
    return artificalFlocVelocityField;
  }

  public static void setArtificalFlocVelocity(String value) {
    artificalFlocVelocityField.setText(value);
  }

  public static String getArtificalFlocVelocity() {
    return artificalFlocVelocityField.getText();
  }

  public static JTextField getNaturalFlocVelocityField() {
    return naturalFlocVelocityField;
  }

  public static void setNaturalFlocVelocity(String value) {
    naturalFlocVelocityField.setText(value);
  }

  public static String getNaturalFlocVelocity() {
    return naturalFlocVelocityField.getText();
  }

  public static JTextField getVelocityAfterBreakupField() {
    return velocityAfterBreakupField;
  }

  public static void setVelocityAfterBreakup(String value) {
    velocityAfterBreakupField.setText(value);
  }

  public static String getVelocityAfterBreakup() {
    return velocityAfterBreakupField.getText();
  }

  public static JTextField getBreakupStressField() {
    return breakupStressField;
  }

  public static void setBreakupStress(String value) {
    breakupStressField.setText(value);
  }

  public static String getBreakupStress() {
    return breakupStressField.getText();
  }

  public static JTextField getVonKarmanField() {
    return vonKarmanField;
  }

  public static void setVonKarman(String value) {
    vonKarmanField.setText(value);
  }

  public static String getVonKarman() {
    return vonKarmanField.getText();
  }

  public static JTextField getRefHeightField() {
    return refHeightField;
  }

  public static void setRefHeight(String value) {
    refHeightField.setText(value);
  }

  public static String getRefHeight() {
    return refHeightField.getText();
  }

  public static JTextField getMaxHeightField() {
    return maxHeightField;
  }

  public static void setMaxHeight(String value) {
    maxHeightField.setText(value);
  }

  public static String getMaxHeight() {
    return maxHeightField.getText();
  }

  public static JTextField getDischargeFileField() {
    return dischargeFileField;
  }

  public static void setDischargeFile(String value) {
    dischargeFileField.setText(value);
  }

  public static String getDischargeFile() {
    return dischargeFileField.getText();
  }

  public static JTextField getTotalMassField() {
    return totalMassField;
  }

  public static void setTotalMass(String value) {
    totalMassField.setText(value);
  }

  public static String getTotalMass() {
    return totalMassField.getText();
  }

  public static JTextField getTotalPacketsField() {
    return totalPacketsField;
  }

  public static void setTotalPackets(String value) {
    totalPacketsField.setText(value);
  }

  public static String getTotalPackets() {
    return totalPacketsField.getText();
  }

  public static JTextField getDischargeTimeStepField() {
    return dischargeTimeStepField;
  }

  public static void setDischargeTimeStep(String value) {
    dischargeTimeStepField.setText(value);
  }

  public static String getDischargeTimeStep() {
    return dischargeTimeStepField.getText();
  }

  public static JTextField getDischargeIntervalField() {
    return dischargeIntervalField;
  }

  public static void setDischargeInterval(String value) {
    dischargeIntervalField.setText(value);
  }

  public static String getDischargeInterval() {
    return dischargeIntervalField.getText();
  }

  public static JTextField getLogLayerFileField() {
    return logLayerFileField;
  }

  public static void setLogLayerFile(String value) {
    logLayerFileField.setText(value);
  }

  public static String getLogLayerFile() {
    return logLayerFileField.getText();
  }

  public static JTextField getCurrentHeightFileField() {
    return currentHeightFileField;
  }

  public static void setCurrentHeightFile(String value) {
    currentHeightFileField.setText(value);
  }

  public static String getCurrentHeightFile() {
    return currentHeightFileField.getText();
  }

  /**
   * The list is typed as Object, but clearCurrentRecord and deleteCurrentRecord cast every element
   * to JTextField. Adding anything else makes those calls throw ClassCastException.
   */
  public static void addCurrentRecord(Object aCurrentRecord) {
    currentRecordFilenames.add(aCurrentRecord);
  }

  /**
   * Inserts at the given index and shifts later entries right. A place below 0 or above the
   * current size throws IndexOutOfBoundsException.
   */
  public static void addNthCurrentRecord(int place, Object aCurrentRecord) {
    currentRecordFilenames.add(place,aCurrentRecord);
  }

  /**
   * Returns the shared list itself, so changes made by a caller are seen by every other user of
   * the record list.
   */
  public static ArrayList getCurrentRecord() {
    return currentRecordFilenames;
  }

  public static void clearCurrentRecord() {
    // Only blanks each field's text. The fields stay in the list and numHeights is left unchanged.
    ListIterator li = currentRecordFilenames.listIterator();
    while(li.hasNext()) {
        JTextField jtfina=(JTextField)li.next();
        jtfina.setText("");
    }
  }

  public static void deleteCurrentRecord() {
    // Blanks each field before dropping it, so widgets still shown elsewhere appear empty. The
    // list is then emptied and numHeights is set to 0.
    ListIterator li = currentRecordFilenames.listIterator();
    while(li.hasNext()) {
        JTextField jtfina=(JTextField)li.next();
        jtfina.setText("");
    }
    currentRecordFilenames.clear();
    setNumHeights(0);
  }

  /**
   * Throws IndexOutOfBoundsException when whichRecord is outside 0 to size-1.
   */
  public static Object getNthCurrentRecord(int whichRecord) {
    return currentRecordFilenames.get(whichRecord);
  }

  public static void setFrictionParametersValue(boolean val) {
    frictionParametersCBox.setSelected(val);
  }

  public static boolean getFrictionParametersValue() {
    return frictionParametersCBox.isSelected();
  }

  public static JCheckBox getFrictionParametersCBox() {
    return frictionParametersCBox;
  }

  public static void setDischargeValue(boolean val) {
    dischargeCBox.setSelected(val);
  }

  public static boolean getDischargeValue() {
    return dischargeCBox.isSelected();
  }

  /**
   * A selected discharge box gives "0" and an unselected one gives "1", the reverse of the usual
   * boolean order.
   */
  public static String getDischargeString() {
    if(dischargeCBox.isSelected())
      return "0";
    else
      return "1";
  }

  public static JCheckBox getDischargeCBox() {
    return dischargeCBox;
  }

  public static void setBreakupValue(boolean val) {
    breakupCBox.setSelected(val);
  }

  public static boolean getBreakupValue() {
    return breakupCBox.isSelected();
  }

  /**
   * The same mapping as the discharge flag: selected gives "0", unselected gives "1".
   */
  public static String getBreakupString() {
    if(breakupCBox.isSelected())
      return "0";
    else
      return "1";
  }

  public static JCheckBox getBreakupCBox() {
    return breakupCBox;
  }

  /**
   * Returns -1 before any setNumHeights call and 0 after deleteCurrentRecord.
   */
  public static int getNumHeights() {
    return numHeights;
  }

  public static void setNumHeights(int nheights) {
    numHeights = nheights;
  }


}
