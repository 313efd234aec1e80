/*
 * Switches a group of controls on and off with a check box. When the box is ticked, both text
 * fields become enabled and editable, and the two buttons and the label are enabled. When it is
 * cleared, all of them are disabled and the fields become read-only.
 */
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

public class PositionAction extends BBLTAction {
	private JTextField tf1 = null;
	private JTextField tf2 = null;
	private JButton b = null;
	private JCheckBox cb = null;
	private JButton tbut = null;
	private JLabel jl1 = null;
	
	public PositionAction(String s, JCheckBox cb, JButton b, JTextField tf1, JTextField tf2,
	JButton tbut, JLabel jl1) {
		super(s);
		setEnabled(true);
		this.tf1 = tf1;
		this.tf2 = tf2;
		this.b = b;
		this.cb = cb;
		this.tbut = tbut;
		this.jl1 = jl1;
	}
		
	public void actionPerformed(ActionEvent e) {
		// Every call sets each control from the box's current state, so repeated events always
		// leave the group matching the box.
		if (cb.isSelected()) {
			tf1.setEnabled(true);
			tf1.setEditable(true);
			b.setEnabled(true);
			tf2.setEnabled(true);
			tf2.setEditable(true);
			tbut.setEnabled(true);
			jl1.setEnabled(true);
		}
		else {
			tf1.setEnabled(false);
			tf1.setEditable(false);
			b.setEnabled(false);
			tf2.setEnabled(false);
			tf2.setEditable(false);
			tbut.setEnabled(false);
			jl1.setEnabled(false);
		}
	}
}
