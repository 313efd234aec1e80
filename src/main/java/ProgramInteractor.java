/*
 * Runs an external program, collects its standard output, standard error and exit code, and
 * exposes them through getters. The constructor decodes the argument string once. runProgram then
 * builds the command, hands the process to the ButtonPanel and blocks until the run ends. Until a
 * run completes, the output getters return null. If starting or waiting fails, the exit code is
 * -1.
 */
import java.net.URLDecoder;
import java.util.StringTokenizer;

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
			// '&' becomes '+', which URL decoding turns into a space, and percent escapes are
			// decoded too; for example, "a&b%2Fc" becomes "a b/c". If decoding throws, the raw
			// string is kept.
			arguments = URLDecoder.decode(arguments.replace('&', '+'), "UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
		}
		this.arguments = arguments;
	}

	public void runProgram() {
		StringBuffer stderror = new StringBuffer();
		StringBuffer stout = new StringBuffer();
		try {
			Process p;
			// The program's path is one element of the command, so it may contain spaces; the
			// arguments are split on whitespace.
			StringTokenizer args = new StringTokenizer(arguments);
			String[] command = new String[args.countTokens() + 1];
			command[0] = dirBase + program;
			for (int i = 1; i < command.length; i++)
				command[i] = args.nextToken();
			p = Runtime.getRuntime().exec(command);
				bp.setProcess(p);
			StreamReaderThread o = new StreamReaderThread(
					p.getInputStream(), stout);
			StreamReaderThread e = new StreamReaderThread(
					p.getErrorStream(), stderror);
			o.start();
			e.start();
			// Waiting for the process and then joining both reader threads means the two buffers
			// are converted only after those threads have ended.
			p.waitFor();
			o.join();
			e.join();
			exitCode = p.exitValue();
			standardout = stout.toString();
			standarderr = stderror.toString();
			String results = "Program complete!";
			if (exitCode != 0) {
				results = "There are Problems with the BBLT program!\nOr the Program was Canceled by the User.";
			}
		} catch (Exception e) {
			// A program that could not be started or waited for is a failed run.
			exitCode = -1;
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
