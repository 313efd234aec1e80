import java.awt.event.ActionEvent;
import java.io.File;
import java.util.ArrayList;

import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.filechooser.FileFilter;

/**
 * Opens a chooser starting in the data directory: "Open" loads a .bblt script file into the form,
 * "Load vlist" puts the names of a .vlist file into the current record fields.
 */
public class OpenAction extends BBLTAction {
	/**
	 * One chooser serves both commands, so each command sets its own filter before the chooser is
	 * shown.
	 */
	private JFileChooser jfc = new JFileChooser();
	private FileFilter ff1 = new SimpleFilter("bblt", "*.bblt BBLT Script File");
	private FileFilter ff2 = new SimpleFilter("vlist", "*.vlist BBLT Velocity File List");
	private JPanel p = null;
	private BBLTGUI maingui;

	public OpenAction(String name, JPanel p, BBLTGUI maingui){	
		super(name);
		setEnabled(true);
		this.p = p;

		String dataDirName = 
			ModifiableProperties.getDataDirName();
			jfc.setCurrentDirectory(new File(dataDirName));
			jfc.setApproveButtonText("Open");
			jfc.setDialogTitle("Open");
			jfc.addChoosableFileFilter(ff1);
			jfc.addChoosableFileFilter(ff2);

		this.maingui = maingui;
	}

	/**
	 * With no window, "Open" cannot finish, as it sets the title and clears the form through it;
	 * this form suits "Load vlist".
	 */
	public OpenAction(String name, JPanel p){
		this(name, p, null);
	}

	public void actionPerformed(ActionEvent e){
		
		String command = e.getActionCommand();

		// The command string picks the job, so a button must carry exactly "Open" or "Load vlist";
		// any other command does nothing.
		if (command.equals("Open")) {
			jfc.setFileFilter(ff1);
			int option = jfc.showOpenDialog(p);
			// Only an approved selection loads; cancelling leaves the inputs unchanged. The loader
			// does its work in its constructor.
			if(option == JFileChooser.APPROVE_OPTION){
				// The loader appends the records and positions it reads, so the form is cleared
				// first.
				new NewAction("New", maingui).actionPerformed(e);
				//load the file selected into the input fields
				LoadBBLTFile lbf = new LoadBBLTFile(jfc.getSelectedFile());
				InputFields.setCurrentFile(jfc.getSelectedFile());
				maingui.setTitle(jfc.getSelectedFile().toString());
			}
		} else if (command.equals("Load vlist")) {
			jfc.setFileFilter(ff2);
			if (jfc.showOpenDialog(p) == JFileChooser.APPROVE_OPTION) {
				// One name a line, in the order VListSetup wrote the fields; blank lines stay blank.
				String[] names = new FileInteractor(jfc.getSelectedFile()).retrieveData().split("\n", -1);
				ArrayList crf = InputFields.getCurrentRecord();
				// The split keeps the empty part after a final newline, and length - 1 drops it.
				// For example, "a\nb\n" gives three parts and fills two fields.
				for (int i = 0; i < crf.size() && i < names.length - 1; i++) {
					((JTextField)crf.get(i)).setText(names[i]);
				}
			}
		}
	}

}
