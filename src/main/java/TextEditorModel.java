import java.io.File;
import java.util.Observable;
import java.util.Observer;

/**
 * Holds the editor text and the save-confirmation and word-wrap flags, and is kept in step with
 * the GUI as its Observer.
 */
public class TextEditorModel implements Observer 
{
	protected StringBuffer strBuf;
	protected String fileName = ""; //only holds the name of the file
	protected TextEditorGUI teGUI;
	protected String aboutText;
	protected boolean saveConfirmation = true;
	protected boolean WordWrapOption = true;
	
	public TextEditorModel()
	{
		strBuf = new StringBuffer();
		// This is fixed once here and only read through getAboutText.
		aboutText = "This program was created by Pat Example.\n" +
				"Final Project CST407 Java Seminar.\n" +
				"Winter quarter in the year of our Lord, 2002\n\n" +
				"This program is not copyrighted and may be freely distributed as long as this information is not altered.\n" +
				"If you would like to donate money for use of this program you may do so at: \n" +
				"https://www.paypal.com/xclick/business=author%40mail.example&item_name=Software&no_shipping=1\n" +
				"My email address is author@mail.example";
	}
	
	/**
	 * Update is called by the GUI when it notices any change to a field.
	 * <br>Update does any necessary work and returns control to the GUI.
	 * <br>Update simply updates the change to the appropriate 
	 * object in the strBuf.<br> 
	 * This is essentially the callback.
	 * @param GUI .
	 * @param data
	 */
	public void update(Observable GUI, Object data)
	{
		// Any Observable other than TextEditorGUI makes this cast throw ClassCastException.
		teGUI = (TextEditorGUI)GUI;
		// A non-editable GUI leaves the buffer untouched, but both flags are still copied.
		if(teGUI.isEditable())
		{		
				clearStringBuffer();
				addTextToStringBuffer(teGUI.getMainTextAreaText());
		}
		setSaveConfirmation(teGUI.getSaveConfirmation());
		setWordWrapOption(teGUI.getWordWrapOption());
	}
	
	/**Set the file name
	 *
	*/
	public void setFileName(File file)
	{
		// Only the bare name is kept, not the path. A null file throws NullPointerException.
		fileName = file.getName();
	}

	/**Returns file name
	 * 
	 * @return File filename
	 */
	public String getFileName()
	{
		return fileName;
	}

	/**Returns the author's about text/info
	 * 
	 * @return the about text
	 */
	public String getAboutText()
	{
		return aboutText;
	}
	
	/**Returns saveConfirmation
	 * 
	 * @return saveConfirmation
	 */
	public boolean getSaveConfirmation() 
	{
		return saveConfirmation;
	}
	
	/**Boolean that turns the save confirmation flag on or off
	 * 
	 * @param arg
	 */
	public void setSaveConfirmation(boolean arg) 
	{
		saveConfirmation = arg;
	}

	/**
	 * Returns a substring of stringbufer determined by passed in parameters
	 * 
	 * @param startingPoint First Index
	 * @param endingPoint Last Index
	 * @return Returns a substring of stringbufer determined by passed in parameters
	 */
	public String getSubstring(int startingPoint, int endingPoint)
	{
		// The end index is exclusive. If start is after end or end is past the length, this throws
		// StringIndexOutOfBoundsException.
		return strBuf.substring(startingPoint, endingPoint);
	}
	
	/**
	 * Replaces substring of stringbufer from first to last with 
	 * String text
	 * 
	 * @param startingPoint First Index
	 * @param endingPoint Last Index
	 * @param text Text to replace
	 */
	public void setSubString(int startingPoint, int endingPoint, String text)
	{
		// Unlike substring, replace accepts an end past the length and treats it as the length. A
		// start after the end still throws.
		strBuf.replace(startingPoint, endingPoint, text);
	}

	/**
	 * Returns the StringBuffer as a String
	 * 
	 * @return StringBuffer as a String
	 */
	public String getStrBuf()
	{
		return strBuf.toString();
	}

	/**
	 * Clears the StringBuffer strBuf and then
	 * appends text to it
	 * 
	 */
	public void saveTextToStringBuffer(String text)
	{
		clearStringBuffer();
		strBuf.append(text);
	}
	
	/**
	 * Empties the StringBuffer strBuf
	 * 
	 */
	public void clearStringBuffer()
	{
		// Deleting keeps the buffer's capacity, so reloading similar-sized text does not
		// reallocate.
		strBuf.delete(0, strBuf.length());
	}
	
	/**Appends text to StringBuffer
	 * 
	 * @param text text to be appended
	 */
	public void addTextToStringBuffer(String text)
	{
		strBuf.append(text);
	}
	
	public boolean getWordWrapOption()
	{
		return WordWrapOption;
	}
	
	public void setWordWrapOption(boolean arg)
	{
		WordWrapOption = arg;
	}
}//end class
