/*
 * Starts a BBLT run only when maingui reports that its critical inputs are present, and otherwise
 * shows a warning. It also opens a progress frame on the run.
 */
import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;

public class RunAction extends BBLTAction {
	private ButtonPanel bp = null;
	BBLTGUI maingui;

	public RunAction(String s, ButtonPanel bp, BBLTGUI maingui) {
		super(s);
		setEnabled(true);
		this.bp = bp;
		this.maingui = maingui;
	}

	public void actionPerformed(ActionEvent e) {
		if (maingui.isRunSaveAble() == false) {
			JOptionPane
					.showMessageDialog(
							null,
							"Critical Inputs Are Missing!",
							"Warning!!!",
							JOptionPane.PLAIN_MESSAGE);
			return;
		}
		RunBBLT runBBLT = new RunBBLT(bp);
		// The thread must be registered before start, because RunBBLT.checkThread only proceeds
		// when bp names the current thread.
		bp.setRunThread(runBBLT);
		runBBLT.start();

		BBLTProgressFrame pb = new BBLTProgressFrame(runBBLT);
		pb.startup();
	}

}
