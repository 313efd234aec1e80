/*
 * Enables or disables three text fields and four labels together to match a check box, each time
 * the box's action fires.
 */
import java.awt.event.ActionEvent;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * This class implements the breakup check box listener.
 * 
 */
public class BreakupAction extends BBLTAction {
    private JTextField tf1 = null;

    private JTextField tf2 = null;

    private JTextField tf3 = null;

    private JCheckBox cb = null;

    private JLabel jl1 = null;

    private JLabel jl2 = null;

    private JLabel jl3 = null;

    private JLabel jl4 = null;

    /**
     * Stores the check box and the seven components it controls; none may be null, since
     * actionPerformed calls each one.
     */
    public BreakupAction(String name, JCheckBox lcb, JTextField ltf1, JTextField ltf2,
            JTextField ltf3, JLabel ljl1, JLabel ljl2, JLabel ljl3, JLabel ljl4) {

        super(name);
        setEnabled(true);
        tf1 = ltf1;
        tf2 = ltf2;
        tf3 = ltf3;
        cb = lcb;
        jl1 = ljl1;
        jl2 = ljl2;
        jl3 = ljl3;
        jl4 = ljl4;
    }

    /**
     * The state comes from the check box itself rather than from the event, so calling this
     * directly brings the components back in line with the box. Text fields get enabled and
     * editable set to the same value.
     */
    public void actionPerformed(ActionEvent event) {
        if (cb.isSelected()) {
            tf1.setEnabled(true);
            tf1.setEditable(true);
            tf2.setEnabled(true);
            tf2.setEditable(true);
            tf3.setEnabled(true);
            tf3.setEditable(true);
            jl1.setEnabled(true);
            jl2.setEnabled(true);
            jl3.setEnabled(true);
            jl4.setEnabled(true);
        } else {
            tf1.setEnabled(false);
            tf1.setEditable(false);
            tf2.setEnabled(false);
            tf2.setEditable(false);
            tf3.setEnabled(false);
            tf3.setEditable(false);
            jl1.setEnabled(false);
            jl2.setEnabled(false);
            jl3.setEnabled(false);
            jl4.setEnabled(false);
        }
    }
}
