import java.awt.event.ActionEvent;

import javax.swing.JFrame;

/**
 * This class disposes of the frame. Of the frame that the command was called
 * for original.
 */
public class CloseAction extends BBLTAction {
    JFrame frame;

    public CloseAction(String name, JFrame parent) {
        super(name);
        setEnabled(true);
        frame = parent;
    }

    /**
     * Disposes only the frame passed to the constructor.
     */
    public void actionPerformed(ActionEvent event) {
        frame.dispose();
    }
}
