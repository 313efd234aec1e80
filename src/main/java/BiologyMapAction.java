/*
 * Enables or disables the biology map output controls to match a checkbox whenever an action
 * fires. The class's own four text fields, three buttons and three labels follow the checkbox
 * directly. The concentration map grid fields and the eight cmjl labels change only while the
 * concentration map checkbox is unselected. BBLTSetup writes those same grid values for both the
 * concentration map and the biology map section. Compared with BiologyAction, the extra button
 * gbut is toggled together with b and tbut.
 */
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

public class BiologyMapAction extends BBLTAction {

  private JTextField tf1 = null;
  private JTextField tf2 = null;
  private JTextField tf3 = null;
  private JTextField tf4 = null;
  private JButton b = null;
  private JCheckBox cb = null;
  private JButton tbut = null;
  /**
   * Toggled together with b and tbut; BiologyAction has no matching button.
   */
  private JButton gbut = null;

  private JLabel jl1 = null;
  private JLabel jl2 = null;
  private JLabel jl3 = null;

  /**
   * Labels for the shared map grid fields; they are toggled only together with those fields.
   */
  private JLabel cmjl2 = null;
  private JLabel cmjl3 = null;
  private JLabel cmjl4 = null;
  private JLabel cmjl5 = null;
  private JLabel cmjl6 = null;
  private JLabel cmjl7 = null;
  private JLabel cmjl8 = null;
  private JLabel cmjl9 = null;

  /**
   * Only stores the controls; nothing is enabled or disabled until actionPerformed runs.
   */
  public BiologyMapAction(String label,
                       JCheckBox cb,
                       JButton b,
                       JTextField tf1,
                       JTextField tf2,
                       JTextField tf3,
                       JTextField tf4,
                       JButton tbut,
                       JButton gbut,
                       JLabel jl1, JLabel jl2, JLabel jl3,
                       JLabel cmjl2, JLabel cmjl3,
                       JLabel cmjl4, JLabel cmjl5,
                       JLabel cmjl6, JLabel cmjl7,
                       JLabel cmjl8, JLabel cmjl9 ) {
    super(label);
    setEnabled(true);

    this.tf1 = tf1;
    this.tf2 = tf2;
    this.tf3 = tf3;
    this.tf4 = tf4;
    this.b = b;
    this.cb = cb;
    this.gbut = gbut;
    this.tbut = tbut;

    this.jl1 = jl1;
    this.jl2 = jl2;
    this.jl3 = jl3;

    this.cmjl2 = cmjl2;
    this.cmjl3 = cmjl3;
    this.cmjl4 = cmjl4;
    this.cmjl5 = cmjl5;
    this.cmjl6 = cmjl6;
    this.cmjl7 = cmjl7;
    this.cmjl8 = cmjl8;
    this.cmjl9 = cmjl9;
  }

  public void actionPerformed (ActionEvent event) {
    // The checkbox state is read at event time, and the two branches set the same controls to
    // opposite states.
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
      gbut.setEnabled(true);
      tbut.setEnabled(true);

      jl1.setEnabled(true);
      jl2.setEnabled(true);
      jl3.setEnabled(true);
      // The eight grid fields (X grid, min and max, Y grid, min and max, cylinder top and
      // reference height) are shared with the concentration map, so they are left alone while it
      // is selected.
      if ( OutputFields.getConcentrationMapCBox().isSelected() != true ) {
        OutputFields.getCMXGridField().setEnabled(true);
        OutputFields.getCMXGridField().setEditable(true);
        OutputFields.getCMXMinField().setEnabled(true);
        OutputFields.getCMXMinField().setEditable(true);
        OutputFields.getCMXMaxField().setEnabled(true);
        OutputFields.getCMXMaxField().setEditable(true);

        OutputFields.getCMYGridField().setEnabled(true);
        OutputFields.getCMYGridField().setEditable(true);
        OutputFields.getCMYMinField().setEnabled(true);
        OutputFields.getCMYMinField().setEditable(true);
        OutputFields.getCMYMaxField().setEnabled(true);
        OutputFields.getCMYMaxField().setEditable(true);

        OutputFields.getCMCylinderTopField().setEnabled(true);
        OutputFields.getCMCylinderTopField().setEditable(true);

        OutputFields.getCMReferenceHeightField().setEnabled(true);
        OutputFields.getCMReferenceHeightField().setEditable(true);

        cmjl2.setEnabled(true);
        cmjl3.setEnabled(true);
        cmjl4.setEnabled(true);
        cmjl5.setEnabled(true);
        cmjl6.setEnabled(true);
        cmjl7.setEnabled(true);
        cmjl8.setEnabled(true);
        cmjl9.setEnabled(true);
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
      gbut.setEnabled(false);
      tbut.setEnabled(false);

      jl1.setEnabled(false);
      jl2.setEnabled(false);
      jl3.setEnabled(false);
      // Unchecking the biology map while the concentration map is selected leaves the grid fields
      // and cmjl labels enabled, so the concentration map keeps its inputs.
      if ( OutputFields.getConcentrationMapCBox().isSelected() != true ) {
        OutputFields.getCMXGridField().setEnabled(false);
        OutputFields.getCMXGridField().setEditable(false);
        OutputFields.getCMXMinField().setEnabled(false);
        OutputFields.getCMXMinField().setEditable(false);
        OutputFields.getCMXMaxField().setEnabled(false);
        OutputFields.getCMXMaxField().setEditable(false);

        OutputFields.getCMYGridField().setEnabled(false);
        OutputFields.getCMYGridField().setEditable(false);
        OutputFields.getCMYMinField().setEnabled(false);
        OutputFields.getCMYMinField().setEditable(false);
        OutputFields.getCMYMaxField().setEnabled(false);
        OutputFields.getCMYMaxField().setEditable(false);

        OutputFields.getCMCylinderTopField().setEnabled(false);
        OutputFields.getCMCylinderTopField().setEditable(false);

        OutputFields.getCMReferenceHeightField().setEnabled(false);
        OutputFields.getCMReferenceHeightField().setEditable(false);

        cmjl2.setEnabled(false);
        cmjl3.setEnabled(false);
        cmjl4.setEnabled(false);
        cmjl5.setEnabled(false);
        cmjl6.setEnabled(false);
        cmjl7.setEnabled(false);
        cmjl8.setEnabled(false);
        cmjl9.setEnabled(false);
      }
    }
  }
}
