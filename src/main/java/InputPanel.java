/*
 * Builds the Input panel as a vertical stack of sub-panels, one for each group of simulation
 * inputs: seeds, timing, shuffling, heights, friction, settling velocity, discharge and two input
 * files. Each builder method makes its own BBLTPanel and lays out labels, buttons and the
 * components fetched from the static InputFields getters. It then returns that panel for the
 * constructor to place. The optional groups (friction parameters, floc breakup, discharge) start
 * with their dependent controls disabled. They hand those controls to the action set on their
 * controlling checkbox. Browse buttons are kept in fields of this panel.
 */
import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.SwingConstants;

/**
 * The class <code>InputPanel</code> describes the main GUI layout of the Input data panel.
 *
 * @see BBLTPanel
 * @see InputFields
 */
public class InputPanel extends BBLTPanel
{
    ///////////////////////////////////////////////////////////////////////////////////////////////
    // Instance Variables                                                                        //
    ///////////////////////////////////////////////////////////////////////////////////////////////

    /** Label text for the 'Browse' Buttons (e.g., discharge file, etc.). */
    private static String BrowseLabel = "Browse";
    private JButton ebb = null;
    private JButton rgb = null;
    /** Browse button for friction parameters file. */
    private JButton fpbb = null;
    /** Browse button for discharge data files.*/
    private JButton dbb = null;
    /** Browse button for log layer file. */
    private JButton llbb = null;
    /** Browse button for height vs. time bottom currents file */
    private JButton chbb = null;

    private JButton crbb = null;

    /**
     * Holds the "View Current Records" button, assigned in currentHeightFile.
     */
    private JButton crb = null;

    private int iNum = 13;

    /** Number of columns for the button GridBagConstraints layout. */
    private int ncol = 15;

  /**
   * Constructor for the InputPanel class.<p>
   */
    public InputPanel()
    {

    // Each section is added at column 0 across all ncol columns. Every row offset is the previous
    // offset plus the previous section's height, e.g. friction at 10 with height 5 puts settling
    // velocity at 15, so changing one height means shifting every later offset.
    GridBagConstraints c = setGridBag(this,100.0,100.0);
    this.add(this,Seeds(),c,0,0,ncol,2);
    this.add(this,duration_StartTime(),c,0,2,ncol,2);
    this.add(this,time_advectionStep(),c,0,4,ncol,2);
    this.add(this,verticalShuffling(),c,0,6,ncol,2);
    // Placed at row 8 between shuffling and friction, so screen order differs from the order the
    // builder methods are written in.
    this.add(this,refHeight_MaxHeight(),c,0,8,ncol,2);
    this.add(this,frictionParameters(),c,0,10,ncol,5);
    this.add(this,settlingVelocity(),c,0,15,ncol,5);
    this.add(this,discharge(),c,0,20,ncol,4);
    this.add(this,logLayerFile(),c,0,24,ncol,2);
    this.add(this,currentHeightFile(),c,0,26,ncol,2);

    }

  //=============================================================================================//

  /**
   * Random number seeds.
   */
  public BBLTPanel Seeds()
  {
    // The plain one-row sections are built with BBLTPanel(false), while the friction, settling and
    // discharge sections use the no-argument constructor.
    BBLTPanel panel = new BBLTPanel(false);
    GridBagConstraints c =  panel.getGridBagConstraints();


        panel.addSpace(panel,c,ncol,1);
    // Each seed caption is a button carrying its own random-seed action, sitting two columns left
    // of its field (3 to 5, 10 to 12).
    panel.addMyButton(panel,new RandomAction1(""),"Seed1 :",c,3,0,2,1);
    panel.add(panel,InputFields.getRandomSeedField1(),c,5,0,2,1);
    panel.addMyButton(panel,new RandomAction2(""),"Seed2 :",c,10,0,2,1);
        panel.add(panel,InputFields.getRandomSeedField2(),c,12,0,2,1);



    return panel;
  }

  /**
   * Simulation start time and duration.
   */
  public BBLTPanel duration_StartTime()
  {
    BBLTPanel panel = new BBLTPanel(false);
    GridBagConstraints c =  panel.getGridBagConstraints();

    panel.addSpace(panel,c,ncol,0);

        panel.addSpace(panel,c,ncol,2);

        // Labels span five columns and fields two, giving the 0/5/7/12 column pattern repeated in
        // the other one-row sections.
        panel.add(panel,new JLabel("Start Time (yd) : ",SwingConstants.RIGHT),c,0,1,5,1);
        panel.add(panel,InputFields.getStartTimeField(),c,5,1,2,1);

        panel.add(panel,new JLabel("Trial Duration (h) : ",SwingConstants.RIGHT),c,7,1,5,1);
        panel.add(panel,InputFields.getDurationField(),c,12,1,2,1);

    return panel;
  }

  /**
   * Simulation time and advection step
   */
  public BBLTPanel time_advectionStep()
  {
    BBLTPanel panel = new BBLTPanel(false);
    GridBagConstraints c =  panel.getGridBagConstraints();

    panel.addSpace(panel,c,ncol,1);

    panel.add(panel,new JLabel("Velocity Timestep (h) : ",SwingConstants.RIGHT),c,0,0,5,1);
        panel.add(panel,InputFields.getDtVelUpdatesField(),c,5,0,2,1);

    panel.add(panel,new JLabel("Advection Step (h) : ",SwingConstants.RIGHT),c,7,0,5,1);
        panel.add(panel,InputFields.getAdvectionTimestepField(),c,12,0,2,1);

    return panel;
  }

  /**
   * Simulation time and vertical shuffling step
   */
  public BBLTPanel verticalShuffling()
  {
    BBLTPanel panel = new BBLTPanel(false);
    GridBagConstraints c =  panel.getGridBagConstraints();

    panel.addSpace(panel,c,ncol,1);
        // Same 0/5/7/12 layout as the timing rows, so the shuffling method and mixing time line up
        // under the fields above.
        panel.add(panel,new JLabel("Shuffling Method : ",SwingConstants.RIGHT),c,0,0,5,1);
        panel.add(panel,InputFields.getVerticalShuffleMethodField(),c,5,0,2,1);

    panel.add(panel,new JLabel("Vertical Mixing Time (h) : ",SwingConstants.RIGHT),c,7,0,5,1);
        panel.add(panel,InputFields.getVerticalShuffleTimeScaleField(),c,12,0,2,1);

    return panel;
  }

  /**
   * Describes parameters controlling the simulation.
   */
  public BBLTPanel frictionParameters()
  {
    BBLTPanel panel = new BBLTPanel();
    GridBagConstraints c =  panel.getGridBagConstraints();

    panel.addSpace(panel,c,ncol,4);

    JCheckBox fp = InputFields.getFrictionParametersCBox();
    panel.add(panel,fp,c,0,0,5,1);
        panel.add(panel,InputFields.getFrictionParametersFileField(),c,5,0,5,1);

        // The browse button is stored in fpbb before FrictionParametersAction is built below,
        // which receives it, so it must be created first.
        fpbb = panel.addMyButton(panel,new BrowseAction("","frictionparametersfile",this),BrowseLabel,c,10,0,4,1);

    // The parameter count, parameter values and von Karman constant start disabled and
    // non-editable. The count is set by the radio buttons below rather than typed.
    JLabel fp_l1 = new JLabel("Number of Friction Parameters : ",SwingConstants.RIGHT);
    panel.add(panel,fp_l1,c,0,1,11,1);
    fp_l1.setEnabled(false);
    InputFields.getNumFrictionParamsField().setEnabled(false);
    InputFields.getNumFrictionParamsField().setEditable(false);
    panel.add(panel,InputFields.getNumFrictionParamsField(),c,11,1,1,1);

    JLabel fp_l2 = new JLabel("Friction Parameters : ",SwingConstants.RIGHT);
    panel.add(panel,fp_l2,c,0,2,11,1);
    fp_l2.setEnabled(false);
    InputFields.getFrictionParamsField().setEnabled(false);
    InputFields.getFrictionParamsField().setEditable(false);
        panel.add(panel,InputFields.getFrictionParamsField(),c,11,2,3,1);

    JLabel fp_l3 = new JLabel("von Karman Constant (kappa) : ",SwingConstants.RIGHT);
    panel.add(panel,fp_l3,c,0,3,11,1);
        InputFields.getVonKarmanField().setEnabled(false);
        InputFields.getVonKarmanField().setEditable(false);
        panel.add(panel,InputFields.getVonKarmanField(),c,11,3,1,1);

    // The T and G buttons sit in column 0 of rows 1 and 2. The text action receives the file field
    // itself, while the graph action receives only the key string.
    JButton bottomstressfilet = panel.addMyButton(panel,
                    new OutputTextAction("","Bottom Stress File",
                    InputFields.getFrictionParametersFileField()),
                    "T",c,0,1,1,1);
    JButton bottomstressfileg = panel.addMyButton(panel,
                    new OutputGraphAction("","frictionparametersfile"),
                    "G",c,0,2,1,1);

    // Radio buttons are placed rb1, rb3, rb2 down rows 1 to 3, so their screen order differs from
    // their numbering.
    JRadioButton fp_rb1 = InputFields.getFrictionrb1();
    panel.add(panel,fp_rb1,c,1,1,1,1);
        JRadioButton fp_rb3 = InputFields.getFrictionrb3();
    panel.add(panel,fp_rb3,c,1,2,1,1);
    JRadioButton fp_rb2 = InputFields.getFrictionrb2();
    panel.add(panel,fp_rb2,c,1,3,1,1);

    // The ButtonGroup makes the three choices mutually exclusive. All three start disabled.
    ButtonGroup fp_rbg = new ButtonGroup();
    fp_rbg.add(fp_rb1);
    fp_rbg.add(fp_rb2);
    fp_rbg.add(fp_rb3);

    fp_rb1.setEnabled(false);
    fp_rb2.setEnabled(false);
    fp_rb3.setEnabled(false);
    // Each choice writes a fixed code into the parameter count through InputFields: rb1 gives -2,
    // rb3 gives -1 and rb2 gives 0.
    fp_rb1.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
        InputFields.setNumFrictionParams("-2");
        }
    });
    fp_rb2.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
        InputFields.setNumFrictionParams("0");
        }
    });
    fp_rb3.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
        InputFields.setNumFrictionParams("-1");
        }
    });

    // setAction reconfigures the checkbox from the Action, so passing fp.getText() as the action
    // name keeps the caption. It comes last because every control it receives must already exist.
    fp.setAction(new FrictionParametersAction(fp.getText(),fp,
                                              fpbb,
                                              InputFields.getFrictionParametersFileField(),
                                              InputFields.getNumFrictionParamsField(),
                                              InputFields.getFrictionParamsField(),
                                              bottomstressfilet,
                                              bottomstressfileg,
                                              fp_rb1,fp_rb2,fp_rb3,
                                              fp_l1,fp_l2));

    return panel;
  }

  /**
   * Describes the settling velocity of the flocs in the simulation.
   */
  public BBLTPanel settlingVelocity()
  {
    BBLTPanel panel = new BBLTPanel();
    GridBagConstraints c =  panel.getGridBagConstraints();

    panel.addSpace(panel,c,ncol,4);

        // The header spans six columns on row 0. The initial, post-breakup and background rows
        // follow, with the breakup checkbox at column 10 beside the initial value.
        panel.add(panel,new JLabel("Floc Settling Velocity (m/s) : ",
                  SwingConstants.RIGHT),c,0,0,6,1);

        JLabel svl1 = new JLabel("Initial : ",SwingConstants.RIGHT);
        panel.add(panel,svl1,c,0,1,5,1);
        panel.add(panel,InputFields.getArtificalFlocVelocityField(),c,5,1,2,1);

        JCheckBox bucb = InputFields.getBreakupCBox();
        panel.add(panel,bucb,c,10,1,5,1);

        JLabel svl2 = new JLabel("Post-Breakup : ",SwingConstants.RIGHT);
        panel.add(panel,svl2,c,0,2,5,1);

        panel.add(panel,InputFields.getVelocityAfterBreakupField(),c,5,2,2,1);

        JLabel svl2a = new JLabel("Breakup Stress (m/s): ",SwingConstants.RIGHT);
        panel.add(panel,svl2a,c,7,2,5,1);

        panel.add(panel,InputFields.getBreakupStressField(),c,12,2,2,1);

        JLabel svl3 = new JLabel("Background : ",SwingConstants.RIGHT);
    panel.add(panel,svl3,c,0,3,5,1);
        panel.add(panel,InputFields.getNaturalFlocVelocityField(),c,5,3,2,1);


        // The caption is reused as the action name, as with the friction checkbox. BreakupAction
        // receives all four labels but only the post-breakup, background and breakup-stress
        // fields.
        bucb.setAction(new BreakupAction(bucb.getText(),bucb,
                                         InputFields.getVelocityAfterBreakupField(),
                                         InputFields.getNaturalFlocVelocityField(),
                                         InputFields.getBreakupStressField(),svl1,svl2,svl2a,svl3));
    return panel;
  }

  /**
   * Describes the fields of the reference height and max height.
   */
  public BBLTPanel refHeight_MaxHeight()
  {
    BBLTPanel panel = new BBLTPanel(false);
    GridBagConstraints c =  panel.getGridBagConstraints();

    panel.addSpace(panel,c,ncol,1);

        panel.add(panel,new JLabel("Reference Height (m) : ",SwingConstants.RIGHT),c,0,0,5,1);
        panel.add(panel,InputFields.getRefHeightField(),c,5,0,2,1);

        panel.add(panel,new JLabel("Maximum Height (m) : ",SwingConstants.RIGHT),c,7,0,5,1);
        panel.add(panel,InputFields.getMaxHeightField(),c,12,0,2,1);

    return panel;
  }


  /**
   * Describes the discharging of the floc packets in the simulation.
   */
  public BBLTPanel discharge()
  {
    BBLTPanel panel = new BBLTPanel();
    GridBagConstraints c =  panel.getGridBagConstraints();

    panel.addSpace(panel,c,ncol,3);

    JCheckBox dr = InputFields.getDischargeCBox();
    panel.add(panel,dr,c,0,0,5,1);
        panel.add(panel,InputFields.getDischargeFileField(),c,5,0,5,1);

        // dbb is created before DischargeAction is built below, which receives it.
        dbb = panel.addMyButton(panel,new BrowseAction("","dischargefile",this),BrowseLabel,c,10,0,4,1);

    JLabel dl1 = new JLabel("Total Mass (g) : ",SwingConstants.RIGHT);
    panel.add(panel,dl1,c,0,1,5,1);
        panel.add(panel,InputFields.getTotalMassField(),c,5,1,2,1);
        // Total mass, packets, timestep and interval are display-only, disabled and non-editable
        // from the start. DischargeAction later receives each of them together with its label.
        InputFields.getTotalMassField().setEnabled(false);
        InputFields.getTotalMassField().setEditable(false);

    JLabel dl2 = new JLabel("Total Packets : ",SwingConstants.RIGHT);
    panel.add(panel,dl2,c,7,1,5,1);
        panel.add(panel,InputFields.getTotalPacketsField(),c,12,1,2,1);
        InputFields.getTotalPacketsField().setEnabled(false);
        InputFields.getTotalPacketsField().setEditable(false);

    JLabel dl3 = new JLabel("Discharge TimeStep (h) : ",SwingConstants.RIGHT);
    panel.add(panel,dl3,c,0,2,5,1);
        panel.add(panel,InputFields.getDischargeTimeStepField(),c,5,2,2,1);
        InputFields.getDischargeTimeStepField().setEnabled(false);
        InputFields.getDischargeTimeStepField().setEditable(false);

    JLabel dl4 = new JLabel("Discharge Interval (h): ",SwingConstants.RIGHT);
    panel.add(panel,dl4,c,7,2,5,1);
    panel.add(panel,InputFields.getDischargeIntervalField(),c,12,2,2,1);
    InputFields.getDischargeIntervalField().setEnabled(false);
    InputFields.getDischargeIntervalField().setEditable(false);

    // Unlike the friction section, T and G sit side by side on row 1, in columns 0 and 1.
    JButton dchfilet = panel.addMyButton(panel,
                    new OutputTextAction("","Discharge File",
                    InputFields.getDischargeFileField()),
                    "T",c,0,1,1,1);
    JButton dchfileg = panel.addMyButton(panel,
                    new OutputGraphAction("","dischargefile"),
                    "G",c,1,1,1,1);

    // Same pattern as the other checkboxes: the caption becomes the action name, and the action
    // gets every control created above.
    dr.setAction(new DischargeAction(dr.getText(),dr,dbb,InputFields.getDischargeFileField(),
                     InputFields.getTotalMassField(),InputFields.getTotalPacketsField(),
                     InputFields.getDischargeTimeStepField(),InputFields.getDischargeIntervalField(),
                     dchfilet,dchfileg,dl1,dl2,dl3,dl4));
    return panel;
  }

  /**
   * Describes the log layer input stuff.
   */
  public BBLTPanel logLayerFile()
  {
    BBLTPanel panel = new BBLTPanel(false);
    GridBagConstraints c =  panel.getGridBagConstraints();

        // The label spans six columns and the field four, and browse fills columns 10 to 13, using
        // 14 of the 15 columns.
        panel.add(panel,new JLabel("  Log Layer File : ",SwingConstants.LEFT),c,0,0,6,1);
        panel.add(panel,InputFields.getLogLayerFileField(),c,6,0,4,1);

        // llbb keeps the browse button. The T button on row 1 is not stored.
        llbb = panel.addMyButton(panel,new BrowseAction("","loglayerfile",this),BrowseLabel,c,10,0,4,1);

        panel.addMyButton(panel,
                    new OutputTextAction("","LogLayer File",InputFields.getLogLayerFileField()),
                    "T",c,0,1,1,1);
    panel.addSpace(panel,c,ncol,1);

    return panel;
  }

  /**
   * Describes the height versus time current input stuff.
   */
  public BBLTPanel currentHeightFile()
  {
    BBLTPanel panel = new BBLTPanel(false);
    GridBagConstraints c =  panel.getGridBagConstraints();

        panel.add(panel,new JLabel("  Current Height File : ",SwingConstants.LEFT),c,0,0,6,1);
        panel.add(panel,InputFields.getCurrentHeightFileField(),c,6,0,4,1);

        // chbb keeps the browse button, like llbb in the log layer row.
        chbb = panel.addMyButton(panel,new BrowseAction("","currentheightfile",this),BrowseLabel,c,10,0,4,1);

    // crb spans eight columns from column 6 on row 1, beside the T button in column 0.
    // CurrentRecordFilesAction receives this panel.
    crb = panel.addMyButton(panel,new CurrentRecordFilesAction("",this),"View Current Records",c,6,1,8,1);

        panel.addMyButton(panel,
                    new OutputTextAction("","Current's Height File",InputFields.getCurrentHeightFileField()),
                    "T",c,0,1,1,1);
    panel.addSpace(panel,c,ncol,2);

    return panel;
  }

    /**
     * Makes a single-row panel of empty buttons, one for each index from start to end inclusive,
     * each at column index on the given row. If end is less than start the panel stays empty.
     * Example: Bull(2,4,c,0) yields three buttons, at columns 2, 3 and 4.
     */
    public BBLTPanel Bull(int start,int end,int col,int row) {
      BBLTPanel panel = new BBLTPanel(false);
      GridBagConstraints gbc =  panel.getGridBagConstraints();
      for(int index=start;index<=end;++index) {
          String iNums = ""+index;

          panel.add(panel,new JButton(),gbc,index,row,1,1);

      }
      return panel;
    }

}

// end of class InputPanel
