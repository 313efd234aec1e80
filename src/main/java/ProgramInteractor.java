import java.net.URLDecoder;

public class ProgramInteractor {
	private String dirBase;
	private String program;
	private String arguments;

	private String standardout = null;
	private String standarderr = null;
	private int exitCode;
	private ButtonPanel bp = null;

	public ProgramInteractor(String dirBase, String program, String arguments,
			ButtonPanel bp) {
		this.dirBase = dirBase;
		this.program = program;
		this.bp = bp;
		try {
			// The arguments are URL-decoded after '&' becomes '+', so each '&' ends up as a space
			// and %-escapes are expanded.
			arguments = URLDecoder.decode(arguments.replace('&', '+'), "UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
		}
		this.arguments = arguments;
	}

	public void runProgram() {
		int st;
		int se;
		st = 0;
		se = 0;
		StringBuffer stderror = new StringBuffer();
		StringBuffer stout = new StringBuffer();
		try {
			Process p;
			// The command is a single string, so exec splits it on whitespace; paths containing
			// spaces become separate arguments.
			p = Runtime.getRuntime().exec(
					dirBase + program + " " + arguments);
				bp.setProcess(p);
			// Both streams are drained on their own threads so the child cannot block on a full
			// pipe.
			StreamReaderThread o = new StreamReaderThread(
					p.getInputStream(), stout);
			StreamReaderThread e = new StreamReaderThread(
					p.getErrorStream(), stderror);
			o.start();
			e.start();
			p.waitFor();
			// Joining the readers after waitFor ensures all output is in the buffers before they
			// are read.
			o.join();
			e.join();
			exitCode = p.exitValue();
			standardout = stout.toString();
			standarderr = stderror.toString();
			String results = "Program complete!";
			if (exitCode != 0) {
				results = "There are Problems with the BBLT program!\nOr the Program was Canceled by the User.";
				if (standarderr.length() >= 255) {}
			}
		} catch (Exception e) {
			System.out.println("Can not run program " + program);
			System.out.println(e.getMessage());
			e.printStackTrace();
		}
	}

	public String getStandardOut() {
		return standardout;
	}

	public String getStandardError() {
		return standarderr;
	}

	public int getExitCode() {
		return exitCode;
	}

	public void setExitCode(int exitCode) {
		this.exitCode = exitCode;
	}
	
}
