/*
 * Enables or disables the biology output controls to match a checkbox whenever an action fires.
 * When the box is checked, the four text fields become editable and the two buttons and three
 * labels are enabled; all of them are turned off together when it is unchecked. The concentration
 * count field, cib and cjl2 change only while the concentration checkbox is unselected. BBLTSetup
 * reads that same count and the same row fields for both concentration and biology output.
 */
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

public class BiologyAction extends BBLTAction {

  private JTextField tf1 = null;
  private JTextField tf2 = null;
  private JTextField tf3 = null;
  private JTextField tf4 = null;
  private JButton b = null;
  private JCheckBox cb = null;
  private JButton tbut = null;
  private JButton cib = null;

  private JLabel jl1 = null;
  private JLabel jl2 = null;
  private JLabel cjl2 = null;
  private JLabel jl3 = null;

  /**
   * Only stores the controls; their state first changes when actionPerformed runs, not here.
   */
  public BiologyAction(String label,
                       JCheckBox cb,
                       JButton b,
                       JTextField tf1,
                       JTextField tf2,
                       JTextField tf3,
                       JTextField tf4,
                       JButton tbut,
                       JButton cib,
                       JLabel jl1, JLabel jl2, JLabel jl3, JLabel cjl2) {
    super(label);
    setEnabled(true);

    this.tf1 = tf1;
    this.tf2 = tf2;
    this.tf3 = tf3;
    this.tf4 = tf4;
    this.b = b;
    this.cb = cb;
    this.tbut = tbut;
    this.cib = cib;

    this.jl1 = jl1;
    this.jl2 = jl2;
    this.cjl2 = cjl2;
    this.jl3 = jl3;

  }

  public void actionPerformed (ActionEvent event) {
    // The checkbox state is read at event time, and each branch sets the same controls to the
    // opposite state.
    if ( cb.isSelected() ) {
      tf1.setEnabled(true);
      tf1.setEditable(true);
      tf2.setEnabled(true);
      tf2.setEditable(true);
      tf3.setEnabled(true);
      tf3.setEditable(true);
      tf4.setEnabled(true);
      tf4.setEditable(true);
      b.setEnabled(true);
      tbut.setEnabled(true);


      jl1.setEnabled(true);
      jl2.setEnabled(true);
      jl3.setEnabled(true);
      // Skipped while concentration output is selected, so unchecking biology then leaves the
      // shared count field, cib and cjl2 enabled for concentration.
      if (OutputFields.getConcentrationCBox().isSelected() != true ) {
        OutputFields.getConcentrationNumberField().setEnabled(true);
        OutputFields.getConcentrationNumberField().setEditable(true);
        cib.setEnabled(true);
        cjl2.setEnabled(true);
      }
    } else {
      tf1.setEnabled(false);
      tf1.setEditable(false);
      tf2.setEnabled(false);
      tf2.setEditable(false);
      tf3.setEnabled(false);
      tf3.setEditable(false);
      tf4.setEnabled(false);
      tf4.setEditable(false);
      b.setEnabled(false);
      tbut.setEnabled(false);

      jl1.setEnabled(false);
      jl2.setEnabled(false);
      jl3.setEnabled(false);
      if (OutputFields.getConcentrationCBox().isSelected() != true ) {
        OutputFields.getConcentrationNumberField().setEnabled(false);
        OutputFields.getConcentrationNumberField().setEditable(false);
        cib.setEnabled(false);
        cjl2.setEnabled(false);
      }
    }
  }
}
