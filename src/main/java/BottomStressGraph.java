/**
 * Generates bottom stress graph
 */

public class BottomStressGraph extends Graph {
    /**
     * Constructor for the bottom stress graph with type 1=ustarcw, 2=ustarc,
     * 3=deltastarcw
     * 
     * @param lsData
     * @param ltitle
     * @param ltype
     */
    public BottomStressGraph(String lsData, String ltitle, int ltype) {
        WIDTH = 1000;

        HEIGHT = 300;

        FRAMETITLE = ltitle;
        XLABEL = "Year Days";
        if (ltype == 1) {
            YLABEL = "u*cw (m/s)";
        } else if (ltype == 2) {
            YLABEL = "u*c (m/s)";
        } else if (ltype == 3) {
            YLABEL = "delta*cw (m)";
        }

        int gdata[] = { 0 };
        // One series: data column 0, drawn with the given type.
        int gtype[] = { ltype };
        makeGrapth(lsData, 1, gdata, gtype);
    }

    /**
     * Constructor for the bottom stress graph showing u*cw and u*c
     * 
     * @param lsData
     * @param ltitle
     */
    public BottomStressGraph(String lsData, String ltitle) {
        WIDTH = 1000;

        HEIGHT = 300;

        FRAMETITLE = ltitle;
        XLABEL = "Year Days";
        YLABEL = "Stress (m/s)";
        int gdata[] = { 0, 0 };
        // Both series use data column 0, with types 1 and 2, named by leg in the same order.
        int gtype[] = { 1, 2 };
        String leg[] = { "u*cw", "u*c" };
        LEGENDLABEL = leg;
        GRAPHTYPE = "timeseries";
        makeGrapth(lsData, 2, gdata, gtype);
    }
}
