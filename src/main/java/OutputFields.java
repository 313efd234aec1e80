/**
 *  This class holds the fields for the output parameters and file names.
 */

public class OutputFields
{
	/**
	 * Private and empty, so the class is never instantiated; every field and method is static, so
	 * all callers in the program read and write one shared set of components.
	 */
	private OutputFields()
	{
	}

	/**
	 * Stays null until setCurrentDir is called, and nothing in this class sets it, so callers of
	 * getCurrentDir must handle null.
	 */
	private static java.io.File curDir = null;

    /**
     * Returns the stored File reference itself, or null before the first setCurrentDir call.
     */
    public static java.io.File getCurrentDir() { return curDir; }
    /**
     * Replaces the one shared directory for every caller; passing null puts it back to the unset
     * state.
     */
    public static void setCurrentDir(java.io.File dir) { curDir = dir; }

/******* Echo File *********/

	private static javax.swing.JTextField echoFileField = new javax.swing.JTextField(3);

	/**
	 * Hands out the live component rather than a copy of its text. A panel that lays out this
	 * field and the getEchoFile/setEchoFile pair therefore see the same text, and typing in the
	 * panel changes what getEchoFile returns.
	 */
	public static javax.swing.JTextField getEchoFileField() { return echoFileField; }
	/**
	 * Writes straight into the component, so the new value appears on screen and becomes what
	 * getEchoFile returns.
	 */
	public static void setEchoFile(String i) { echoFileField.setText(i); }
	/**
	 * Returns the text as it stands, with no trimming, parsing or check; any number or name the
	 * caller needs must be taken from this string.
	 */
	public static String getEchoFile() { return echoFileField.getText(); }

/******* Sediment File *********/

	private static javax.swing.JTextField sedimentTimeStepField = new javax.swing.JTextField(2);

	/**
	 * Time-step boxes are built with 2 columns, file-name boxes with 3 and the single values with
	 * 1. The number only sets the preferred width, not how many characters the box accepts, so
	 * "12345" still fits in a 2-column box.
	 */
	public static javax.swing.JTextField getSedimentTimeStepField() { return sedimentTimeStepField; }
	public static void setSedimentTimeStep(String i) { sedimentTimeStepField.setText(i); }
	/**
	 * Returns a String, not a number; a caller that needs the time step must parse it and deal
	 * with text that is not numeric.
	 */
	public static String getSedimentTimeStep() { return sedimentTimeStepField.getText(); }

	/**
	 * Paired with sedimentTimeStepField above, but the two boxes are independent components;
	 * nothing here checks that both are filled in together.
	 */
	private static javax.swing.JTextField sedimentFileField = new javax.swing.JTextField(3);

	public static javax.swing.JTextField getSedimentFileField() { return sedimentFileField; }
	/**
	 * Sets only the file-name box; the sediment check box further down is a separate component, so
	 * setting a name does not select it.
	 */
	public static void setSedimentFile(String i) { sedimentFileField.setText(i); }
	public static String getSedimentFile() { return sedimentFileField.getText(); }

/******* Velocity File *********/

	private static javax.swing.JTextField velocityTimeStepField = new javax.swing.JTextField(2);

	public static javax.swing.JTextField getVelocityTimeStepField() { return velocityTimeStepField; }
	public static void setVelocityTimeStep(String i) { velocityTimeStepField.setText(i); }
	public static String getVelocityTimeStep() { return velocityTimeStepField.getText(); }

	/**
	 * Same pairing as the sediment group: the time-step box and the file-name box are read and
	 * written separately.
	 */
	private static javax.swing.JTextField velocityFileField = new javax.swing.JTextField(3);

	public static javax.swing.JTextField getVelocityFileField() { return velocityFileField; }
	public static void setVelocityFile(String i) { velocityFileField.setText(i); }
	public static String getVelocityFile() { return velocityFileField.getText(); }
    
/******* Statistics File *********/

	private static javax.swing.JTextField statisticsTimeStepField = new javax.swing.JTextField(2);

	public static javax.swing.JTextField getStatisticsTimeStepField() { return statisticsTimeStepField; }
	public static void setStatisticsTimeStep(String i) { statisticsTimeStepField.setText(i); }
	public static String getStatisticsTimeStep() { return statisticsTimeStepField.getText(); }

	/**
	 * Statistics keeps a time step and a file name like the other output groups, and it also has
	 * the three cylinder boxes that follow.
	 */
	private static javax.swing.JTextField statisticsFileField = new javax.swing.JTextField(3);

	public static javax.swing.JTextField getStatisticsFileField() { return statisticsFileField; }
	public static void setStatisticsFile(String i) { statisticsFileField.setText(i); }
	public static String getStatisticsFile() { return statisticsFileField.getText(); }

/******* Stats Cylinder Bottom *********/

	private static javax.swing.JTextField scylinderBottomField = new javax.swing.JTextField(1);

	/**
	 * The statistics cylinder values (bottom, top, radius) are plain one-column text holders;
	 * nothing here checks that bottom is below top or that the radius is positive.
	 */
	public static javax.swing.JTextField getSCylinderBottomField() { return scylinderBottomField; }
	public static void setSCylinderBottom(String i) { scylinderBottomField.setText(i); }
	public static String getSCylinderBottom() { return scylinderBottomField.getText(); }

/******* Stats Cylinder Top *********/

	private static javax.swing.JTextField scylinderTopField = new javax.swing.JTextField(1);

	public static javax.swing.JTextField getSCylinderTopField() { return scylinderTopField; }
	public static void setSCylinderTop(String i) { scylinderTopField.setText(i); }
	public static String getSCylinderTop() { return scylinderTopField.getText(); }

/******* Stats Cylinder Radius *********/

	private static javax.swing.JTextField scylinderRadiusField = new javax.swing.JTextField(1);

	public static javax.swing.JTextField getSCylinderRadiusField() { return scylinderRadiusField; }
	public static void setSCylinderRadius(String i) { scylinderRadiusField.setText(i); }
	/**
	 * Like the other getters, returns the raw text, so "2.5" and "abc" come back unchanged.
	 */
	public static String getSCylinderRadius() { return scylinderRadiusField.getText(); }

/******* Position File *********/

	private static javax.swing.JTextField positionTimeStepField = new javax.swing.JTextField(2);

	public static javax.swing.JTextField getPositionTimeStepField() { return positionTimeStepField; }
	public static void setPositionTimeStep(String i) { positionTimeStepField.setText(i); }
	public static String getPositionTimeStep() { return positionTimeStepField.getText(); }

	/**
	 * The position file-name box has no link to positionCBox below; whether this name is used
	 * depends on callers reading getPositionValue.
	 */
	private static javax.swing.JTextField positionFileField = new javax.swing.JTextField(3);

	public static javax.swing.JTextField getPositionFileField() { return positionFileField; }
	public static void setPositionFile(String i) { positionFileField.setText(i); }
	public static String getPositionFile() { return positionFileField.getText(); }
    
/******* Concentration File *********/

	private static javax.swing.JTextField concentrationTimeStepField = new javax.swing.JTextField(2);
        
        public static javax.swing.JTextField getConcentrationTimeStepField() { return concentrationTimeStepField; }
        public static void setConcentrationTimeStep(String i) { concentrationTimeStepField.setText(i); }
        public static String getConcentrationTimeStep() { return concentrationTimeStepField.getText(); }

	/**
	 * The concentration file name sits beside its own time-step box and the per-entry lists below;
	 * all are separate statics.
	 */
	private static javax.swing.JTextField concentrationFileField = new javax.swing.JTextField(3);

	public static javax.swing.JTextField getConcentrationFileField() { return concentrationFileField; }
	public static void setConcentrationFile(String i) { concentrationFileField.setText(i); }
	public static String getConcentrationFile() { return concentrationFileField.getText(); }

        /**
         * One-column box for a number of concentration entries as typed. It is not linked to
         * numCons or to the sizes of the lists below, so the three can disagree unless callers
         * keep them in step.
         */
        private static javax.swing.JTextField concentrationNumberField = new javax.swing.JTextField(1);
        
        public static javax.swing.JTextField getConcentrationNumberField() { return concentrationNumberField; }
        public static void setConcentrationNumber(String i) { concentrationNumberField.setText(i); }
        public static String getConcentrationNumber() { return concentrationNumberField.getText(); }

    /**
     * Five lists hold per-entry concentration values. The 3 is only the starting capacity: each
     * list starts empty and grows on add. The raw types let any Object in, but the clear and
     * delete methods cast every element to JTextField.
     */
    private static java.util.ArrayList concentrationX = new java.util.ArrayList(3);
    private static java.util.ArrayList concentrationY = new java.util.ArrayList(3);
    private static java.util.ArrayList concentrationRadius = new java.util.ArrayList(3);
    private static java.util.ArrayList concentrationBCylinder = new java.util.ArrayList(3);
    private static java.util.ArrayList concentrationTCylinder = new java.util.ArrayList(3);

    /**
     * Starts at -1, which no list size can equal, so it stays distinguishable from a count of zero
     * until setNumCons runs; no method here updates it when the lists change.
     */
    private static int numCons = -1;
        
    /**
     * Appends at the end: with the list [a, b], adding c gives [a, b, c].
     */
    public static void addConcentrationX(Object o)
    {
        concentrationX.add(o);
    }

    /**
     * Inserts at index i and shifts later elements up: with [a, b, c], addNthConcentrationX(1, d)
     * gives [a, d, b, c]. i must be from 0 to size inclusive, or ArrayList throws
     * IndexOutOfBoundsException.
     */
    public static void addNthConcentrationX(int i, Object o)
    {
        concentrationX.add(i, o);
    }
    
    /**
     * Returns the shared list itself, so adding to or removing from the result changes what every
     * other method here sees.
     */
    public static java.util.ArrayList getConcentrationX()
    {
        return concentrationX;
    }
    
    /**
     * Blanks the text of each field but keeps the fields in the list, so the number of entries is
     * unchanged. An element that is not a JTextField stops the loop with ClassCastException,
     * leaving the earlier fields already blank.
     */
    public static void clearConcentrationX()
    {
        java.util.ListIterator it = concentrationX.listIterator();
        while (it.hasNext())
        {
            javax.swing.JTextField jtf = (javax.swing.JTextField) it.next();
            jtf.setText("");
        }    
    }

    /**
     * Blanks every field first and then empties the list, so any of these components still on
     * screen shows empty text after the list drops them. After this call the size is zero, and
     * getNthConcentrationX(0) throws IndexOutOfBoundsException.
     */
    public static void deleteConcentrationX()
    {
        java.util.ListIterator it = concentrationX.listIterator();
        while (it.hasNext())
        {
            javax.swing.JTextField jtf = (javax.swing.JTextField) it.next();
            jtf.setText("");
        }
        
        concentrationX.clear();
    }

    /**
     * Valid positions run from 0 to size minus 1. The element comes back as Object, so the caller
     * casts it, and a JTextField is what the clear and delete methods expect.
     */
    public static Object getNthConcentrationX(int pos)
    {
        return concentrationX.get(pos);
    }

    /**
     * The Y list has the same operations as X but is separate. Nothing keeps entry n of X and
     * entry n of Y together, so inserting into one list alone shifts its later entries out of line
     * with the other lists.
     */
    public static void addConcentrationY(Object o)
    {
        concentrationY.add(o);
    }

    public static void addNthConcentrationY(int i, Object o)
    {
        concentrationY.add(i, o);
    }
    
    /**
     * Like getConcentrationX, exposes the live list; a caller's clear() on it skips the text
     * blanking that deleteConcentrationY does.
     */
    public static java.util.ArrayList getConcentrationY()
    {
        return concentrationY;
    }
    
    public static void clearConcentrationY()
    {
        java.util.ListIterator it = concentrationY.listIterator();
        while (it.hasNext())
        {
            javax.swing.JTextField jtf = (javax.swing.JTextField) it.next();
            jtf.setText("");
        }    
    }

    /**
     * Same two-step order as deleteConcentrationX: the list must still hold the fields while they
     * are blanked, so clearing it first would leave their old text showing.
     */
    public static void deleteConcentrationY()
    {
        java.util.ListIterator it = concentrationY.listIterator();
        while (it.hasNext())
        {
            javax.swing.JTextField jtf = (javax.swing.JTextField) it.next();
            jtf.setText("");
        }
        
        concentrationY.clear();
    }

    public static Object getNthConcentrationY(int pos)
    {
        return concentrationY.get(pos);
    }

    /**
     * Sizes are never checked against each other: with X and Y holding three entries and Radius
     * two, getNthConcentrationRadius(2) throws IndexOutOfBoundsException while the X and Y calls
     * at 2 succeed.
     */
    public static void addConcentrationRadius(Object o)
    {
        concentrationRadius.add(o);
    }

    public static void addNthConcentrationRadius(int i, Object o)
    {
        concentrationRadius.add(i, o);
    }
    
    public static java.util.ArrayList getConcentrationRadius()
    {
        return concentrationRadius;
    }
    
    /**
     * Resets the displayed radius values without removing entries; use deleteConcentrationRadius
     * to drop them from the list as well.
     */
    public static void clearConcentrationRadius()
    {
        java.util.ListIterator it = concentrationRadius.listIterator();
        while (it.hasNext())
        {
            javax.swing.JTextField jtf = (javax.swing.JTextField) it.next();
            jtf.setText("");
        }    
    }

    public static void deleteConcentrationRadius()
    {
        java.util.ListIterator it = concentrationRadius.listIterator();
        while (it.hasNext())
        {
            javax.swing.JTextField jtf = (javax.swing.JTextField) it.next();
            jtf.setText("");
        }
        
        concentrationRadius.clear();
    }

    public static Object getNthConcentrationRadius(int pos)
    {
        return concentrationRadius.get(pos);
    }

    /**
     * The bottom-cylinder list follows the same rules as the other four lists; to add a full
     * entry, callers must add to each list in turn.
     */
    public static void addConcentrationBCylinder(Object o)
    {
        concentrationBCylinder.add(o);
    }

    public static void addNthConcentrationBCylinder(int i, Object o)
    {
        concentrationBCylinder.add(i, o);
    }
    
    public static java.util.ArrayList getConcentrationBCylinder()
    {
        return concentrationBCylinder;
    }
    
    public static void clearConcentrationBCylinder()
    {
        java.util.ListIterator it = concentrationBCylinder.listIterator();
        while (it.hasNext())
        {
            javax.swing.JTextField jtf = (javax.swing.JTextField) it.next();
            jtf.setText("");
        }    
    }

    /**
     * Empties only this list; the X, Y, radius and top lists keep their entries until their own
     * delete methods run.
     */
    public static void deleteConcentrationBCylinder()
    {
        java.util.ListIterator it = concentrationBCylinder.listIterator();
        while (it.hasNext())
        {
            javax.swing.JTextField jtf = (javax.swing.JTextField) it.next();
            jtf.setText("");
        }
        
        concentrationBCylinder.clear();
    }

    public static Object getNthConcentrationBCylinder(int pos)
    {
        return concentrationBCylinder.get(pos);
    }

    public static void addConcentrationTCylinder(Object o)
    {
        concentrationTCylinder.add(o);
    }

    /**
     * Insertion here uses the same index rule as addNthConcentrationX, so a bad index throws
     * before the list changes.
     */
    public static void addNthConcentrationTCylinder(int i, Object o)
    {
        concentrationTCylinder.add(i, o);
    }
    
    public static java.util.ArrayList getConcentrationTCylinder()
    {
        return concentrationTCylinder;
    }
    
    public static void clearConcentrationTCylinder()
    {
        java.util.ListIterator it = concentrationTCylinder.listIterator();
        while (it.hasNext())
        {
            javax.swing.JTextField jtf = (javax.swing.JTextField) it.next();
            jtf.setText("");
        }    
    }

    /**
     * After all five delete methods run, every list is empty, but numCons and the number box keep
     * whatever they held.
     */
    public static void deleteConcentrationTCylinder()
    {
        java.util.ListIterator it = concentrationTCylinder.listIterator();
        while (it.hasNext())
        {
            javax.swing.JTextField jtf = (javax.swing.JTextField) it.next();
            jtf.setText("");
        }        

        concentrationTCylinder.clear();
    }

    /**
     * Throws IndexOutOfBoundsException for a negative pos or one at or past the list size.
     */
    public static Object getNthConcentrationTCylinder(int pos)
    {
        return concentrationTCylinder.get(pos);
    }
    
/******* Concentration Map File *********/

	private static javax.swing.JTextField concentrationMapTimeStepField = new javax.swing.JTextField(2);

	/**
	 * The concentration map has its own time step and file name, kept apart from the concentration
	 * file group above.
	 */
	public static javax.swing.JTextField getConcentrationMapTimeStepField() { return concentrationMapTimeStepField; }
	public static void setConcentrationMapTimeStep(String i) { concentrationMapTimeStepField.setText(i); }
	public static String getConcentrationMapTimeStep() { return concentrationMapTimeStepField.getText(); }

	private static javax.swing.JTextField concentrationMapFileField = new javax.swing.JTextField(3);

	public static javax.swing.JTextField getConcentrationMapFileField() { return concentrationMapFileField; }
	public static void setConcentrationMapFile(String i) { concentrationMapFileField.setText(i); }
	public static String getConcentrationMapFile() { return concentrationMapFileField.getText(); }
    
/******* Concentration Grid *********/

	private static javax.swing.JTextField cmXGridField = new javax.swing.JTextField(1);

	/**
	 * Grid, min and max for x and for y are six separate text boxes; nothing checks that a min is
	 * below its max or that any value is numeric.
	 */
	public static javax.swing.JTextField getCMXGridField() { return cmXGridField; }
	public static void setCMXGrid(String i) { cmXGridField.setText(i); }
	public static String getCMXGrid() { return cmXGridField.getText(); }

	private static javax.swing.JTextField cmXMinField = new javax.swing.JTextField(2);

	public static javax.swing.JTextField getCMXMinField() { return cmXMinField; }
	public static void setCMXMin(String i) { cmXMinField.setText(i); }
	public static String getCMXMin() { return cmXMinField.getText(); }

	private static javax.swing.JTextField cmXMaxField = new javax.swing.JTextField(2);

	public static javax.swing.JTextField getCMXMaxField() { return cmXMaxField; }
	public static void setCMXMax(String i) { cmXMaxField.setText(i); }
	public static String getCMXMax() { return cmXMaxField.getText(); }
	
	private static javax.swing.JTextField cmYGridField = new javax.swing.JTextField(1);
	
	public static javax.swing.JTextField getCMYGridField() { return cmYGridField; }
	public static void setCMYGrid(String i) { cmYGridField.setText(i); }
	public static String getCMYGrid() { return cmYGridField.getText(); }

	private static javax.swing.JTextField cmYMinField = new javax.swing.JTextField(2);

	public static javax.swing.JTextField getCMYMinField() { return cmYMinField; }
	public static void setCMYMin(String i) { cmYMinField.setText(i); }
	public static String getCMYMin() { return cmYMinField.getText(); }

	private static javax.swing.JTextField cmYMaxField = new javax.swing.JTextField(2);

	public static javax.swing.JTextField getCMYMaxField() { return cmYMaxField; }
	public static void setCMYMax(String i) { cmYMaxField.setText(i); }
	public static String getCMYMax() { return cmYMaxField.getText(); }

/******* Concentration Top Cylinder Height *********/

	private static javax.swing.JTextField cmCylinderTopField = new javax.swing.JTextField(2);
	
	/**
	 * Holds the map's top-cylinder height as text, independent of the statistics cylinder top box.
	 */
	public static javax.swing.JTextField getCMCylinderTopField() { return cmCylinderTopField; }
	public static void setCMCylinderTop(String i) { cmCylinderTopField.setText(i); }
	public static String getCMCylinderTop() { return cmCylinderTopField.getText(); }
	
/******* Concentration Reference Height *********/

	private static javax.swing.JTextField cmReferenceHeightField = new javax.swing.JTextField(2);
	
	/**
	 * The reference height is stored as typed; any unit or range is up to the code that reads it.
	 */
	public static javax.swing.JTextField getCMReferenceHeightField() { return cmReferenceHeightField; }
	public static void setCMReferenceHeight(String i) { cmReferenceHeightField.setText(i); }
	public static String getCMReferenceHeight() { return cmReferenceHeightField.getText(); }

/******* Biology File *********/

	private static javax.swing.JTextField biologyTimeStepField = new javax.swing.JTextField(2);

	/**
	 * The biology group has a time step, a file name and two one-column boxes, each read and
	 * written on its own.
	 */
	public static javax.swing.JTextField getBiologyTimeStepField() { return biologyTimeStepField; }
	public static void setBiologyTimeStep(String i) { biologyTimeStepField.setText(i); }
	public static String getBiologyTimeStep() { return biologyTimeStepField.getText(); }

	private static javax.swing.JTextField biologyFileField = new javax.swing.JTextField(3);

	public static javax.swing.JTextField getBiologyFileField() { return biologyFileField; }
	public static void setBiologyFile(String i) { biologyFileField.setText(i); }
	public static String getBiologyFile() { return biologyFileField.getText(); }
    
	private static javax.swing.JTextField biologyNoEffectField = new javax.swing.JTextField(1);

	/**
	 * Gives the component for layout; the matching set and get methods act on this same instance.
	 */
	public static javax.swing.JTextField getBiologyNoEffectField() { return biologyNoEffectField; }
	public static void setBiologyNoEffect(String i) { biologyNoEffectField.setText(i); }
	public static String getBiologyNoEffect() { return biologyNoEffectField.getText(); }

	private static javax.swing.JTextField biologyNoGrowthField = new javax.swing.JTextField(1);

	public static javax.swing.JTextField getBiologyNoGrowthField() { return biologyNoGrowthField; }
	public static void setBiologyNoGrowth(String i) { biologyNoGrowthField.setText(i); }
	public static String getBiologyNoGrowth() { return biologyNoGrowthField.getText(); }
    
/******* Biology Map File *********/

	private static javax.swing.JTextField biologyMapTimeStepField = new javax.swing.JTextField(2);

	/**
	 * The biology map group mirrors the biology group with its own four boxes, so editing one
	 * group never changes the other.
	 */
	public static javax.swing.JTextField getBiologyMapTimeStepField() { return biologyMapTimeStepField; }
	public static void setBiologyMapTimeStep(String i) { biologyMapTimeStepField.setText(i); }
	public static String getBiologyMapTimeStep() { return biologyMapTimeStepField.getText(); }

	private static javax.swing.JTextField biologyMapFileField = new javax.swing.JTextField(3);

	public static javax.swing.JTextField getBiologyMapFileField() { return biologyMapFileField; }
	public static void setBiologyMapFile(String i) { biologyMapFileField.setText(i); }
	public static String getBiologyMapFile() { return biologyMapFileField.getText(); }
    
	private static javax.swing.JTextField biologyMapNoEffectField = new javax.swing.JTextField(1);

	public static javax.swing.JTextField getBiologyMapNoEffectField() { return biologyMapNoEffectField; }
	public static void setBiologyMapNoEffect(String i) { biologyMapNoEffectField.setText(i); }
	public static String getBiologyMapNoEffect() { return biologyMapNoEffectField.getText(); }

	private static javax.swing.JTextField biologyMapNoGrowthField = new javax.swing.JTextField(1);

	public static javax.swing.JTextField getBiologyMapNoGrowthField() { return biologyMapNoGrowthField; }
	public static void setBiologyMapNoGrowth(String i) { biologyMapNoGrowthField.setText(i); }
	public static String getBiologyMapNoGrowth() { return biologyMapNoGrowthField.getText(); }

/******* CheckBoxes *********/    
    
	private static javax.swing.JCheckBox sedimentCBox =
	new javax.swing.JCheckBox("Sediment File:",
	false);
        
	/**
	 * setSelected changes the box's state and, when the state actually changes, notifies its item
	 * listeners; calling it with the current value changes nothing.
	 */
	public static void setSedimentValue( boolean set ) {
            sedimentCBox.setSelected( set );
	}
	/**
	 * Reads the live selection, so a click by the user shows up here at once.
	 */
	public static boolean getSedimentValue() { return sedimentCBox.isSelected(); }
        /**
         * The component is handed out for layout and shares its selection with the two methods
         * above.
         */
        public static javax.swing.JCheckBox getSedimentCBox() { return sedimentCBox; }

	private static javax.swing.JCheckBox velocityCBox =
	new javax.swing.JCheckBox("Velocity File:",
	false);
        
	/**
	 * Selecting this box does not fill or check velocityFileField; the two are read separately.
	 */
	public static void setVelocityValue( boolean set ) {
            velocityCBox.setSelected( set );
	}
	public static boolean getVelocityValue() { return velocityCBox.isSelected(); }
        public static javax.swing.JCheckBox getVelocityCBox() { return velocityCBox; }

	private static javax.swing.JCheckBox statisticsCBox =
	new javax.swing.JCheckBox("Statistics File:",
	false);
        
	public static void setStatisticsValue( boolean set ) {
            statisticsCBox.setSelected( set );
	}
	public static boolean getStatisticsValue() { return statisticsCBox.isSelected(); }
        public static javax.swing.JCheckBox getStatisticsCBox() { return statisticsCBox; }

	private static javax.swing.JCheckBox positionCBox =
	new javax.swing.JCheckBox("Position File:",
	false);
        
	public static void setPositionValue( boolean set ) {
            positionCBox.setSelected( set );
	}
	public static boolean getPositionValue() { return positionCBox.isSelected(); }
        public static javax.swing.JCheckBox getPositionCBox() { return positionCBox; }

	/**
	 * Starts unselected, like every check box here, until a click or setConcentrationValue changes
	 * it.
	 */
	private static javax.swing.JCheckBox concentrationCBox =
	new javax.swing.JCheckBox("Concentration File:",
	false);
        
	public static void setConcentrationValue( boolean set ) {
            concentrationCBox.setSelected( set );
	}
	/**
	 * Reports only the box, not whether the concentration lists hold any entries.
	 */
	public static boolean getConcentrationValue() { return concentrationCBox.isSelected(); }
        public static javax.swing.JCheckBox getConcentrationCBox() { return concentrationCBox; }

	private static javax.swing.JCheckBox concentrationMapCBox =
	new javax.swing.JCheckBox("Concentration Map File:",
	false);
        
	public static void setConcentrationMapValue( boolean set ) {
            concentrationMapCBox.setSelected( set );
	}
	public static boolean getConcentrationMapValue() { return concentrationMapCBox.isSelected(); }
        public static javax.swing.JCheckBox getConcentrationMapCBox() { return concentrationMapCBox; }

	private static javax.swing.JCheckBox biologyCBox =
	new javax.swing.JCheckBox("Biology File:",
	false);
        
	public static void setBiologyValue( boolean set ) {
            biologyCBox.setSelected( set );
	}
	public static boolean getBiologyValue() { return biologyCBox.isSelected(); }
        public static javax.swing.JCheckBox getBiologyCBox() { return biologyCBox; }

	private static javax.swing.JCheckBox biologyMapCBox =
	new javax.swing.JCheckBox("Biology Map File:",
	false);
        
	/**
	 * Each check box's label text is fixed at construction; only its selection changes through
	 * these methods.
	 */
	public static void setBiologyMapValue( boolean set ) {
            biologyMapCBox.setSelected( set );
	}
	public static boolean getBiologyMapValue() { return biologyMapCBox.isSelected(); }
        public static javax.swing.JCheckBox getBiologyMapCBox() { return biologyMapCBox; }
        
        /**
         * Returns -1 until setNumCons is first called.
         */
        public static int getNumCons() { return numCons; }
        /**
         * Stores any int, negatives included; no method here derives it from the concentration
         * lists or the number box.
         */
        public static void setNumCons(int num) { numCons = num; }
}
