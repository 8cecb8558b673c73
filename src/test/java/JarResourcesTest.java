/*
 * Builds a one-entry jar in a temporary folder and checks that JarResources returns that entry's
 * bytes. It also expects an empty array for a name the jar lacks and for a jar file that does not
 * exist.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.FileOutputStream;
import java.nio.file.Path;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class JarResourcesTest 
{
	@Test
	public void servesTheEntriesOfTheJarAndNothingElse(@TempDir Path dir) throws Exception
	{
		String jar = dir.resolve("test.jar").toString();
		try (JarOutputStream out = new JarOutputStream(new FileOutputStream(jar)))
		{
			out.putNextEntry(new ZipEntry("helpTE.txt"));
			out.write("help".getBytes());
		}
		// The try block has closed the stream by now, so the jar is complete on disk before it is
		// read.
		JarResources resources = new JarResources(jar);
		assertEquals("help", new String(resources.getResource("helpTE.txt")));
		assertEquals(0, resources.getResource("save.gif").length);
		assertEquals(0, new JarResources(dir.resolve("missing.jar").toString()).getResource("helpTE.txt").length);
	}
}
