import java.awt.Container;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.StringTokenizer;

import javax.swing.JFileChooser;

import org.omg.CORBA.WrongTransaction;

/**
 * Allows a user to load a file and edit the contents of that file in an intuitive way. Provides methods for opening
 * and saving, as well as changing the case of the currently selected text.
 *
 */
public class TextEditorController 
{
	/**
	 * This model owns the text buffer. changeCase, saveText, readFile and saveFile all rewrite it.
	 */
	protected TextEditorModel tem = new TextEditorModel();
	// A JFileChooser GUI to prompt the user to open or save a file.
	protected JFileChooser fileChooser = new JFileChooser();
	protected File tempFile;
	protected File currentFile;
	protected BufferedReader reader;
	protected BufferedWriter writer;
	
	// Loads the JarResources instance with
	// the name of the jar file.
	private JarResources jarFiles = new JarResources("TextEditor.jar");
	
	/**
	 * These values select a branch in changeCase. Any other value goes to the default branch.
	 */
	public static final int UPPER_CASE=1;
	public static final int LOWER_CASE=2;
	public static final int SENTENCE_CASE=3;
	public static final int TITLE_CASE=4;

	public static final int TOGGLE_CASE=5;

	/**Changes the case of the text between startingPoint and endingPoint in the model's buffer
	 * 
	 * @param caseToChange TextEditorController.UPPER_CASE || 
	 * TextEditorController.LOWER_CASE || 
	 * TextEditorController.TOGGLE_CASE ||
	 * TextEditorController.SENTENCE_CASE ||
	 * TextEditorController.TITLE_CASE
	 * @param startingPoint First index of the text to alter
	 * @param endingPoint Index after the last character of the text to alter
	 */
	public void changeCase(int caseToChange, int startingPoint, int endingPoint)
	{
		// This follows StringBuffer.substring: the start is inclusive and the end exclusive. If
		// start is after end, or end is past the buffer length, it throws
		// StringIndexOutOfBoundsException before any text changes.
		String tempText = tem.getSubstring(startingPoint, endingPoint);
		String outputText = "";
		switch(caseToChange)
		{
			case UPPER_CASE: 
			{
				outputText = tempText.toUpperCase();
				break;
			}
			case LOWER_CASE: 
			{
				outputText = tempText.toLowerCase();
				break;
			}
			case SENTENCE_CASE: 
			{
				outputText = sentenceCase(tempText);
				break;
			}
			case TITLE_CASE: 
			{
				outputText = titleCase(tempText);
				break;
			}
			case TOGGLE_CASE: 
			{
				outputText = toggleCase(tempText);
				break;
			}
			default : outputText = "default";
			
		}
		// The replacement can differ in length from the selected range; for example, sentenceCase
		// adds a space after punctuation. Indexes after endingPoint therefore shift.
		tem.setSubString(startingPoint, endingPoint, outputText);
	}
	
	/**Changes the sentence case of the text in a converted version of inputText
	 * 
	 * @param inputText String passed in to be used as the JTextArea text
	 * @return String The sentence cased version of inputText
	 */
	protected String sentenceCase(String inputText)
	{
		int counter = 0;
		String tempStringBefore ="";
		String tempStringAfter="";
		String outputString = "";
		String delimiters = ".!?"; //sentence ending punctuation
		String token = "";
		// Delimiters come back as their own one-character tokens, so "hi. there" splits into "hi",
		// "." and " there". The result is "Hi. There": the leading space of " there" is skipped
		// and replaced by the space appended after ".".
		StringTokenizer stok = new StringTokenizer(inputText, delimiters, true);
		while(stok.hasMoreTokens())
		{
			token = stok.nextToken();
			boolean characterIsWhitespace = true;
			
			if(token.length()>1) //if token is not a single character
			{
				// counter is 0 for the first sentence and 1 afterwards, so later sentences skip their first
				// character when it is a space, as the space appended after the punctuation replaces it.
				if(token.charAt(0) != ' ')
				{
					counter = 0;
				}
				while (characterIsWhitespace && counter < token.length())
				{
					char tempChar = token.charAt(counter);
					tempStringBefore = "" + tempChar;
					if(Character.isLetter(tempChar)) //test if a letter
					{
						tempStringAfter = tempStringBefore.toUpperCase();
						characterIsWhitespace = false;
						continue;
					}
					else if(Character.isWhitespace(tempChar)) //else if test if whitespace
					{
						//include whitespace
						outputString += tempChar;
						counter++;
					}
					else if(Character.digit(tempChar, 10) == 10) //digit value of 10 never occurs in radix 10
					{
						outputString += "\n";
						counter++;
					}
					
					else
					{
						characterIsWhitespace = false;
					}
					tempStringAfter = tempStringBefore;
				}
				if(counter < token.length()) //a token of only whitespace has been copied whole
				{
					outputString += tempStringAfter + token.substring(counter+1);
				}
				// From now on, a multi-character token is scanned from index 1, not index 0.
				counter = 1;
			}
			else
			{
				//token length is <=1
				if(counter == 0)
				{
					// Counter is still 0 only before the first multi-character token, so leading
					// punctuation is copied with no added space.
					outputString += token;
				}
				else if(counter == 1)
				{
					//a space follows the token once a sentence has been processed
					outputString += token + " ";
				}
			}
		}
		return outputString;
	}

	/**Changes the title case of the text in a converted version of inputText
	 * 
	 * @param inputText String passed in to be used as the JTextArea text
	 * @return String The title cased version of inputText
	 */
	protected String titleCase(String inputText)
	{
		String tempStringBefore ="";
		String tempStringAfter="";
		String outputString="";
		String delimiters = " \n"; //delimiters are the blank space and newline
		String token = "";
		// Space and newline tokens are returned too, so the spacing survives. Each delimiter token
		// is one character long, so charAt(0) always exists and substring(1) is empty. Tabs are
		// not delimiters: "a\tb" is one token and becomes "A\tb".
		StringTokenizer stok = new StringTokenizer(inputText, delimiters, true);
		while(stok.hasMoreTokens())
		{
			token = stok.nextToken();
			char tempChar = token.charAt(0);
			tempStringBefore = "" + tempChar;
			if (Character.isLetter(tempChar)) //test if first character is a letter
			{
				tempStringAfter = tempStringBefore.toUpperCase(); //upperCaseFirstLetter
			}
			else
			{
				tempStringAfter = tempStringBefore;
			}
			// Everything after the first character is lowercased, so "hELLO abcDEF" becomes "Hello
			// Abcdef".
			outputString += tempStringAfter + token.substring(1).toLowerCase(); //add the concatenated first and lowercased remainder of the token
		}
		return outputString;
	}
	
	/**Changes the toggle case of the text in a converted version of inputText
	 * 
	 * @param inputText String passed in to be used as the JTextArea text
	 * @return String The toggle cased version of inputText
	 */
	protected String toggleCase(String inputText)
	{
		String tempStringBefore ="";
		String tempStringAfter="";
		String outputString = "";
		
		for(int x = 0; x < inputText.length(); x++)
		{
			char tempChar = inputText.charAt(x);
			tempStringBefore = "" + tempChar;
			if (!Character.isLetter(tempChar)) //non-letters stay unchanged
			{
				tempStringAfter = tempStringBefore;
			}
			else if(Character.isLowerCase(tempChar))
			{
				tempStringAfter = tempStringBefore.toUpperCase();
			}
			else if(Character.isUpperCase(tempChar))
			{
				tempStringAfter = tempStringBefore.toLowerCase();
			}
			outputString += tempStringAfter; //append the toggled character
		}
		return outputString;
	}
	
	public String getStrBuf()
	{
		return tem.getStrBuf();
	}
	
	/**
	 * Clears the string buffer and appends the value of text
	 * 
	 * @param text Value to be saved
	 */
	public void saveText(String text)
	{
		// This replaces only the in-memory buffer. Nothing is written to disk.
		tem.clearStringBuffer();
		tem.addTextToStringBuffer(text);
	}

	/**Opens a JFileChooser prompt and lets user choose a file to open.  The chosen file becomes currentFile.
	 * @param pane
	 * @return the chosen file
	 * @throws WrongTransaction, IOException
	 */
	protected File openFile(Container pane)throws IOException, WrongTransaction
	{
		ExampleFileFilter filter = new ExampleFileFilter();
		filter.addExtension("sys");
		filter.addExtension("csv");
		filter.addExtension("rtf");
		filter.addExtension("bat");
		filter.addExtension("ini");
		filter.addExtension("html");
		filter.addExtension("htm");
		filter.addExtension("doc");
		filter.addExtension("log");
		filter.addExtension("txt");
		// The filter is rebuilt and installed again on every call.
		fileChooser.setFileFilter(filter);
		fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
		int result = fileChooser.showOpenDialog(pane);
		// currentFile is assigned before the result is checked, so a cancelled or failed dialog
		// still overwrites it, possibly with null.
		currentFile = fileChooser.getSelectedFile();
	    // A cancel is signalled by throwing WrongTransaction, not by returning null, so callers
	    // must catch it.
	    if(result ==  JFileChooser.CANCEL_OPTION|| currentFile == null)
	    {
	      throw new WrongTransaction("Opening file was cancelled.");
	    }
	    else if (result !=  JFileChooser.ERROR_OPTION&& 
	    			!currentFile.getName().equals("")
	    	) //Open a file
		{
			//Return fileChoosers file
			return currentFile;
	    }
	    else //if result was error or the name is empty
	    {
	    	throw new WrongTransaction("Invalid File Name" + currentFile);
	    }
	}//end method
	
	/**
	 * Reads the file currentFile into strBuf.
	 * @return the contents of strBuf
	 * @throws IOException
	 */
	protected String readFile()throws IOException, WrongTransaction
	{
		// currentFile comes from openFile, saveAsFile or renameFile. If the file exists but cannot
		// be read, nothing is read, no exception is thrown, and the current buffer is returned
		// unchanged.
		if(currentFile != null && !currentFile.getName().equals(""))
	    {
		    if(currentFile.canRead())
		    {
			    try{
				    reader = new BufferedReader(new FileReader(currentFile));
				    // The buffer is cleared only after the reader has opened, so a FileReader
				    // failure leaves the old text in place.
				    tem.clearStringBuffer();
				    while (reader.ready())
				    {
				    	// readLine strips line terminators and each line gets '\n'. As a result,
				    	// "\r\n" endings become "\n" and a file without a final newline gains one.
				    	tem.addTextToStringBuffer(reader.readLine() + '\n');
				    }
				    reader.close();
			    }
			    catch(IOException ioe){
			    	throw ioe;
			    }
		    }  
	   	}
		else
	    {
	    	throw new WrongTransaction("Invalid File Name");
	    }
	  return tem.getStrBuf();
	}//end method
	
	
	/**
	 * Saves the text of the parameter textToSave over the text contained in the file currentFile.
	 * @param textToSave
	 * 
	 */
	public void saveFile(String textToSave)throws IOException
	{
		// The buffer is replaced before writing, so the model holds the new text even if the write
		// fails.
		tem.clearStringBuffer();
		tem.addTextToStringBuffer(textToSave);
		try{
			// FileWriter truncates an existing file and writes in the platform default encoding.
			writer = new BufferedWriter(new FileWriter(currentFile));
			writer.write(textToSave, 0, textToSave.length());
			writer.flush();
	        writer.close();
		}
		catch(IOException exception){
			// A failed write still closes the file. After a failed open, writer is null or already closed.
			if(writer != null)
			{
				writer.close();
			}
			throw exception;
		}
	}
	
	/**Lets the user choose a new file name and/or location and
	 * changes currentFile to the new one.
	 * @param pane
	 * @return the result of the save dialog
	 */
	public int saveAsFile(Container pane)throws IOException, WrongTransaction
	{
		int result = 0;
		try{
			fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
		    result = fileChooser.showSaveDialog(pane);
		    // On ERROR_OPTION, currentFile is kept and ERROR_OPTION is returned.
		    if(result == JFileChooser.CANCEL_OPTION){
		    	throw new WrongTransaction("Saving file was cancelled.");
		    }
		    else if (result == JFileChooser.APPROVE_OPTION)
		    {
		    	//Return fileChoosers file
		    	currentFile = fileChooser.getSelectedFile();
		    }
		}
	    catch (Exception e){
	    	// This catch also receives the cancel exception thrown above, so a cancel reaches the
	    	// caller with this message.
	    	throw new WrongTransaction("IOException was thrown in TextEditorController.saveAsFile.");
	    }
	    return result;
	}

	
	/**Renames global File object to String passed in
	 * 
	 * @param path
	 */
	protected void renameFile(String path)
	{
		// Only the reference changes. No file on disk is renamed or moved.
		currentFile = new File(path);
	}
	
	/**Returns a File object filename representing currentFile
	 * 
	 */
	protected File getFileName()
	{
		return currentFile;
	}
	
	public String getAboutText()
	{
		return tem.getAboutText();
	}
}//end class
