/*
 * Shows a window with the concentration position inputs in a scroll pane, plus Clear and Close
 * buttons; Clear empties the five concentration lists kept in OutputFields.
 */
import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * This class builds the Concentration Frame
 */
public class ConcentrationFrame extends JFrame {
    private JTextArea textArea;

    public static final int WIDTH = 700;

    public static final int HEIGHT = 400;

    public ConcentrationFrame(int numPositions) {
        setTitle("Concentration Positions");
        Container contentPane = getContentPane();
        contentPane.add(new JScrollPane(new ConcentrationParameters(numPositions)),
                BorderLayout.CENTER);
        // Integer division picks the height: 2 positions give 400/2 = 200 > 100, so the height is
        // 2*100+25 = 225; 4 positions give 100, not over 100, so it stays 400. numPositions must
        // not be zero.
        if ((HEIGHT / numPositions) > 100) {
            setSize(WIDTH, (numPositions * 100) + 25);
        } else {
            setSize(WIDTH, HEIGHT);
        }
        JPanel panel = new JPanel();
        contentPane.add(panel, BorderLayout.SOUTH);
        JButton clearButton = new JButton(new BBLTAction("Clear") {
            public void actionPerformed(ActionEvent event) {
                OutputFields.clearConcentrationX();
                OutputFields.clearConcentrationY();
                OutputFields.clearConcentrationRadius();
                OutputFields.clearConcentrationBCylinder();
                OutputFields.clearConcentrationTCylinder();
            }
        });
        panel.add(clearButton);
        // Close disposes only this frame, not the rest of the application.
        panel.add(new JButton(new CloseAction("Close", this)));
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        show();
        BBLTGUI.FrameList.add(this);
    }
}
