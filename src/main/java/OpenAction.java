import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.filechooser.FileFilter;

/**
 * Opens a chooser starting in the data directory, with a filter for .bblt script files.
 */
public class DumAction extends BBLTAction {
	private JFileChooser jfc = new JFileChooser();
	private FileFilter ff1 = new SimpleFilter("bblt", "*.bblt BBLT Script File");
	private JPanel p = null;

	public DumAction(String name, JPanel p){	
		super(name);
		setEnabled(true);
		this.p = p;

		String dataDirName = 
			ModifiableProperties.getDataDirName();
			jfc.setCurrentDirectory(new File(dataDirName));
			jfc.setApproveButtonText("Open");
			jfc.setDialogTitle("Open");
			jfc.addChoosableFileFilter(ff1);
	}

	public void actionPerformed(ActionEvent e){
		
		int CANCEL_OPTION = 1;
		int option = jfc.showOpenDialog(p);
		// Only an approved selection loads; cancelling leaves the inputs unchanged. The loader
		// does its work in its constructor.
		if(option == JFileChooser.APPROVE_OPTION){
			//load the file selected into the input fields
			LoadBBLTFile lbf = new LoadBBLTFile(jfc.getSelectedFile());
		}
	}

}
