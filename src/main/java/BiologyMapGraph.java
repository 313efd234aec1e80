/*
 * Builds and shows a window holding a contour chart of gridded model output, with east and north
 * in metres on the axes and a log-scaled colour bar for the values. The constructor calls
 * createGraph, which sets up the axes and colour bar and then calls getData to parse the
 * whitespace-separated text into grid points. getData also sets the static ratio that createGraph
 * passes to the plot right after, so those two calls must stay in that order. Grid size and bounds
 * come from OutputFields text fields, not from the data string.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GradientPaint;
import java.util.StringTokenizer;

import javax.swing.JFrame;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.ColorBar;
import org.jfree.chart.axis.LogarithmicAxis;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.plot.ContourPlot;
import org.jfree.chart.ui.ColorPalette;
import org.jfree.data.contour.ContourDataset;
import org.jfree.data.contour.DefaultContourDataset;
import org.jfree.ui.RefineryUtilities;

/**
 * Generates the graph for the biology map model output data.
 */

public class BiologyMapGraph extends JFrame {
    /**
     * Axes and colour bar are created anew by each createGraph call and kept on the instance.
     */
    private NumberAxis xAxis = null;
    private NumberAxis yAxis = null;
    private ColorBar zColorBar = null;
    public ChartPanel panel = null;
    /**
     * Sets up a contour plot of the biology map data
     * @param String data
     * @param String title
     */
    public BiologyMapGraph(String data, String title) {
        this.setTitle(title);        
        // createGraph method in this class
        JFreeChart chart = createGraph(data);
        // The five flags turn on the properties, save, print and zoom menu items and tooltips.
        panel = new ChartPanel(chart,true,true,true,true,true);
        // set preferred and maximum drawing size
        panel.setPreferredSize(new Dimension(800, 500));
        // Large maximum draw sizes keep the chart drawn at the panel's real size when the window
        // is enlarged, instead of being drawn smaller and scaled up.
        panel.setMaximumDrawHeight(100000);
        panel.setMaximumDrawWidth(100000);
        panel.setHorizontalZoom(true); 
        panel.setVerticalZoom(true);
        panel.setFillZoomRectangle(true);
        
        this.setContentPane(panel);
        this.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        this.pack();
        RefineryUtilities.centerFrameOnScreen(this);
        this.show();
        BBLTGUI.FrameList.add(this);
    }
    /**
     * Applied to the colour palette in createGraph so the colour scale matches the logarithmic
     * axis on the colour bar.
     */
    public static final boolean isLogZ = true;    
    private ColorPalette cpal = null;
    /**
     * create contour plot
     * @param String sData
     * @return JFreeChart
     */
    private JFreeChart createGraph(String sData) {
        String chartTitle = "";
        String xLabel = "East (m)";
        String yLabel = "North (m)";
		String zLabel = "Growth Days Lost";

        xAxis = new NumberAxis(xLabel);
        xAxis.setAutoRangeIncludesZero(false);
        xAxis.setLowerMargin(0.00D);
        xAxis.setUpperMargin(0.00D);
        yAxis = new NumberAxis(yLabel);
        yAxis.setAutoRangeIncludesZero(false);
        yAxis.setLowerMargin(0.00D);
        yAxis.setUpperMargin(0.00D);
        zColorBar = new ColorBar(zLabel);

        LogarithmicAxis logAxis = new LogarithmicAxis(zLabel);
        zColorBar.setAxis(logAxis);

        // The palette is taken from the bar, switched to log scale and set back on it.
        cpal = zColorBar.getColorPalette();
        cpal.setLogscale(isLogZ);
        zColorBar.setColorPalette(cpal);
        zColorBar.getAxis().setTickMarksVisible(true);
        ContourDataset dataset = getData(sData);
        ContourPlot contourPlot = new ContourPlot(dataset, xAxis, yAxis, zColorBar);
        // ratio was set by getData on the line above from the grid bounds; for example X from 0 to
        // 200 and Y from 0 to 100 give 100/200 = 0.5.
        contourPlot.setDataAreaRatio(ratio);
        //populate graph data
        JFreeChart jchart = new JFreeChart(chartTitle, null, contourPlot,
                false);
        // Background fades from white at the top to green 1000 units down.
        jchart.setBackgroundPaint(new GradientPaint(0f, 0f, Color.white, 0f, 1000f, Color.green));
        return jchart;
    }

    private static double ratio = 1.0D;

    private ContourDataset getData2(String sData) {
        int numberOfCellsX = 81;
        int minX = -10;
        int maxX = 10;
        int numberOfCellsY = 81;
        int minY = -10;
        int maxY = 10;
        Double dataX[] = new Double[numberOfCellsX * numberOfCellsY];
        Double dataY[] = new Double[numberOfCellsX * numberOfCellsY];
        Double dataZ[] = new Double[numberOfCellsX * numberOfCellsY];
        double gridsizeX = (maxX - minX) / (double) (numberOfCellsX - 1);
        double gridsizeY = (maxY - minY) / (double) (numberOfCellsY - 1);
        Double x = null;
        Double y = null;
        Double z = null;
        int n = 0;
        for (int i = 0; i < numberOfCellsX; i++) {
            for (int j = 0; j < numberOfCellsY; j++) {
                x = new Double(minX + gridsizeX * i);
                y = new Double(minY + gridsizeY * j);
                z = new Double(Math
                        .round(x.doubleValue() * x.doubleValue() + y.doubleValue() * y.doubleValue()));
                dataX[n] = x;
                dataY[n] = y;
                dataZ[n] = z;
                n++;
            }
        }
        return new DefaultContourDataset("Contouring", dataX, dataY,  dataZ);
    }
    /**
     * 
     * @param sData
     * @return ContourDataset
     */
    private ContourDataset getData(String sData) {
        // All six grid settings are parsed from the text fields each time a chart is built; a
        // non-integer entry throws NumberFormatException.
        int numberOfCellsX = new Integer(OutputFields.getCMXGridField().getText()).intValue();
        int minX = new Integer(OutputFields.getCMXMinField().getText()).intValue();
        int maxX = new Integer(OutputFields.getCMXMaxField().getText()).intValue();
        int numberOfCellsY = new Integer(OutputFields.getCMYGridField().getText()).intValue();
        int minY = new Integer(OutputFields.getCMYMinField().getText()).intValue();
        int maxY = new Integer(OutputFields.getCMYMaxField().getText()).intValue();
        Double dataX[] = new Double[numberOfCellsX * numberOfCellsY];
        Double dataY[] = new Double[numberOfCellsX * numberOfCellsY];
        Double dataZ[] = new Double[numberOfCellsX * numberOfCellsY];
        // Spacing spans the bounds with cells-1 gaps, so the first and last points sit exactly on
        // min and max; for example 11 cells from 0 to 100 give a point every 10 m.
        double gridsizeX = (maxX - minX) / (double) (numberOfCellsX - 1);
        double gridsizeY = (maxY - minY) / (double) (numberOfCellsY - 1);
        ratio = (maxY - minY) / (double)(maxX - minX);
        Double x = null;
        Double y = null;
        Double z = null;
        int n = 0;
        // Tokens are split on whitespace and read one per grid point, with X varying fastest; the
        // string must hold at least X cells times Y cells values or nextToken throws
        // NoSuchElementException.
        StringTokenizer st = new StringTokenizer(sData);
        for (int j = 0; j < numberOfCellsY; j++) {
            for (int i = 0; i < numberOfCellsX; i++) {
                // Points are stored with Y varying fastest in the arrays even though tokens arrive
                // X-fastest; for example with 3 Y cells, i = 1 and j = 2 give index 5.
                n = j + i * numberOfCellsY;
                x = new Double(minX + gridsizeX * i);
                y = new Double(minY + gridsizeY * j);
                z = new Double(st.nextToken());
                dataX[n] = x;
                dataY[n] = y;
                // values at or below the threshold are left empty
                if(z.doubleValue() <= 0.0005D)
                    dataZ[n] = null;
                else
                    dataZ[n] = z;
            }
        }
        return new DefaultContourDataset("Contouring", dataX, dataY, dataZ);
    }
}
