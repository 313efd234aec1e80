/*
 * Ends the program with exit status 1 whenever the action fires.
 */
import java.awt.event.ActionEvent;

public class ExitAction extends BBLTAction {

	public ExitAction(String name){
		super(name);
		setEnabled(true);
	}

	public void actionPerformed(ActionEvent e){
		System.exit(1);
	}

}
