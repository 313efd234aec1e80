/*
 * Button action that opens a new 600 by 400 window showing the text of the file whose path is in a
 * given text field, read through FileInteractor. The path is read at click time, not at
 * construction, and each successful click adds a separate frame to BBLTGUI.FrameList.
 */
import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class OutputTextAction extends BBLTAction {

public static final int WIDTH  = 600;
public static final int HEIGHT = 400;

   private  JTextArea textArea;

   private String frameTitle;
   private String fileName;

   private JTextField fileNameField;

   private JFrame frame;
   private Container contentPane;
   private JPanel panel;
   private File filetoread;

   public OutputTextAction(String name,String frameName,
     JTextField fld){
      super(name);
      setEnabled(true);
      this.frameTitle = frameName;
      this.fileNameField = fld;
   }

   public void actionPerformed(ActionEvent e){
      //Set up the frame.
      fileName = fileNameField.getText();

      // An empty path shows a warning and opens nothing.
      if(fileName == null | fileName.equals("")){
        JOptionPane.showMessageDialog(null,
        "Must Specify File First!",
        "Warning!!!",JOptionPane.PLAIN_MESSAGE);
        return;
      }

      frame = new JFrame();
      frame.setSize(WIDTH,HEIGHT);
      frame.setTitle(frameTitle + " :  " + fileName);
      contentPane = frame.getContentPane();
      panel = new JPanel();

      textArea = new JTextArea("");

      JScrollPane scrollPane = new JScrollPane(textArea);

      contentPane.add(scrollPane,BorderLayout.CENTER);
      contentPane.add(panel,BorderLayout.SOUTH);

      File theFile = new File(fileName);

      // The frame is already built here; if the file cannot be read, it is dropped without being
      // shown or listed.
      if(!theFile.canRead()){
      JOptionPane.showMessageDialog(null,
      "File Unreadable or Non-existent!",
      "Warning!!!",JOptionPane.PLAIN_MESSAGE);
      return;

      }
      //Open the File For Reading
      FileInteractor fi = new FileInteractor(theFile);
      // Get the Information and Populate the TextArea
       String text = fi.retrieveData();
       textArea.append(text + "\n");

      //Show it now!
      frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
      frame.show();
      BBLTGUI.FrameList.add(frame);

   }
}
