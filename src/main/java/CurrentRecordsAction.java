/*
 * Switches a text field and a button on or off to match a checkbox, making the field read-only
 * when unchecked. Each event reads the box's current state.
 */
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JTextField;

public class CurrentRecordsAction extends BBLTAction {
	private JTextField tf = null;
	private JButton b1 = null;
	private JButton b2 = null;
	private JCheckBox cb = null;
	
	public CurrentRecordsAction(String name, JCheckBox cb, JButton b1, JButton b2, JTextField tf){
		super(name);
		setEnabled(true);
		this.tf = tf;
		this.b1 = b1;
		this.b2 = b2;
		this.cb = cb;
	}

	public void actionPerformed(ActionEvent e){
		if(cb.isSelected()){
			tf.setEnabled(true);
			tf.setEditable(true);
			b1.setEnabled(true);
			b2.setEnabled(true);
		}
		else{
			tf.setEnabled(false);
			tf.setEditable(false);
			b1.setEnabled(false);
			b2.setEnabled(true);
		}

	}

}
