/*
 * Switches a group of input controls between two modes whenever the checkbox fires this action.
 * With the box ticked, tf1, b, tbut and gbut are usable while tf2, tf3 and both labels are not;
 * unticked, the reverse. In both modes the three radio buttons end disabled with only rb2
 * selected. The controls are held by reference from the constructor, so the action changes the
 * caller's live components.
 */
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

public class FrictionParametersAction extends BBLTAction 
{
	private JTextField tf1 = null;
	private JTextField tf2 = null;
	private JTextField tf3 = null;
	private JButton b = null;
	private JCheckBox cb = null;
	private JButton tbut = null;
	private JButton gbut = null;
	private JRadioButton rb1 = null;
	private JRadioButton rb2 = null;
	private JRadioButton rb3 = null;
	private JLabel jl1 = null;
	private JLabel jl2 = null;
	
	public FrictionParametersAction(String s, JCheckBox incb, JButton inb, JTextField intf1, JTextField intf2, JTextField intf3,
		JButton intbut, JButton ingbut, JRadioButton inrb1, JRadioButton inrb2, JRadioButton inrb3, JLabel injl1, JLabel injl2) 
	{
		super(s);
		setEnabled(true);
		tf1 = intf1;
		tf2 = intf2;
		tf3 = intf3;
		b = inb;
		cb = incb;
		gbut = ingbut;
		tbut = intbut;
		rb1 = inrb1;
		rb2 = inrb2;
		rb3 = inrb3;
		jl1 = injl1;
		jl2 = injl2;
	}

	/**
	 * Reads the checkbox state at the time of the event rather than tracking it, so each event
	 * sets the controls to match the box as currently shown.
	 */
	public void actionPerformed(ActionEvent ae)
	{
		if (cb.isSelected() == true)
		{
			tf1.setEnabled(true);
			tf1.setEditable(true);
			b.setEnabled(true);
			tf2.setEnabled(false);
			tf2.setEditable(false);
			tf3.setEnabled(false);
			tf3.setEditable(false);
			
			tbut.setEnabled(true);
			gbut.setEnabled(true);

			jl1.setEnabled(false);
			jl2.setEnabled(false);
			rb1.setEnabled(false);
			rb2.setEnabled(false);
			rb3.setEnabled(false);
			rb1.setSelected(false);
			rb2.setSelected(true);
			rb3.setSelected(false);
			// With a friction parameters file already named, ticking the box passes that name to
			// InputFields.setNumColumns; with no name or an empty one, the radio buttons are reset
			// again instead.
			if (InputFields.getFrictionParametersFile() == null
				|| InputFields.getFrictionParametersFile().equals(""))
			{
				rb1.setEnabled(false);
				rb2.setEnabled(false);
				rb3.setEnabled(false);
				rb1.setSelected(false);
				rb2.setSelected(true);
				rb3.setSelected(false);
			}
			else
			{
				InputFields.setNumColumns(InputFields.getFrictionParametersFile());
			}
		}
		else
		{
			tf1.setEnabled(false);
			tf1.setEditable(false);
			b.setEnabled(false);
			tf2.setEnabled(true);
			tf2.setEditable(true);
			tf3.setEnabled(true);
			tf3.setEditable(true);
			tbut.setEnabled(false);
			gbut.setEnabled(false);
			rb1.setEnabled(false);
			rb2.setEnabled(false);
			rb3.setEnabled(false);
			rb1.setSelected(false);
			rb2.setSelected(true);
			rb3.setSelected(false);
			jl1.setEnabled(true);
			jl2.setEnabled(true);
		}
	}
}
