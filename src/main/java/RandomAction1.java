/*
 * Writes a random integer from 10000000 to 999999999 inclusive, as text, into the first seed input
 * through InputFields on every action.
 */
import java.awt.event.ActionEvent;

public class RandomAction1 extends BBLTAction {
	private RandomIntGenerator ri = new RandomIntGenerator(10000000, 999999999);

	public RandomAction1(String s) {
		super(s);
		setEnabled(true);
	}

	public void actionPerformed(ActionEvent e) {
		// Same as RandomAction, for the Seed1 button.
		InputFields.setRandomSeed1(Integer.toString(ri.draw()));
	}
}
