import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.StringTokenizer;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.Timer;

/**
 * Progress window that polls files for progress and shows the run's output when done.
 */
public class BBLTProgressFrame extends JFrame {
    private JTextArea textArea;
    public static final int WIDTH = 600;
    public static final int HEIGHT= 400;
    private Timer activityMonitor;
    private JProgressBar progressBar;
    
    public BBLTProgressFrame(final RunBBLT activity) { 
       
	//Set parameters and get a Container
        setSize(WIDTH, HEIGHT );
        setTitle("BBLT is Running!");
        Container contentPane = getContentPane();
       
	//Make a text output area
        textArea = new JTextArea();
       
	//Make a panel for the progress bar and add to the frame
        JPanel buttonPanel = new JPanel();
       
	//Poll every half second for progress
	activityMonitor = new Timer(500, // milliseconds between invocations
				    new ActionListener() {
					    // Runs on the event thread, so the bar and text area can be updated
					    // directly.
					    public void actionPerformed(ActionEvent event) {
					
						//Check temporary text file to see if information has been written yet
				    
						File progress = new File("bbltprog.out");
						// The second whitespace token of bbltprog.out is the percentage; while the
						// file is missing or holds fewer than two tokens the bar stays as it is.
						try {
							String progundeciphered = new FileInteractor(progress).retrieveData();
							StringTokenizer progtok = new StringTokenizer(progundeciphered);
							String phi = progtok.nextToken();
							phi=progtok.nextToken();
							Integer progvalue = new Integer(phi);
							progressBar.setValue(progvalue);
						} catch (Exception e) {}
                            
						//Run finished
						if (activity.getifitisdone()) {
						    
						    // Stops before reading output so the result is appended only once.
						    activityMonitor.stop();
                                
						    File out = new File("output.txt");
						    String outundeciphered = new FileInteractor(out).retrieveData();
						                               
						    //Add to textarea
						    textArea.append(outundeciphered+"\n");
                                
						    //Update title bar
						    setTitle("BBLT Run Completed!");
                                
						    //Make sure progressBar is at 100%
						    progressBar.setValue(100);
						}
				    
					    }
					}
				    );
       
	contentPane.add( new JScrollPane( textArea ), BorderLayout.CENTER);
        contentPane.add( buttonPanel, BorderLayout.SOUTH);
       
	//Add progress bar
        progressBar = new JProgressBar(0, 100);
        
        buttonPanel.add(progressBar);
       
        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
       
        show();
	// Registered in the shared frame list, so it stays referenced after disposal.
	BBLTGUI.FrameList.add(this);
    }
      
    /**
     * Polling starts only when this is called, not in the constructor.
     */
    public void startup() {
        //Start polling for progress
        activityMonitor.start();
    }
}
