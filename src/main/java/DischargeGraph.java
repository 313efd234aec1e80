/**
 * Draws feedFile as an 800x300 graph of Packets against yd.
 */
public class DischargeGraph extends Graph{
	
	public DischargeGraph(String feedFile, String frameTitle){
		super();
		WIDTH = 800;
		HEIGHT = 300;

		FRAMETITLE = frameTitle;
		XLABEL = "yd";
		YLABEL = "Packets";

		makeGrapth(feedFile);
	
	}
}
