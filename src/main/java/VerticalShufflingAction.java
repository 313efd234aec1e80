/*
 * Ties a text field to a check box: on each action the field becomes enabled and editable while
 * the box is selected, and disabled and read-only otherwise.
 */
import java.awt.event.ActionEvent;

import javax.swing.JCheckBox;
import javax.swing.JTextField;

public class VerticalShufflingAction extends BBLTAction{
	private JTextField tf1 = null;
	private JCheckBox cb = null;
	public VerticalShufflingAction (String smallIconName,JCheckBox button,JTextField tf1) {
		super(smallIconName);
		setEnabled(true);
		this.tf1 = tf1;
		this.cb = button;
	}
	
	public void actionPerformed(ActionEvent e) {
		// The check box's state is read when the action fires, not taken from the event.
		if (cb.isSelected()){
			tf1.setEnabled(true);
			tf1.setEditable(true);
		}
		else {
			tf1.setEnabled(false);
			tf1.setEditable(false);
		}
	}

}
