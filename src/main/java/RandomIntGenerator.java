/**
 * Draws integers from low to high inclusive by scaling a value taken from a 101-slot buffer of
 * Math.random values that all instances share. Each draw takes a random slot, returns its value
 * and refills that slot. For example, with low 1, high 10 and a slot value of 0.37, draw gives 1 +
 * (int)(10 * 0.37) = 4.
 */
public class RandomIntGenerator {

	private int low;
	private int high;

	private static final int BUFFER_SIZE = 101;

	private static double[] buffer = new double[BUFFER_SIZE];

	static {
		for (int i = 0; i < BUFFER_SIZE; i++)
			buffer[i] = Math.random();
	}

	public RandomIntGenerator(int low, int high) {
		this.low = low;
		this.high = high;
	}

	public int draw() {
		return low + (int) ((high - low + 1) * nextRandom());
	}

	// Test routine
	public static void main(String[] args) {
		RandomIntGenerator die = new RandomIntGenerator(1, 10);
		RandomIntGenerator coin = new RandomIntGenerator(0, 1);
		for (int i = 1; i <= 100; i++) {
			System.out.println(die.draw() + " " + coin.draw());
		}
	}

	private static double nextRandom() {
		int i = (int) (Math.random() * BUFFER_SIZE);
		if (i == BUFFER_SIZE)
			i = BUFFER_SIZE - 1;
		double next = buffer[i];
		buffer[i] = Math.random();
		return next;
	}

}
