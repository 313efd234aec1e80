import java.awt.GridLayout;
import java.awt.event.ActionEvent;

import javax.swing.Action;

/**
 * This class contains the actions for the following 'saPerformAction',
 * 'setProcess', 'getProcess', 'setRunThread', 'getRunThread. It also sets up
 * the BBLT button at the top of the GUI, followed by the Help, New, Open,
 * Save, Run and Exit buttons.
 * There are two classes used within ButtonPanel:
 * 
 * @see BBLTAction
 * @see BBLTPanel
 */
public class ButtonPanel extends BBLTPanel {
    /**
     * Volatile so that a change made by one thread is seen by the others.
     */
    private volatile Thread runThread = null;

    private Process process = null;

    //  Labels
    private static String HelpLabel = "Help";

    private static String NewLabel = "New";

    private static String OpenLabel = "Open";

    private static String SaveLabel = "Save";

    private static String RunLabel = "Run";

    private static String ExitLabel = "Exit";

    //  Actions 
    private VerAction bblta = new VerAction("BBLT", this);

    private HelpAction ha = new HelpAction(HelpLabel, this);

    private NewAction na;

    private OpenAction oa;

    private SaveAction sa;

    private RunAction ra;

    private ExitAction ea = new ExitAction(ExitLabel);

    /**
     * A class constructor
     * 
     * @param bbltgui provides scope to instance.
     */
    public ButtonPanel(BBLTGUI bbltgui) {
        // Eight rows for seven buttons, so the last row is left empty.
        setLayout(new GridLayout(8, 1));
        add(setButton("", bblta));
        add(setButton(HelpLabel, ha));
        // These actions need the GUI, so they are built here and not as field initialisers.
        na = new NewAction(NewLabel, bbltgui);
        add(setButton(NewLabel, na));
        oa = new OpenAction(OpenLabel, this, bbltgui);
        add(setButton(OpenLabel, oa));
        sa = new SaveAction(SaveLabel, this, bbltgui);
        add(setButton(SaveLabel, sa));
        ra = new RunAction(RunLabel, this, bbltgui);
        add(setButton(RunLabel, ra));
        add(setButton(ExitLabel, ea));
    }

    /**
     * Runs the save action as if the Save button had been pressed.
     */
    public void saPerformAction() {
        performAction(sa, SaveLabel);
    }

    /**
     * Setup new action
     * 
     * @param action the method to apply the action to
     * @param cmd cmd to execute.
     */
    private void performAction(Action action, String cmd) {
        action.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, cmd));
    }

    public void setProcess(Process lprocess) {
        process = lprocess;
    }

    public Process getProcess() {
        return process;
    }

    public void setRunThread(Thread lthread) {
        runThread = lthread;
    }

    public Thread getRunThread() {
        return runThread;
    }
}
