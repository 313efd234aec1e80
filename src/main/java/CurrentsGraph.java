/**
 * Configures and draws a currents graph from feedFile. The two-argument form and the "timeseries"
 * type plot east and north velocity against year days in a 1000x300 frame. "scatter" plots north
 * against east velocity in a 600x600 frame, and any other type sets nothing and draws nothing.
 */
public class CurrentsGraph extends Graph{
	
	public CurrentsGraph(String feedFile, String frameTitle){
		super();
		WIDTH = 1000;
		HEIGHT = 300;

		FRAMETITLE = frameTitle;
		XLABEL = "Year Days";
		YLABEL = "Velocty (m/s)";
		LEGENDLABEL = new String[]{"East", "North"};
		makeGrapth(feedFile, 2, new int[]{0,0}, new int[]{1,2});
	}

	public CurrentsGraph(String feedFile, String frameTitle, String graphType){
		super();
		if(graphType.equals("timeseries")){
			WIDTH = 1000;
			HEIGHT = 300;
			FRAMETITLE = frameTitle;
			XLABEL = "Year Days";
			YLABEL = "Velocty (m/s)";
			LEGENDLABEL = new String[]{"East", "North"};
			GRAPHTYPE = graphType;
			makeGrapth(feedFile, 2, new int[]{0,0}, new int[]{1,2});
		}
		else if(graphType.equals("scatter")){
			WIDTH = 600;
			HEIGHT = 600;
			FRAMETITLE = frameTitle;
			XLABEL = "Velocty (m/s East)";
			YLABEL = "Velocty (m/s North)";
			GRAPHTYPE = graphType;
			makeGrapth(feedFile, 1, new int[]{1}, new int[]{2});
		}
	}

}
