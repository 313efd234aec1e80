/**
 * Calls plotgraph on the animation thread's frame once, on a separate thread.
 */
class PlotGraphThread extends Thread {
	private final animateThread animate;

	PlotGraphThread(animateThread animate) {
		this.animate = animate;
	}

	public void run() {
		animate.frame.plotgraph();
	}
}
