/*
 * Builds a window of three radio-button columns for choosing which statistics columns go on the x,
 * first y and second y axes, with a Plot button and a Close button. Clicking a radio button stores
 * its column index into AxisID. StatisticsPlotAction reads that same array when Plot is pressed.
 */
import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;

public class StatisticsOptionsFrame extends JFrame  {

	private JTextArea textArea;
	public static final int WIDTH = 300;
	public static final int HEIGHT = 400;
	/**
	 * Defaults to x = Time, y1 = X and y2 = 99, the index meaning no second series.
	 */
	int []AxisID = new int[]{0,1,99};
	public static final String[]Blabels=new String[]{"Time","X","Y","Z", "Vmaj", "Vmin","INC", "C2D","C3D"};
	public static final String[]BlabelsU=new String[]{"(yd)","(m)","(m)","(m)","(m^2)","(m^2)","(Deg)","(g/m^2)","(g/m^3)"};
	Container contentPane=null;
	JPanel buttonpanel=null;
	ButtonGroup[] group=new ButtonGroup[3];

	
	public StatisticsOptionsFrame(String datafile, String title) {
		setSize(WIDTH, HEIGHT);
		setTitle("Available Statistics Plots");
		contentPane = getContentPane();
		buttonpanel=new JPanel();
		contentPane.add(buttonpanel,BorderLayout.NORTH);
		group[0]=new ButtonGroup();
		group[1]=new ButtonGroup();
		group[2]=new ButtonGroup();
		// The grid has a header row, one row per column name and a final None row, so nine names
		// give eleven rows.
		buttonpanel.setLayout(new GridLayout(2+Blabels.length, 3));
		buttonpanel.add(new JLabel("X-Axis"));
		buttonpanel.add(new JLabel("Y1-Axis"));
		buttonpanel.add(new JLabel("Y2-Axis"));
		for (int i = 0; i < Blabels.length; i++) {
			addRadio("",0,i,i==AxisID[0]);
			addRadio("",1,i,i==AxisID[1]);
			addRadio(Blabels[i],2,i,i==AxisID[2]);
		}
		// The 99 entry appears in every column to keep the rows aligned, but it is disabled for x
		// and y1 because both of those axes need a real column.
		addRadio("",0,99,99==AxisID[0]).setEnabled(false);
		addRadio("",1,99,99==AxisID[1]).setEnabled(false);
		addRadio("None",2,99,99==AxisID[2]);	
				
		JPanel panel = new JPanel();
		
		contentPane.add(panel,BorderLayout.SOUTH);
		panel.add(new JButton(new StatisticsPlotAction(this, "Plot", datafile, title)));
		panel.add(new JButton(new CloseAction("Close",this)));
		
		this.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);

		this.show();
		BBLTGUI.FrameList.add(this);


	} //------------------------------------------------------------------------
private JRadioButton addRadio(String name,int groupn,final int n, boolean on) {
		   JRadioButton b=new JRadioButton(name,on);
		   buttonpanel.add(b);
		   b.addActionListener(new ActionListener() {
			  public void actionPerformed(ActionEvent ae) {
				 // groupn picks which slot of the shared array this button writes, so each
				 // column's buttons change only their own axis.
				 AxisID[groupn]=n;
			  }
		   });
		   group[groupn].add(b);
		   return b;
}

}//end StatisticsOptionsFrame.java
