/*
 * Writes the text of each field in the current input record to a file, one value per line, after
 * removing any existing file. The constructor does the whole job at once.
 */
import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.ListIterator;

import javax.swing.JTextField;

public class VListSetup{

	private ArrayList crf;

	public VListSetup(String vlistFilename){

		crf = InputFields.getCurrentRecord();
		createVListFile(vlistFilename);
	}

	public void createVListFile(String vlistFilename){

		File vlistFile = new File(vlistFilename);
		// A false result, from a missing file or a failed delete, is ignored here.
		deleteFile(vlistFile);

		try{
			FileWriter fw = new FileWriter(vlistFile);

			ListIterator li = crf.listIterator();
			while (li.hasNext()){
				JTextField tf = (JTextField)li.next();
				String next = tf.getText();
				fw.write(next + "\n");
			}
			fw.flush();
			fw.close();
		}catch(Exception ex){
			System.out.println("Unable to create VList file");
			ex.printStackTrace();
		}
	}

	public boolean deleteFile(File f){
		if (f.exists()){
			return f.delete();
		}
		else
			return false;
	}
}
