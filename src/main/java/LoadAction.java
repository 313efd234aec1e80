/*
 * Loads the file selected in a PlotPanel into that panel when the action fires. Position and CMap
 * file selections are refused with a warning before any read. Otherwise a FileInteractor built
 * from the selected directory and file name supplies the data, and a null result is reported as
 * file not found.
 */
import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;

public class LoadAction extends BBLTAction
{

  //=============================================================================================//
  // Instance Variables  

  private PlotPanel pp = null;

  //=============================================================================================//
  // Constructors 

  public LoadAction(String name,String tt,PlotPanel pp)
  {
    // Enabled from the start. pp must be non-null, because actionPerformed dereferences it
    // immediately.
    super(name); setEnabled(true); this.pp = pp;
  }

  //=============================================================================================//
  // Public methods 

  public void actionPerformed(ActionEvent ie)
  {
    if(pp.getSelectedIndex() == pp.getPositionFileIndex() ||
       pp.getSelectedIndex() == pp.getCMapFileIndex()) {
      String msg = "The Choosen file is usually too large to load with this program";
      showWarning(msg); return;
    }
    FileInteractor fi = new FileInteractor(pp.getSelectedDirName(),pp.getSelectedFileName());
    // The warning joins the directory and file name exactly as given, so the path reads correctly
    // only when the directory name ends with a separator.
    if(fi.retrieveData() == null) {
      showWarning("File Not Found:"+pp.getSelectedDirName()+pp.getSelectedFileName());
    } else {
      pp.setData(fi.retrieveData());
    }

  }

  public void showWarning(String msg)
  {
    // The dialog is parented to the PlotPanel, so it is positioned relative to that panel.
    JOptionPane.showMessageDialog(pp,msg,"Warning",JOptionPane.WARNING_MESSAGE);
  }

}

// end of class LoadAction
