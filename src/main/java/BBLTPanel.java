import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Panel with a GridBagLayout and shared constraints that the helpers reuse by overwriting their
 * grid fields.
 */
public class BBLTPanel extends JPanel{

    protected GridBagConstraints gbc = null;

    /**
     * useGrid2 selects horizontal fill anchored west instead of both-way fill anchored east.
     */
    public BBLTPanel(boolean border,boolean useGrid2){
	if(useGrid2)	gbc=setGridBag2(this, 1,1);
	else   	    gbc=setGridBag(this, 1,1);
	if(border){
	    setBorder(BorderFactory.createEtchedBorder());
	}
    }

    public BBLTPanel(){
	this(true,false);
    }

    public BBLTPanel(boolean border){
	gbc=setGridBag(this,1,1);
	if(border){
	    setBorder(BorderFactory.createEtchedBorder());
	}
    }

    public BBLTPanel(String title){
	gbc=setGridBag(this, 1,1);
	setBorder(BorderFactory.createTitledBorder
		  (BorderFactory.createEtchedBorder(),title));
    }

    //Allows for a one-argument Actions to go straight to the button
    protected JButton setButton(BBLTAction action){
	JButton b = new JButton();
	b.setAction(action);
	return b;
    }

    //For 2-argument Actions with the label set
    protected JButton setButton(String label, BBLTAction action){
	JButton b = new JButton(label);
	b.setAction(action);
	return b;
    }

    //Hierarchical add of components (types JButton & JLabel) to a specific panel.
    //A "Browse" button gets the label as its text; any other button is made
    //transparent and a centered label is placed in the same cell
    public JButton addMyButton(BBLTPanel jp,BBLTAction action, String label,
			       GridBagConstraints gbc, 
			       int gx, int gy,int gw, int gh){
	JButton b = new JButton();
	b.setAction(action);
	
	gbc.gridx=gx; gbc.gridy=gy;
	gbc.gridwidth=gw;  gbc.gridheight = gh;
	jp.add(b, gbc);
	if(label.equals("Browse")){
	    b.setText(label);
	}
	else{
	    b.setContentAreaFilled(false);
	    // The label sits in the same cell as the button and is drawn over it.
	    jp.add(jp,new JLabel(label,SwingConstants.CENTER), 
		   gbc,gx,gy,gw,gh);
	}
	return b;
    }

    //Hierarchical add of components to a panel
    public void add(JPanel jp,Component myComponent,
		    GridBagConstraints gbc, 
		    int gx, int gy, int gw, int gh){
	
	// Mutates the shared constraints; later adds inherit any fields not reset here.
	gbc.gridx=gx; gbc.gridy=gy;
	gbc.gridwidth=gw;  gbc.gridheight = gh;
	jp.add(myComponent, gbc);
    }
    
    //Another for weighting
    public void add(JPanel jp,Component myComponent,
		    GridBagConstraints gbc, 
		    int gx, int gy, int gw, int gh,
		    double wx, double wy){
	gbc.gridx=gx; gbc.gridy=gy;
	gbc.gridwidth=gw;  gbc.gridheight = gh;
	// Weights stay set on the constraints for following adds.
	gbc.weightx = wx; gbc.weighty = wy;
	jp.add(myComponent, gbc);
    }

    //The basic panel
    public GridBagConstraints setGridBag(JPanel jp,
					 double wx, double wy){
	jp.setLayout(new GridBagLayout());
	GridBagConstraints gb = new GridBagConstraints();
	gb.fill = GridBagConstraints.BOTH;
	gb.anchor = GridBagConstraints.EAST;
	gb.weightx=wx; gb.weighty=wy;
	return gb;
    }
    
    //Horizontal fill, anchored to the west
    public GridBagConstraints setGridBag2(JPanel jp,
					  double wx, double wy){
	jp.setLayout(new GridBagLayout());
	GridBagConstraints gb = new GridBagConstraints();
	gb.fill = GridBagConstraints.HORIZONTAL;
	gb.anchor = GridBagConstraints.WEST;
	gb.weightx=wx; gb.weighty=wy;
	return gb;
    }
    
    public GridBagConstraints getGridBagConstraints(){
	return gbc;
    }
   
    //To add space between buttons
    public BBLTPanel addSpace(BBLTPanel jp,GridBagConstraints gbc,int nb,int lab){
	for(int i=0;i<nb;i++){
	    JButton  b = new JButton();
	    b.setBorderPainted(false);
	    b.setContentAreaFilled(false);
	    jp.add(jp,b,gbc,i,lab,1,1);
	}
	return jp;
    }
}
