/*
 * Sets Graph's size, title, axis labels and graph type, then hands the data to makeGrapth. The
 * result is either a wide, log-scaled time series of one chosen column or a square labeled scatter
 * of columns 0 and 1, read from a data string or a list.
 */
import java.util.ArrayList;

public class ConcentrationGraph extends Graph 
{
	
	//empty construct
	public ConcentrationGraph()
	{}
	
	//construct with datafile
	public ConcentrationGraph(String data, String frametitle, String type, int column) 
	{
		// Any type other than timeseries or scatter sets nothing and draws no graph.
		if (type.equals("timeseries"))
		{
			WIDTH = 1000;
			HEIGHT =300;
			FRAMETITLE = frametitle;
			XLABEL= "Time (yd)";
			YLABEL= "Concentration (mg/L)";
			GRAPHTYPE = "LogYtimeseries";
			
			int[] XYCOL1 = {0};
			// The caller's column is plotted against column 0, which holds the time.
			int[] NEEDCOL1 = {column};
			makeGrapth(data, 1, XYCOL1, NEEDCOL1);	
		}
		else if (type.equals("scatter"))
		{
			WIDTH = 600;
			HEIGHT =600;
			FRAMETITLE = frametitle;
			XLABEL= "East (m))";
			YLABEL= "North (m))";
			GRAPHTYPE = "labeledscatter";
			
			int[] XYCOL1 = {0};
			int[] NEEDCOL1 = {1};
			makeGrapth(data, 1, XYCOL1, NEEDCOL1);
		}
	}
	
	//construct with array
	public ConcentrationGraph(ArrayList datastr, String frametitle)
	{
		WIDTH = 600;
		HEIGHT =600;
		FRAMETITLE = frametitle;
		XLABEL= "East (m))";
		YLABEL= "North (m))";
		GRAPHTYPE = "labeledscatter";
		int[]XYCOL1={0};
		int[]NEEDCOL1={1};
		makeGrapth(datastr,1,XYCOL1,NEEDCOL1);
	}
}
