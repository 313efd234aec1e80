/*
 * Opens a new scrollable text window showing the contents of the file whose path is typed in the
 * given text field, each time the action fires.
 */
import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class BiologyMapGraphAction extends BBLTAction {
    public static final int WIDTH = 600;

    public static final int HEIGHT = 400;

    private JTextArea textArea;
    private String frameTitle = null;

    private File filetoread;

    private JTextField fileNameField = null;
    private JFrame frame = null;
    private Container contentPane = null;
    private JPanel panel = null;    
    /**
     * The text field itself is kept, not its text, so the path is read at the moment the action
     * fires.
     */
    public BiologyMapGraphAction(String name, String title, JTextField jtf) {
        super(name);
        setEnabled(true);
        frameTitle = title;
        this.fileNameField = jtf;
    }

    public void actionPerformed(ActionEvent event) {
                
        // Each firing builds a fresh frame and overwrites these fields, so they refer only to the
        // latest window.
        frame = new JFrame();
        frame.setSize(WIDTH, HEIGHT);
        frame.setTitle(frameTitle);
        contentPane = frame.getContentPane();
        panel = new JPanel();
        textArea = new JTextArea("");	        	        

		contentPane.add(new JScrollPane(textArea), BorderLayout.CENTER);
        contentPane.add(panel, BorderLayout.SOUTH);
        filetoread = new File(fileNameField.getText());
        FileInteractor fileInteractor = new FileInteractor(filetoread); 
		
		// The whole file text is appended to the empty area, followed by a newline.
		String data = fileInteractor.retrieveData();
        textArea.append(data + "\n");
        
        frame.setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        frame.show();
    }       
}
