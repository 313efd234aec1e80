/*
 * Shows a scrollable window with one current-record row per depth read from the height file, with
 * Save, Load vlist, Clear and Close buttons underneath. It adds itself to BBLTGUI.FrameList after
 * becoming visible.
 */
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class CurrentRecordFrame extends JFrame {
	private JTextArea textArea;

	public static final int WIDTH = 700;
	public static final int HEIGHT = 400; 

	public CurrentRecordFrame(File heightFile){
		super();
		setTitle("Current Records");
		Container contentPane = getContentPane();
		JScrollPane scrollPane =
			new JScrollPane(new CurrentRecordsPanel(heightFile));
		contentPane.add(scrollPane, "Center");

		//calc the height

		int numH = InputFields.getNumHeights();

		// The count is read after CurrentRecordsPanel is built, because that panel's parsing
		// stores it when parsing succeeds. The window grows 100 pixels per depth plus 25 while
		// that stays under 400: 2 depths give 700x225, 3 give 700x325, and 4 or more give 700x400.
		int newH = HEIGHT / numH;
		if(newH > 100){
			setSize(WIDTH, numH * 100 + 25);
		}
		else setSize(WIDTH, HEIGHT);

		JPanel buttonPanel = new JPanel();
		contentPane.add(buttonPanel, "South");
		buttonPanel.add(new JButton(new SaveAction("Save in File", buttonPanel)));
		buttonPanel.add(new JButton(new OpenAction("Load vlist", buttonPanel)));
		buttonPanel.add(new JButton(
			new BBLTAction("Clear"){
			public void actionPerformed(ActionEvent e){
				InputFields.clearCurrentRecord();			
			}
		}));
		JButton closeButton = new JButton(
			new CloseAction("Close", this)
		);
		buttonPanel.add(closeButton);
		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		show();				
		BBLTGUI.FrameList.add(this);
	}


}
