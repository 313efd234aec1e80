/*
 * Opens a window with a JFreeChart plot of whitespace-separated numeric columns. Text input is
 * split into one list of Doubles per column. The chosen X and Y column pairs then become one
 * series each, drawn as lines, log-Y lines, point markers or numbered point markers according to
 * GRAPHTYPE. The protected fields supply size, titles, labels and chart type and are read during
 * makeGrapth, so they must be set before it runs; each finished frame is added to
 * BBLTGUI.FrameList.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Font;
import java.awt.GradientPaint;
import java.util.ArrayList;
import java.util.ListIterator;
import java.util.StringTokenizer;

import javax.swing.JFrame;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.annotations.XYTextAnnotation;
import org.jfree.chart.axis.LogarithmicAxis;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.xy.StandardXYItemRenderer;
import org.jfree.chart.renderer.xy.XYItemRenderer;
import org.jfree.data.general.SeriesException;
import org.jfree.data.xy.XYDataset;
import org.jfree.data.xy.XYSeries;
import org.jfree.data.xy.XYSeriesCollection;

public class Graph extends JFrame 
{	
	/**
	 * Frame size and chart text are read by makeGrapth; LEGENDLABEL is consulted only when more
	 * than one series is drawn, and then it needs an entry for each series.
	 */
	protected int WIDTH = 800;
	protected int HEIGHT = 300;
	protected String FRAMETITLE = "?????";
	protected String GRAPTHTITLE = "";
	protected String XLABEL = "?????";
	protected String YLABEL = "?????";
	protected String[] LEGENDLABEL = null;
	/**
	 * Selects the renderer in createGraph: timeseries, LogYtimeseries, scatter or labeledscatter.
	 */
	protected String GRAPHTYPE = "timeseries";


	private Container contentPane = null; 
	private ChartPanel chartpanel = null;
	
	/**
	 * Builds nothing, so the caller sets the protected fields and then calls a makeGrapth
	 * overload.
	 */
	public Graph (){}
	
	public Graph(String theData)
	{
		makeGrapth(theData);
	}
		
	/**
	 * Plots column 0 against column 1 as a single unlabelled series.
	 */
	protected void makeGrapth(String theData)
	{
		setSize (WIDTH, HEIGHT);
		setTitle (FRAMETITLE);

		contentPane = getContentPane();
		int[] X = {0};
		int[] Y = {1};
		JFreeChart g1Chart = createGraph(theData, 1, X, Y);
		chartpanel= new ChartPanel(g1Chart);
		contentPane.add (chartpanel, BorderLayout.CENTER);
		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		show();
		BBLTGUI.FrameList.add(this);
	}
	
	protected void makeGrapth(String theData, int theNumPlots, int[] X, int[] Y)
	{
		setSize (WIDTH, HEIGHT);
		setTitle (FRAMETITLE);

		contentPane = getContentPane();

		final JFreeChart g1Chart = createGraph(theData, theNumPlots, X, Y);
		chartpanel= new ChartPanel(g1Chart);
		contentPane.add (chartpanel, BorderLayout.CENTER);
		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		show();
		BBLTGUI.FrameList.add(this);
	}

	protected void makeGrapth(ArrayList theData, int theNumPlots, int[] X, int[] Y)
	{
		setSize (WIDTH, HEIGHT);
		setTitle (FRAMETITLE);

		contentPane = getContentPane();

		final JFreeChart g1Chart = createGraph(theData, theNumPlots, X, Y);
		chartpanel= new ChartPanel(g1Chart);
		contentPane.add (chartpanel, BorderLayout.CENTER);
		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		show();
		BBLTGUI.FrameList.add(this);
	}


	
	private JFreeChart createGraph(String theData, int theNumPlots, int[] X, int[] Y)
	{
		//split the text into columns of numbers, one list per column
		ArrayList allData = new ArrayList(200);
		StringTokenizer tokenizedLines = new StringTokenizer (theData, "\n");
		int lnCounter = 0;
		while (tokenizedLines.hasMoreTokens())
		{
			// Each line is split on whitespace and every token is parsed as a Double, so a
			// non-numeric token throws NumberFormatException; blank lines yield no tokens and are
			// skipped.
			StringTokenizer tokenizedLine = new StringTokenizer (tokenizedLines.nextToken());
			int colCounter = 0;
			while (tokenizedLine.hasMoreTokens())
			{
				// Column lists are made only from the first line, so later lines may not have more
				// tokens than it; for "0 1.5\n1 2.0" the result is [[0.0, 1.0], [1.5, 2.0]].
				if (lnCounter == 0)
				{
					allData.add(new ArrayList(100));
				}
				((ArrayList)(allData.get(colCounter))).add(new Double(tokenizedLine.nextToken()));
				colCounter++;
			}
			lnCounter++;
		}
		
		return createGraph (allData, theNumPlots, X, Y);
	}


	private JFreeChart createGraph(ArrayList theData, int theNumPlots, int[] X, int[] Y)
	{
		XYSeries thisSeries = null;
		XYSeries thisIndexSeries = null;
		XYSeriesCollection theXYSeriesCollection = new XYSeriesCollection();
		int badYCount = 0;
		//outer loop determines how many independent curves per graph
		for (int seriesNum = 0; seriesNum < theNumPlots; seriesNum++)
		{
			ArrayList currentXData = null;
			ArrayList currentYData = null;
			// X and Y hold column indexes into theData, one pair per series, so both arrays need
			// at least theNumPlots entries.
			currentXData = (ArrayList)theData.get(X[seriesNum]);
			currentYData = (ArrayList)theData.get(Y[seriesNum]);
			if (theNumPlots > 1)
			{
				thisSeries = new XYSeries (LEGENDLABEL[seriesNum], true, true);
			}
			else
			{
				thisSeries = new XYSeries ("", true, true);
			}
			// Holds the 1-based row number against each x; both series get the same x values in
			// the same order, so with auto-sorting their items stay matched position for position.
			thisIndexSeries = new XYSeries ("", true, true);
			ListIterator li = currentXData.listIterator();
			int colNum = 0;
			try
			{
				while (li.hasNext())
				{
					//walk down each column adding value to XYSeries
					Double x = (Double)li.next();
					// Rows are matched by position, so the Y column needs at least as many values
					// as the X column.
					Double y = (Double)currentYData.get(colNum);
					if (GRAPHTYPE.equals("LogYtimeseries"))
					{
						// A log axis cannot show zero or negative values, so any y at or below
						// 1e-6 is dropped and counted in badYCount.
						if (y > 1.0e-6)
						{
							thisSeries.add(x, y);
							thisIndexSeries.add(x, new Integer(colNum+1));
						}
						else
						{
							badYCount++;
						}
					}
					else
					{
						thisSeries.add(x, y);
						thisIndexSeries.add(x, new Integer(colNum+1));
					}
					colNum++;
				}
			}
			catch (SeriesException s)
			{
				// On failure the series keeps whatever points were added before it and is still
				// put into the collection.
				System.out.println ("Trouble Creating XYSeries");
				s.printStackTrace();
			}
			theXYSeriesCollection.addSeries(thisSeries);
		}
		
		XYDataset data = theXYSeriesCollection;
		final String chartTitle = GRAPTHTITLE;
		final String xAxis = XLABEL;
		final String yAxis = YLABEL;
		boolean legend = false;
		XYPlot plot = null;
		if (theNumPlots > 1) legend = true;
		NumberAxis theXAxis = new NumberAxis(xAxis);
		NumberAxis theYAxis = new NumberAxis(yAxis);
		// Both axes fit the data range tightly, without forcing zero in and without blank margins.
		theXAxis.setAutoRangeIncludesZero(false);
		theYAxis.setAutoRangeIncludesZero(false);
		theXAxis.setLowerMargin(0);
		theXAxis.setUpperMargin(0);
		theYAxis.setLowerMargin(0);
		theYAxis.setUpperMargin(0);
		XYItemRenderer renderer = null;

		if (GRAPHTYPE.equals("timeseries"))
		{
			renderer = new StandardXYItemRenderer(StandardXYItemRenderer.LINES);
			plot = new XYPlot(data, theXAxis, theYAxis, renderer);
		}
		else if (GRAPHTYPE.equals("LogYtimeseries"))
		{
			LogarithmicAxis theLogYAxis = new LogarithmicAxis(yAxis);
			theLogYAxis.setLowerMargin(0);
			theLogYAxis.setUpperMargin(0);
			if (badYCount > 0)
			{
				//break the line where points had to be dropped
				renderer = new StandardXYItemRenderer(StandardXYItemRenderer.DISCONTINUOUS_LINES);
				// JFreeChart 0.9.21 draws a line only where the x gap is at most the threshold
				// times the series' x range over its point count: at its default of 1 no evenly
				// spaced line is drawn, at 1.5 the even steps are and a dropped point breaks it.
				((StandardXYItemRenderer)renderer).setGapThreshold(1.5);
			}
			else
			{
				renderer = new StandardXYItemRenderer(StandardXYItemRenderer.LINES);
			}
			plot = new XYPlot(data, theXAxis, theLogYAxis, renderer);
		}
		else if (GRAPHTYPE.equals("scatter"))
		{
			renderer = new StandardXYItemRenderer(StandardXYItemRenderer.SHAPES);
			plot = new XYPlot(data, theXAxis, theYAxis, renderer);
			plot.setDataAreaRatio(1.0);
		}
		else if (GRAPHTYPE.equals("labeledscatter"))
		{
			renderer = new StandardXYItemRenderer(StandardXYItemRenderer.SHAPES);
			plot = new XYPlot(data, theXAxis, theYAxis, renderer);
			plot.setDataAreaRatio(1.0);
			double xval;
			double yval;
			int xIndexStateNum;
			XYTextAnnotation label = null;
			String title = "";
			//label each point with its index in the data
			for (int pt = 1; pt <= thisSeries.getItemCount(); pt++)
			{
				xval = data.getX(0, pt-1).doubleValue();
				yval = data.getY(0, pt-1).doubleValue();
				xIndexStateNum = thisIndexSeries.getY (pt - 1).intValue();
				// Each point's label is its 1-based row number, led by five spaces that move the
				// text off the marker.
				title = "     "+ xIndexStateNum;
				label = new XYTextAnnotation(title, xval, yval);
				label.setFont(new Font(null, Font.PLAIN, 12));
				plot.addAnnotation (label);
			}
			// The wider range is copied to the other axis so both span the same interval; x from 0
			// to 10 with y from 2 to 5 sets y to 0 to 10.
			if (theXAxis.getUpperBound()-theXAxis.getLowerBound() > theYAxis.getUpperBound()-theYAxis.getLowerBound())
			{
				theYAxis.setRange (theXAxis.getRange());
			}
			else
			{
				theXAxis.setRange(theYAxis.getRange());
			}
		}
		
		final JFreeChart chart = 
			new JFreeChart (
				chartTitle, 
				null, 
				plot, 
				legend);
				
		// The background fades from white at the top to green 1000 units down.
		chart.setBackgroundPaint(
			new GradientPaint(0, 0, Color.white, 0, 1000, Color.green));
				
		return chart;
	}

}
