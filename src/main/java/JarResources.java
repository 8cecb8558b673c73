import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Loads every entry of a jar file into memory, so that images and text files packed in the jar
 * can be read by name.
 */
public class JarResources 
{
	// Entry name -> entry contents.
	private Hashtable<String, byte[]> resources = new Hashtable<String, byte[]>();

	/**
	 * Reads every entry of the jar file. A jar that cannot be read is reported on standard error
	 * and leaves no resources.
	 * 
	 * @param jarFileName path of the jar file, relative to the working directory or absolute
	 */
	public JarResources(String jarFileName)
	{
		try (ZipFile zipFile = new ZipFile(jarFileName))
		{
			Enumeration<? extends ZipEntry> entries = zipFile.entries();
			while (entries.hasMoreElements())
			{
				ZipEntry entry = entries.nextElement();
				try (InputStream in = zipFile.getInputStream(entry))
				{
					resources.put(entry.getName(), in.readAllBytes());
				}
			}
		}
		catch (IOException e)
		{
			System.err.println("Cannot read jar file " + jarFileName + ": " + e.getMessage());
		}
	}

	/**
	 * Returns the contents of the named entry, or an empty array when the jar has no such entry.
	 * 
	 * @param name entry name within the jar
	 * @return the entry's bytes
	 */
	public byte[] getResource(String name)
	{
		return resources.getOrDefault(name, new byte[0]);
	}
}
