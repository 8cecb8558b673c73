import java.io.File;
import java.util.HashSet;

import javax.swing.filechooser.FileFilter;

/**
 * A file chooser filter that shows folders and the files whose extension was added with
 * addExtension. Extensions are given without the dot and compared regardless of case.
 */
public class ExampleFileFilter extends FileFilter 
{
	// The added extensions, lower-cased.
	private HashSet<String> extensions = new HashSet<String>();
	private String description = "";

	public ExampleFileFilter()
	{
	}

	/**Adds an extension, such as "txt", to the files shown
	 * 
	 * @param extension the extension without its dot
	 */
	public void addExtension(String extension)
	{
		extensions.add(extension.toLowerCase());
		description += (description.length() > 0 ? ", ." : ".") + extension;
	}

	/**
	 * Accepts folders, and files whose extension after the last '.' was added.
	 */
	public boolean accept(File f)
	{
		if (f.isDirectory())
		{
			return true;
		}
		String name = f.getName();
		int dot = name.lastIndexOf('.');
		return dot >= 0 && extensions.contains(name.substring(dot + 1).toLowerCase());
	}

	/**
	 * Names the added extensions, as shown in the chooser's file type box.
	 */
	public String getDescription()
	{
		return "Text files (" + description + ")";
	}
}
