import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * Turns the concentration map output widgets on or off to match the checkbox.
 */
public class ConcentrationMapAction extends BBLTAction {

  /**
   * The action keeps the references it is given; only the constructor sets them.
   */
  private JCheckBox cb = null;
  private JButton b = null;
  private JButton tbut = null;
  private JButton gbut = null;
  private JTextField[] fields = null;
  private JLabel[] labels = null;

  public ConcentrationMapAction(String label,
                       JCheckBox cb,
                       JButton b,
                       JTextField timeStep,
                       JTextField file,
                       JTextField xGrid, JTextField xMin, JTextField xMax,
                       JTextField yGrid, JTextField yMin, JTextField yMax,
                       JTextField cylinderTop,
                       JTextField referenceHeight,
                       JButton tbut,
                       JButton gbut,
                       JLabel jl1,
                       JLabel cmjl2, JLabel cmjl3,
                       JLabel cmjl4, JLabel cmjl5,
                       JLabel cmjl6, JLabel cmjl7,
                       JLabel cmjl8, JLabel cmjl9 ) {
    super(label);
    setEnabled(true);

    this.cb = cb;
    this.b = b;
    this.tbut = tbut;
    this.gbut = gbut;
    // Both arrays are walked in whole on every event, so none of the passed fields or labels may
    // be null.
    this.fields = new JTextField[] { timeStep, file, xGrid, xMin, xMax,
                                     yGrid, yMin, yMax, cylinderTop, referenceHeight };
    this.labels = new JLabel[] { jl1, cmjl2, cmjl3, cmjl4, cmjl5, cmjl6, cmjl7, cmjl8, cmjl9 };
  }

  /**
   * Every widget follows the box. Fields turn editable along with enabled, so a field that is
   * turned off cannot be typed into.
   */
  public void actionPerformed (ActionEvent event) {
    boolean on = cb.isSelected();
    for (int i = 0; i < fields.length; i++) {
      fields[i].setEnabled(on);
      fields[i].setEditable(on);
    }
    for (int i = 0; i < labels.length; i++) {
      labels[i].setEnabled(on);
    }
    b.setEnabled(on);
    tbut.setEnabled(on);
    gbut.setEnabled(on);

    // The grid fields and their labels are shared with the biology map: when the map is switched
    // off with the biology map still ticked, the biology map action runs so that it keeps them.
    if (!on && OutputFields.getBiologyMapCBox().isSelected())
      OutputFields.getBiologyMapCBox().getAction().actionPerformed(event);
  }
}
