/*
 * Handles two save commands with one file chooser that opens in the data directory. "Save" first
 * requires maingui.isRunSaveAble(). It then offers the .bblt filter, records the chosen file in
 * InputFields, builds a BBLTSetup on its path and shows the file in the window title. "Save in
 * File" offers the .vlist filter and builds a VListSetup on the chosen path.
 */
import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.filechooser.FileFilter;

public class SaveAction extends BBLTAction {
	private JFileChooser jfc = new JFileChooser();
	private FileFilter ff1 = new SimpleFilter("bblt", "*.bblt BBLT Script File");
	private FileFilter ff2 = new SimpleFilter("vlist", "*.vlist BBLT Velocity File List");
	private JPanel p = null;
	private BBLTGUI maingui;

	public SaveAction(String s, JPanel p, BBLTGUI maingui) {
		super(s);
		setEnabled(true);
		this.p = p;

		String datastr = ModifiableProperties.getDataDirName();
		jfc.setCurrentDirectory(new File(datastr));
		jfc.setApproveButtonText("Save");
		jfc.setDialogTitle("Save");
		jfc.addChoosableFileFilter(ff1);
		jfc.addChoosableFileFilter(ff2);

		this.maingui = maingui;

	}

	public SaveAction(String s, JPanel p) {
		this(s, p, null);
	}

	public void actionPerformed(ActionEvent e) {
		int returnval;

		String command = e.getActionCommand();

		if (command.equals("Save")) {
			// This checks button is allowable to continue
			if (maingui.isRunSaveAble() == false) {
				JOptionPane.showMessageDialog(null,
						"Critical Inputs Are Missing!", "Warning!!!",
						JOptionPane.PLAIN_MESSAGE);
				return;
			}
			// The chooser is shared by both commands, so its filter is set again on every use.
			jfc.setFileFilter(ff1);
			returnval = jfc.showOpenDialog(p);
			// Cancelling or closing the dialog skips the block, leaving the current file and the
			// title unchanged.
			if (returnval == JFileChooser.APPROVE_OPTION) {
				InputFields.setCurrentFile(jfc.getSelectedFile());
				BBLTSetup bs = new BBLTSetup(jfc.getSelectedFile().getPath());
				maingui.setTitle(jfc.getSelectedFile().toString());
			}

		} else if (command.equals("Save in File")) {
			jfc.setFileFilter(ff2);
			returnval = jfc.showOpenDialog(p);
			if (returnval == JFileChooser.APPROVE_OPTION) {
				VListSetup vs = new VListSetup(jfc.getSelectedFile().getPath());
			}
		}
	}
}
