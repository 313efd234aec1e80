/*
 * Tracks whether the concentration map chart has finished drawing by setting the frame's
 * isFinished flag from chart progress events.
 */
import org.jfree.chart.event.ChartProgressEvent;
import org.jfree.chart.event.ChartProgressListener;

class ChartFinishListener implements ChartProgressListener {
	private final ConcentrationMapOptionsFrame frame;
	ChartFinishListener(ConcentrationMapOptionsFrame frame) {
		this.frame = frame;
	}
	
	public void chartProgress(ChartProgressEvent chartProgressEvent) {
		
		if (chartProgressEvent.getType() == ChartProgressEvent.DRAWING_FINISHED) {
			frame.isFinished = true;
		} else if (chartProgressEvent.getType() == ChartProgressEvent.DRAWING_STARTED) {
			frame.isFinished = false;
		}
		// Prints on every event, including event types that leave the flag unchanged.
		System.out.println(frame.isFinished);
	}
}
