/**
 * Draws east and north velocity against year days in a 1000x300 frame from feedFile. The
 * three-argument form does this only when the type is "timeseries"; any other type leaves the
 * graph unset and undrawn. Neither form sets GRAPHTYPE.
 */
public class CurrentsGraph_ts extends Graph{
	
	public CurrentsGraph_ts(String feedFile, String frameTitle){
		super();
		WIDTH = 1000;
		HEIGHT = 300;

		FRAMETITLE = frameTitle;
		XLABEL = "Year Days";
		YLABEL = "Velocty (m/s)";
		LEGENDLABEL = new String[]{"East", "North"};
		// Two series sharing column 0 as x, with columns 1 and 2 as y.
		makeGrapth(feedFile, 2, new int[]{0,0}, new int[]{1,2});
	}

	public CurrentsGraph_ts(String feedFile, String frameTitle, String graphType){
		super();
		if(graphType.equals("timeseries")){
			WIDTH = 1000;
			HEIGHT = 300;
			FRAMETITLE = frameTitle;
			XLABEL = "Year Days";
			YLABEL = "Velocty (m/s)";
			LEGENDLABEL = new String[]{"East", "North"};
			makeGrapth(feedFile, 2, new int[]{0,0}, new int[]{1,2});
		}
	}

}
