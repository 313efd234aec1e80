/*
 * Keeps two text fields and a button in step with a checkbox: checking it makes all three usable,
 * and clearing it disables them and makes the fields read-only. Each event reads the box's current
 * state rather than flipping, so repeated events give the same result.
 */
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JTextField;

public class ConuAction extends BBLTAction {
	private JTextField tf1 = null;
	private JTextField tf2 = null;
	private JButton b = null;
	private JCheckBox cb = null;
	
	public ConuAction(String name, JCheckBox cb, JButton b, JTextField tf1, JTextField tf2){
		super(name);
		setEnabled(true);
		this.tf1 = tf1;
		this.tf2 = tf2;
		this.b = b;
		this.cb = cb;
	}

	public void actionPerformed(ActionEvent e){
		if(cb.isSelected()){
			tf1.setEnabled(true);
			tf1.setEditable(true);
			b.setEnabled(true);
			tf2.setEnabled(true);
			tf2.setEditable(true);
		}
		else{
			tf1.setEnabled(false);
			tf1.setEditable(false);
			b.setEnabled(false);
			tf2.setEnabled(false);
			tf2.setEditable(false);
		}

	}

}
