/*
 * Shows the help text file, read whole through FileInteractor, in a scrolling text area inside a
 * plain message dialog placed over the button panel.
 */
import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class HelpAction extends BBLTAction 
{
	private ButtonPanel bp = null;
	/**
	 * File and directory names are read once when the action is made; the path is their plain
	 * concatenation, base directory then doc directory then file name.
	 */
	private String helpFile = ModifiableProperties.getHelpFileName();
	private String docDir = ModifiableProperties.getDocDirName();
	private String baseDir = ModifiableProperties.getBaseDirName();

	public HelpAction(String s, ButtonPanel b) 
	{
		super(s);
		setEnabled(true);
		bp = b;
	}

	public void actionPerformed(ActionEvent ae)
	{
		showHelp();
	}

	public Object getHelpViewer()
	{
		FileInteractor fi = new FileInteractor(
			baseDir+docDir,
			helpFile);
		JTextArea ta = new JTextArea(fi.retrieveData());
		return new JScrollPane(ta);
	}

	public void showHelp()
	{
		JOptionPane.showMessageDialog(
			bp,
			getHelpViewer(),
			"BBLT Help",
			JOptionPane.PLAIN_MESSAGE);
	}



}
