/*
 * Lets the user pick a file with one JFileChooser per action and stores the chosen path in the
 * InputFields or OutputFields setting that the action's command string names. The constructors fix
 * the command and, optionally, one context: an InputPanel, a card panel with a record index, or an
 * OutputPanel. On each firing the context decides which remembered directory the chooser opens in,
 * the command picks the file filter and the destination, and an approved choice also stores the
 * chooser's directory as the new remembered one. Cancelling changes nothing.
 */
import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.filechooser.FileFilter;

/**
 * This class allows the user to browse for input and output files. Different
 * JFileChooser'sare called depending on what original command was passed to the
 * class.
 * 
 * @see JFileChooser
 */
public class BrowseAction extends BBLTAction {
    /**
     * Compared by equals to fixed strings below; the strings differ, so at most one branch runs,
     * and an unknown command shows no dialog.
     */
    private String cmd = null;

    /**
     * ip, crd and op are each set by only one constructor; whichever is non-null picks the
     * remembered directory used on the next firing.
     */
    private InputPanel ip = null;

    private JPanel crd = null;

    /**
     * Used only by the currentrecordsdialog command, to pick which record field receives the path.
     */
    private int index = 0;

    private OutputPanel op = null;

    /**
     * Made once per action, so the chooser keeps the last directory it showed between firings when
     * no remembered directory overrides it.
     */
    private JFileChooser jfc = new JFileChooser();

    private FileFilter logFilter = new SimpleFilter("m", "*.*m BBLT Log Layer Files");

    private FileFilter heightsFilter = new SimpleFilter(".heights", "*.heights BBLT Height Files");

    private FileFilter velocityFilter = new SimpleFilter(".o1d", "*.o1d BBLT Velocity Files");

    private FileFilter vlistFilter = new SimpleFilter(".vlist", "*.vlist BBLT Velocity File List");

    private FileFilter datFilter = new SimpleFilter(".dat", "*.dat Dat files");

    private FileFilter outFilter = new SimpleFilter(".out", "*.out BBLT Output Files");

    public BrowseAction(String name, String command) {
        super(name);
        setEnabled(true);
        cmd = command;

        // Start in the data directory until a remembered directory replaces it.
        String dir = ModifiableProperties.getDataDirName();
        jfc.setCurrentDirectory(new java.io.File(dir));
        jfc.setApproveButtonText("Select");
        jfc.setDialogTitle("Select File");

        // Registers the filters the user may switch between; each command below then selects one
        // with setFileFilter.
        jfc.addChoosableFileFilter(logFilter);
        jfc.addChoosableFileFilter(heightsFilter);
        jfc.addChoosableFileFilter(velocityFilter);
        jfc.addChoosableFileFilter(vlistFilter);
        jfc.addChoosableFileFilter(datFilter);
        jfc.addChoosableFileFilter(outFilter);
    }

    public BrowseAction(String name, String command, InputPanel lip) {
        this(name, command);
        ip = lip;
    }

    public BrowseAction(String name, String command, JPanel lcrd, int lindex) {
        this(name, command);
        crd = lcrd;
        index = lindex;
    }

    public BrowseAction(String name, String command, OutputPanel lop) {
        this(name, command);
        op = lop;
    }

    /**
     * This determines which file chooser (file type) is called based on the
     * command passed to the class.
     */
    public void actionPerformed(ActionEvent event) {

        if (ip != null) {
            File inputFile = InputFields.getCurrentDir();

            if (inputFile != null) {
                jfc.setCurrentDirectory(inputFile);
            }
        }
        // The card-panel context shares the input-side remembered directory with the InputPanel
        // context.
        if (crd != null) {
            File crdFile = InputFields.getCurrentDir();

            if (crdFile != null) {
                jfc.setCurrentDirectory(crdFile);
            }
        }
        if (op != null) {
            File outputFile = OutputFields.getCurrentDir();

            if (outputFile != null) {
                jfc.setCurrentDirectory(outputFile);
            }
        }

        // Enables the accept-all filter, with no type filter chosen here, so any file can be
        // picked; the result goes to OutputFields although the dialog is parented on ip.
        if (cmd.equals("echofile")) {
            jfc.setAcceptAllFileFilterUsed(true);
            int returnVal = jfc.showOpenDialog(ip);

            if (returnVal == JFileChooser.APPROVE_OPTION) {
                OutputFields.setEchoFile(jfc.getSelectedFile().getPath());
                OutputFields.setCurrentDir(jfc.getCurrentDirectory());
            }
        }
        if (cmd.equals("frictionparametersfile")) {
            jfc.setFileFilter(velocityFilter);
            int returnVal = jfc.showOpenDialog(ip);
            if (returnVal == JFileChooser.APPROVE_OPTION) {
                InputFields.setFrictionParametersFile(jfc.getSelectedFile().getPath());
                InputFields.setCurrentDir(jfc.getCurrentDirectory());
                // Runs after the path is stored, since it reads that path back from InputFields.
                InputFields.setNumColumns(InputFields.getFrictionParametersFile());
            }
        }
        if (cmd.equals("dischargefile")) {
            jfc.setFileFilter(velocityFilter);
            int returnVal = jfc.showOpenDialog(ip);

            if (returnVal == JFileChooser.APPROVE_OPTION) {
                InputFields.setDischargeFile(jfc.getSelectedFile().getPath());
                InputFields.setCurrentDir(jfc.getCurrentDirectory());
            }
        }
        if (cmd.equals("loglayerfile")) {
            jfc.setFileFilter(logFilter);
            int returnVal = jfc.showOpenDialog(ip);
            if (returnVal == JFileChooser.APPROVE_OPTION) {
                InputFields.setLogLayerFile(jfc.getSelectedFile().getPath());
                InputFields.setCurrentDir(jfc.getCurrentDirectory());
            }
        }
        if (cmd.equals("currentheightfile")) {
            jfc.setFileFilter(heightsFilter);
            int returnVal = jfc.showOpenDialog(ip);

            if (returnVal == JFileChooser.APPROVE_OPTION) {
                InputFields.setCurrentHeightFile(jfc.getSelectedFile().getPath());
                InputFields.setCurrentDir(jfc.getCurrentDirectory());
            }
        }
        // The index-th current record is cast to a JTextField and its text set to the path
        // directly, rather than through a setter.
        if (cmd.equals("currentrecordsdialog")) {
            jfc.setFileFilter(velocityFilter);
            int returnVal = jfc.showOpenDialog(ip);
            if (returnVal == JFileChooser.APPROVE_OPTION) {
                ((JTextField) InputFields.getNthCurrentRecord(index)).setText(jfc.getSelectedFile()
                        .getPath());
                InputFields.setCurrentDir(jfc.getCurrentDirectory());
            }
        }
        // Output-side commands all use the .out filter, parent the dialog on op and remember the
        // directory in OutputFields.
        if (cmd.equals("sedimentfile")) {
            jfc.setFileFilter(outFilter);
            int returnVal = jfc.showOpenDialog(op);

            if (returnVal == JFileChooser.APPROVE_OPTION) {
                OutputFields.setSedimentFile(jfc.getSelectedFile().getPath());
                OutputFields.setCurrentDir(jfc.getCurrentDirectory());
            }
        }
        if (cmd.equals("velocityfile")) {
            jfc.setFileFilter(outFilter);
            int returnVal = jfc.showOpenDialog(op);

            if (returnVal == JFileChooser.APPROVE_OPTION) {

                OutputFields.setVelocityFile(jfc.getSelectedFile().getPath());
                OutputFields.setCurrentDir(jfc.getCurrentDirectory());
            }
        }
        if (cmd.equals("statisticsfile")) {
            jfc.setFileFilter(outFilter);
            int returnVal = jfc.showOpenDialog(op);

            if (returnVal == JFileChooser.APPROVE_OPTION) {
                OutputFields.setStatisticsFile(jfc.getSelectedFile().getPath());
                OutputFields.setCurrentDir(jfc.getCurrentDirectory());
            }
        }
        if (cmd.equals("positionfile")) {
            jfc.setFileFilter(outFilter);
            int returnVal = jfc.showOpenDialog(op);

            if (returnVal == JFileChooser.APPROVE_OPTION) {
                OutputFields.setPositionFile(jfc.getSelectedFile().getPath());
                OutputFields.setCurrentDir(jfc.getCurrentDirectory());
            }
        }
        if (cmd.equals("concentrationfile")) {
            jfc.setFileFilter(outFilter);
            int returnVal = jfc.showOpenDialog(op);

            if (returnVal == JFileChooser.APPROVE_OPTION) {
                OutputFields.setConcentrationFile(jfc.getSelectedFile().getPath());
                OutputFields.setCurrentDir(jfc.getCurrentDirectory());
            }
        }
        if (cmd.equals("concentrationmapfile")) {
            jfc.setFileFilter(outFilter);
            int returnVal = jfc.showOpenDialog(op);

            if (returnVal == JFileChooser.APPROVE_OPTION) {
    			OutputFields.setConcentrationMapFile(jfc.getSelectedFile().getPath());
                OutputFields.setCurrentDir(jfc.getCurrentDirectory());
            }
        }      
        if (cmd.equals("biologyfile")) {
            jfc.setFileFilter(outFilter);
            int returnVal = jfc.showOpenDialog(op);

            if (returnVal == JFileChooser.APPROVE_OPTION) {
                OutputFields.setBiologyFile(jfc.getSelectedFile().getPath());
                OutputFields.setCurrentDir(jfc.getCurrentDirectory());
            }
        }        
        if (cmd.equals("biologymapfile")) {
            jfc.setFileFilter(outFilter);
            int returnVal = jfc.showOpenDialog(op);

            if (returnVal == JFileChooser.APPROVE_OPTION) {
                OutputFields.setBiologyMapFile(jfc.getSelectedFile().getPath());
				OutputFields.setCurrentDir(jfc.getCurrentDirectory());
            }
        }
    }
}
