/*
 * Reads a BBLT input file as text and copies its values, line by line, into the static InputFields
 * and OutputFields forms. The constructor fetches the whole file through FileInteractor and passes
 * it to parseData, which walks the lines with an integer state. Each load method parses one line,
 * stores values through setters and returns the state for the next line, so the file's sections
 * must appear in the fixed order of the states. Optional output sections open with a timestep line
 * whose value decides which later lines of the section follow, and per-section counters remember
 * how far into a section the parse has got. Once a section's on/off flag is set, the matching
 * CBox's Action is invoked so the form reflects it.
 */
import java.awt.event.ActionEvent;
import java.io.File;
import java.util.StringTokenizer;

import javax.swing.Action;
import javax.swing.JTextField;

public class LoadBBLTFile {
    private File bbltFile = null;

    /**
     * Per-section progress counters. Each starts at -1, meaning the next line opens its section,
     * and the load method increments it on every line, so 0 is the timestep line, 1 the file line
     * and 2 the values line. numberHeights and numberCons instead hold how many record or site
     * lines remain, with -1 meaning the count has not been read yet.
     */
    private int numberHeights = -1,
        numberCons    = -1,
        sedCount      = -1,
        velCount      = -1,
        statCount     = -1,
        posCount      = -1,
        conCount      = -1,
        cmapCount     = -1,
        bioCount      = -1,
        bioMapCount   = -1;

    /**
     * Tolerance for a section timestep: a value from -0.0001 to 0.0001 counts as zero and turns
     * the section off, as does any lower value. For example 0.00005 turns it off and 0.001 turns
     * it on.
     */
    public static final double MINSTEP = .0001; 


    //Constructor
    public LoadBBLTFile(File file) {
	bbltFile = file;
	// Parsing runs inside the constructor, so the forms are filled as soon as the object exists;
	// there is no separate load call.
	parseData(new FileInteractor(file).retrieveData());
    }//constructor


    public void parseData(String bigString) {
	// each loader consumes one line and returns the next parse state
	int state = 0;
	
	// A loader that throws past its own catch, such as a section's first line that is not a
	// number, lands here and ends the loop, leaving the rest of the file unread.
	try {	    
	    // Only newline delimits, and runs of newlines collapse, so blank lines never reach a
	    // loader and do not use up a state. A trailing carriage return stays on the token, but the
	    // loaders' default tokenizers treat it as whitespace.
	    StringTokenizer linetokens = new StringTokenizer(bigString, "\n");
	    
	    while(linetokens.hasMoreTokens()) {
		String nextToken = linetokens.nextToken();

		// States 0 to 14 take one line each, state 15 repeats once per current record, and states
		// 16 to 23 may each repeat for their section's lines. There is no branch for state 24, so
		// once it is reached any later lines are read and ignored.
		if(state == 0)
		    state = loadEchoFile(nextToken);
		else if(state == 1)
		    state = loadRandomSeed(nextToken);
		else if(state == 2)
		    state = loadDuration_StartTime(nextToken);
		else if(state == 3)
		    state = loadDTVelUpdates(nextToken);
		else if(state == 4)
		    state = loadAdvection_VerticalShuffle(nextToken);
		else if(state == 5)
		    state = loadVerticalShuffleMethod(nextToken);
		else if(state == 6)
		    state = loadNumberFrictionParameters(nextToken);
		else if(state == 7)
		    state = loadFrictionParameters(nextToken);
		else if(state == 8)
		    state = loadFlocVelocities(nextToken);
		else if(state == 9)
		    state = loadVonKarman_RefHeight(nextToken);
		else if(state == 10)
		    state = loadMaxHeight(nextToken);
		else if(state == 11)
		    state = loadDischargeType(nextToken);
		else if(state == 12)
		    state = loadDischargeValues(nextToken);
		else if(state == 13)
		    state = loadLogLayer(nextToken);
		else if(state == 14)
		    state = loadCurrentHeightFile(nextToken);
		else if(state == 15)
		    state = loadCurrentRecords(nextToken);
		else if(state == 16)
		    state = loadSediment(nextToken);
		else if(state == 17)
		    state = loadVelocity(nextToken);
		else if(state == 18)
		    state = loadStatistics(nextToken);
		else if(state == 19)
		    state = loadPosition(nextToken);
		else if(state == 20)
		    state = loadConcentration(nextToken);
		else if(state == 21)
		    state = loadConcentrationMap(nextToken);
		else if(state == 22)
		    state = loadBiology(nextToken);
		else if(state == 23)
		    state = loadBiologyMap(nextToken);
	    }//endwhile

	}catch(Exception e) {
	    System.out.println("Trouble pasring BBLT File");
	    e.printStackTrace();
	}

    }//end parseData(String)
    
    /**
     * Takes the first whitespace-separated token as the echo file name; extra tokens on the line
     * are ignored. It moves to state 1 even if the line has no token.
     */
    public int loadEchoFile(String currentline) {
	try {
	    StringTokenizer linetokens = new StringTokenizer(currentline);
	    //sets the echo file
	    OutputFields.setEchoFile(linetokens.nextToken());
	}catch(Exception e) {
	    System.out.println("Trouble pasring Echofile line of input");
	    e.printStackTrace();
	}
	return 1;
    }//end loadEchoFile(String)

    /**
     * Expects two tokens, the two random seeds, stored as strings. If the second is missing, the
     * first is already stored and the second keeps its old value; the parse still moves on.
     */
    public int loadRandomSeed(String currentline) {
	try {
	    StringTokenizer linetokens = new StringTokenizer(currentline);
	    InputFields.setRandomSeed1(linetokens.nextToken());
	    InputFields.setRandomSeed2(linetokens.nextToken());
	}catch(Exception e) {
	    System.out.println("Trouble pasring Random Seed line of input");
	    e.printStackTrace();
	}
	return 2;
    }//end loadRandomSeed(String)

    /**
     * Duration first, then start time, both as strings.
     */
    public int loadDuration_StartTime(String currentline) {
	try {
	    StringTokenizer linetokens = new StringTokenizer(currentline);
	    InputFields.setDuration(linetokens.nextToken());
	    InputFields.setStartTime(linetokens.nextToken());
	}catch(Exception e) {
	    System.out.println("Trouble pasring Duration_StartTime line in BBLT");
	    e.printStackTrace();
	}
	return 3;
    }//end loadDuration_StartTime(String)

    public int loadDTVelUpdates(String currentline) {
	try {
	    StringTokenizer linetokens = new StringTokenizer(currentline);
	    InputFields.setDtVelUpdates(linetokens.nextToken());
	}catch(Exception e) {
	    System.out.println("Trouble pasring Velocity Timestep  line of input");
	    e.printStackTrace();
	}
	return 4;
    }//end loadDTVelUpdates(String)

    /**
     * Advection timestep first, then vertical shuffle time scale.
     */
    public int loadAdvection_VerticalShuffle(String currentline) {
	try {
	    StringTokenizer linetokens = new StringTokenizer(currentline);
	    InputFields.setAdvectionTimestep(linetokens.nextToken());
	    InputFields.setVerticalShuffleTimeScale(linetokens.nextToken());
	}catch(Exception e) {
	    System.out.println("Trouble pasring Advection_VerticalShuffle line in BBLT");
	    e.printStackTrace();
	}
	return 5;
    }//end loadAdvection_VerticalShuffle(String)

    public int loadVerticalShuffleMethod(String currentline) {
	try {
	    StringTokenizer linetokens = new StringTokenizer(currentline);
	    InputFields.setVerticalShuffleMethod(linetokens.nextToken());
	}catch(Exception e) {
	    System.out.println("Trouble pasring Vertical Shuffle Method line of input");
	    e.printStackTrace();
	}
	return 6;
    }//end loadVerticalShuffleMethod(String)

    /**
     * The first token picks the friction mode: exactly 0, -1 or -2 means the next line names a
     * friction parameters file, and any other text means the next line holds that many parameter
     * values. The token is stored in both cases, and loadFrictionParameters reads it back as the
     * count. The CBox action fires after the flag is set so the form shows the chosen mode.
     */
    public int loadNumberFrictionParameters(String currentline) {
	try {
	    StringTokenizer linetokens = new StringTokenizer(currentline);
	    String token = linetokens.nextToken();
	    if(token.equals("0")) {
		InputFields.setFrictionParametersValue(true);
		InputFields.setNumFrictionParams(token);
	    }else if(token.equals("-1")) {
		InputFields.setFrictionParametersValue(true);
		InputFields.setNumFrictionParams(token);
	    }else if(token.equals("-2")) {
		InputFields.setFrictionParametersValue(true);
		InputFields.setNumFrictionParams(token);
	    }else {
		InputFields.setFrictionParametersValue(false);
		InputFields.setNumFrictionParams(token);	     
	    }//endif/if
	    performAction(InputFields.getFrictionParametersCBox().getAction(), InputFields.getFrictionParametersCBox().getActionCommand());
	}catch(Exception e) {
	    System.out.println("Trouble pasring Num. of Fric. Param. line of input");
	    e.printStackTrace();
	}
	return 7;
    }//end loadNumberFrictionParameters(String)

    /**
     * Reads the line chosen by the flag set in state 6: a file name, or a list of parameter
     * values.
     */
    public int loadFrictionParameters(String currentline) {
	if(InputFields.getFrictionParametersValue()) {
	    try {
		StringTokenizer linetokens = new StringTokenizer(currentline);
		InputFields.setFrictionParametersFile(linetokens.nextToken());
		InputFields.setNumColumns(InputFields.getFrictionParametersFile());
	    }catch(Exception e) {
		System.out.println("Trouble pasring Friction Parameters File line of input");
		e.printStackTrace();
	    }
	}else {
	    try {
		// The count is the first character of the stored count minus '0', so only one digit is
		// read: "3" gives 3, while "12" gives 1.
		int num = (InputFields.getNumFrictionParams().charAt(0)-'0');
		String bigString = ""; 

		StringTokenizer linetokens = new StringTokenizer(currentline);
		// Each value is appended after a space, so tokens a, b and c become " a b c" with a
		// leading space. A line with fewer tokens than the count throws, and nothing is stored.
		for(int i = 0; i < num;  i++) { 
		    bigString = bigString + " " + linetokens.nextToken();
		}//endfor
		InputFields.setFrictionParams(bigString);
		return 8;
	    }catch(Exception e) {
		System.out.println("Trouble parsing  Friction Parameters line of input");
		e.printStackTrace();
	    }
	}//endif/else
	return 8;
    }//end loadFrictionParameters(String)

    /**
     * Token order is artificial floc velocity, natural floc velocity, velocity after breakup,
     * breakup stress.
     */
    public int loadFlocVelocities(String currentline) {
	try {
	    StringTokenizer linetokens = new StringTokenizer(currentline);
	    InputFields.setArtificalFlocVelocity(linetokens.nextToken());
	    InputFields.setNaturalFlocVelocity(linetokens.nextToken());
	    InputFields.setVelocityAfterBreakup(linetokens.nextToken());
	    InputFields.setBreakupStress(linetokens.nextToken());


	    // The stored breakup stress is parsed back as a float to decide the breakup flag: 0.5
	    // turns it on, while 0 or any negative value turns it off. Text that is not a number
	    // throws into the catch below, leaving the flag and the form as they were.
	    Float testbreak = new Float(InputFields.getBreakupStress());

	    if(testbreak.floatValue() > 0)
		InputFields.setBreakupValue(true);
	    else
		InputFields.setBreakupValue(false);
	    performAction(InputFields.getBreakupCBox().getAction(), InputFields.getBreakupCBox().getActionCommand());

	}catch(Exception e) {
	    System.out.println("Trouble pasring FlocVelocities line in BBLT");
	    e.printStackTrace();
	}
	return 9;
    }//end loadFlocVelocities(String)

    public int loadVonKarman_RefHeight(String currentline) {
	try {
	    StringTokenizer linetokens = new StringTokenizer(currentline);
	    InputFields.setVonKarman(linetokens.nextToken());
	    InputFields.setRefHeight(linetokens.nextToken());
	}catch(Exception e) {
	    System.out.println("Trouble pasring VonKarman_RefHeight line in BBLT");
	    e.printStackTrace();
	}
	return 10;
    }//end loadVonKarman_RefHeight(String)

    public int loadMaxHeight(String currentline) {
	try {
	    StringTokenizer linetokens = new StringTokenizer(currentline);
	    InputFields.setMaxHeight(linetokens.nextToken());
	}catch(Exception e) {
	    System.out.println("Trouble pasring Max Height line of input");
	    e.printStackTrace();
	}
	return 11;
    }//end loadMaxHeight(String)

    /**
     * A token of exactly "0" means discharge comes from a file; anything else, including "0.0",
     * means the next line holds inline values.
     */
    public int loadDischargeType(String currentline) {
	try {
	    StringTokenizer linetokens = new StringTokenizer(currentline);
	    String token = linetokens.nextToken();

	    if(token.equals("0")) 
		InputFields.setDischargeValue(true);
	    else
		InputFields.setDischargeValue(false);

	    performAction(InputFields.getDischargeCBox().getAction(), InputFields.getDischargeCBox().getActionCommand());
	}catch(Exception e) {
	    System.out.println("Trouble pasring Max Height line of input");
	    e.printStackTrace();
	}
	return 12;
    }//end loadDischargeType(String)

    /**
     * Branches on the flag set in state 11: a file name, or total mass, total packets, discharge
     * timestep and discharge interval in that order.
     */
    public int loadDischargeValues(String currentline) {
	if(InputFields.getDischargeValue()) {
	    try {
		StringTokenizer linetokens = new StringTokenizer(currentline);
		InputFields.setDischargeFile(linetokens.nextToken());
	    }catch(Exception e) {
		System.out.println("Trouble pasring Max Height line of input");
		e.printStackTrace();
	    }
	}else {
	    try {
		StringTokenizer linetokens = new StringTokenizer(currentline);
		InputFields.setTotalMass(linetokens.nextToken());
		InputFields.setTotalPackets(linetokens.nextToken());
		InputFields.setDischargeTimeStep(linetokens.nextToken());
		InputFields.setDischargeInterval(linetokens.nextToken());
	    }catch(Exception e) {
		System.out.println("Trouble pasring DischargeValues line in BBLT");
		e.printStackTrace();
	    }
	}//endif/else
	return 13;
    }//end loadDischargeValues(String)

    public int loadLogLayer(String currentline) {
	try {
	    StringTokenizer linetokens = new StringTokenizer(currentline);
	    InputFields.setLogLayerFile(linetokens.nextToken());
	}catch(Exception e) {
	    System.out.println("Trouble pasring LogLayer File line of input");
	    e.printStackTrace();
	}
	return 14;
    }//end loadLogLayer(String)

    public int loadCurrentHeightFile(String currentline) {
	try {
	    StringTokenizer linetokens = new StringTokenizer(currentline);
	    InputFields.setCurrentHeightFile(linetokens.nextToken());
	}catch(Exception e) {
	    System.out.println("Trouble pasring Current Heights File line of input");
	    e.printStackTrace();
	}
	return 15;
    }//end loadCurrentHeightFile(String)

    /**
     * Called once per record line. On the first call it reads the heights file named in state 14
     * to learn how many record lines follow, then each call stores one record and counts down.
     */
    public int loadCurrentRecords(String currentline) {
	if(numberHeights == -1){
	    File file = new File(InputFields.getCurrentHeightFile());
	    // If the heights file cannot be read, no record lines are assumed, so the line passed in
	    // is the first of the sediment section.
	    if(!file.canRead()) {
		System.out.println("Trouble pasring CurrentHeights File! Assuming there are no Current Records listed in the BBLT file");
		return loadSediment(currentline);
	    }
	    // The count comes from the heights file itself, not from the BBLT file, so the two files
	    // must agree or every later section reads the wrong lines.
	    numberHeights = countHeights(new FileInteractor(file).retrieveData());
	    InputFields.setNumHeights(numberHeights);
	}

	if(numberHeights != 0) {
	    try {
		StringTokenizer linetokens = new StringTokenizer(currentline);
		// Only the first token of each record line is kept, wrapped in a new JTextField for the
		// form. If this throws, numberHeights is not decreased, so that line does not count toward
		// the total.
		InputFields.addCurrentRecord(new JTextField(linetokens.nextToken()));
		numberHeights--;
	    }catch(Exception e) {
		System.out.println("Trouble pasring Current Record File  line of input");
		e.printStackTrace();
	    }
	    // After the last record the counter goes back to -1 and the next line goes to the sediment
	    // section. For a count of 3, the three calls leave 2, 1 and 0 and return 15, 15 and 16.
	    if(numberHeights == 0) {
		numberHeights = -1;
		return 16;
	    }
	    return 15;
	}//endif
	// A count of zero lists no records, so the line is the first of the sediment section.
	return loadSediment(currentline);
    }//end loadCurrentRecords(String)


    /**
     * Scans for the first line whose trimmed text is XXXX and parses the line right after it as
     * the record count. With no marker, or a following line that is not an integer, the exception
     * is caught and 0 is returned, which makes loadCurrentRecords treat the section as empty.
     */
    public int countHeights(String bigString) {
	int num = 0;

	try {
	    StringTokenizer linetokens = new StringTokenizer(bigString, "\n");
	    while(!linetokens.nextToken().trim().equals("XXXX")) {};
	    num = Integer.parseInt(linetokens.nextToken());
	}catch(Exception e) {
	    System.out.println("Trouble pasring Heights data");
	    e.printStackTrace();	    
	}

	return num;
    }//end countHeights(String)


    /**
     * Sediment output takes one line when off and two when on: a timestep, then, only if that
     * timestep is above MINSTEP, a file name. sedCount tracks which of the two lines is current.
     */
    public int loadSediment(String currentline) {
	Double test;

	try {
	    StringTokenizer linetokens = new StringTokenizer(currentline);
	    // Only the first token is kept. On a line with no tokens currentline keeps its whole text,
	    // and the Double parse below then throws.
	    currentline = linetokens.nextToken().trim();
	}catch(Exception e) {
	    System.out.println("Trouble pasring Sediment File line of input");
	    e.printStackTrace();
	}

	sedCount++;
	if(sedCount == 0) {
	    // A first line that is not a number throws NumberFormatException here, which this method
	    // does not catch, so it ends parseData's loop.
	    test = new Double(currentline);
	    // The zero and negative branches do the same thing: any value at or below MINSTEP turns
	    // sediment off, fires the action and skips the file line by moving to state 17.
	    if(test.doubleValue() <= MINSTEP & test.doubleValue() >= -MINSTEP) { 
		OutputFields.setSedimentValue(false);
		performAction(OutputFields.getSedimentCBox().getAction(), OutputFields.getSedimentCBox().getActionCommand());
		return 17;
	    }else if(test.doubleValue() < -MINSTEP){
		OutputFields.setSedimentValue(false);
		performAction(OutputFields.getSedimentCBox().getAction(), OutputFields.getSedimentCBox().getActionCommand());
		return 17;
	    }else {
		OutputFields.setSedimentTimeStep(currentline);
		OutputFields.setSedimentValue(true);
		// Staying in state 16 sends the file line back here with sedCount 1; the action fires only
		// after that line is stored.
		return 16;
	    }//endif/else
	}else if(sedCount == 1){
	    OutputFields.setSedimentFile(currentline);
	    sedCount = -1;
	}//endif/elseif
	performAction(OutputFields.getSedimentCBox().getAction(), OutputFields.getSedimentCBox().getActionCommand());
	return 17;
    }//end loadSediment(String)



    /**
     * Same one-or-two-line layout as loadSediment, for velocity output, moving to state 18 when
     * done.
     */
    public int loadVelocity(String currentline) {
	Double test;

	try {
	    StringTokenizer linetokens = new StringTokenizer(currentline);
	    currentline = linetokens.nextToken().trim();
	}catch(Exception e) {
	    System.out.println("Trouble pasring Velocity File line of input");
	    e.printStackTrace();
	}

	velCount++;
	if(velCount == 0) {
	    test = new Double(currentline);
	    if(test.doubleValue() <= MINSTEP & test.doubleValue() >= -MINSTEP) { 
		OutputFields.setVelocityValue(false);
		performAction(OutputFields.getVelocityCBox().getAction(), OutputFields.getVelocityCBox().getActionCommand());
		return 18;
	    }else if(test.doubleValue() < -MINSTEP){
		OutputFields.setVelocityValue(false);
		performAction(OutputFields.getVelocityCBox().getAction(), OutputFields.getVelocityCBox().getActionCommand());
 		return 18;
	    }else {
		OutputFields.setVelocityValue(true);
		OutputFields.setVelocityTimeStep(currentline);
		return 17;
	    }//endif/else
	}else if(velCount == 1){
	    OutputFields.setVelocityFile(currentline);
	    velCount = -1;

	}//endif/elseif
	performAction(OutputFields.getVelocityCBox().getAction(), OutputFields.getVelocityCBox().getActionCommand());
	return 18;
    }//end loadVelocity(String)



    /**
     * Statistics takes up to three lines: a timestep, a file name, and a line of cylinder bottom,
     * top and radius. A zero timestep ends the section at once; a negative one skips the file line
     * but still reads the cylinder line.
     */
    public int loadStatistics(String currentline) {
	Double test;
	// The tokenizer is kept outside the try so the cylinder line can read its second and third
	// tokens after the first.
	StringTokenizer linetokens = new StringTokenizer(currentline);

	try {
	    currentline = linetokens.nextToken();
	}catch(Exception e) {
	    System.out.println("Trouble pasring Statistics File line of input");
	    e.printStackTrace();
	    return 19;
	}

	statCount++;
	if(statCount == 0) {
	    test = new Double(currentline);
	    if(test.doubleValue() <= MINSTEP & test.doubleValue() >= -MINSTEP) { 
		OutputFields.setStatisticsValue(false);
		performAction(OutputFields.getStatisticsCBox().getAction(), OutputFields.getStatisticsCBox().getActionCommand());
		return 19;
	    }else if(test.doubleValue() < -MINSTEP){
		OutputFields.setStatisticsValue(false);
		performAction(OutputFields.getStatisticsCBox().getAction(), OutputFields.getStatisticsCBox().getActionCommand());
		// Raising the count to 1 here makes the next call reach 2, the cylinder line, without a
		// file line. For example -1 followed by "0 10 2" stores bottom 0, top 10 and radius 2 with
		// statistics off.
		statCount++;
		return 18;
	    }else {
		OutputFields.setStatisticsTimeStep(currentline);
		OutputFields.setStatisticsValue(true);
		return 18;
	    }//endif/else
	}else if(statCount == 1){
	    OutputFields.setStatisticsFile(currentline);
	    // The action waits until the cylinder line has been read.
	    return 18;
	}else if(statCount == 2){
	    try {
		OutputFields.setSCylinderBottom(currentline);
		OutputFields.setSCylinderTop(linetokens.nextToken());
		OutputFields.setSCylinderRadius(linetokens.nextToken());
	    }catch(Exception e) {
		System.out.println("Trouble pasring Statistic Values line in BBLT");
		e.printStackTrace();
	    }
	    statCount = -1;

	}//endif/elseif
	performAction(OutputFields.getStatisticsCBox().getAction(), OutputFields.getStatisticsCBox().getActionCommand());
	return 19;
    }//end loadStatistics(String)


    /**
     * Same one-or-two-line layout as loadSediment, for position output, ending in state 20.
     */
    public int loadPosition(String currentline) {
	Double test;
	StringTokenizer linetokens = new StringTokenizer(currentline);

	try {
	    currentline = linetokens.nextToken().trim();
	}catch(Exception e) {
	    System.out.println("Trouble pasring Position File line of input");
	    e.printStackTrace();
	    return 20;
	}

	posCount++;
	if(posCount == 0) {
	    test = new Double(currentline);
	    if(test.doubleValue() <= MINSTEP & test.doubleValue() >= -MINSTEP) { 
		OutputFields.setPositionValue(false);
		performAction(OutputFields.getPositionCBox().getAction(), OutputFields.getPositionCBox().getActionCommand());
		return 20;
	    }else if(test.doubleValue() < -MINSTEP){
		OutputFields.setPositionValue(false);
		performAction(OutputFields.getPositionCBox().getAction(), OutputFields.getPositionCBox().getActionCommand());
		return 20;
	    }else {
		OutputFields.setPositionValue(true);
		OutputFields.setPositionTimeStep(currentline);
		return 19;
	    }//endif/else
	}else if(posCount == 1){
	    OutputFields.setPositionFile(currentline);
	    posCount = -1;
	}//endif/elseif
	performAction(OutputFields.getPositionCBox().getAction(), OutputFields.getPositionCBox().getActionCommand());
	return 20;
    }//end loadPosition(String)

    

    /**
     * Concentration lines are a timestep, a file name, a count of sites, then one line per site
     * with x, y, radius, cylinder bottom and cylinder top. A zero timestep ends the section at
     * once; a negative one skips only the file line.
     */
    public int loadConcentration(String currentline) {
	Double test;
	StringTokenizer linetokens = new StringTokenizer(currentline);

	try {
	    currentline = linetokens.nextToken().trim();
	}catch(Exception e) {
	    System.out.println("Trouble pasring Concentration File line of input");
	    e.printStackTrace();
	    return 21;
	}

	conCount++;
	if(conCount == 0) {
	    test = new Double(currentline);
	    if(test.doubleValue() <= MINSTEP & test.doubleValue() >= -MINSTEP) { 
		OutputFields.setConcentrationValue(false);
		performAction(OutputFields.getConcentrationCBox().getAction(), OutputFields.getConcentrationCBox().getActionCommand());
		return 21;
	    }else if(test.doubleValue() < -MINSTEP){
		OutputFields.setConcentrationValue(false);
		performAction(OutputFields.getConcentrationCBox().getAction(), OutputFields.getConcentrationCBox().getActionCommand());
		// Raising the count to 1 makes the next line the site count line, so site lines are still
		// read with concentration off.
		conCount++;
		return 20;
	    }else {
		OutputFields.setConcentrationTimeStep(currentline);
		OutputFields.setConcentrationValue(true);
		return 20;
	    }//endif/else
	}else if(conCount == 1){
	    OutputFields.setConcentrationFile(currentline);
	    return 20;
	}else if(conCount == 2){
	    OutputFields.setConcentrationNumber(currentline);
	    try {
		// A count that is not an integer is caught here, leaving numberCons at -1, so the section
		// ends at this line.
		numberCons = Integer.parseInt(OutputFields.getConcentrationNumber());
		OutputFields.setNumCons(numberCons);
	    }catch(Exception e) {
		System.out.println("Trouble pasring Concentration Number line in BBLT");
		e.printStackTrace();
	    }

	    if(numberCons > 0) return 20;
	}else if(conCount > 2) {

	    try {
		// The first token is already in currentline, so the next four come from the same
		// tokenizer. A short line stores the columns before the missing one, and the countdown
		// below still treats it as a site.
		OutputFields.addConcentrationX(new JTextField(currentline));
		OutputFields.addConcentrationY(new JTextField(linetokens.nextToken()));
		OutputFields.addConcentrationRadius(new JTextField(linetokens.nextToken()));
		OutputFields.addConcentrationBCylinder(new JTextField(linetokens.nextToken()));
		OutputFields.addConcentrationTCylinder(new JTextField(linetokens.nextToken()));

	    }catch(Exception e) {
		System.out.println("Trouble pasring Concentration Values line in BBLT");
		e.printStackTrace();
	    }

	    numberCons--;	    
	}//endif/elseif
	// The section ends, and the checkbox action fires, only when the site count has run down to
	// zero. For example, a count of 2 needs two site lines after the count line. A count of zero,
	// below zero or not a number ends it at the count line.
	if(numberCons <= 0) {
	    numberCons = -1;
	}else {
	    return 20;
	}
	performAction(OutputFields.getConcentrationCBox().getAction(), OutputFields.getConcentrationCBox().getActionCommand());
	return 21;
    }//end loadConcentration(String)


    /**
     * Concentration map lines are a timestep, a file name and a grid line of eight values: x grid,
     * x min, x max, y grid, y min, y max, reference height and cylinder top. Zero ends the section
     * at once; a negative timestep skips only the file line.
     */
    public int loadConcentrationMap(String currentline) {
	Double test;
	StringTokenizer linetokens = new StringTokenizer(currentline);

	try {
	    currentline = linetokens.nextToken().trim();
	}catch(Exception e) {
	    System.out.println("Trouble pasring Concentration Map File line of input");
	    e.printStackTrace();
	    return 22;
	}

	cmapCount++;
	if(cmapCount == 0) {
	    test = new Double(currentline);
	    if(test.doubleValue() <= MINSTEP & test.doubleValue() >= -MINSTEP) { 
		OutputFields.setConcentrationMapValue(false);
		performAction(OutputFields.getConcentrationMapCBox().getAction(), OutputFields.getConcentrationMapCBox().getActionCommand());
		return 22;
	    }else if(test.doubleValue() < -MINSTEP){
		OutputFields.setConcentrationMapValue(false);
		performAction(OutputFields.getConcentrationMapCBox().getAction(), OutputFields.getConcentrationMapCBox().getActionCommand());
		cmapCount++;
		return 21;
	    }else {
		OutputFields.setConcentrationMapValue(true);
		OutputFields.setConcentrationMapTimeStep(currentline);
		return 21;
	    }//endif/else
	}else if(cmapCount == 1){
	    OutputFields.setConcentrationMapFile(currentline);
	    return 21;
	}else if(cmapCount == 2){
	    try{
		OutputFields.setCMXGrid(currentline);
		OutputFields.setCMXMin(linetokens.nextToken());
		OutputFields.setCMXMax(linetokens.nextToken());

		OutputFields.setCMYGrid(linetokens.nextToken());
		OutputFields.setCMYMin(linetokens.nextToken());
		OutputFields.setCMYMax(linetokens.nextToken());

		OutputFields.setCMReferenceHeight(linetokens.nextToken());
		OutputFields.setCMCylinderTop(linetokens.nextToken());
	    }catch(Exception e) {
		System.out.println("Trouble pasring CMap Values line in BBLT");
		e.printStackTrace();
	    }	    
	    cmapCount = -1;
	}//endif/elseif
	performAction(OutputFields.getConcentrationMapCBox().getAction(), OutputFields.getConcentrationMapCBox().getActionCommand());
	return 22;
    }//end loadConcentrationMap(String)



    /**
     * Biology lines are a timestep, a file name and a line of two values, no effect then no
     * growth. As in loadStatistics, a negative timestep skips only the file line.
     */
    public int loadBiology(String currentline) {
	
	Double test;
	StringTokenizer linetokens = new StringTokenizer(currentline);

	try {
	    currentline = linetokens.nextToken().trim();
	}catch(Exception e) {
	    System.out.println("Trouble pasring Biology File line of input");
	    e.printStackTrace();
	    return 23;
	}

	bioCount++;
	if(bioCount == 0) {
	    test = new Double(currentline);
	    if(test.doubleValue() <= MINSTEP & test.doubleValue() >= -MINSTEP) { 
		OutputFields.setBiologyValue(false);
		performAction(OutputFields.getBiologyCBox().getAction(), OutputFields.getBiologyCBox().getActionCommand());
		return 23;
	    }else if(test.doubleValue() < -MINSTEP){
		OutputFields.setBiologyValue(false);
		performAction(OutputFields.getBiologyCBox().getAction(), OutputFields.getBiologyCBox().getActionCommand());		
		bioCount++;
		return 22;
	    }else {
		OutputFields.setBiologyTimeStep(currentline);
		OutputFields.setBiologyValue(true);
		return 22;
	    }//endif/else
	}else if(bioCount == 1){
	    OutputFields.setBiologyFile(currentline);
	    return 22;
	}else if(bioCount == 2){
	    try {
		OutputFields.setBiologyNoEffect(currentline);
		OutputFields.setBiologyNoGrowth(linetokens.nextToken());
	    }catch(Exception e) {
		System.out.println("Trouble pasring Biology Values line in BBLT");
		e.printStackTrace();
	    }	    
	}//endif/elseif
	performAction(OutputFields.getBiologyCBox().getAction(), OutputFields.getBiologyCBox().getActionCommand());
	return 23;
    }//end loadBiology(String)


    /**
     * Same three-line layout as loadBiology, for the biology map. Each finishing path returns 24,
     * and parseData has no state 24, so this is the last section read.
     */
    public int loadBiologyMap(String currentline) {
	Double test;
	StringTokenizer linetokens = new StringTokenizer(currentline);

	try {
	    currentline = linetokens.nextToken().trim();
	}catch(Exception e) {
	    System.out.println("Trouble pasring Concentration Map File line of input");
	    e.printStackTrace();
	    return 24;
	}

	bioMapCount++;
	if(bioMapCount == 0) {
	    test = new Double(currentline);
	    if(test.doubleValue() <= MINSTEP & test.doubleValue() >= -MINSTEP) { 
		OutputFields.setBiologyMapValue(false);
		performAction(OutputFields.getBiologyMapCBox().getAction(), OutputFields.getBiologyMapCBox().getActionCommand());
		return 24;
	    }else if(test.doubleValue() < -MINSTEP){
		OutputFields.setBiologyMapValue(false);
		performAction(OutputFields.getBiologyMapCBox().getAction(), OutputFields.getBiologyMapCBox().getActionCommand());
		bioMapCount++;
		return 23;
	    }else {
		OutputFields.setBiologyMapTimeStep(currentline);
		OutputFields.setBiologyMapValue(true);
		return 23;
	    }//endif/else
	}else if(bioMapCount == 1){
	    OutputFields.setBiologyMapFile(currentline);
	    return 23;
	}else if(bioMapCount == 2){
	    try {
		OutputFields.setBiologyMapNoEffect(currentline);
		OutputFields.setBiologyMapNoGrowth(linetokens.nextToken());
	    }catch(Exception e) {
		System.out.println("Trouble pasring Biology Map Values line in BBLT");
		e.printStackTrace();
	    }	    
	}//endif/elseif
	performAction(OutputFields.getBiologyMapCBox().getAction(), OutputFields.getBiologyMapCBox().getActionCommand());
	return 24;
    }//end loadBiologyMap(String)

    /**
     * Calls the Action's handler directly with a new ACTION_PERFORMED event whose source is this
     * loader and whose command is the one given. The handler runs before this returns, so it acts
     * on the flag and values just stored.
     */
    public void performAction(Action action, String command) {
        action.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, command));       
    }   
    
}//end class LoadBBLTFile
