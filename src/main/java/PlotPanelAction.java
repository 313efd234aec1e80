import java.awt.event.ActionEvent;

public class PlotPanelAction extends BBLTAction {
	private PlotPanel pp = null;
	
	public PlotPanelAction(String s, PlotPanel cpp) {
		super(s);
		setEnabled(true);
		pp = cpp;
	}
		
	/**
	 * Rebuilds the file choices so edited file names take effect.
	 */
	public void actionPerformed(ActionEvent e) {
		// refreshes the filenames list in the PlotPanel
		pp.setFileList();
	}
}
