/*
 * Opens a new scrollable text window showing the file named by OutputFields.getBiologyMapFile,
 * each time the action fires.
 */
import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class BiologyMapTextAction extends BBLTAction {
    public static final int WIDTH = 600;

    public static final int HEIGHT = 400;

    private JTextArea textArea;
    private String FrameTitle = null;

    /**
     * Only the window title is stored; the file path is looked up when the action fires, so a path
     * chosen after construction is still used.
     */
    public BiologyMapTextAction(String name, String title) {
        super(name);
        setEnabled(true);
        FrameTitle = title;
    }

    public void actionPerformed(ActionEvent event) {
                
        // Frame, panel and text area are built anew on every firing; only the latest text area
        // stays in the field.
        JFrame frame = new JFrame();
        frame.setSize(WIDTH, HEIGHT);
        frame.setTitle(FrameTitle);
        Container contentPane = frame.getContentPane();
        JPanel panel = new JPanel();
        textArea = new JTextArea("");	        	        

		contentPane.add(new JScrollPane(textArea), BorderLayout.CENTER);
        contentPane.add(panel, BorderLayout.SOUTH);		
        File filetoread = new File(OutputFields.getBiologyMapFile());
        FileInteractor fileInteractor = new FileInteractor(filetoread); 
		
		String data = fileInteractor.retrieveData();
        textArea.append(data + "\n");
        
        frame.setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        frame.show();
    }       
}
