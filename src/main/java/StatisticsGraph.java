/**
 * Turns a plot kind and the axis choices from the statistics options frame into the inherited
 * Graph settings, then draws the chart from the data file. Each branch sets the size, the title,
 * labels built from StatisticsOptionsFrame's name and unit tables, and a graph type before
 * makeGrapth is called. axisID[0] picks the x column, [1] the first y column and [2] the second.
 * For an unrecognised type none of these fields are set and makeGrapth is not called here.
 */
public class StatisticsGraph extends Graph {

	
	//------------------------------------------------------------------------
	public StatisticsGraph(String datafile , String title ,String graphType,int[] axisID){

		
		if(graphType.equals("timeseries1")) {
			WIDTH = 1000;
			HEIGHT = 300;
			FRAMETITLE = title;
			XLABEL=StatisticsOptionsFrame.Blabels[axisID[0]]+" "+StatisticsOptionsFrame.BlabelsU[axisID[0]];
			YLABEL=StatisticsOptionsFrame.Blabels[axisID[1]]+" "+StatisticsOptionsFrame.BlabelsU[axisID[1]];
			GRAPHTYPE="timeseries";
			makeGrapth(datafile,1,new int[]{axisID[0]}, new int[]{axisID[1]});

		}else if(graphType.equals("LogYtimeseries1")) {
			WIDTH = 1000;
			HEIGHT = 300;
			FRAMETITLE = title;
			XLABEL=StatisticsOptionsFrame.Blabels[axisID[0]]+" "+StatisticsOptionsFrame.BlabelsU[axisID[0]];
			YLABEL=StatisticsOptionsFrame.Blabels[axisID[1]]+" "+StatisticsOptionsFrame.BlabelsU[axisID[1]];
			// Differs from the plain single time series only in the graph type passed on.
			// StatisticsPlotAction asks for it when y1 is C2D or C3D.
			GRAPHTYPE="LogYtimeseries";
			makeGrapth(datafile,1,new int[]{axisID[0]}, new int[]{axisID[1]});

		}else 	if(graphType.equals("timeseries2")) {
				WIDTH = 1000;
				HEIGHT = 300;
				FRAMETITLE = title;
				XLABEL=StatisticsOptionsFrame.Blabels[axisID[0]]+" "+StatisticsOptionsFrame.BlabelsU[axisID[0]];
				// Both curves share the x column and the y axis, so the y label keeps only y1's
				// unit, for example "(m)" for X, while the legend names both series. axisID[2]
				// must not be 99 here.
				YLABEL=(StatisticsOptionsFrame.BlabelsU[axisID[1]]);
				LEGENDLABEL=new String[]{StatisticsOptionsFrame.Blabels[axisID[1]],StatisticsOptionsFrame.Blabels[axisID[2]]};
				GRAPHTYPE="timeseries";
				makeGrapth(datafile,2,new int[]{axisID[0],axisID[0]}, new int[]{axisID[1],axisID[2]});

		}else if(graphType.equals("scatter")) {
			
				WIDTH = 600;
				HEIGHT = 600;
				FRAMETITLE = title;
				XLABEL="Velocty (m/s East)";
				YLABEL="Velocty (m/s North)";	
				XLABEL=StatisticsOptionsFrame.Blabels[axisID[0]]+" "+StatisticsOptionsFrame.BlabelsU[axisID[0]];
				YLABEL=StatisticsOptionsFrame.Blabels[axisID[1]]+" "+StatisticsOptionsFrame.BlabelsU[axisID[1]];
				GRAPHTYPE="scatter";
				makeGrapth(datafile,1,new int[]{axisID[0]}, new int[]{axisID[1]});

		}else if(graphType.equals("vector")) {
				WIDTH = 600;
				HEIGHT = 600;
				FRAMETITLE = title;
				XLABEL="Velocty (m/s East)";
				YLABEL="Velocty (m/s North)";	
				XLABEL=StatisticsOptionsFrame.Blabels[axisID[0]]+" "+StatisticsOptionsFrame.BlabelsU[axisID[0]];
				YLABEL=StatisticsOptionsFrame.Blabels[axisID[1]]+" "+StatisticsOptionsFrame.BlabelsU[axisID[1]];
				GRAPHTYPE="timeseries";
				makeGrapth(datafile,1,new int[]{axisID[0]}, new int[]{axisID[1]});

		}//end vector
	}//end StatisticsGraph

}//end StatisticsGraph.java
