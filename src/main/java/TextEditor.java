/**
 * This is a text editor that provides the following functionality :<br>
 * Editing text files<br>
 * Sentence Case<br>
 * Title Case<br>
 * Toggle Case<br>
 * Save dialog<br>
 * About dialog<br>
 *
 */
public class TextEditor 
{
	/**
	 * Entry point which creates the editor's GUI.
	 * 
	 */
	public static void main(String[] args)
	{
		// The GUI object carries the whole editor, and main does nothing after creating it.
		new TextEditorGUI();
	}
}
