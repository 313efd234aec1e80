/*
 * Chooses a graph kind from the statistics frame's current axis picks and opens a StatisticsGraph.
 * A non-Time x gives a scatter; otherwise it gives a single or two-curve time series, depending on
 * whether y2 is set.
 */
import java.awt.event.ActionEvent;

class StatisticsPlotAction extends BBLTAction {
	
	private final String data,title;
	private final StatisticsOptionsFrame frame;

	StatisticsPlotAction(StatisticsOptionsFrame f,String title,String data,String title2) {
		super(title);
		frame=f;
		this.data=data;
		this.title=title2;
    }

    public void actionPerformed(ActionEvent e) {
		if(frame.AxisID[0]!=0){
			StatisticsGraph g=new StatisticsGraph(data,title,"scatter",frame.AxisID);
		}
		else if(frame.AxisID[2]==99){
			// Columns 7 and 8 are C2D and C3D, which get the LogY variant.
			if(frame.AxisID[1]==7 | frame.AxisID[1]==8){
				StatisticsGraph g=new StatisticsGraph(data,title,"LogYtimeseries1",frame.AxisID);
			}else{
				StatisticsGraph g=new StatisticsGraph(data,title,"timeseries1",frame.AxisID);
			}
		}
		else{
			StatisticsGraph g=new StatisticsGraph(data,title,"timeseries2",frame.AxisID);
		}
    }
}//end StatisticsPlotAction.java
