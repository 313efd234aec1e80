/*
 * Builds the main application window and decides whether the entered run is complete enough to
 * save. main sets the platform look and feel, constructs the frame, then fires a New action on it
 * with the command clear. The constructor first resolves settings from command-line name/value
 * pairs through getParameter, loads the property file and creates the temporary directory, and
 * only then builds the layout and sizes the window from the loaded properties. isRunSaveAble reads
 * the static state held by InputFields and OutputFields and hands the per-concentration text field
 * checks to isConEmpty.
 */
import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.ListIterator;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.UIManager;

/**
 * Main window: a button panel on the left and Input/Output/Plot tabs in the centre, sized from
 * properties.
 */
public class BBLTGUI extends JFrame{
    //Property parameters--at least the filenames get overrwritten
    protected MyProperties properties;
    /**
     * Argument name that setProperties looks up to override the base directory name.
     */
    public static final String BaseDirNameProperty 
	= "BaseDirName";
    public static final String DocDirNameProperty 
	= "DocDirName";
    /**
     * Argument name that setProperties looks up to override the temporary directory name.
     */
    public static final String TmpDirNameProperty 
	= "TmpDirName";
    /**
     * Argument name for the property file; its value, or null when absent, is passed to
     * setPropFile.
     */
    public static final String PropFileProperty 
	= "PropFile";
    /**
     * Property key for the window title, with BBLT used when the key is missing.
     */
    public static final String TitleProperty 
	= "Title";
    
    // Collection of JFrames (Windows)
    public static ArrayList FrameList = new ArrayList(10);
    

    private Container contentPane= null;
    /**
     * Raw arguments from main, read two at a time by getParameter.
     */
    private String [] args;

    /**
     * Order matters: properties must be loaded before the title and bounds are read from them, and
     * the window listener makes closing this frame end the program.
     */
    public BBLTGUI(String [] args){	
	super();
	this.args = args;
	addWindowListener(new BBLTGUIWindowListener(this));
	// Must run before the lookups below, since it is what assigns the properties field.
	setProperties();

	//Set default layout
	contentPane = getContentPane();
	contentPane.setLayout(new BorderLayout());

	//Separate JPanel for the ButtonPanel on the left
	contentPane.add(new ButtonPanel(this),BorderLayout.WEST);  
        
	// The three tabs share the centre area, with the button panel to the west.
	final JTabbedPane tabbedPane = new JTabbedPane(JTabbedPane.TOP);
	tabbedPane.addTab("Input",new InputPanel());
        tabbedPane.addTab("Output",new OutputPanel());
        tabbedPane.addTab("Plot",new PlotPanel());
        tabbedPane.setBorder(BorderFactory.createRaisedBevelBorder());
        
        contentPane.add(tabbedPane, BorderLayout.CENTER);

	setTitle(properties.getProperty(TitleProperty,"BBLT"));
	// Screen size is used only to centre the window when no x or y is given.
	Dimension d2 = Toolkit.getDefaultToolkit().getScreenSize();
	// Missing Width or Height give 800 by 650, and an x or y below zero centres on that axis, for
	// example on a 1920-wide screen x = 960 - 400 = 560. A non-numeric value throws, so setBounds
	// is skipped and the frame keeps its default bounds.
	try{
	    int w = Integer.parseInt(properties.getProperty("Width","800"));
	    int h = Integer.parseInt(properties.getProperty("Height", "650"));
	    int x = Integer.parseInt(properties.getProperty("x","-1"));
	    int y = Integer.parseInt(properties.getProperty("y","-1"));
	    if(x<0)x=d2.width/2-w/2;
	    if(y<0)y=d2.height/2-h/2;
	    this.setBounds(x,y,w,h);
	}
	catch(Exception e){
	    
	}
	// Shown only after the bounds are set, so it does not appear at a default position first.
	setVisible(true);

	
    }

    /**
     * Steps run in order: optional temporary and base directory overrides, then the property file
     * name, then loading that file, so the file loaded is chosen by the arguments. The temporary
     * directory is created last, using the name in effect after loading.
     */
    protected void setProperties(){
        //Configuration Properties
	properties = ModifiableProperties.getProperties();
	// When the argument is present, getParameter runs twice; when absent, each call prints a
	// not-found line.
	if(getParameter(TmpDirNameProperty)!= null)
	    ModifiableProperties.setTmpDirName(getParameter(TmpDirNameProperty));
	if(getParameter(BaseDirNameProperty)!= null)
	    ModifiableProperties.setBaseDirName(getParameter(BaseDirNameProperty));
	// Called even when the argument is absent, in which case null is passed.
	ModifiableProperties.setPropFile(getParameter(PropFileProperty));
		
	ModifiableProperties.loadResource(ModifiableProperties.getPropfile());
	
	//Create directory for holding intermediate files, if necessary
	File tmpdir = new File(ModifiableProperties.getTmpDirName());
	// mkdir creates only the final directory level, so a missing parent leaves the directory
	// uncreated.
	if(!tmpdir.exists())tmpdir.mkdir();
    }



    /**
     * Returns true only when concentration output is enabled and any x, y, radius, bottom or top
     * cylinder field among the first getNumCons entries is blank. The enabled flag is tested
     * before next() is called, so with concentration off no iterator advances; with it on, each
     * list must hold at least getNumCons fields or next() throws NoSuchElementException.
     */
    public static boolean isConEmpty() {

	boolean conEmpty=false;

	ListIterator conXIterator = OutputFields.getConcentrationX().listIterator();
	// Scanning continues after a blank is found, since the flag only ever moves from false to
	// true.
	for (int i=0;i<OutputFields.getNumCons();i++) {
	    if ((OutputFields.getConcentrationValue()) && ((((JTextField)conXIterator.next()).getText()).equals(""))) 
		conEmpty=true; 
	}

	ListIterator conYIterator = OutputFields.getConcentrationY().listIterator();
	for (int i=0;i<OutputFields.getNumCons();i++) {
	    if ((OutputFields.getConcentrationValue()) && ((((JTextField)conYIterator.next()).getText()).equals(""))) 
		conEmpty=true; 
	}

	ListIterator conRadiusIterator = OutputFields.getConcentrationRadius().listIterator();
	for (int i=0;i<OutputFields.getNumCons();i++) {
	    if ((OutputFields.getConcentrationValue()) && ((((JTextField)conRadiusIterator.next()).getText()).equals(""))) 
		conEmpty=true; 
	}

	ListIterator conBCylinderIterator = OutputFields.getConcentrationBCylinder().listIterator();
	for (int i=0;i<OutputFields.getNumCons();i++) {
	    if ((OutputFields.getConcentrationValue()) && ((((JTextField)conBCylinderIterator.next()).getText()).equals(""))) 
		conEmpty=true; 
	}

	ListIterator conTCylinderIterator = OutputFields.getConcentrationTCylinder().listIterator();
	for (int i=0;i<OutputFields.getNumCons();i++) {
	    if ((OutputFields.getConcentrationValue()) && ((((JTextField)conTCylinderIterator.next()).getText()).equals(""))) 
		conEmpty=true; 
	}

	return conEmpty;

    }

    /**
     * Arguments are read as name/value pairs, matched case-insensitively against even positions;
     * a name in the last position, with no value after it, is not found.
     */
    public String getParameter(String token){
	// Stepping by two with i+1 < length means values are never matched as names; for four
	// arguments, i takes only 0 and 2.
	for (int i=0;i+1<args.length;i+=2) {
	    if(token.equalsIgnoreCase(args[i])) {
		return(args[i+1]);
	    }
	}
	// Null tells the caller to keep its defaults.
	System.out.println("Argument "+token+" not found trying defaults");
	return null;
    }
   
    /**
     * Returns false when any required input or output text is empty. Each else-if chain stops at
     * its first failure, but the input chain, the current-record loop, the output chain and the
     * concentration-map and biology chain all run in turn. Toggles decide which fields are
     * required: with friction parameters from a file only the file name is needed, otherwise the
     * count and values; with a discharge file, total mass, packets, time step and interval are not
     * needed.
     */
    public boolean isRunSaveAble() {

	boolean saveable = true;

	if (InputFields.getRandomSeed1().equals("")) { saveable=false; }
	else if (InputFields.getRandomSeed2().equals("")) { saveable=false; }
	else if (InputFields.getDuration().equals("")) { saveable=false; }
	else if (InputFields.getStartTime().equals("")) { saveable=false; }
	else if ((InputFields.getDtVelUpdates()).equals("")) { saveable=false; }
	else if (InputFields.getAdvectionTimestep().equals("")) { saveable=false; }
	else if ((InputFields.getVerticalShuffleTimeScale()).equals("")) { saveable=false; }
	else if (InputFields.getVerticalShuffleMethod().equals("")) { saveable=false; }
	else if (InputFields.getRefHeight().equals("")) { saveable=false; }
	else if (InputFields.getMaxHeight().equals("")) { saveable=false; }
	else if (InputFields.getFrictionParametersValue() 
		 && (InputFields.getFrictionParametersFile()).equals("")) { saveable=false; }
	else if (!InputFields.getFrictionParametersValue() 
		 && (InputFields.getNumFrictionParams()).equals("")) { saveable=false; }
	else if (!InputFields.getFrictionParametersValue() 
		 && (InputFields.getFrictionParams()).equals("")) { saveable=false; }
	else if ((InputFields.getVonKarman()).equals("")) { saveable=false; }
	else if (InputFields.getArtificalFlocVelocity().equals("")) { saveable=false; }
	else if (InputFields.getBreakupValue() 
		 && (InputFields.getNaturalFlocVelocity()).equals("")) { saveable=false; }
	else if (InputFields.getBreakupValue() 
		 && (InputFields.getVelocityAfterBreakup()).equals("")) { saveable=false; }
	else if (InputFields.getBreakupValue() 
		 && (InputFields.getBreakupStress()).equals("")) { saveable=false; }
	else if (InputFields.getDischargeValue() 
		 && (InputFields.getDischargeFile()).equals("")) { saveable=false; }
	else if (!InputFields.getDischargeValue() 
		 && InputFields.getTotalMass().equals("")) { saveable=false; }
	else if (!InputFields.getDischargeValue() 
		 && (InputFields.getTotalPackets()).equals("")) { saveable=false; }
	else if (!InputFields.getDischargeValue() 
		 && (InputFields.getDischargeTimeStep()).equals("")) { saveable=false; }
	else if (!InputFields.getDischargeValue() 
		 && (InputFields.getDischargeInterval()).equals("")) { saveable=false; }
	else if ((InputFields.getLogLayerFile()).equals("")) { saveable=false; }
	else if ((InputFields.getCurrentHeightFile()).equals("")) { saveable=false; }

	// Requires the current record list to hold at least getNumHeights fields, otherwise next()
	// throws.
	ListIterator currentIterator = InputFields.getCurrentRecord().listIterator();
	for (int i=0;i<InputFields.getNumHeights();i++) {
	    if ((((JTextField)currentIterator.next()).getText()).equals("")) 
		saveable=false;
	}

	// A new chain, so it runs even after an input failure; it can only set saveable to false,
	// never back to true.
	if ((OutputFields.getEchoFile()).equals("")) { saveable=false; }
	else if (OutputFields.getSedimentValue() 
		 && (OutputFields.getSedimentTimeStep()).equals(""))  { saveable=false; }
	else if (OutputFields.getSedimentValue() 
		 && (OutputFields.getSedimentFile()).equals(""))  { saveable=false; }
	else if (OutputFields.getVelocityValue() 
		 && (OutputFields.getVelocityTimeStep()).equals(""))  { saveable=false; }
	else if (OutputFields.getVelocityValue() 
		 && (OutputFields.getVelocityFile()).equals(""))  { saveable=false; }
	else if (OutputFields.getStatisticsValue() 
		 && (OutputFields.getStatisticsTimeStep()).equals(""))  { saveable=false; }
	else if (OutputFields.getStatisticsValue() 
		 && (OutputFields.getStatisticsFile()).equals(""))  { saveable=false; }
	else if (OutputFields.getStatisticsValue() 
		 && (OutputFields.getSCylinderBottom()).equals(""))  { saveable=false; }
	else if (OutputFields.getStatisticsValue() 
		 && (OutputFields.getSCylinderTop()).equals(""))  { saveable=false; }
	else if (OutputFields.getStatisticsValue() 
		 && (OutputFields.getSCylinderRadius()).equals(""))  { saveable=false; }
	else if (OutputFields.getPositionValue() 
		 && (OutputFields.getPositionTimeStep()).equals(""))  { saveable=false; }
	else if (OutputFields.getPositionValue() 
		 && (OutputFields.getPositionFile()).equals(""))  { saveable=false; }
	else if (OutputFields.getConcentrationValue() 
		 && (OutputFields.getConcentrationTimeStep()).equals(""))  { saveable=false; }
	else if (OutputFields.getConcentrationValue() 
		 && (OutputFields.getConcentrationFile()).equals(""))  { saveable=false; }
	else if (OutputFields.getConcentrationValue() 
		 && (OutputFields.getConcentrationNumber()).equals(""))  { saveable=false; }
	else if (isConEmpty())  { saveable=false; }


	// Kept separate so the concentration map and biology checks still run when the previous chain
	// stopped early.
	if (OutputFields.getConcentrationMapValue() 
	    && (OutputFields.getConcentrationMapTimeStep()).equals(""))  { saveable=false; }
	else if (OutputFields.getConcentrationMapValue() 
		 && (OutputFields.getConcentrationMapFile()).equals(""))  { saveable=false; }
	else if (OutputFields.getConcentrationMapValue() 
		 && (OutputFields.getCMXGrid()).equals(""))  { saveable=false; }
	else if (OutputFields.getConcentrationMapValue() 
		 && (OutputFields.getCMXMin()).equals(""))  { saveable=false; }
	else if (OutputFields.getConcentrationMapValue() 
		 && (OutputFields.getCMXMax()).equals(""))  { saveable=false; }
	else if (OutputFields.getConcentrationMapValue() 
		 && (OutputFields.getCMYGrid()).equals(""))  { saveable=false; }
	else if (OutputFields.getConcentrationMapValue() 
		 && (OutputFields.getCMYMin()).equals(""))  { saveable=false; }
	else if (OutputFields.getConcentrationMapValue() 
		 && (OutputFields.getCMYMax()).equals(""))  { saveable=false; }
	else if (OutputFields.getConcentrationMapValue() 
		 && (OutputFields.getCMCylinderTop()).equals(""))  { saveable=false; }
	else if (OutputFields.getConcentrationMapValue() 
		 && (OutputFields.getCMReferenceHeight()).equals(""))  { saveable=false; }
	else if (OutputFields.getBiologyValue() 
		 && (OutputFields.getBiologyTimeStep()).equals(""))  { saveable=false; }
	else if (OutputFields.getBiologyValue() 
		 && (OutputFields.getBiologyFile()).equals(""))  { saveable=false; }
	else if (OutputFields.getBiologyValue() 
		 && (OutputFields.getBiologyNoEffect()).equals(""))  { saveable=false; }
	else if (OutputFields.getBiologyValue() 
		 && (OutputFields.getBiologyNoGrowth()).equals(""))  { saveable=false; }
	else if (OutputFields.getBiologyMapValue() 
		 && (OutputFields.getBiologyMapTimeStep()).equals(""))  { saveable=false; }
	else if (OutputFields.getBiologyMapValue() 
		 && (OutputFields.getBiologyMapFile()).equals(""))  { saveable=false; }
	else if (OutputFields.getBiologyMapValue() 
		 && (OutputFields.getBiologyMapNoEffect()).equals(""))  { saveable=false; }
	else if (OutputFields.getBiologyMapValue() 
		 && (OutputFields.getBiologyMapNoGrowth()).equals(""))  { saveable=false; }
  


	return saveable;
    }

    /**
     * A failure to set the look and feel is ignored and the default is kept.
     */
    public static void main(String[] args){
	try{
	    UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
	}
	catch(Exception e){}
	BBLTGUI gui = new BBLTGUI(args);
	ActionListener am = new NewAction("New", gui);
	// The frame is visible by now, and the New action is called directly, with the frame as
	// source, to reset the form at startup.
	am.actionPerformed(new ActionEvent(gui,ActionEvent.ACTION_PERFORMED,"clear"));
    }
}
