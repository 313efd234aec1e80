/*
 * Each time it fires, writes a random integer from 10000000 to 999999999 inclusive, as text, into
 * the second seed input.
 */
import java.awt.event.ActionEvent;

public class RandomAction2 extends BBLTAction {
	private RandomIntGenerator ri = new RandomIntGenerator(10000000, 999999999);

	public RandomAction2(String s) {
		super(s);
		setEnabled(true);
	}

	public void actionPerformed(ActionEvent e) {
		InputFields.setRandomSeed2(Integer.toString(ri.draw()));
	}
}
