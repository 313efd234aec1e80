/*
 * Window adapter that ends the whole program, through System.exit, as soon as the main window
 * starts closing.
 */
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class BBLTGUIWindowListener extends WindowAdapter {
    private final BBLTGUI gui;

    BBLTGUIWindowListener(BBLTGUI gui){
	this.gui = gui;
    }

    public void windowClosing(WindowEvent e){
	System.exit(0);
    }
}
