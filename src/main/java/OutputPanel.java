/*
 * Builds the output-options form as a vertical stack of sub-panels, one per output kind: echo,
 * sediment, velocity, statistics, packet position, concentration, concentration map, biology and
 * biology map. Each sub-panel pairs a file-name field and a Browse button with, in most cases, a
 * checkbox, a time-step field and extra parameter fields. Every field and checkbox comes from the
 * OutputFields static getters, so this class only lays out and wires components it does not
 * create. Each builder except the echo one ends by giving its checkbox an action that receives
 * that section's buttons, labels and fields. The biology builders reuse a button and labels that
 * the concentration builders store in fields, so the concentration builders must run first.
 */
import java.awt.GridBagConstraints;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;

/**
 * Lays everything out through the grid-bag helpers inherited from BBLTPanel; each section is its
 * own BBLTPanel with its own constraints object, and the section is then placed on this panel's
 * grid.
 */
public class OutputPanel extends BBLTPanel {

/**
 * Shared caption for every Browse button here; being public, static and non-final, a change made
 * before construction alters all of them.
 */
public static String BrowseLabel = "Browse";

private static String ConcentrationLabel = "Concentration Positions";

/**
 * Browse buttons saved by their builders; each stays null until the matching builder has run.
 */
private JButton sbb = null, vbb = null, stbb = null, pbb = null;
private JButton cbb = null , cib = null, cubb = null, cmbb = null, biobb = null, biomapbb = null;
/**
 * Kept as fields because biologyParameters passes cjl2 (with cib) to BiologyAction and
 * biologyMapParameters passes cmjl2 to cmjl9 to BiologyMapAction; if those builders ran first,
 * they would pass nulls.
 */
private JLabel cjl2 = null, cmjl2 = null, cmjl3 = null, cmjl4 = null,
	       cmjl5 = null, cmjl6 = null, cmjl7 = null, cmjl8 = null,
	       cmjl9 = null;

private int oNum = 6;
/**
 * Grid width in columns that each section fills; a typical first row uses it exactly: checkbox 5 +
 * file field 3 + Browse 2 + time-step label 3 + time-step field 2 = 15.
 */
private int ncol = 15;

/**
 * Stacks the sections top to bottom; the four trailing numbers are column, row, column span and
 * row span. Each start row is the previous start plus its height: statistics starts at 3 with
 * height 2, so positions starts at 5, and the four-row concentration map at 8 pushes biology to
 * 12.
 */
public OutputPanel(){
   // Add Components
   GridBagConstraints gbc = this.setGridBag(this,100.0,100.0);

   this.add(this,this.echoFile(),gbc,0, 0,ncol,1);
   this.add(this,this.sedimentParameters(),gbc,0,1,ncol,1);
   this.add(this,this.velocityParameters(),gbc,0,2,ncol,1);
   this.add(this,this.statisticsParameters(),gbc,0,3,ncol,2);
   this.add(this,this.positionParameters(),gbc,0,5,ncol,1);
   // Must come before biologyParameters, which reads cib and cjl2 set here.
   this.add(this,this.concentrationParameters(),gbc,0,6,ncol,2);
   // Must come before biologyMapParameters, which reads cmjl2 to cmjl9 set here; height 4 matches
   // this section's rows 0 to 3.
   this.add(this,this.concentrationMapParameters(),gbc,0,8,ncol,4);
   this.add(this,this.biologyParameters(),gbc,0,12,ncol,2);
   this.add(this,this.biologyMapParameters(),gbc,0,14,ncol,2);

}

/**
 * The echo section has no checkbox; it shows the file field, a Browse button and a T button that
 * opens the named file's text in a window.
 */
public BBLTPanel echoFile(){
   BBLTPanel echoPanel = new BBLTPanel();

   GridBagConstraints gbc = echoPanel.getGridBagConstraints();

   echoPanel.add(echoPanel, new JLabel(" Echo File : " ,
                                          JLabel.LEFT),
                                          gbc,0,0,5,1);

   echoPanel.add(echoPanel, OutputFields.getEchoFileField(), gbc,5,0,3,1);
   // BrowseAction receives this panel and the key string for the echo file.
   echoPanel.addMyButton(echoPanel,new BrowseAction("",
                                   "echofile",
                                   this),BrowseLabel,
                                   gbc,8,0,2,1);

   // The T button reads the shared file field when clicked, not now, so it shows whatever path was
   // typed or browsed last.
   echoPanel.addMyButton(echoPanel, new OutputTextAction("",
                                    "Echo File",
                                    OutputFields.getEchoFileField()),"T",
                                    gbc,0,1,1,1);

   echoPanel.addSpace(echoPanel,gbc,ncol,1);
   return echoPanel;
}

/**
 * Row 0 holds the checkbox, file field, Browse button and time step; row 1 holds a T button for
 * text and a G button for a graph.
 */
public BBLTPanel sedimentParameters(){
   BBLTPanel sedimentPanel = new BBLTPanel();

   GridBagConstraints gbc = sedimentPanel.getGridBagConstraints();

   JCheckBox sedCBox = OutputFields.getSedimentCBox();
   sedimentPanel.add(sedimentPanel, sedCBox ,gbc,0,0,5,1);

   sedimentPanel.add(sedimentPanel, OutputFields.getSedimentFileField(),gbc,5,0,3,1);

   // Stored in sbb and also passed to the checkbox action below.
   sbb = sedimentPanel.addMyButton(sedimentPanel, new BrowseAction("",
                                   "sedimentfile",
                                    this),BrowseLabel,
                                    gbc,8,0,2,1);

   JLabel jl1 = new JLabel("TimeStep (h) : ", JLabel.RIGHT);

   sedimentPanel.add(sedimentPanel, jl1,
                     gbc,10,0,3,1);
   sedimentPanel.add(sedimentPanel, OutputFields.getSedimentTimeStepField(),
                     gbc,13,0,2,1);

   JButton vtb = sedimentPanel.addMyButton(sedimentPanel,
                                new OutputTextAction("",
                                "Sediment Parameter File",
                                OutputFields.getSedimentFileField()),"T",
                                gbc,0,1,1,1);

   // Unlike the T button, the graph button gets only a key string and no file field.
   JButton vgb = sedimentPanel.addMyButton(sedimentPanel,
                                new OutputGraphAction("","sediment"),"G",
                                gbc,1,1,1,1);

   // setAction comes last because the action needs the Browse, T and G buttons and the time-step
   // label created above. Passing the checkbox's own text as the action name keeps its caption,
   // since setAction copies the action's name onto the button.
   sedCBox.setAction(new SedimentAction(sedCBox.getText(),sedCBox,
                     sbb, OutputFields.getSedimentTimeStepField(),
                     OutputFields.getSedimentFileField(),
                     vtb,vgb,jl1));

   sedimentPanel.addSpace(sedimentPanel,gbc,ncol,1);

   return sedimentPanel;

}

/**
 * Same layout as the sediment section but with no graph button, so VelocityAction receives only
 * the T button.
 */
public BBLTPanel velocityParameters(){
   BBLTPanel velocityPanel = new BBLTPanel();

   GridBagConstraints gbc = velocityPanel.getGridBagConstraints();

   JCheckBox velCBox = OutputFields.getVelocityCBox();
   velocityPanel.add(velocityPanel, velCBox,gbc,0,0,5,1);

   velocityPanel.add(velocityPanel, OutputFields.getVelocityFileField(),gbc,5,0,3,1);


   vbb = velocityPanel.addMyButton(velocityPanel, new BrowseAction("",
                                   "velocityfile",
                                   this),BrowseLabel,
                                   gbc,8,0,2,1);

   JLabel jl1 = new JLabel("TimeStep (h) : ", JLabel.RIGHT);

   velocityPanel.add(velocityPanel, jl1,
                     gbc,10,0,3,1);
   velocityPanel.add(velocityPanel, OutputFields.getVelocityTimeStepField(),
                     gbc,13,0,2,1);

   JButton vtb = velocityPanel.addMyButton(velocityPanel,
                                new OutputTextAction("",
                                "Velocity File",
                                OutputFields.getVelocityFileField()),"T",
                                gbc,0,1,1,1);

   velCBox.setAction(new VelocityAction(velCBox.getText(),velCBox,
                     vbb, OutputFields.getVelocityTimeStepField(),
                     OutputFields.getVelocityFileField(),
                     vtb,jl1));

   velocityPanel.addSpace(velocityPanel,gbc,ncol,1);

   return velocityPanel;

}

/**
 * Adds a second row of sampling-cylinder fields (radius, bottom, top); unlike the sediment
 * section, filler is added first with height 2 and none at the end.
 */
public BBLTPanel statisticsParameters(){
   BBLTPanel statPanel = new BBLTPanel();

   GridBagConstraints gbc = statPanel.getGridBagConstraints();

   statPanel.addSpace(statPanel,gbc,ncol,2);

   JCheckBox statCBox = OutputFields.getStatisticsCBox();
   statPanel.add(statPanel, statCBox, gbc,0,0,5,1);

   statPanel.add(statPanel, OutputFields.getStatisticsFileField(),gbc,5,0,3,1);

   stbb = statPanel.addMyButton(statPanel, new BrowseAction("",
                                    "statisticsfile",
                                     this),BrowseLabel,
                                     gbc,8,0,2,1);

   JLabel jl1 = new JLabel("TimeStep (h) : ", JLabel.RIGHT);

   statPanel.add(statPanel, jl1,
                     gbc,10,0,3,1);
   statPanel.add(statPanel, OutputFields.getStatisticsTimeStepField(),
                     gbc,13,0,2,1);

   JLabel jl2 = new JLabel("Sampling Cylinder Radius (m) : ",
                                JLabel.RIGHT);

   // Row 1 fills all 15 columns: radius label 7 + field 1, bottom label 3 + field 1, top label 2 +
   // field 1.
   statPanel.add(statPanel,jl2,gbc,0,1,7,1);
   statPanel.add(statPanel, OutputFields.getSCylinderRadiusField(),gbc,7,1,1,1);

   JLabel jl3 = new JLabel("Bottom (m) : ",JLabel.RIGHT);

   statPanel.add(statPanel, jl3,gbc,8,1,3,1);
   statPanel.add(statPanel, OutputFields.getSCylinderBottomField(),gbc,11,1,1,1);


   JLabel jl4 = new JLabel("Top (m) : ",JLabel.RIGHT);

   statPanel.add(statPanel,jl4,gbc,12,1,2,1);
   statPanel.add(statPanel, OutputFields.getSCylinderTopField(),gbc,14,1,1,1);


   JButton vtb = statPanel.addMyButton(statPanel,
                                new OutputTextAction("",
                                "Statistics File",
                                OutputFields.getStatisticsFileField()),"T",
                                gbc,0,1,1,1);

   JButton vgb = statPanel.addMyButton(statPanel,
                                new OutputGraphAction("","statistics"),"G",
                                gbc,1,1,1,1);


   // StatisticsAction gets the three cylinder fields and their labels jl2 to jl4 along with the
   // row-0 controls; the fields are passed as bottom, top, radius, not in the on-screen order
   // radius, bottom, top.
   statCBox.setAction(new StatisticsAction(statCBox.getText(),statCBox,
                     stbb, OutputFields.getStatisticsTimeStepField(),
                     OutputFields.getStatisticsFileField(),
                     OutputFields.getSCylinderBottomField(),
                     OutputFields.getSCylinderTopField(),
                     OutputFields.getSCylinderRadiusField(),
                     vtb,vgb,jl1,jl2,jl3,jl4));

   return statPanel;

}

/**
 * Same shape as the velocity section: one row of controls plus a T button and no graph button.
 */
public BBLTPanel positionParameters(){
   BBLTPanel packetPositionPanel = new BBLTPanel();

   GridBagConstraints gbc = packetPositionPanel.getGridBagConstraints();

   JCheckBox ppCBox = OutputFields.getPositionCBox();

   packetPositionPanel.add(packetPositionPanel, ppCBox , gbc,0,0,5,1);

   packetPositionPanel.add(packetPositionPanel,
                         OutputFields.getPositionFileField(),gbc,5,0,3,1);

   pbb = packetPositionPanel.addMyButton(packetPositionPanel,
                                new BrowseAction("", "positionfile",
                                                    this),BrowseLabel,
                                                    gbc,8,0,2,1);

   JLabel jl1 = new JLabel("TimeStep (h) : ", JLabel.RIGHT);

   packetPositionPanel.add(packetPositionPanel, jl1,
                     gbc,10,0,3,1);
   packetPositionPanel.add(packetPositionPanel, OutputFields.getPositionTimeStepField(),
                     gbc,13,0,2,1);

   JButton ptb = packetPositionPanel.addMyButton(packetPositionPanel,
                                new OutputTextAction("",
                                "Packet Position File",
                                OutputFields.getPositionFileField()),"T",
                                gbc,0,1,1,1);

   ppCBox.setAction(new PositionAction(ppCBox.getText(),ppCBox,
                     pbb, OutputFields.getPositionTimeStepField(),
                     OutputFields.getPositionFileField(),
                     ptb,jl1));

   packetPositionPanel.addSpace(packetPositionPanel,gbc,ncol,1);

   return packetPositionPanel;
}

/**
 * Row 1 adds a count field and a button, cib, whose ConcentrationNumberAction is given that count
 * field; cib and the label cjl2 are stored in fields for the biology section.
 */
public BBLTPanel concentrationParameters(){
   BBLTPanel concPanel = new BBLTPanel();

   GridBagConstraints gbc = concPanel.getGridBagConstraints();

   concPanel.addSpace(concPanel,gbc,ncol,2);

   JCheckBox concCBox = OutputFields.getConcentrationCBox();
   concPanel.add(concPanel, concCBox, gbc,0,0,5,1);

   concPanel.add(concPanel, OutputFields.getConcentrationFileField(),gbc,5,0,3,1);

   cbb = concPanel.addMyButton(concPanel, new BrowseAction("",
                                   "concentrationfile",
                                    this),BrowseLabel,
                                    gbc,8,0,2,1);

   JLabel jl1 = new JLabel("TimeStep (h) : ", JLabel.RIGHT);

   concPanel.add(concPanel, jl1,
                     gbc,10,0,3,1);
   concPanel.add(concPanel, OutputFields.getConcentrationTimeStepField(),
                     gbc,13,0,2,1);

   cjl2 = new JLabel("Number of Conc. Positions : ",
                                JLabel.RIGHT);

   concPanel.add(concPanel,cjl2,gbc,0,1,7,1);
   concPanel.add(concPanel, OutputFields.getConcentrationNumberField(),
               gbc,7,1,1,1);

   // The button spans columns 8 to 14, filling row 1 after the label (7) and the count field (1);
   // ConcentrationLabel serves as both action name and button text.
   cib = concPanel.addMyButton(concPanel,
           new ConcentrationNumberAction(ConcentrationLabel,
           OutputFields.getConcentrationNumberField()),
           ConcentrationLabel,
           gbc,8,1,7,1);

   JButton vtb = concPanel.addMyButton(concPanel,
                                new OutputTextAction("",
                                "Concentration File",
                                OutputFields.getConcentrationFileField()),"T",
                                gbc,0,1,1,1);

   JButton vgb = concPanel.addMyButton(concPanel,
                                new OutputGraphAction("","concentration"),"G",
                                gbc,1,1,1,1);


   // ConcentrationAction receives both the positions button cib and the Browse button cbb, plus
   // the count field and its label.
   concCBox.setAction(new ConcentrationAction(concCBox.getText(),concCBox,
                     cib,cbb, OutputFields.getConcentrationTimeStepField(),
                     OutputFields.getConcentrationFileField(),
                     OutputFields.getConcentrationNumberField(),
                     vtb,vgb,jl1,cjl2));

   return concPanel;
}

/**
 * Has four rows: controls on row 0, X grid count, min and max on row 1, Y grid count, min and max
 * on row 2, and Z min and max on row 3 from column 5. Rows 1 and 2 each sum to 15 columns
 * (4+1+3+2+3+2).
 */
public BBLTPanel concentrationMapParameters(){
   BBLTPanel concMapPanel = new BBLTPanel();

   GridBagConstraints gbc = concMapPanel.getGridBagConstraints();

   concMapPanel.addSpace(concMapPanel,gbc,ncol,4);

   JCheckBox concMCBox = OutputFields.getConcentrationMapCBox();
   concMapPanel.add(concMapPanel, concMCBox, gbc,0,0,5,1);

   concMapPanel.add(concMapPanel, OutputFields.getConcentrationMapFileField(),gbc,5,0,3,1);

   cmbb = concMapPanel.addMyButton(concMapPanel, new BrowseAction("",
                                   "concentrationmapfile",
                                    this),BrowseLabel,
                                    gbc,8,0,2,1);

   JLabel jl1 = new JLabel("TimeStep (h) : ", JLabel.RIGHT);

   concMapPanel.add(concMapPanel, jl1,
                     gbc,10,0,3,1);
   concMapPanel.add(concMapPanel, OutputFields.getConcentrationMapTimeStepField(),
                     gbc,13,0,2,1);

   cmjl2 = new JLabel("# of X Grid Pts. : ",
                                JLabel.RIGHT);

   concMapPanel.add(concMapPanel,cmjl2,gbc,0,1,4,1);
   concMapPanel.add(concMapPanel, OutputFields.getCMXGridField(),
               gbc,4,1,1,1);

   cmjl3 = new JLabel("X Min (m) : ",JLabel.RIGHT);

    concMapPanel.add(concMapPanel,cmjl3,gbc,5,1,3,1);
    concMapPanel.add(concMapPanel, OutputFields.getCMXMinField(),gbc,8,1,2,1);

   cmjl4 = new JLabel("X Max (m) : ",JLabel.RIGHT);

    concMapPanel.add(concMapPanel,cmjl4,gbc,10,1,3,1);
    concMapPanel.add(concMapPanel,OutputFields.getCMXMaxField(),gbc,13,1,2,1);

   cmjl5 = new JLabel("# of Y Grid Pts. : ",JLabel.RIGHT);

    concMapPanel.add(concMapPanel,cmjl5,gbc,0,2,4,1);
    concMapPanel.add(concMapPanel,OutputFields.getCMYGridField(),gbc,4,2,1,1);


   cmjl6 = new JLabel("Y Min (m) : ",JLabel.RIGHT);

    concMapPanel.add(concMapPanel,cmjl6,gbc,5,2,3,1);
    concMapPanel.add(concMapPanel, OutputFields.getCMYMinField(),gbc,8,2,2,1);

   cmjl7 = new JLabel("Y Max (m) : ",JLabel.RIGHT);

    concMapPanel.add(concMapPanel,cmjl7,gbc,10,2,3,1);
    concMapPanel.add(concMapPanel, OutputFields.getCMYMaxField(),gbc,13,2,2,1);


   // Z Min is shown beside the reference-height field, and Z Max beside the cylinder-top field.
   cmjl8 = new JLabel("Z Min (m) : ",JLabel.RIGHT);

    concMapPanel.add(concMapPanel,cmjl8,gbc,5,3,3,1);
    concMapPanel.add(concMapPanel, OutputFields.getCMReferenceHeightField(),gbc,8,3,2,1);

   cmjl9 = new JLabel("Z Max (m) : ",JLabel.RIGHT);

    concMapPanel.add(concMapPanel,cmjl9,gbc,10,3,3,1);
    concMapPanel.add(concMapPanel, OutputFields.getCMCylinderTopField(),gbc,13,3,2,1);



   JButton vtb = concMapPanel.addMyButton(concMapPanel,
                                new OutputTextAction("",
                                "Concentration Map File",
                                OutputFields.getConcentrationMapFileField()),"T",
                                gbc,0,1,1,1);

   // This G button sits at column 0 of row 2, under the T button, rather than at column 1 of row 1
   // as in the other sections.
   JButton vgb = concMapPanel.addMyButton(concMapPanel,
                                new OutputGraphAction("","concentrationmap"),"G",
                                gbc,0,2,1,1);

   // Passes the cylinder-top field before the reference-height field, the reverse of the on-screen
   // Z Min then Z Max order. It also passes all eight grid labels, which biologyMapParameters
   // reuses later.
   concMCBox.setAction(new ConcentrationMapAction(concMCBox.getText(),concMCBox,
                       cmbb,OutputFields.getConcentrationMapTimeStepField(),
                       OutputFields.getConcentrationMapFileField(),
                       OutputFields.getCMXGridField(),
                       OutputFields.getCMXMinField(),
                       OutputFields.getCMXMaxField(),
                       OutputFields.getCMYGridField(),
                       OutputFields.getCMYMinField(),
                       OutputFields.getCMYMaxField(),
                       OutputFields.getCMCylinderTopField(),
                       OutputFields.getCMReferenceHeightField(),
                       vtb, vgb, jl1,cmjl2,cmjl3,
                       cmjl4,cmjl5,cmjl6,cmjl7,
                       cmjl8, cmjl9));

   return concMapPanel;

}

/**
 * Row 1 holds the no-effect and no-growth concentration fields (label 7 + field 1, label 6 + field
 * 1); there is no graph button.
 */
public BBLTPanel biologyParameters(){
   BBLTPanel bioPanel = new BBLTPanel();

   GridBagConstraints gbc = bioPanel.getGridBagConstraints();

   bioPanel.addSpace(bioPanel,gbc,ncol,2);

   JCheckBox bCBox = OutputFields.getBiologyCBox();
   bioPanel.add(bioPanel, bCBox, gbc,0,0,5,1);

   bioPanel.add(bioPanel, OutputFields.getBiologyFileField(),gbc,5,0,3,1);

   biobb = bioPanel.addMyButton(bioPanel, new BrowseAction("",
                                   "biologyfile",
                                    this),BrowseLabel,
                                    gbc,8,0,2,1);

   JLabel jl1 = new JLabel("TimeStep (h) : ", JLabel.RIGHT);

   bioPanel.add(bioPanel, jl1,gbc,10,0,3,1);
   bioPanel.add(bioPanel, OutputFields.getBiologyTimeStepField(),
                gbc,13,0,2,1);


   JLabel jl2 = new JLabel("No Effect Conc. (mg/L) : ",
                                JLabel.RIGHT);

   bioPanel.add(bioPanel,jl2,gbc,0,1,7,1);
   bioPanel.add(bioPanel, OutputFields.getBiologyNoEffectField(),
               gbc,7,1,1,1);

   JLabel jl3 = new JLabel("No Growth Conc. (mg/L) : ",JLabel.RIGHT);

    bioPanel.add(bioPanel,jl3,gbc,8,1,6,1);
    bioPanel.add(bioPanel,OutputFields.getBiologyNoGrowthField(),
                    gbc,14,1,1,1);

   JButton btb = bioPanel.addMyButton(bioPanel,
                                new OutputTextAction("",
                                "Biology File",
                                OutputFields.getBiologyFileField()),"T",
                                gbc,0,1,1,1);

   // Besides its own controls, BiologyAction receives cib and cjl2 from the concentration section,
   // so concentrationParameters must already have run or both arrive null.
   bCBox.setAction(new BiologyAction(bCBox.getText(),bCBox,
                     biobb, OutputFields.getBiologyTimeStepField(),
                     OutputFields.getBiologyFileField(),
                     OutputFields.getBiologyNoEffectField(),
                     OutputFields.getBiologyNoGrowthField(),
                     btb,cib,jl1,jl2,jl3,cjl2));

   return bioPanel;

}

/**
 * Same two-row layout as the biology section, plus a G button keyed biologymap.
 */
public BBLTPanel biologyMapParameters(){
   BBLTPanel biomapPanel = new BBLTPanel();

   GridBagConstraints gbc = biomapPanel.getGridBagConstraints();

   biomapPanel.addSpace(biomapPanel,gbc,ncol,2);

   JCheckBox biomapCBox = OutputFields.getBiologyMapCBox();
   biomapPanel.add(biomapPanel, biomapCBox, gbc,0,0,5,1);

   biomapPanel.add(biomapPanel, OutputFields.getBiologyMapFileField(),gbc,5,0,3,1);

   biomapbb = biomapPanel.addMyButton(biomapPanel, new BrowseAction("",
                                   "biologymapfile",
                                    this),BrowseLabel,
                                    gbc,8,0,2,1);

   JLabel jl1 = new JLabel("TimeStep (h) : ", JLabel.RIGHT);

   biomapPanel.add(biomapPanel, jl1,gbc,10,0,3,1);
   biomapPanel.add(biomapPanel, OutputFields.getBiologyMapTimeStepField(),
                gbc,13,0,2,1);

   JLabel jl2 = new JLabel("No Effect Conc. (mg/L) : ",
                                JLabel.RIGHT);

   biomapPanel.add(biomapPanel,jl2,gbc,0,1,7,1);
   biomapPanel.add(biomapPanel, OutputFields.getBiologyMapNoEffectField(),
               gbc,7,1,1,1);

   JLabel jl3 = new JLabel("No Growth Conc. (mg/L) : ",JLabel.RIGHT);

    biomapPanel.add(biomapPanel,jl3,gbc,8,1,6,1);
    biomapPanel.add(biomapPanel,OutputFields.getBiologyMapNoGrowthField(),
                    gbc,14,1,1,1);

   JButton bmtb = biomapPanel.addMyButton(biomapPanel,
                                new OutputTextAction("",
                                "Biology Map File",
                                OutputFields.getBiologyMapFileField()),"T",
                                gbc,0,1,1,1);

    JButton bmgb = biomapPanel.addMyButton(biomapPanel,
                                new OutputGraphAction("","biologymap"),"G",
                                gbc,1,1,1,1);

   // BiologyMapAction receives the concentration-map labels cmjl2 to cmjl9, which exist only after
   // concentrationMapParameters has run; the map's grid fields themselves are not passed.
   biomapCBox.setAction(new BiologyMapAction(biomapCBox.getText(),
                     biomapCBox, biomapbb,
                     OutputFields.getBiologyMapTimeStepField(),
                     OutputFields.getBiologyMapFileField(),
                     OutputFields.getBiologyMapNoEffectField(),
                     OutputFields.getBiologyMapNoGrowthField(),
                     bmtb,bmgb,jl1,jl2,jl3,cmjl2,cmjl3,cmjl4,cmjl5,
                     cmjl6,cmjl7,cmjl8,cmjl9));

   return biomapPanel;

}

}
