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

public class ConcentrationMapGraph extends JFrame {
	
	// x,y,z axis objects
	private NumberAxis xAxis = null;

	private NumberAxis yAxis = null;

	private ColorBar zColorBar = null;

	// z-axis is logarithmic
	public static final boolean isLogZ = true;

	/**
	 * Plot width-to-height ratio; this class never changes it from 1.
	 */
	private static double ratio = 1;

	public ChartPanel panel = null;

	// ColorPalette object
	private ColorPalette cpal = null;

	/**
	 * Builds and shows a frame with the concentration contour map.
	 * 
	 * @param data
	 *            concentration values of the grid.
	 * @param title
	 *            frame title.
	 */
	public ConcentrationMapGraph(String data, String title) {
		
		super(title);
		JFreeChart chart = createGraph(data);

		// add the chart to a panel
		panel = new ChartPanel(chart, true, true, true, true, true);
		panel.setPreferredSize(new java.awt.Dimension(800, 500));
		// A large limit keeps the panel from drawing small and stretching the image, so the
		// contours stay sharp when the frame grows.
		panel.setMaximumDrawHeight(100000); // to avoid scaling
		panel.setMaximumDrawWidth(100000); // to avoid scaling
		panel.setHorizontalZoom(true);
		panel.setVerticalZoom(true);
		panel.setFillZoomRectangle(true);

		
		setContentPane(panel);
		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		pack();
		RefineryUtilities.centerFrameOnScreen(this);
		this.show();
		BBLTGUI.FrameList.add(this);
	}

	/**
	 * Creates a chart.
	 * 
	 * @param data
	 *            contour data.
	 * 
	 * @return A chart containing a contour plot.
	 */
	private JFreeChart createGraph(String data) {
		String title = "";

		// create and configure the chart panel...
		String xlabel = "East (m)";
		String ylabel = "North (m)";
		String zlabel = "Conc. (mg/L)";

		// X Axis
		xAxis = new NumberAxis(xlabel);
		xAxis.setAutoRangeIncludesZero(false);
		xAxis.setLowerMargin(0.0);
		xAxis.setUpperMargin(0.0);

		// Y Axis
		yAxis = new NumberAxis(ylabel);
		yAxis.setAutoRangeIncludesZero(false);
		yAxis.setLowerMargin(0.0);
		yAxis.setUpperMargin(0.0);

		// Z ColorBar
		if (isLogZ) {
			// The palette is taken from the bar, switched to log scale and set back, so that
			// colors follow the log axis and not a linear one.
			zColorBar = new ColorBar(zlabel);
			LogarithmicAxis logZAxis = new LogarithmicAxis(zlabel);

			zColorBar.setAxis(logZAxis);
			cpal = zColorBar.getColorPalette();
			cpal.setLogscale(true);
			zColorBar.setColorPalette(cpal);
			zColorBar.getAxis().setTickMarksVisible(true);
		} else {
			zColorBar = new ColorBar(zlabel);
		}

		// Get data
		ContourDataset dataset = getData(data);

		//Create ContourPlot
		ContourPlot plot = new ContourPlot(dataset, xAxis, yAxis, zColorBar);
		// Both axes have zero margins and do not include zero, so the plot spans exactly the grid
		// extent.
		plot.setDataAreaRatio(ratio);
		
		//Create Contour Chart and plot it 
		JFreeChart chart = new JFreeChart(title, null, plot, false);
		
		chart.setBackgroundPaint(new GradientPaint(0, 0, Color.white, 0, 1000, Color.green));
		
		return chart;
	}

	/**
	 * Gets dataset for contour plot. The grid comes from the output fields,
	 * one concentration token is read per grid point; values at or below
	 * the minimum concentration are left empty.
	 * 
	 * @return contour dataset.
	 */
	private ContourDataset getData(String data) {

		// Get x,y parameters
		int cmx_grid = new Integer(OutputFields.getCMXGridField().getText())
				.intValue();
		int cmx_min = new Integer(OutputFields.getCMXMinField().getText())
				.intValue();
		int cmx_max = new Integer(OutputFields.getCMXMaxField().getText())
				.intValue();
		int cmy_grid = new Integer(OutputFields.getCMYGridField().getText())
				.intValue();
		int cmy_min = new Integer(OutputFields.getCMYMinField().getText())
				.intValue();
		int cmy_max = new Integer(OutputFields.getCMYMaxField().getText())
				.intValue();
		
		Double value;
		
		// Grid size comes from the output fields; a grid count of 1 divides by zero below and
		// gives an infinite or NaN spacing.
		int NM = cmx_grid * cmy_grid;
		Double[] xData = new Double[NM];
		Double[] yData = new Double[NM];
		Double[] zData = new Double[NM];

		// Spacing between grid lines, e.g. min -10, max 10, grid 81 gives 20/80 = 0.25 m.
		double dx = (cmx_max - cmx_min) / (double) (cmx_grid-1);
		double dy = (cmy_max - cmy_min)/ (double) (cmy_grid-1);
		
		//Populate xData,yData,zData
		String buf;
		StringTokenizer st = new StringTokenizer(data);
		for (int i = 0; i < cmy_grid; i++) { // nrow
			for (int j = 0; j < cmx_grid; j++) { // ncol
				// Tokens arrive row by row, but each point is stored column-major: with 3 rows,
				// row 1, column 2 goes to slot 1 + 2*3 = 7.
				int nspot = i + j * cmy_grid;
				// Throws NoSuchElementException if the data holds fewer than cmx_grid*cmy_grid
				// tokens.
				buf = st.nextToken();
				xData[nspot] = new Double(cmx_min + dx * j);
				yData[nspot] = new Double(cmy_min + dy * i);

				value = new Double(buf);
				// Values at or below MINCON become null so they are left blank instead of giving
				// zero or negative values to the log color scale.
				if (value.doubleValue() <= ConcentrationMapOptionsFrame.MINCON)
					zData[nspot] = null;
				else
					zData[nspot] = value;
			}
		}
		//Return dataset
		DefaultContourDataset cd = new DefaultContourDataset("Contouring",
				xData, yData, zData);
		return cd;
	}
	/**
	 * for simulation only
	 * @param data
	 * @return test contour dataset
	 */
	private ContourDataset getData2(String data) {
		// Fixed 81 by 81 grid over -10..10 with z = x^2 + y^2, stored row-major; the data argument
		// is ignored.
		int cmx_grid = 81;
		int cmx_min = -10;
		int cmx_max = 10;
		int cmy_grid = 81;
		int cmy_min = -10;
		int cmy_max = 10;

		
		int NM = cmx_grid * cmy_grid;
		Double[] xData = new Double[NM];
		Double[] yData = new Double[NM];
		Double[] zData = new Double[NM];

		double dx = (cmx_max - cmx_min) / (double) (cmx_grid-1);
		double dy = (cmy_max - cmy_min)/ (double) (cmy_grid-1);
		
		//Populate xData,yData,zData
		double x,y,z;
		int icount = 0;
		
		for (int i = 0; i < cmx_grid; i++) { // nrow
			for (int j = 0; j < cmy_grid; j++) { // ncol
				x = cmx_min + dx * i;
				y= cmy_min + dy * j;
				z= Math.round(x*x+y*y);
				xData[icount] = new Double(x);
				yData[icount] = new Double(y);
				zData[icount] = new Double(z);
				icount++;
			}
		
		}
		//Return dataset
		DefaultContourDataset cd = new DefaultContourDataset("Contouring",
				xData, yData, zData);
		return cd;
	}

	
}
