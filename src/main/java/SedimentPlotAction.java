/*
 * Picks a graph kind from the options frame's current axis choices and opens a SedimentGraph. Any
 * x other than Time gives a scatter of x against y1; otherwise it gives a time series with one
 * curve, or two when a y2 column is set.
 */
import java.awt.event.ActionEvent;

class SedimentPlotAction extends BBLTAction {
	
	private final String data,title;
	private final SedimentOptionsFrame frame;

	SedimentPlotAction(SedimentOptionsFrame f,String title,String data,String title2) {
		super(title);
		frame=f;
		this.data=data;
		this.title=title2;
    }

    public void actionPerformed(ActionEvent e) {
		if(frame.AxisID[0]!=0){
			SedimentGraph g=new SedimentGraph(data,title,"scatter",frame.AxisID);
		}
		else if(frame.AxisID[2]==99){
			SedimentGraph g=new SedimentGraph(data,title,"timeseries1",frame.AxisID);
		}
		else{
			SedimentGraph g=new SedimentGraph(data,title,"timeseries2",frame.AxisID);
		}
    }
}//end SedimentPlotAction.java
