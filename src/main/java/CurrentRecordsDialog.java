/*
 * Builds one titled row per depth listed in a height file, each with a current-record text field,
 * a Browse button, and text and graph view buttons. The constructor parses the file first, because
 * the count it returns sets the number of grid rows and the depths it collects title them. Record
 * fields are kept in InputFields, so rebuilt rows reuse them.
 */
import java.awt.GridBagConstraints;
import java.awt.GridLayout;
import java.io.File;
import java.util.ArrayList;
import java.util.StringTokenizer;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class CurrentRecordsDialog extends JPanel {

	private File heightfile = null;
	private ArrayList depths = new ArrayList(10);

	private static String BrowseLabel = "Browse";

	public CurrentRecordsDialog(File heightfile){
		super();
		this.heightfile = heightfile;
		FileInteractor fi = new  FileInteractor(heightfile);
		int n = countHeights(fi.retrieveData());
		setLayout(new GridLayout(n, 1));
		for(int i=0; i< n; i++){
			add(currentRecordFields(i));
		}
	}	
		
	public int countHeights(String heightsData){
		StringTokenizer st = null;
		
		int n = 0;
		int track = 0;
		try{
			// The tokenizer skips empty lines, so the line index in track counts only non-empty
			// lines. Index 2 holds the depth count, and from index 5 on the second
			// whitespace-separated token of each line is a depth: the line "1 10.5" adds "10.5".
			st = new StringTokenizer(heightsData, "\n");
			String temp = null;
			while(st.hasMoreTokens()){
				temp = st.nextToken();
				if(track == 2) n = Integer.parseInt(temp);
				else if(track > 4){
					StringTokenizer st2 = new StringTokenizer(temp);
					st2.nextToken();
					depths.add(st2.nextToken());
				}
				track++;
			}

		}
		catch(Exception ex){
			System.out.println("Trouble pasring Heights data");
			ex.printStackTrace();
			// On a parse error, the count of depths read so far is returned without being
			// stored in InputFields.
			return depths.size();
		}
		
		InputFields.setNumHeights(n);
		return n;

	}	

	public BBLTPanel currentRecordFields(int n){
		String s = "Depth: "+(String)depths.get(n);
		BBLTPanel cfd= new BBLTPanel(s);
		GridBagConstraints gbc = cfd.getGridBagConstraints();
		
				
		//row 0 -----------------------------------------------------------
		cfd.add(cfd, new JLabel("Current Record : ", JLabel.RIGHT), gbc, 0,0,2,1);
		JTextField tf = null;
		try{
			tf = (JTextField) InputFields.getNthCurrentRecord(n);
		}
		catch(Exception ex){
			tf = new JTextField(16);
			InputFields.addCurrentRecord(tf);
		}
		cfd.add(cfd, tf, gbc, 2,0,2,1);
		cfd.add(cfd, cfd.setButton(BrowseLabel, 
			new BrowseAction(BrowseLabel, "currentrecordsdialog", this, n)), 
			gbc, 4, 0,2,1
		);
		
		
		cfd.addMyButton(cfd, new OutputTextAction("", "Velocity File", tf), "T", gbc, 6, 0, 1,1);
		cfd.addMyButton(cfd, new OutputGraphAction("", "currentrecordsfile", tf), "G", gbc, 7, 0, 1,1);
		
		
		cfd.addSpace(cfd, gbc, 8, 1);
		
		
		return cfd;
	}


	/**
	 * Writes the chosen file's path into the nth record field. Each row's Browse action is created
	 * with that row's index.
	 */
	public void setCurrentRecordFile(File theFile, int n){
		JTextField tf = (JTextField) InputFields.getNthCurrentRecord(n);
		tf.setText(theFile.getPath());

	}


}
