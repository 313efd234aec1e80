import java.awt.event.ActionEvent;
import java.io.File;
import java.util.ArrayList;

import javax.swing.JOptionPane;
import javax.swing.JTextField;

/**
 * An action class which is called via a button.  Calls respective graph Class.
 **/
public class OutputGraphAction extends BBLTAction {
	private final static String HEADERMARK = "XXXX"; // marker for retrieving the
	// header
	private String cmd = null;
	private String data = null;
	private JTextField fileNameField = null;
	private static StatisticsOptionsFrame statsoptions = null;
	private static SedimentOptionsFrame sedimentoptions = null;
	private static ConcentrationMapOptionsFrame conmapoptions = null;
	private int nconcol;

	public OutputGraphAction(String name, String cmd) {
		super(name);
		setEnabled(true);
		this.cmd = cmd;
	}

	public OutputGraphAction(String name, String cmd, JTextField fileNameField) {
		this(name, cmd);
		this.fileNameField = fileNameField;
	}

	/**
	 * Other constructors leave nconcol at 0. It only labels and selects the column for the
	 * concentration time series.
	 */
	public OutputGraphAction(String name, String cmd, int nconcol) {
		this(name, cmd);
		this.nconcol = nconcol;
	}

	public void actionPerformed(ActionEvent e) {
		if (cmd.equals("frictionparametersfile")) {
			String fname = InputFields.getFrictionParametersFileField().getText();
			if (!getDataFromFile(fname)) {
				return;
			}
			// Skips the rest of the marker line plus four more lines, for five newlines in all, so
			// data starts right after the fifth newline following the marker.
			data = stripHeader(data, 4, HEADERMARK);
			int bottomLayer = new Integer(InputFields.getNumFrictionParams())
					.intValue();
			BottomStressGraph bsg = null;
			// Picks the graph mode from the friction parameter count: 0 gives mode 1, -1 gives
			// mode 2, and -2 or any other value gives the graph of both stresses and mode 3.
			if (bottomLayer == 0) {
				bsg = new BottomStressGraph(data, "Bottom Stress File :  " + fname, 1);
			} else if (bottomLayer == -1) {
				bsg = new BottomStressGraph(data, "Bottom Stress File :  " + fname, 2);
			} else {
				bsg = new BottomStressGraph(data, "Bottom Stress File :  " + fname);
				bsg = new BottomStressGraph(data, "Bottom Stress File :  " + fname, 3);
			}
		} else if (cmd.equals("dischargefile")) {
			String fname = InputFields.getDischargeFileField().getText();
			if (!getDataFromFile(fname)) {
				return;
			}
			data = stripHeader(data, 4, HEADERMARK);
			DischargeGraph dg = new DischargeGraph(data, "Discharge File :  " + fname);
		} else if (cmd.equals("loglayerfile") || cmd.equals("currentheightfile")) {
		} else if (cmd.equals("currentrecords_ts")) {
			String fname = fileNameField.getText();
			if (!getDataFromFile(fname)) {
				return;
			}
			data = stripHeader(data, 4, HEADERMARK);
			CurrentsGraph cg = new CurrentsGraph(data, fname);
		} else if (cmd.equals("currentrecords_scat")) {
			String fname = fileNameField.getText();
			if (!getDataFromFile(fname)) {
				return;
			}
			data = stripHeader(data, 4, HEADERMARK);
			CurrentsGraph cg = new CurrentsGraph(data, fname, "scatter");
		} else if (cmd.equals("sediment")) {
			// The options frames are static, so one window is shared by every instance of this
			// action. A frame that is still displayable is brought back without rereading the
			// file. A disposed frame is rebuilt from the current file.
			if ((sedimentoptions != null) && (sedimentoptions.isDisplayable())) {
				sedimentoptions.show();
				return;
			} else {
				String fname = OutputFields.getSedimentFileField().getText();
				if (!getDataFromFile(fname)) {
					return;
				}
				data = stripHeader(data, -1, "");
				sedimentoptions = new SedimentOptionsFrame(data, "Sediment File :  " + fname);
			}
		} else if (cmd.equals("velocityfile")) {
		} else if (cmd.equals("statistics")) {
			if ((statsoptions != null) && (statsoptions.isDisplayable())) {
				statsoptions.show();
				return;
			} else {
				String fname = OutputFields.getStatisticsFileField().getText();
				if (!getDataFromFile(fname)) {
					return;
				}
				data = stripHeader(data, -1, "");
				statsoptions = new StatisticsOptionsFrame(data, "Statistics File :  " + fname);
			}
		} else if (cmd.equals("positionfile")) {
		} else if (cmd.equals("concentration")) {
			String cn = OutputFields.getConcentrationNumberField().getText();
			// A blank field leaves num at -1, so the check below rejects it. Non-numeric text
			// throws NumberFormatException instead.
			int num = -1;
			if (!cn.equals("")) {
				num = Integer.parseInt(OutputFields
						.getConcentrationNumberField().getText());
			}
			int totpos = OutputFields.getNumCons();
			// Every position row is read below, so any empty or non-numeric x or y field fails in
			// the Double constructor.
			if ((totpos <= 0) | (num <= 0) | (BBLTGUI.isConEmpty())) {
				JOptionPane.showMessageDialog(null,
						"Must Specify Positions 1st!", "Warning!!!",
						JOptionPane.PLAIN_MESSAGE);
				return;
			}
			ArrayList dataPos = new ArrayList(2);
			ArrayList xpos = new ArrayList(totpos);
			ArrayList ypos = new ArrayList(totpos);
			for (int i = 0; i < totpos; i++) {
				xpos.add(new Double(((JTextField) OutputFields
						.getNthConcentrationX(i)).getText()));
				ypos.add(new Double(((JTextField) OutputFields
						.getNthConcentrationY(i)).getText()));
			}
			dataPos.add(xpos);
			dataPos.add(ypos);
			ConcentrationGraph cg2 = new ConcentrationGraph(dataPos,
					"Concentration Positions");
		} else if (cmd.equals("concentration_ts")) {
			String fname = OutputFields.getConcentrationFileField().getText();
			// An unchecked box is treated as no file, so the user sees the missing-file warning.
			if (!OutputFields.getConcentrationCBox().isSelected()) {
				fname = "";
			}
			if (!getDataFromFile(fname)) {
				return;
			}
			int totPos = Integer.parseInt(OutputFields
					.getConcentrationNumberField().getText());
			// The time-series header is the count of positions plus three lines, as stripHeader
			// passes totPos + 3 newlines. For example, 3 positions means 6 header lines.
			data = stripHeader(data, totPos + 2, "");
			ConcentrationGraph cg = new ConcentrationGraph(data, "Concentration File :  " + fname
					+ "(Pos: " + nconcol + ")", "timeseries", nconcol);
		} else if (cmd.equals("concentrationmap")) {
			if ((conmapoptions != null) && (conmapoptions.isDisplayable())) {
				conmapoptions.show();
				return;
			} else {
				if (!getDataFromFile(OutputFields.getConcentrationMapFileField()
						.getText())) {
					return;
				}
				// The map header has one line per x grid cell, one per y grid cell, their two
				// counts and the first line; stripHeader passes cgrid + 1 newlines. For example, a
				// 10 by 20 grid gives 33 header lines to strip.
				int cgrid = new Integer(OutputFields.getCMXGridField().getText())
						.intValue()
						+ new Integer(OutputFields.getCMYGridField().getText())
								.intValue() + 2;
				// The first line of the file holds the total count passed to the options frame, so
				// it is read before the header is stripped.
				String t = getHeader(data, 0, 1).trim();
				int tot = new Integer(t).intValue();
				data = stripHeader(data, cgrid, "");
				conmapoptions = new ConcentrationMapOptionsFrame(tot, data, "???");
			}
		} else if (cmd.equals("biologyfile")) {
		} else if (cmd.equals("biologymap")) {
			String fname = OutputFields.getBiologyMapFileField().getText();
			if (!getDataFromFile(fname)) {
				return;
			}
			data = stripHeader(data, -1, "");
			BiologyMapGraph bmg = new BiologyMapGraph(data, "Biology Map :  " + fname);
		} else {
			System.out.println("OutputGraphAction:  Wrong file type");
		}
		return;
	}

	/**
	 * Returns the text after a header. With a non-empty mark, counting starts at the first
	 * occurrence of that mark; otherwise it starts at the beginning of the text. It then passes
	 * lines + 1 newlines. A lines value of -1 passes no newline at all and keeps the whole text.
	 */
	private String stripHeader(String text, int lines, String mark) {
		int ind = -1;
		if (!mark.equals("")) { // so can handle unknown header length
			ind = text.indexOf(mark);
		}
		for (int i = 0; i < lines + 1; i++) {
			ind = text.indexOf('\n', ++ind);
		}
		return text.substring(ind + 1);
	}

	private String getHeader(String text, int begin, int toline) {
		int first = -1;
		int last = 0;
		for (int i = 0; i < begin; i++) {
			first = text.indexOf('\n', ++first);
		}
		for (int i = 0; i < toline; i++) {
			last = text.indexOf('\n', ++last);
		}
		return text.substring(first + 1, last);
	}

	/**
	 * Loads the whole file into the shared data field, which every branch above then strips.
	 * Returns false after warning the user when no name is given or the file cannot be read.
	 */
	private boolean getDataFromFile(String fname) {
		if ((fname == null) | fname.equals("")) {
			JOptionPane.showMessageDialog(null, "Must Specify File First!",
					"Warning!!!", JOptionPane.PLAIN_MESSAGE);
			return false;
		}
		File f = new File(fname);
		if (!f.canRead()) {
			JOptionPane.showMessageDialog(null,
					"File Unreadable or Non-existent!", "Warning!!!",
					JOptionPane.PLAIN_MESSAGE);
			return false;
		}
		FileInteractor fi = new FileInteractor(f);
		data = fi.retrieveData();
		return true;
	}
}
