/**
 * Sets up a fixed-size chart of velocity against year days and draws it from the given file
 * through the single-argument makeGrapth.
 */
public class VelocityGraph extends Graph {

	
	//------------------------------------------------------------------------
	public VelocityGraph(String velfile , String plotTitle){

		
		WIDTH = 1000;
		HEIGHT = 300;
		FRAMETITLE = plotTitle;
		XLABEL="Year Days";
		YLABEL="Velocty (m/s)";
		makeGrapth(velfile);
	}//end VelocityGraph

}//end VelocityGraph.java
