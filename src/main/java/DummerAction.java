/*
 * Shows a plain dialog, titled with the program version, whose body is a scrollable text area
 * holding the help file read from baseDir plus docDir. The three names are read from
 * ModifiableProperties once, when the action is constructed.
 */
import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class DummerAction extends BBLTAction {
	private ButtonPanel bp = null;
	private String helpFile = ModifiableProperties.getHelpFileName();
	private String docDir = ModifiableProperties.getDocDirName();
	private String baseDir = ModifiableProperties.getBaseDirName();

	public DummerAction(String name, ButtonPanel bp){
		super(name);
		setEnabled(true);
		this.bp = bp;
	}

	public void actionPerformed(ActionEvent e){

	    showVer();
	}

	public Object getHelpViewer(){
		FileInteractor fi = new FileInteractor(baseDir+docDir, helpFile);
		JTextArea ta = new JTextArea(fi.retrieveData());
		JScrollPane sp = new JScrollPane(ta);
		return sp;
		
	}

	public void showVer(){
		JOptionPane.showMessageDialog(
				bp, 
				getHelpViewer(),
				"BBLT V6.0",
				JOptionPane.PLAIN_MESSAGE
		);

	}
}
