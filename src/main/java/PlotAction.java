/*
 * Plot button action that passes the selected indices of two lists to PlotPanel.createGraph, or
 * warns when either list has no selection.
 */
import java.awt.event.ActionEvent;

import javax.swing.JList;
import javax.swing.JOptionPane;

public class PlotAction extends BBLTAction {

private PlotPanel pp = null;
private JList jl1 = null;
private JList jl2 = null;

public PlotAction(String label, PlotPanel pp,
                  JList jl1, JList jl2){

    super(label);
    setEnabled(true);
    this.pp = pp;
    this.jl1 = jl1;
    this.jl2 = jl2;
   }


public void actionPerformed(ActionEvent e){
     int n = jl1.getSelectedIndex();
     int n1 = jl2.getSelectedIndex();

     // getSelectedIndex returns -1 when nothing is selected, so both lists need a pick.
     if(n == -1 || n1 == -1){
      this.showWarning();
      return;
      } else{
         pp.createGraph(n,n1);
      }

}

public void showWarning(){

       JOptionPane.showMessageDialog(pp,  "Not Enough " +
                                     "Components Selected",
                                     "Warning",
                                     JOptionPane.WARNING_MESSAGE);

}
}
