/*
 * Opens the concentration frame sized by the positive integer typed into a text field. The frame
 * reference is static and shared by every instance, so a click while that frame is still
 * displayable only shows it again instead of building another.
 */
import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;
import javax.swing.JTextField;

public class ConcentrationNumberAction extends BBLTAction {

	private JTextField cNumField = null;
	public static ConcentrationFrame theframe = null;

	public ConcentrationNumberAction(String name, JTextField cNumField){
		super(name);
		setEnabled(true);
		this.cNumField = cNumField;
	}

	public void actionPerformed(ActionEvent e){
		if (theframe == null || !(theframe.isDisplayable())){
			try{
				
					// Text such as "abc" throws and gets the warning, "0" or "-3" get it too, and
					// "4" builds a frame with four positions.
					int num = Integer.parseInt(cNumField.getText());
					if(num <= 0){
						showWarning();
					}
					else{
						showConcentrationDialog(num);
					}

				
				
			}
			catch(NumberFormatException nfe){
				showWarning();
			}
			catch(Exception ex){
				ex.printStackTrace();
			}
		}
		else theframe.show();
	}

	public void showWarning(){
		JOptionPane.showMessageDialog(cNumField,
			"You need to place a positve integer > 0 in the " +
			"'Number of Concentration Positions' Field",
			"Warning",
			JOptionPane.WARNING_MESSAGE
		);
	}

	public void showConcentrationDialog(int numCPositions){
		theframe = new ConcentrationFrame(numCPositions);

	}
}
