import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.data.general.SeriesException;
import org.jfree.data.xy.XYSeries;
import org.jfree.data.xy.XYSeriesCollection;

import java.awt.GridBagConstraints;
import java.util.ArrayList;
import java.util.ListIterator;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;

/**
 * Panel for plotting columns of a loaded BBLT input or output file; the combo box, dirNames and
 * dataSets are kept in step by index.
 */
public class PlotPanel extends BBLTPanel {
	private ArrayList dirNames = new ArrayList(20);
	private ArrayList dataSets = new ArrayList(200);
	private Vector columnList = new Vector(10);
	private static String PlotLabel = "Generate Plot";
	private static String LoadLabel = "Load File";
	private static String RefreshLabel = "Refresh File List";
	
	private JButton pb = null;
	private JButton lb = null;
	private JButton rflb = null;
	private JComboBox cb = null;
	private JList jl1 = null;
	private JList jl2 = null;
	private ChartPanel cp = null;
	
	public PlotPanel() {
		GridBagConstraints gbc = setGridBag(this, 1, 1);
		// The plot display takes most of the grid height (15 rows) below the options (5 rows) and
		// the one-row file list.
		add(this, plotDisplay(), gbc, 0, 6, 6, 15);
		add(this, plotOptions(), gbc, 0, 1, 6, 5, 0.25, 0.25);
		add(this, fileList(), gbc, 0, 0, 6, 1, 0.05, 0.05);
	}
	
	public Vector getColumnList() {
		return columnList;
	}
	
	/**
	 * ind is the combo box index; indexes from 4 up to 4+n-1 are the n current record files, so
	 * every later file shifts by n.
	 */
	public void setColumnList(int ind) {
		// Sets the columnList based on the selected file
		columnList.clear();
		int n = InputFields.getNumHeights();
		int j = OutputFields.getNumCons();
		
		if (ind == 0) { // The friction parameters file - ustar
			columnList.add("Yearday");
			columnList.add("Friction Velocity (m/s)");
		}
		else if (ind == 1) { // The discharge file
			columnList.add("Hours");
			columnList.add("Number of Packets");
			columnList.add("Mass represented by the packets  (tonnes)");
			columnList.add("Mass required by original time series (tonnes)");
		}
		else if (ind == 2) { // The log layer heights file
			columnList.add("LogLayer Heights");
		}
		else if (ind == 3) { // The current heights file
			columnList.add("Dummy Column");
			columnList.add("Depths");
		}
		else if (ind >= (4) && ind < (4 + n)) { // The current record files
			columnList.add("Yearday");
			columnList.add("East-West Velocity (m/s)");
			columnList.add("North-South Velocity (m/s)");
		}
		else if (ind == (4 + n)) { // The echo file
			columnList.add("Time (hours)");
			columnList.add("U*");
			columnList.add("Rouse Number");
			columnList.add("Rouse Number Ini??");
			columnList.add("Total Number of Packets");
			columnList.add("Number of Broken Packets");
			columnList.add("Settling Velocity??");
		}
		else if (ind == (4 + n + 1)) { // The sediment output file
			columnList.add("Time (hours)");
			columnList.add("Height (m)");
			columnList.add("East-West Velocity (m/s)");
			columnList.add("North-South Velocity (m/s)");
		}
		else if (ind == (4 + n + 3)) { // The statistics file
			columnList.add("Time (s)");
			columnList.add("XBar");
			columnList.add("YBar");
			columnList.add("ZBar");
			columnList.add("Sigma Squared (max)");
			columnList.add("Sigma Squared (min)");
			columnList.add("Theta");
			columnList.add("Depth Integrated (2D) Concentration (g/m**2)");
			columnList.add("3D Concentration (g/m**3)");
		}
		else if (ind == (4 + n + 5)) { // The concentration file
			columnList.add("Time (hours)");
			for (int i = 1; i <= j; i++) {
				columnList.add("Concentration #" + i + " (g/m**3)");
			}
		}
		else if (ind == (4 + n + 6)) { // The concentration map file
			columnList.add("Time (hours)");
			columnList.add("Concentration (g/m**3)");
		}
		// Both lists share the same Vector, so the X and Y choices always offer the same columns.
		jl1.setListData(columnList);
		jl2.setListData(columnList);
	}
	
	/**
	 * The order here fixes every index used elsewhere: four input files, then one per current
	 * record field, then the output files from echo at 4+n.
	 */
	public Vector getFileList() {
		// Generates a vector containing the file names
		Vector rv = new Vector(20);
		rv.add(removeDir(InputFields.getFrictionParametersFile()));
		rv.add(removeDir(InputFields.getDischargeFile()));
		rv.add(removeDir(InputFields.getLogLayerFile()));
		rv.add(removeDir(InputFields.getCurrentHeightFile()));
		
		// Each current record entry is a JTextField whose text is the path.
		ListIterator li = InputFields.getCurrentRecord().listIterator();
		while (li.hasNext()) {
			rv.add(removeDir(((JTextField)(li.next())).getText()));
		}
		rv.add(removeDir(OutputFields.getEchoFile()));
		rv.add(removeDir(OutputFields.getSedimentFile()));
		rv.add(removeDir(OutputFields.getVelocityFile()));
		rv.add(removeDir(OutputFields.getStatisticsFile()));
		rv.add(removeDir(OutputFields.getPositionFile()));
		rv.add(removeDir(OutputFields.getConcentrationFile()));
		rv.add(removeDir(OutputFields.getConcentrationMapFile()));
		rv.add(removeDir(OutputFields.getBiologyFile()));
		rv.add(removeDir(OutputFields.getBiologyMapFile()));
		return rv;
	}
	
	/**
	 * Every call appends one entry to dirNames, so calls must follow the combo box order for
	 * getSelectedDirName to match.
	 */
	public String removeDir(Object obj) {
		// Removes the directory name from the file name and adds it to
		// the dirNames ArrayList which contains all of the directory names
		// for each of the files loaded onto the PlotPanel
		String s = (String)obj;
		int ind = s.lastIndexOf("/");
		// A name with no slash gets an empty directory so the two lists stay aligned.
		if (ind == -1) {
			dirNames.add("");
			return s;
		}
		else {
			// The directory keeps its trailing slash, so "a/b/c.txt" gives "a/b/" and "c.txt".
			dirNames.add(s.substring(0,ind+1));
			return s.substring(ind+1);
		}
	}
	
	public void setFileList() {
		// Clears out and regenerates the file list
		cb.removeAllItems();
		// dirNames is cleared before getFileList refills it; without this the indexes would drift
		// after each refresh.
		dirNames.clear();
		ListIterator li = getFileList().listIterator();
		while (li.hasNext()) {
			String s = (String)(li.next());
			cb.addItem(s);
		}
	}
	
	public String getSelectedDirName() {
		// Returns the selected file's directory name
		return (String)dirNames.get(cb.getSelectedIndex());
	}
	
	public String getSelectedFileName() {
		// Returns the selected file name
		return (String)cb.getSelectedItem();
	}
	
	public int getSelectedIndex() {
		return cb.getSelectedIndex();
	}
	
	/**
	 * Position file sits 4 past the echo file, e.g. 11 when n = 3.
	 */
	public int getPositionFileIndex() {
		int n = InputFields.getNumHeights();
		return (4+n+4);
	}
	
	public int getCMapFileIndex() {
		int n = InputFields.getNumHeights();
		return (4+n+6);
	}
	
	/**
	 * Each whitespace-separated token goes into the column list at its position; the first line
	 * alone decides how many columns exist.
	 */
	public void setData(String input) {
		// inputs a string retrived from the FileInteractor and parses
		// the string into groups of columns of data
		dataSets.clear();
		String ns = removeHeaders(input, getSelectedIndex());
		StringTokenizer sLine = new StringTokenizer(ns, "\n");
		int j = 0;
		while(sLine.hasMoreTokens()){
			StringTokenizer sCol = new StringTokenizer(sLine.nextToken());			
			int i = 0;
			while (sCol.hasMoreTokens()){
				// Columns are created only while reading the first line, so a later line with more
				// tokens than the first fails with an index error.
				if (j == 0) {
					dataSets.add(new ArrayList(100));
				}
				((ArrayList)(dataSets.get(i))).add(new Double(sCol.nextToken()));
				++i;						
			}
			++j;
		}
		// The column names are refreshed after the data so the lists describe the file just
		// parsed.
		setColumnList(getSelectedIndex());
	}
	
	public String removeHeaders(String input, int ind) {
		// Removes the header so the output can be divided into string representing
		// columns of data
		
		int n = InputFields.getNumHeights();
		int j = OutputFields.getNumCons();
		
		// These files carry five header lines; starting the search at 1 skips a newline at
		// position 0.
		if (ind == 0 || ind == 3) { // The friction parameters file or the current heights file
			int start = 0;
			for (int i = 0; i < 5; i++) {
				start = input.indexOf('\n', start+1);
			}
			return input.substring(start+1);
		}
		if (ind == 1 || (ind>=4 && ind<(4+n)) ) { // The discharge file or the current record files
			// The header for these files ends five lines after the first "XXXX" marker.
			int start = input.indexOf("XXXX");
			for (int i = 0; i < 5; i++) {
				start = input.indexOf('\n', start+1);
			}			
			return input.substring(start+1);
		}
		if (ind == 2) { // The log layer file
			int start = 0;
			for (int i = 0; i < 3; i++) {
				start = input.indexOf('\n', start+1);
			}
			return input.substring(start+1);
		}
		// This output has a single header line.
		if (ind == (4+n+1)) {
			int start = 0;
			for (int i = 0; i < 1; i++) {
				start = input.indexOf('\n', start+1);
			}
			return input.substring(start+1);
		}
		// The header has one line per concentration plus three, e.g. 5 lines when j = 2.
		if (ind == (4+n+5)) { // The concentration file
			int start = 0;
			for (int i = 0; i < j + 3; i++) {
				start = input.indexOf('\n', start+1);
			}
			return input.substring(start+1);
		}
		// The map header holds two counts, each followed by that many lines; the count's own line
		// is skipped too, hence k <= p.
		if (ind == (4+n+6)) { // The concentration map file
			int start = input.indexOf('\n');
			for (int i = 0; i < 2; i++) {
				try {
					String f = input.substring(start, input.indexOf('\n', start+1)).trim();
					int p = Integer.parseInt(f);
					for (int k = 0; k <= p; k++){
						start = input.indexOf('\n', start +1);
					}
				}
				catch (Exception e) {
					System.out.println("Trouble pasring Concentration Map Header");
					e.printStackTrace();
					// On a malformed header the full text is returned unchanged.
					return input;
				}
			}
			return input.substring(input.indexOf('\n', start + 1) + 1);
		}
		return input;
	}
	
	/**
	 * x and y index into dataSets and must both be below the number of parsed columns.
	 */
	public void createGraph(int x, int y) {
		// creates the actual graph displayed in the graph panel
		
		// Get data from the ArrayList called dataSets
		ArrayList xData = (ArrayList)dataSets.get(x);
		ArrayList yData = (ArrayList)dataSets.get(y);
		
		// Transfer data to a XYSeries to a XYSeriesCollection
		XYSeries s1 = new XYSeries("BBLT", true, true);
		ListIterator li = xData.listIterator();
		try {
			for (int i = 0; li.hasNext(); i++) {
				// yData is indexed in step with xData, so the Y column must have at least as many
				// values as the X column.
				s1.add((Double)li.next(), (Double)(yData.get(i)));
			}
		}
		catch (SeriesException se) {
			System.out.println("Trouble Creating XYSeries");
			se.printStackTrace();
		}
		XYSeriesCollection dataset = new XYSeriesCollection(s1);
			
		// Create the chart
		JFreeChart chart = ChartFactory.createXYLineChart(getSelectedFileName(), 
			(String)jl1.getSelectedValue(), (String)jl2.getSelectedValue(), dataset ,
			PlotOrientation.VERTICAL, false, false, false);
	
		// Add the chart to the chart panel
		cp.setChart(chart);
	}
	
	public BBLTPanel fileList() {
		// Returns the panel that contains the list of loaded filenames
		BBLTPanel bp = new BBLTPanel(true, true);
		GridBagConstraints gbc = bp.getGridBagConstraints();
		rflb = bp.setButton(RefreshLabel, new PlotPanelAction(RefreshLabel, this));
		bp.add(bp, rflb, gbc, 0, 0, 2, 1);
		// The combo box is filled from getFileList, which also fills dirNames for the initial
		// entries.
		cb = new JComboBox(getFileList());
		bp.add(bp, cb, gbc, 2, 0, 3, 1);
		lb = bp.setButton(LoadLabel, new LoadAction(LoadLabel, "filelist", this));
		bp.add(bp, lb, gbc, 5, 0, 2, 1);
		return bp;
	}
	
	public BBLTPanel plotOptions() {
		// Returns a panel that contains the options for how to plot the data
		BBLTPanel bp = new BBLTPanel("Choose X and Y components");
		GridBagConstraints gbc = bp.getGridBagConstraints();
		// Create the list boxes that allow for selection of available columns to plot
		jl1 = new JList();
		jl2 = new JList();
		jl1.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jl2.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		Vector al = getColumnList();
		if (al != null) {
			jl1.setListData(al);
			jl2.setListData(al);
		}
		bp.add(bp, new JLabel("X component"), gbc, 0, 0, 3, 1, 1, 0.05);
		bp.add(bp, new JLabel("Y component"), gbc, 3, 0, 3, 1, 1, 0.05);
		bp.add(bp, new JScrollPane(jl1), gbc, 0, 1, 3, 4, 1, 0.15);
		bp.add(bp, new JScrollPane(jl2), gbc, 3, 1, 3, 4, 1, 0.15);
		// Button that generates the plot
		pb = bp.setButton(PlotLabel, new PlotAction(PlotLabel, this, jl1, jl2));
		bp.add(bp, pb, gbc, 6, 0, 2, 1, 0.05, 0.05);
		return bp;
	}
	
	public BBLTPanel plotDisplay() {
		// Returns a panel which displays the plot
		BBLTPanel bp = new BBLTPanel("Graph");
		GridBagConstraints gbc = bp.getGridBagConstraints();
		// generates a blank XYSeries to create the initial graph chart
		XYSeries s1 = new XYSeries("BBLT");
		XYSeriesCollection dataset = new XYSeriesCollection(s1);
		JFreeChart chart = ChartFactory.createXYLineChart(
			"", // chart title
			"", // x axis label
			"", // y axis label
			dataset, // data
			PlotOrientation.VERTICAL,
			false, // include legend
			false, false
		);
		cp = new ChartPanel(chart);
		bp.add(bp, cp, gbc, 0, 0, 6, 20);
		return bp;
	}
}
