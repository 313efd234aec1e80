import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * File chooser filter that shows folders and the files whose name ends with the given ending.
 */
public class SimpleFilter extends FileFilter {
	private String ending;
	private String description;

	public SimpleFilter(String ending, String description) {
		this.ending = ending;
		this.description = description;
	}

	public boolean accept(File f) {
		// The ending is matched as given and by case, so "bblt" also accepts a name such as
		// "xbblt".
		return f.isDirectory() || f.getName().endsWith(ending);
	}

	public String getDescription() {
		return description;
	}
}
