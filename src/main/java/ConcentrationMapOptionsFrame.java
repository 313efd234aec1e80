import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GradientPaint;
import java.awt.event.ActionEvent;
import java.util.StringTokenizer;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.ColorBar;
import org.jfree.chart.axis.LogarithmicAxis;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.event.ChartProgressEvent;
import org.jfree.chart.event.ChartProgressListener;
import org.jfree.chart.plot.ContourPlot;
import org.jfree.chart.ui.ColorPalette;
import org.jfree.data.contour.ContourDataset;
import org.jfree.data.contour.DefaultContourDataset;
import org.jfree.ui.RefineryUtilities;

public class ConcentrationMapOptionsFrame extends JFrame {
	private JTextArea textArea;

	public static final int WIDTH = 700;

	public static final int HEIGHT = 525;

	/**
	 * MINCON is the concentration at or below which points are left blank, and the lowest value
	 * counted toward MINVAL.
	 */
	public static double MAXVAL = 0, MINVAL = 0, MINCON = 5.0E-4; //Max and Min z value

	/**
	 * Holds the current time step, from 1 to NT; the navigation buttons and the animation thread
	 * read and write it.
	 */
	static JTextField TimeStep = new JTextField("1", 3);

	static JTextField maxCon = new JTextField(6);

	static JTextField minCon = new JTextField(6);

	static JLabel maxminlabel = new JLabel("Max/Min: ", JLabel.RIGHT);

	static JCheckBox autoRangeCBox = new JCheckBox("AutoRange", true);
	
	private static JButton drawBut=null;
	private static BBLTAction drawAct=null;

	private static JButton RWBut = null, 
							RRWBut = null,
							FFBut = null,
							FFFBut = null,
							PlayBut = null,
							StopBut = null;
	
	static animateThread at = null;
	// ALL the buttons and boxes
	JPanel buttonpanel = null ;
	
	public static int NT;  // time steps
	
	String data;  //dataset
	
	// x,y,z axis objects
	private NumberAxis zAxis = null;

	private NumberAxis xAxis = null;

	private NumberAxis yAxis = null;

	private ColorBar zColorBar = null;

	// z-axis is logarithmic
	public static final boolean isLogZ = true;

	/**
	 * True until the first chart panel is built; plotgraph and createGraph then reuse the same
	 * plot and panel.
	 */
	public static boolean firstcall;
	
	public static volatile boolean isFinished=true;
	
	private static double ratio = 1;

	ContourPlot conplot=null;
	JFreeChart chart=null;
	ChartPanel conChartPanel =null;

	// ColorPalette object
	private ColorPalette cpal = null;

	//container
	Container contentPane=null;
	
	/**
	 * Builds the frame for stepping through the concentration maps.
	 * 
	 * @param nt
	 *            number of time steps.
	 * @param data
	 *            concentration data of all time steps.
	 * @param title
	 *            not used.
	 */
	public ConcentrationMapOptionsFrame(int nt, String data, String title) {
		super();
		// Reset here because the flag is static and an earlier frame leaves it false.
		firstcall=true;
		NT = nt;
		// The step field is static too: a new frame starts at the first step of its own data.
		TimeStep.setText("1");
		int totalSteps = nt;
		this.data = data;
		
		//To get MAXVAL and MINVAL of data
		getMaxMinValue();
		minCon.setText(MINVAL+"");
		maxCon.setText(MAXVAL+"");

		// container
		contentPane = getContentPane();

		// button panel and the draw action
		buttonpanel = new JPanel();
		drawAct = new BBLTAction("Draw")
		{
			public void actionPerformed(ActionEvent evt)
			{
				plotgraph();
			}
		};
		drawBut = new JButton(drawAct);

		// put the panels in the container
		contentPane.add(buttonpanel, BorderLayout.CENTER);

		// panel 1 content
		buttonpanel.add(maxminlabel);
		maxminlabel.setEnabled(false);
		buttonpanel.add(minCon);
		minCon.setEnabled(false);
		minCon.setEditable(false);
		buttonpanel.add(maxCon);
		maxCon.setEnabled(false);
		maxCon.setEditable(false);
		buttonpanel.add(autoRangeCBox);
		buttonpanel.add(drawBut);
		
		//Selected autoRangeCBox,the maxCon, minCon fields and the EditEnabled
		//will be disabled
		autoRangeCBox.setAction(new BBLTAction("Auto")
		{
			public void actionPerformed(ActionEvent evt)
			{
				if (autoRangeCBox.isSelected()){
					//Disable
					minCon.setEnabled(false);
					minCon.setEditable(false);
					maxCon.setEnabled(false);
					maxCon.setEditable(false);
					maxminlabel.setEnabled(false);
				}else{
					//Enable
					minCon.setEnabled(true);
					minCon.setEditable(true);
					maxCon.setEnabled(true);
					maxCon.setEditable(true);
					maxminlabel.setEnabled(true);
				}
			}	
		});
			

		// panel 1
		RRWBut = new JButton(new BBLTAction("|<<")
		{
			public void actionPerformed(ActionEvent evt)
			{
				TimeStep.setText("1");
				plotgraph();
			}
			
		});
		buttonpanel.add(RRWBut);

		
		RWBut = new JButton(new BBLTAction("<<")
		{
			public void actionPerformed(ActionEvent evt)
			{
				// Stepping stops at 1; a non-numeric field throws NumberFormatException.
				int n = new Integer(TimeStep.getText());
				n--;
				if(n>=1){
					TimeStep.setText(n+"");
					plotgraph();
				}
			}
			
		});
		buttonpanel.add(RWBut);
		
		buttonpanel.add(TimeStep);

		
		FFBut = new JButton(new BBLTAction(">>")
		{
			public void actionPerformed(ActionEvent evt)
			{
				int n = new Integer(TimeStep.getText());
				n++;
				// totalSteps is the step count captured at construction, so stepping stops at the
				// last step.
				if(n<=totalSteps){
					TimeStep.setText(n+"");
					plotgraph();
				}
			}	
		});
		buttonpanel.add(FFBut);

		FFFBut = new JButton(new BBLTAction(">>|")
		{
			public void actionPerformed(ActionEvent evt)
			{
				TimeStep.setText(totalSteps+"");
				plotgraph();
			}	
		});
		buttonpanel.add(FFFBut);
		PlayBut = new JButton(new BBLTAction(">")
		{
			public void actionPerformed(ActionEvent evt)
			{
				int ts = new Integer(TimeStep.getText());
				// The thread starts from the step now in the field; a new thread is made on each
				// press, and the one before it is told to stop, as Stop only signals the last one.
				if (at != null)
					at.stopRequested = true;
				at = new animateThread(ts, totalSteps, TimeStep, ConcentrationMapOptionsFrame.this);
				at.setPriority(Thread.NORM_PRIORITY);
				at.start();  
			}	
		});
		buttonpanel.add(PlayBut);
		
		StopBut = new JButton(new BBLTAction("<>")
		{
			public void actionPerformed(ActionEvent evt)
			{
				if (at != null)
					at.stopRequested = true;
			}
			
		});
		buttonpanel.add(StopBut);
		
		JPanel panel=new JPanel();  
		contentPane.add(panel,BorderLayout.SOUTH);
		//Plot the Contour graph
		plotgraph();
		
		// to handle other things
		setTitle("Choose Concentration Map Frame");
		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		pack();
		RefineryUtilities.centerFrameOnScreen(this);
		this.show();
		BBLTGUI.FrameList.add(this);
	}

	/**
	 * To create Contour Graph
	 * @param data
	 */
	private void createGraph(String data) {
		String title = "";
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
			zColorBar = new ColorBar(zlabel);
			zAxis = new LogarithmicAxis(zlabel);

			zColorBar.setAxis(zAxis);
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
		if(firstcall==true){
			conplot = new ContourPlot(dataset, xAxis, yAxis, zColorBar);
			conplot.setDataAreaRatio(ratio);
			chart = new JFreeChart(title, null,  conplot, false);
			chart.setBackgroundPaint(new GradientPaint(0, 0, Color.white, 0, 1000, Color.green));
		}else{
			conplot.setDataset(dataset);
			conplot.setColorBarAxis(zColorBar);
		}
		//set Color Bar Range
		if(!autoRangeCBox.isSelected()){
			// With AutoRange off, the color bar uses the typed limits; a field that is not a
			// number throws NumberFormatException.
			zColorBar.setMaximumValue((new Double(maxCon.getText())).doubleValue());
			zColorBar.setMinimumValue((new Double(minCon.getText())).doubleValue());
		}else{
			zColorBar.configure(conplot);
		}
	}
	
	/**
	 * Gets dataset for contour plot. The grid comes from the output fields;
	 * each grid point has two tokens, the first is the concentration.
	 * Values at or below MINCON are left empty.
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
		int nspot;
		
		int NM = cmx_grid * cmy_grid;
		Double[] xData = new Double[NM];
		Double[] yData = new Double[NM];
		Double[] zData = new Double[NM];

		double dx = (cmx_max - cmx_min) / (double) (cmx_grid-1);
		double dy = (cmy_max - cmy_min)/ (double) (cmy_grid-1);
		// Height over width of the map, e.g. 200 m north by 400 m east gives 0.5; createGraph
		// reads it only when it builds the first plot.
		ratio = (cmy_max - cmy_min) / (double) (cmx_max - cmx_min);
		
		//Populate xData,yData,zData
		String buf,buf2;
		StringTokenizer st = new StringTokenizer(data);
		for (int i = 0; i < cmy_grid; i++) { // nrow
			for (int j = 0; j < cmx_grid; j++) { // ncol
				// Column-major slot, as in row i + column j * rows; each point has two tokens and
				// only the first is used as concentration.
				nspot = i + j * cmy_grid;
				buf = st.nextToken();
				buf2 = st.nextToken();
				xData[nspot] = new Double(cmx_min + dx * j);
				yData[nspot] = new Double(cmy_min + dy * i);

				value = new Double(buf);
				if (value.doubleValue() <= MINCON)
					zData[nspot] = null;
				else
					zData[nspot] = value;
			}
		}
		//Return dataset
		DefaultContourDataset cd = new DefaultContourDataset("Contouring",xData, yData, zData);
		return cd;
	}
	
	
	
	/**
	 * Plots the concentration map of the time step in the TimeStep field
	 */
	public void plotgraph(){
		int ts = new Integer(TimeStep.getText()).intValue();
		int nl = new Integer(OutputFields.getCMXGridField().getText()).intValue()
				* new Integer(OutputFields.getCMYGridField().getText()).intValue();
		
		int i, start, stop,index1=0,index2=0;
		
		// each time step block has 2*nl+1 lines
		start=2+(ts-1)*(2*nl+1);
		stop=start+(2*nl+1);
		index1=0;
		// Moves index1 to the newline before line start, then index2 ahead by another 2*nl
		// newlines to cut out this step's block.
		for(i=1; i<start; i++)
			index1=data.indexOf('\n',index1+1);
		index2 = index1;
		for(i=start+1; i<stop; i++)
			index2=data.indexOf('\n',index2+1);
		createGraph(data.substring(index1,index2));
		
		if(firstcall==true){	
			chart.addProgressListener(new ChartProgressListener(){
				public void chartProgress(ChartProgressEvent cpe)
				{
					// The flag tracks whether drawing is done.
					if(cpe.getType()==ChartProgressEvent.DRAWING_FINISHED){
						isFinished=true;
					}else if(cpe.getType()==ChartProgressEvent.DRAWING_STARTED){
						isFinished=false;
					}
				}	
			});
			conChartPanel = new ChartPanel(chart, true, true, true, true, true);
			contentPane.add(conChartPanel, BorderLayout.NORTH);
			firstcall=false;
		}else{
			conChartPanel.setChart(chart);
		}
		conChartPanel.setPreferredSize(new java.awt.Dimension(WIDTH,HEIGHT));
		conChartPanel.setMaximumDrawHeight(100000); // to avoid scaling
		conChartPanel.setMaximumDrawWidth(100000); // to avoid scaling
		conChartPanel.setHorizontalZoom(true);
		conChartPanel.setVerticalZoom(true);
		conChartPanel.setFillZoomRectangle(true);
		
		this.show();
	}
	
	/**
	 * To find max and min value with checking whether they are greater than mincon
	 */
	private void getMaxMinValue(){
		int nl = new Integer(OutputFields.getCMXGridField().getText()).intValue()
				* new Integer(OutputFields.getCMYGridField().getText()).intValue();
		// Only values at or above MINCON can lower min; max starts at 0, so all-negative data
		// gives MAXVAL 0.
		double min = 1.0E9;
		double max = 0;
		String buf;
		double value;
		
		StringTokenizer st = new StringTokenizer(data);
		for( int i=1; i<=NT; i++){
			// Data layout is one header token per step, then a concentration and a second token
			// per grid point; both skipped tokens are dropped.
			buf = st.nextToken();
			for(int j=1; j<=nl; j++){
				value = (new Double(st.nextToken())).doubleValue();
				if(value>=MINCON) min=Math.min(min, value);
				max=Math.max(max, value);
				buf = st.nextToken();
			}
		}
		MAXVAL = max;
		MINVAL = min;
		
	}

}
