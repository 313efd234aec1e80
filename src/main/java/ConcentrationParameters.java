/*
 * Builds a panel with one titled row per concentration position, each holding X, Y, radius,
 * cylinder-bottom and cylinder-top fields plus a graph button. The text fields live in lists held
 * by OutputFields, so rebuilding the panel reuses fields already filled in rather than blanking
 * them. The position count is given to OutputFields before any row is made.
 */
import java.awt.GridBagConstraints;
import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class ConcentrationParameters extends JPanel{

	private int cNum = 0;

	public ConcentrationParameters(int concentrationPositions){
		
		super();
		cNum = concentrationPositions;
		OutputFields.setNumCons(cNum);
		setLayout(new GridLayout(concentrationPositions, 1));
		for(int i=0; i< concentrationPositions; i++){
			add(concentrationFields(i));
		}
	}

	public BBLTPanel concentrationFields(int n){
		// Row titles are one-based, so index 0 is shown as "1".
		BBLTPanel cfd = new BBLTPanel(Integer.toString(n+1));
		GridBagConstraints gbc = cfd.getGridBagConstraints();
		
		//create the fields necessary to enter parameters for each conoentration position using a gridbag
		//layout
		
		//row 0 ------------------------------------------------------------------------------------

		cfd.add(cfd, new JLabel("X (m) : ", JLabel.RIGHT), gbc, 0,0,1,1);
		JTextField tf1 = null;
		// If the lookup for index n throws, a new field is made and appended. Rows are built in
		// the order 0, 1, 2 and so on, so the appended field takes index n as long as the list
		// held exactly n fields. The same pattern repeats for every field below.
		try{
			tf1 = (JTextField) OutputFields.getNthConcentrationX(n);
		}
		catch(Exception ex){
			tf1 = new JTextField(8);
			OutputFields.addConcentrationX(tf1);
		}
		cfd.add(cfd, tf1, gbc, 1,0,2,1);

		cfd.add(cfd, new JLabel("Y (m) : ", JLabel.RIGHT), gbc, 3,0,1,1);
		JTextField tf2 = null;
		try{
			tf2 = (JTextField) OutputFields.getNthConcentrationY(n);
		}
		catch(Exception ex){
			tf2 = new JTextField(8);
			OutputFields.addConcentrationY(tf2);
		}
		cfd.add(cfd, tf2, gbc, 4,0,2,1);

		cfd.add(cfd, new JLabel("Radius (m) : ", JLabel.RIGHT), gbc, 6,0,1,1);
		JTextField tf3 = null;
		try{
			tf3 = (JTextField) OutputFields.getNthConcentrationRadius(n);
		}
		catch(Exception ex){
			tf3 = new JTextField(8);
			OutputFields.addConcentrationRadius(tf3);
		}
		cfd.add(cfd, tf3, gbc, 7, 0,2,1);

		//row 1 ------------------------------------------------------------------------------------
		
		cfd.add(cfd, new JLabel("Cylinder Bottom : ", JLabel.RIGHT), gbc, 0,1,2,1);
		JTextField tf4 = null;	
		try{
			tf4 = (JTextField) OutputFields.getNthConcentrationBCylinder(n);
		}
		catch(Exception ex){
			tf4 = new JTextField(8);
			OutputFields.addConcentrationBCylinder(tf4);
		}
		cfd.add(cfd, tf4, gbc, 2, 1,2,1);
		
		cfd.add(cfd, new JLabel("Cylinder Top : ", JLabel.RIGHT), gbc, 4,1,2,1);
		JTextField tf5 = null;	
		try{
			tf5 = (JTextField) OutputFields.getNthConcentrationTCylinder(n);
		}
		catch(Exception ex){
			tf5 = new JTextField(8);
			OutputFields.addConcentrationTCylinder(tf5);
		}

		cfd.add(cfd, tf5, gbc, 6,1,2,1);

		// The graph button also gets the one-based position number, and it spans both rows at
		// column 9.
		cfd.addMyButton(cfd, new OutputGraphAction("", "concentration_ts", n+1), "G", gbc, 9, 0, 1, 2);

		cfd.addSpace(cfd, gbc, 10, 1);

		return cfd;
	}
}
