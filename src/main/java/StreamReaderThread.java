/*
 * Reads a byte stream line by line on its own thread into a shared StringBuffer. It keeps only a
 * sample of the lines and closes the reader when the stream ends.
 */
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

public class StreamReaderThread extends Thread{
	private StringBuffer mOut;
				private InputStreamReader mIn;
				
				public StreamReaderThread(InputStream pIn, StringBuffer pOut){
											mOut = pOut;
											mIn = new InputStreamReader(pIn);
				}
				
				public void run(){
											int charRead = 0;
											int lastAppend = 0;
											try(BufferedReader reader = new BufferedReader(mIn)){
		
		String data;
		while(null != (data = reader.readLine())) {
												charRead += data.length();
												if(charRead > lastAppend + 1000){
																lastAppend = charRead;
																mOut.append(data);
																mOut.append("\n");
												}
		}
	}catch(Exception ex){
		mOut.append("\nRead error:" + ex.getMessage());
		ex.printStackTrace();
	}
				}
}//end class StreamReaderThread
