/*
 * Reads a text file named at construction, either whole or only its first lines, and returns the
 * text with every line ended by a newline; on any read failure it prints the path and a stack
 * trace and returns null.
 */
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

public class FileInteractor
{

	private File myFileName;

	/**
	 * The directory and filename are joined with no separator, so theDirectory must end with one.
	 */
	public FileInteractor (String theDirectory, String theFilename)
	{
		this (new File (theDirectory + theFilename));
	}

	public FileInteractor (File theFilename)
	{
		this.myFileName = theFilename;
	}

	public String retrieveData()
	{
		try (BufferedReader myDataFile = new BufferedReader (new FileReader (myFileName)))
		{
			StringBuffer myBuffy = new StringBuffer();
			String myLine;	
			while (null != 	(myLine = myDataFile.readLine()))
			{
				myBuffy.append(myLine);
				myBuffy.append("\n");
			}
			return myBuffy.toString();
		} 
		catch (IOException e) 
		{
			System.out.println ("File Interactor: There was a problem retrieving data.");
			System.out.println (myFileName.getPath());
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Asking for 5 lines of a 3-line file returns those 3; a count of zero or less returns an
	 * empty string.
	 */
	public String retrieveHeader(int numOfLines)
	{
		try (BufferedReader myDataFile = new BufferedReader (new FileReader (myFileName)))
		{
			StringBuffer myBuffy = new StringBuffer();
			String myLine;
			for (int lnCounter = 0; lnCounter < numOfLines; lnCounter++)
			{
				if (null != (myLine = myDataFile.readLine()))
				{
					myBuffy.append(myLine);
					myBuffy.append("\n");
				}
			}
			return myBuffy.toString();
		} 
		catch (IOException e) 
		{
			System.out.println ("File Interactor: There was a problem retrieving data.");
			System.out.println (myFileName.getPath());
			e.printStackTrace();
		}
		return null;
	}


}
