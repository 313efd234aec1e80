/*
 * Keeps a set of sediment input controls in step with one check box. Each time the action fires,
 * it reads whether the box is ticked and turns every stored text field, button and label on or off
 * to match. The constructor only stores the references, and each event dereferences all of them,
 * so none may be null.
 */
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

public class SedimentAction extends BBLTAction {
                private JTextField tf1=null, tf2=null;
                private JButton b=null, tbut=null, gbut=null;
                private JCheckBox cb=null;
                private JLabel jl1=null;


                public SedimentAction(String title, 
                                      JCheckBox cb, 
                                      JButton b, 
                                      JTextField tf1, 
                                      JTextField tf2, 
                                      JButton jbut, 
                                      JButton gbut, 
                                      JLabel jl1) {
                                
                                super(title);
                                // Turns the action itself on, so a component bound to it is
                                // clickable even while the controls it governs are off.
                                setEnabled(true);
                                this.tf1 = tf1;
                                this.tf2 = tf2;
                                this.b = b;
                                this.cb = cb;
                                // The jbut argument is kept as tbut; the two button parameters are
                                // told apart only by their position.
                                this.tbut = jbut;
                                this.gbut = gbut;
                                this.jl1 = jl1;
                }

                public void actionPerformed(ActionEvent e) {
                                // The box is read here rather than flipped, so repeated events
                                // give the same result: two events with the box ticked leave
                                // everything enabled.
                                if(cb.isSelected()) {
                                                tf1.setEnabled(true);
                                                tf1.setEditable(true);
                                                b.setEnabled(true);
                                                tf2.setEnabled(true);
                                                tf2.setEditable(true);
                                                tbut.setEnabled(true);
                                                gbut.setEnabled(true);
                                                jl1.setEnabled(true);                                                
                                }
                                else {
                                                // This branch clears the same eight flags that the
                                                // branch above sets. A control added to only one
                                                // branch would keep its last state when the box
                                                // changes.
                                                tf1.setEnabled(false);
                                                tf1.setEditable(false);
                                                b.setEnabled(false);
                                                tf2.setEnabled(false);
                                                tf2.setEditable(false);
                                                tbut.setEnabled(false);
                                                gbut.setEnabled(false);
                                                jl1.setEnabled(false);                                                
                                }
                }
}//end SedimentAction.java
