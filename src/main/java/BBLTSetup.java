/*
 * Builds the plain-text input file for the BBLT run from values held in the static InputFields and
 * OutputFields classes. The no-argument constructor picks a random file name in the Java temporary
 * directory and keeps it for getTmpFileName. The String constructor writes to the given path and
 * leaves that name null. createInputFile first builds one string per output section; a section
 * that is switched off becomes a single "0" line. It then deletes any file at the path and writes
 * the input lines, followed by the eight sections in a fixed order. The line order is the file
 * format, so adding or moving a write shifts every later line.
 */
import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.ListIterator;

import javax.swing.JTextField;

public class BBLTSetup {

  private RandomIntGenerator randInt = new RandomIntGenerator(1000,9999); // random integer generator for temp file names
  /**
   * Directory prefix for the temporary name; only the no-argument constructor sets it.
   */
  private String tmpDir;
  /**
   * Path written by the no-argument constructor; it stays null when a name is passed in, so
   * getTmpFileName then returns null.
   */
  private String tmpFile = null;

  /**
   * Writes straight to the given path; tmpDir and tmpFile are not set.
   */
  public BBLTSetup (String filename) {
    // create a file containing the bblt input parameters using the filename specified
    createInputFile(filename);
  }

  public BBLTSetup () {

    // set the tmp directory name
    if ((System.getProperty("os.name")).startsWith("Windows")) {
      tmpDir = System.getProperty("java.io.tmpdir");
    } else {
      // Only non-Windows systems get a "/" appended, so on Windows the file name is joined
      // directly to the property value.
      tmpDir = System.getProperty("java.io.tmpdir")+"/";
    }

    // create a unique filename and then create the file
    tmpFile = tmpDir+"bbltIn."+Integer.toString(randInt.draw());
    createInputFile(tmpFile);
  }

  public void createInputFile(String filename) {


    // friction parameters filename depends on whether a parameter file was specified
    String frictionParameterString, frictionSpecifyString;
    // Both branches write the same count line; only the next line differs, holding either the
    // parameter file name or the parameters themselves.
    if ( InputFields.getFrictionParametersValue() == true ) {
      frictionParameterString = InputFields.getNumFrictionParams();
      frictionSpecifyString = InputFields.getFrictionParametersFile();
    } else {
      frictionParameterString = InputFields.getNumFrictionParams();
      frictionSpecifyString = InputFields.getFrictionParams();
    }

    // discharge parameters filename depend on whether a parameter file was specified
    String dischargeParameterString;
    // This is either a single file name or the total mass, packet count, time step and interval
    // joined by tabs on one line.
    if ( InputFields.getDischargeValue() == true ) {
      dischargeParameterString = InputFields.getDischargeFile();
    } else {
      dischargeParameterString = InputFields.getTotalMass()+"\t"
                                 +InputFields.getTotalPackets()+"\t"
                                 +InputFields.getDischargeTimeStep()+"\t"
                                 +InputFields.getDischargeInterval();
    }

    // Each element is cast to JTextField when written, one line per field, so the list must hold
    // only text fields.
    ArrayList currentRecord = InputFields.getCurrentRecord();



    // storage strings for each of the output sections
    String sedParamString, velParamString, streamParamString, posParamString,
           concParamString,
           concMapParamString,
           bioParamString, bioMapParamString;

    // Sediment Parameters
    if ( OutputFields.getSedimentValue() == true ) {
      sedParamString = OutputFields.getSedimentTimeStep()+"\n"
                       +OutputFields.getSedimentFile()+"\n";
    } else {
      // A lone 0 line marks a disabled section; every output section below follows the same
      // pattern.
      sedParamString = "0\n";
    }

    // Velocity Parameters
    if ( OutputFields.getVelocityValue() == true ) {
      velParamString = OutputFields.getVelocityTimeStep()+"\n"
                       +OutputFields.getVelocityFile()+"\n";
    } else {
      velParamString = "0\n";
    }

    // Statistics Parameters
    if ( OutputFields.getStatisticsValue() == true ) {
      // Statistics adds a third line holding the cylinder bottom, top and radius, separated by
      // tabs.
      streamParamString = OutputFields.getStatisticsTimeStep()+"\n"
                          +OutputFields.getStatisticsFile()+"\n"
                          +OutputFields.getSCylinderBottom()+"\t"+OutputFields.getSCylinderTop()+"\t"+OutputFields.getSCylinderRadius()+"\n";
    } else {
      streamParamString = "0\n";
    }

    // Position Parameters
    if ( OutputFields.getPositionValue() == true ) {
      posParamString = OutputFields.getPositionTimeStep()+"\n"
                       +OutputFields.getPositionFile()+"\n";
    } else {
      posParamString = "0\n";
    }

    // Concentration Parameters
    int streamNumber;

    // Concentration takes precedence: when both it and biology are selected, only the
    // concentration layout is written in this section.
    if ( OutputFields.getConcentrationValue() == true ) {
      streamNumber = 0;
      try {
        // A non-numeric count leaves streamNumber at 0, so no rows are written; a negative count
        // also yields no rows but is still written on the count line.
        streamNumber = Integer.parseInt(OutputFields.getConcentrationNumber());
      } catch (Exception e) {}
      // Example with count 2: a time step line, a file line and "2", then two rows of X, Y,
      // radius, bottom and top separated by tabs.
      concParamString = OutputFields.getConcentrationTimeStep()+"\n"
                        +OutputFields.getConcentrationFile()+"\n"+streamNumber+"\n";

      for (int i=0; i<streamNumber; i++) {
        concParamString =  concParamString
                          +((JTextField)OutputFields.getNthConcentrationX(i)).getText()+"\t"
                          +((JTextField)OutputFields.getNthConcentrationY(i)).getText()+"\t"
                          +((JTextField)OutputFields.getNthConcentrationRadius(i)).getText()+"\t"
                          +((JTextField)OutputFields.getNthConcentrationBCylinder(i)).getText()+"\t"
                          +((JTextField)OutputFields.getNthConcentrationTCylinder(i)).getText()+"\n";
      }
    } else if ( OutputFields.getBiologyValue() == true ) {
      streamNumber = 0;
      try {
        streamNumber = Integer.parseInt(OutputFields.getConcentrationNumber());
      } catch (Exception e) {}
      // The biology variant marks its time step with a leading "-" and has no file line, but it
      // reads the same count and row fields as concentration.
      concParamString = "-"+OutputFields.getBiologyTimeStep()+"\n"
                        +streamNumber+"\n";

      for (int i=0; i<streamNumber; i++) {
        concParamString =  concParamString
                          +((JTextField)OutputFields.getNthConcentrationX(i)).getText()+"\t"
                          +((JTextField)OutputFields.getNthConcentrationY(i)).getText()+"\t"
                          +((JTextField)OutputFields.getNthConcentrationRadius(i)).getText()+"\t"
                          +((JTextField)OutputFields.getNthConcentrationBCylinder(i)).getText()+"\t"
                          +((JTextField)OutputFields.getNthConcentrationTCylinder(i)).getText()+"\n";
      }
    } else {
      concParamString = "0\n";
    }


    // Concentration Map Parameters
    if ( OutputFields.getConcentrationMapValue() == true ) {
      // After the time step and file lines comes one line of eight tab-separated values: X grid,
      // min and max, Y grid, min and max, reference height and cylinder top.
      concMapParamString = OutputFields.getConcentrationMapTimeStep()+"\n"
                           +OutputFields.getConcentrationMapFile()+"\n"
                           +OutputFields.getCMXGrid()
                           +"\t"+OutputFields.getCMXMin()+"\t"+OutputFields.getCMXMax()
                           +"\t"+OutputFields.getCMYGrid()
                           +"\t"+OutputFields.getCMYMin()+"\t"+OutputFields.getCMYMax()
                           +"\t"+OutputFields.getCMReferenceHeight()
                           +"\t"+OutputFields.getCMCylinderTop()
                           +"\n";
    } else if ( OutputFields.getBiologyMapValue() == true ) {
      // As with concentration, a "-" prefixed biology map time step replaces the time step and
      // file lines, and the same grid line follows.
      concMapParamString ="-"+OutputFields.getBiologyMapTimeStep()+"\n"
                          +OutputFields.getCMXGrid()
                          +"\t"+OutputFields.getCMXMin()+"\t"+OutputFields.getCMXMax()
                          +"\t"+OutputFields.getCMYGrid()
                          +"\t"+OutputFields.getCMYMin()+"\t"+OutputFields.getCMYMax()
                          +"\t"+OutputFields.getCMReferenceHeight()
                          +"\t"+OutputFields.getCMCylinderTop()
                          +"\n";
    } else {
      concMapParamString = "0\n";
    }

    // Biology Parameters
    if ( OutputFields.getBiologyValue() == true ) {
      // Built independently of the concentration block, so with biology selected its time step can
      // appear twice, the earlier one with a "-" prefix.
      bioParamString = OutputFields.getBiologyTimeStep()+"\n"
                       +OutputFields.getBiologyFile()+"\n"
                       +OutputFields.getBiologyNoEffect()+"\t"+OutputFields.getBiologyNoGrowth()+"\n";
    } else {
      bioParamString = "0\n";
    }

    // Biology Map Parameters
    if ( OutputFields.getBiologyMapValue() == true ) {
      bioMapParamString = OutputFields.getBiologyMapTimeStep()+"\n"
                          +OutputFields.getBiologyMapFile()+"\n"
                          +OutputFields.getBiologyMapNoEffect()+"\t"+OutputFields.getBiologyMapNoGrowth()+"\n";
    } else {
      bioMapParamString = "0\n";
    }



    // This local File shadows the tmpFile field, which stays unchanged here.
    File tmpFile = new File(filename);
    // Any existing file at the path is removed first; the result of the delete is ignored.
    deleteFile (tmpFile);
    FileWriter fileWriter;

    // Any exception while writing is caught and printed, so the caller gets no signal that the
    // file is missing or partial.
    try {
      fileWriter = new FileWriter(tmpFile);

      // write each line of parameters to the tmpFile
      fileWriter.write(OutputFields.getEchoFile()+"\n");

      fileWriter.write(InputFields.getRandomSeed1()+"\t"+
                       InputFields.getRandomSeed2()+"\n");
      fileWriter.write(InputFields.getDuration()+"\t"+InputFields.getStartTime()+"\n");
      fileWriter.write(InputFields.getDtVelUpdates()+"\n");
      fileWriter.write(InputFields.getAdvectionTimestep()+"\t"+
                       InputFields.getVerticalShuffleTimeScale()+"\n");
      fileWriter.write(InputFields.getVerticalShuffleMethod()+"\n");
      fileWriter.write(frictionParameterString+"\n");
      fileWriter.write(frictionSpecifyString+"\n");

      // Without breakup, the artificial floc velocity fills all three velocity slots and the
      // stress is written as -1.0, so the line keeps four fields.
      if (InputFields.getBreakupValue() == true) {
        fileWriter.write(InputFields.getArtificalFlocVelocity()+"\t"+
                         InputFields.getNaturalFlocVelocity()+"\t"+
                         InputFields.getVelocityAfterBreakup()+"\t"+
                         InputFields.getBreakupStress()+"\n");
      } else {
        fileWriter.write(InputFields.getArtificalFlocVelocity()+"\t"+
                         InputFields.getArtificalFlocVelocity()+"\t"+
                         InputFields.getArtificalFlocVelocity()+"\t"+
                         "-1.0\n");
      }

      fileWriter.write(InputFields.getVonKarman()+"\t"+InputFields.getRefHeight()+"\n");
      fileWriter.write(InputFields.getMaxHeight()+"\n");
      // The discharge label line comes before the discharge parameter line built above.
      fileWriter.write(InputFields.getDischargeString()+"\n");
      fileWriter.write(dischargeParameterString+"\n");
      fileWriter.write(InputFields.getLogLayerFile()+"\n");
      fileWriter.write(InputFields.getCurrentHeightFile()+"\n");
      // Current record lines follow the current height file line, one per text field in list
      // order.
      ListIterator cri = currentRecord.listIterator();
      while (cri.hasNext()) {
        fileWriter.write(((JTextField)cri.next()).getText()+"\n");
      }

      // write each line of parameters to the tmpFile for each of the outputs
      fileWriter.write(sedParamString);

      fileWriter.write(velParamString);

      fileWriter.write(streamParamString);

      fileWriter.write(posParamString);

      fileWriter.write(concParamString);

      fileWriter.write(concMapParamString);

      fileWriter.write(bioParamString);

      fileWriter.write(bioMapParamString);

      // close the fileWriter
      fileWriter.flush();
      fileWriter.close();

    } catch(Exception e) {
      System.out.println("Unable to create BBLT file");
      e.printStackTrace();
    }
  }

  // delete the file specified
  // return true if the file was succefully deleted
  public boolean deleteFile(File arg) {
    // Returns false both when the file does not exist and when File.delete fails.
    if(arg.exists()) {
      return arg.delete();
    } else {
      return false;
    }
  }

  /**
   * Same check as the File overload, applied to a path string.
   */
  public boolean deleteFile(String arg) {
    File argFile = new File(arg);
    if(argFile.exists()) {
      return argFile.delete();
    } else {
      return false;
    }
  }

  /**
   * Null unless the no-argument constructor created the file.
   */
  public String getTmpFileName () {
    return tmpFile;
  }

}
