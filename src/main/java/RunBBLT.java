/*
 * Runs the BBLT program on a background thread. The program path comes from directory and program
 * names read from ModifiableProperties at construction, with a temporary setup file name and
 * output.txt as arguments. The run counts only while the ButtonPanel still names this thread as
 * its run thread. The temporary file is deleted, and isdone set, only after exit code 0 with that
 * still true.
 */
import javax.swing.JOptionPane;

public class RunBBLT extends Thread {

	private String baseDir = ModifiableProperties.getBaseDirName();
	private String binDir = ModifiableProperties.getBinDirName();
	private String programName = ModifiableProperties.getBBLTProgramName();
	private ButtonPanel bp = null;
	private boolean isdone = false;

	public RunBBLT(ButtonPanel bp) {
		super();
		this.bp = bp;
	}

	public void run() {

		String thread = null;
		if (checkThread()) {
			thread = runApp();
		}

		if (thread != null) {
			isdone = true;
		}

	}

	public boolean getifitisdone() {
		return isdone;
	}

	protected String runApp() {
		BBLTSetup bs = new BBLTSetup();
		String tmpFile = bs.getTmpFileName();
		ProgramInteractor pi = getProgramInteractor(programName, tmpFile
				+ " output.txt");
		// The thread check is repeated after runProgram, so a run whose registered thread was
		// replaced meanwhile is discarded even if it exited 0.
		if (checkThread()) {
			pi.runProgram();
			if (checkThread()) {
				if (pi.getExitCode() == 0) {
					bs.deleteFile(tmpFile);
					return "done";
				} else {
					badThread();
					return null;
				}
			} else {
				badThread();
				return null;
			}
		} else {
			badThread();
			return null;
		}
	}

	public FileInteractor getFileInteractor(String filename) {
		return new FileInteractor("", filename);
	}

	public ProgramInteractor getProgramInteractor(String programName,
			String filename) {
		return new ProgramInteractor(baseDir + binDir, programName, filename,
				bp);
	}

	public boolean checkForWindows() {
		if ((System.getProperty("os.name")).startsWith("Windows"))
			return true;
		return false;
	}

	public boolean checkThread() {
		if (bp.getRunThread() == Thread.currentThread()) {
			return true;
		}
		return false;
	}

	public void badThread() {
		String results = "Program Canceled";
	}

	public void showFinished() {
		JOptionPane.showMessageDialog(bp, "Your BBLT run is complete!",
				"Finished", JOptionPane.PLAIN_MESSAGE);
	}

}
