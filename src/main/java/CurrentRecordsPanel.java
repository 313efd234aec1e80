/*
 * Builds one titled row per depth in a height file, each with a current-record field, a Browse
 * button, and text, time-series and scatter view buttons. Parsing runs in the constructor before
 * layout, because the count it returns sets the grid rows and the depths it stores title them.
 * Record fields are looked up in InputFields, so a reopened frame keeps earlier entries.
 */
import java.awt.GridBagConstraints;
import java.awt.GridLayout;
import java.io.File;
import java.util.ArrayList;
import java.util.StringTokenizer;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class CurrentRecordsPanel extends JPanel {

	private File heightfile = null;
	private ArrayList depths = new ArrayList(10);

	private static String BrowseLabel = "Browse";

	public CurrentRecordsPanel(File heightfile){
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
		try{
			st = new StringTokenizer(heightsData, "\n");
			// Lines are skipped up to the "XXXX" marker; the next line is the count, and the count
			// lines after it are the depths. For "...\nXXXX\n2\n0.5\n3.0" this gives n = 2 and the
			// depths "0.5" and "3.0". Without a marker the tokenizer runs out and the catch
			// returns 0.
			String temp = null;
			while(!(temp = st.nextToken().trim()).equals("XXXX")){};

			n = Integer.parseInt(st.nextToken().trim());

			for(int m = 0; m < n; m++){ 
				temp = st.nextToken().trim();
				depths.add(temp);
			}

		}
		catch(Exception ex){
			System.out.println("Trouble pasring Heights data");
			ex.printStackTrace();
			// On a parse error, the count of depths read so far is returned and the number of
			// heights in InputFields is left unchanged.
			return depths.size();
		}
		
		InputFields.setNumHeights(n);
		return n;

	}	

	public BBLTPanel currentRecordFields(int n){
		// Requires that depth n was read; countHeights counts no more rows than depths read.
		String s = "Depth: "+(String)depths.get(n);
		BBLTPanel cfd= new BBLTPanel(s);
		GridBagConstraints gbc = cfd.getGridBagConstraints();
		
				
		//row 0 -----------------------------------------------------------
		cfd.add(cfd, new JLabel("Current Record : ", JLabel.RIGHT), gbc, 0,0,2,1);
		JTextField tf = null;
		try{
			// Reuses the stored field for row n, or appends a new one when the lookup throws.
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
		
		
		cfd.addMyButton(cfd, new OutputTextAction("", "Velocity File", tf), "TX", gbc, 6, 0, 1,1);
		cfd.addMyButton(cfd, new OutputGraphAction("", "currentrecords_ts", tf), "TS", gbc, 7, 0, 1,1);
		cfd.addMyButton(cfd, new OutputGraphAction("", "currentrecords_scat", tf), "SC", gbc, 8, 0, 1,1);
		
		cfd.addSpace(cfd, gbc, 9, 1);
		
		
		return cfd;
	}


	public void setCurrentRecordFile(File theFile, int n){
		JTextField tf = (JTextField) InputFields.getNthCurrentRecord(n);
		tf.setText(theFile.getPath());

	}


}
