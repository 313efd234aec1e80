/*
 * Opens the current-records frame for the height file named in the input form, after checking that
 * the file can be read. The frame is kept per action instance and reused while it is still
 * displayable.
 */
import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.JOptionPane;

public class CurrentRecordFilesAction extends BBLTAction {

	private InputPanel ip = null;

	CurrentRecordFrame frame = null;
	
	public CurrentRecordFilesAction(String name, InputPanel ip){
		super(name);
		this.ip = ip;
		setEnabled(true);
	}

	public void actionPerformed(ActionEvent e){
		
		File heightFile = 
				new File(InputFields.getCurrentHeightFile());
		// A missing or unreadable path gets the warning and no frame.
		if(!heightFile.canRead()) showWarning();
		else {
			if(frame == null || !(frame.isDisplayable())){
				showCurrentRecordsDialog(heightFile);
			}
			else frame.show();
		}
	}

	public void showWarning(){
		JOptionPane.showMessageDialog(ip,
			"You first need to place the name of an existing file " +
			"in the 'Current Height File' Field",
			"Warning",
			JOptionPane.WARNING_MESSAGE
		);
	}

	public void showCurrentRecordsDialog(File heightFile){
		frame = new CurrentRecordFrame(heightFile);

	}
}
