/*
 * Shows the contents of a version text file in a scrollable, plain dialog over the button panel
 * when triggered.
 */
import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class VerAction extends BBLTAction {

				private ButtonPanel bp = null;
				private String VerFile = "BBLTver.txt";
				/**
				 * Both directory names are read once, when the action is built, and are joined
				 * with no separator added, so later property changes are not seen.
				 */
				private String docDir = ModifiableProperties.getDocDirName();
				private String baseDir = ModifiableProperties.getBaseDirName();

				public VerAction(String title, ButtonPanel bp) {
								super(title);
								setEnabled(true);
								this.bp = bp;
				}

				public void actionPerformed(ActionEvent e) {
								showVer();
				}//end actionPerformed

				public Object getVer(){
								FileInteractor fi = new FileInteractor(baseDir+docDir,VerFile);
								JTextArea ver = new JTextArea(fi.retrieveData());
								return new JScrollPane(ver);
				}

				public void showVer(){
								JOptionPane.showMessageDialog(bp, getVer(), "BBLT Version", JOptionPane.PLAIN_MESSAGE);
				}

}//end VerAction.java
