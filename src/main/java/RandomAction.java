/*
 * Each time it fires, writes a random integer from 10000000 to 999999999 inclusive, as text, into
 * the first seed input.
 */
import java.awt.event.ActionEvent;

public class RandomAction extends BBLTAction {
	private RandomIntGenerator ri = new RandomIntGenerator(10000000, 999999999);

	public RandomAction(String s) {
		super(s);
		setEnabled(true);
	}

	public void actionPerformed(ActionEvent e) {
		InputFields.setRandomSeed1(Integer.toString(ri.draw()));
	}
}
