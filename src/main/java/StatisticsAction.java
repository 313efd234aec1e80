/*
 * Enables or disables a group of statistics input controls to match one check box each time the
 * action fires. The constructor stores the check box, five text fields, three buttons and four
 * labels. actionPerformed reads the box's state at that moment and applies it to all twelve
 * controls, so every reference must be non-null before the first event.
 */
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

public class StatisticsAction extends BBLTAction {
                /**
                 * All five fields get both their enabled and editable flags switched together, so
                 * a field that is greyed out is also closed to typing.
                 */
                private JTextField tf1=null, tf2=null,tf3=null, tf4=null,tf5=null;
                private JButton b=null, tbut=null, gbut=null;
                private JCheckBox cb=null;
                /**
                 * The four labels take no input and are only enabled or disabled, following the
                 * same on/off state as the fields and buttons.
                 */
                private JLabel jl1=null,jl2=null,jl3=null,jl4=null;


                public StatisticsAction(String title, 
                                      JCheckBox cb, 
                                      JButton b, 
                                      JTextField tf1, 
                                      JTextField tf2, 
                                      JTextField tf3, 
                                      JTextField tf4, 
                                      JTextField tf5, 
                                      JButton jbut, 
                                      JButton gbut, 
                                      JLabel jl1,
                                      JLabel jl2,
                                      JLabel jl3,
                                      JLabel jl4) {
                                
                                super(title);
                                // Turns the action itself on, so a component bound to it is
                                // clickable even while the controls it governs are off.
                                setEnabled(true);
                                this.tf1 = tf1;
                                this.tf2 = tf2;
                                this.tf3 = tf3;
                                this.tf4 = tf4;
                                this.tf5 = tf5;
                                this.b = b;
                                this.cb = cb;
                                this.gbut = gbut;
                                // The jbut argument is stored as tbut, while gbut keeps its own
                                // name. The two buttons are told apart only by parameter position,
                                // so callers must pass them in that order.
                                this.tbut = jbut;
                                this.jl1 = jl1;
                                this.jl2 = jl2;
                                this.jl3 = jl3;
                                this.jl4 = jl4;
                }

                public void actionPerformed(ActionEvent e) {
                                // The box is read here rather than flipped, so the handler never
                                // depends on the previous state: two events with the box ticked
                                // leave everything enabled.
                                if(cb.isSelected()) {
                                                tf1.setEnabled(true);
                                                tf1.setEditable(true);
                                                tf2.setEnabled(true);
                                                tf2.setEditable(true);
                                                tf3.setEnabled(true);
                                                tf3.setEditable(true);
                                                tf4.setEnabled(true);
                                                tf4.setEditable(true);
                                                tf5.setEnabled(true);
                                                tf5.setEditable(true);
                                                b.setEnabled(true);
                                                gbut.setEnabled(true);
                                                tbut.setEnabled(true);
                                                jl1.setEnabled(true);                                                
                                                jl2.setEnabled(true);                                                
                                                jl3.setEnabled(true);                                                
                                                jl4.setEnabled(true);                                                
                                }
                                else {
                                                // The off branch clears the same twelve controls
                                                // that the on branch sets. A control added to one
                                                // branch but not the other would stay stuck in its
                                                // last state when the box changes.
                                                tf1.setEnabled(false);
                                                tf1.setEditable(false);
                                                tf2.setEnabled(false);
                                                tf2.setEditable(false);
                                                tf3.setEnabled(false);
                                                tf3.setEditable(false);
                                                tf4.setEnabled(false);
                                                tf4.setEditable(false);
                                                tf5.setEnabled(false);
                                                tf5.setEditable(false);
                                                b.setEnabled(false);
                                                gbut.setEnabled(false);
                                                tbut.setEnabled(false);
                                                jl1.setEnabled(false);                                                
                                                jl2.setEnabled(false);                                                
                                                jl3.setEnabled(false);                                                
                                                jl4.setEnabled(false);                                                
                                }
                }
}//end StatisticsAction.java
