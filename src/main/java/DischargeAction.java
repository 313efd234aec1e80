/*
 * Switches a discharge section between two input modes by a checkbox. When it is checked, the
 * first text field, its button and the two view buttons are usable; when unchecked, the other four
 * fields and the labels are usable instead. Each event sets every control from the current
 * checkbox state, so the two groups always end up opposite.
 */
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

public class DischargeAction extends BBLTAction {
	private JTextField tf1 = null;
	private JTextField tf2 = null;
	private JTextField tf3 = null;
	private JTextField tf4 = null;
	private JTextField tf5 = null;
	private JButton b = null;
	private JCheckBox cb = null;
	private JButton tbut = null;
	private JButton gbut = null;
	private JLabel jl1 = null;
	private JLabel jl2 = null;
	private JLabel jl3 = null;
	private JLabel jl4 = null;
	
	public DischargeAction(String name, JCheckBox cb, JButton b, JTextField tf1, JTextField tf2, JTextField tf3, JTextField tf4, JTextField tf5, JButton tbut, JButton gbut, JLabel jl1, JLabel jl2, JLabel jl3, JLabel jl4){
		super(name);
		setEnabled(true);
		this.tf1 = tf1;
		this.tf2 = tf2;
		this.tf3 = tf3;
		this.tf4 = tf4;
		this.tf5 = tf5;
		this.b = b;
		this.cb = cb;
		this.gbut = gbut;
		this.tbut = tbut;
		this.jl1 = jl1;
		this.jl2 = jl2;
		this.jl3 = jl3;
		this.jl4 = jl4;
	}

	public void actionPerformed(ActionEvent e){
		// Checked: tf1, b, tbut and gbut are on, tf2 to tf5 are disabled and read-only, and jl1 to
		// jl4 are greyed out.
		if(cb.isSelected()){
			tf1.setEnabled(true);
			tf1.setEditable(true);
			b.setEnabled(true);
			tf2.setEnabled(false);
			tf2.setEditable(false);
			tf3.setEnabled(false);
			tf3.setEditable(false);
			tf4.setEnabled(false);
			tf4.setEditable(false);
			tf5.setEnabled(false);
			tf5.setEditable(false);
			tbut.setEnabled(true);
			gbut.setEnabled(true);
			jl1.setEnabled(false);
			jl2.setEnabled(false);
			jl3.setEnabled(false);
			jl4.setEnabled(false);
		}
		else{
			// Unchecked reverses every setting above. Text already in the disabled fields stays
			// there but cannot be edited.
			tf1.setEnabled(false);
			tf1.setEditable(false);
			b.setEnabled(false);
			tf2.setEnabled(true);
			tf2.setEditable(true);
			tf3.setEnabled(true);
			tf3.setEditable(true);
			tf4.setEnabled(true);
			tf4.setEditable(true);
			tf5.setEnabled(true);
			tf5.setEditable(true);
			tbut.setEnabled(false);
			gbut.setEnabled(false);
			jl1.setEnabled(true);
			jl2.setEnabled(true);
			jl3.setEnabled(true);
			jl4.setEnabled(true);
			
		}

	}

}
