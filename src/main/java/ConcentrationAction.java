/*
 * Keeps three text fields, four buttons and two labels enabled only while a check box is selected.
 * When the box is cleared it also runs the action of the biology check box in OutputFields, if
 * that box is selected, passing on the same event.
 */
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * This class implements the Concentrations check box.
 * 
 */
public class ConcentrationAction extends BBLTAction {
    private JTextField tf1 = null;

    private JTextField tf2 = null;

    private JTextField tf3 = null;

    private JButton b1 = null;

    private JButton b2 = null;

    private JCheckBox cb = null;

    private JButton tbut = null;

    private JButton gbut = null;

    private JLabel jl1 = null;

    private JLabel jl2 = null;

    /**
     * Stores the check box and the ten components it controls; none may be null, since
     * actionPerformed calls each one.
     */
    public ConcentrationAction(String name, JCheckBox lcb, JButton lb1, JButton lb2,
            JTextField ltf1, JTextField ltf2, JTextField ltf3, JButton ltbut, JButton lgbut,
            JLabel ljl1, JLabel ljl2) {

        super(name);
        setEnabled(true);
        tf1 = ltf1;
        tf2 = ltf2;
        tf3 = ltf3;
        b1 = lb1;
        b2 = lb2;
        cb = lcb;
        tbut = ltbut;
        gbut = lgbut;
        jl1 = ljl1;
        jl2 = ljl2;
    }

    /**
     * State is read from the check box, not the event, so the action can be invoked directly to
     * resync the components.
     */
    public void actionPerformed(ActionEvent event) {
        if (cb.isSelected()) {
            tf1.setEnabled(true);
            tf1.setEditable(true);
            tf2.setEnabled(true);
            tf2.setEditable(true);
            tf3.setEnabled(true);
            tf3.setEditable(true);
            b1.setEnabled(true);
            b2.setEnabled(true);
            tbut.setEnabled(true);
            gbut.setEnabled(true);
            jl1.setEnabled(true);
            jl2.setEnabled(true);

        } else {
            tf1.setEnabled(false);
            tf1.setEditable(false);
            tf2.setEnabled(false);
            tf2.setEditable(false);
            tf3.setEnabled(false);
            tf3.setEditable(false);
            b1.setEnabled(false);
            b2.setEnabled(false);
            tbut.setEnabled(false);
            gbut.setEnabled(false);
            jl1.setEnabled(false);
            jl2.setEnabled(false);

            // Only the biology box's action is run; the box itself is not cleared here, so it
            // still reads as selected during that call.
            if (OutputFields.getBiologyCBox().isSelected())
                OutputFields.getBiologyCBox().getAction().actionPerformed(event);
        }
    }
}
