/*
 * Checks how the controller changes case in its buffer, how it saves and reads a file, and what it
 * does with an empty file name. It also checks which files the extension filter accepts. Each case
 * loads text into the model with saveText, then reads the result back with getStrBuf.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.omg.CORBA.WrongTransaction;

public class TextEditorControllerTest 
{
	@Test
	public void changeCaseRewritesTheRangeInTheModelsBuffer()
	{
		TextEditorController tec = new TextEditorController();
		String text = "hello wORLD. how are you";
		// Each row holds a case code, the end of the range starting at 0, and the expected buffer.
		// For example, UPPER_CASE with end 5 changes only "hello". The unknown code 99 is expected
		// to replace those five characters with "default".
		Object[][] cases = {
			{TextEditorController.UPPER_CASE, 5, "HELLO wORLD. how are you"},
			{TextEditorController.LOWER_CASE, text.length(), "hello world. how are you"},
			{TextEditorController.SENTENCE_CASE, text.length(), "Hello wORLD. How are you"},
			{TextEditorController.TITLE_CASE, text.length(), "Hello World. How Are You"},
			{TextEditorController.TOGGLE_CASE, text.length(), "HELLO World. HOW ARE YOU"},
			{99, 5, "default wORLD. how are you"}};
		for (Object[] c : cases)
		{
			// Reloads the original text, because each case rewrites the buffer in place.
			tec.saveText(text);
			tec.changeCase((Integer) c[0], 0, (Integer) c[1]);
			assertEquals(c[2], tec.getStrBuf(), "case " + c[0]);
		}
	}

	@Test
	public void sentenceCaseKeepsTheTextAfterEachPunctuationMark()
	{
		TextEditorController tec = new TextEditorController();
		// Expected trace: after "one." a space is added before "two". After "two." a space is
		// added before the line break. "three." already has spaces after it, so it gains none.
		// Each sentence's first letter is capitalised.
		String text = "one.two.\nthree.  ";
		tec.saveText(text);
		tec.changeCase(TextEditorController.SENTENCE_CASE, 0, text.length());
		assertEquals("One. Two. \nThree.  ", tec.getStrBuf());
	}

	@Test
	public void saveFileWritesAndReadFileReadsTheRenamedFile(@TempDir Path dir) throws Exception
	{
		TextEditorController tec = new TextEditorController();
		Path file = dir.resolve("notes.txt");
		tec.renameFile(file.toString());
		tec.saveFile("one\r\ntwo");
		assertEquals("one\r\ntwo", Files.readString(file));
		// Empties the buffer before the file is read back.
		tec.saveText("");
		// Each line comes back ending in '\n'.
		assertEquals("one\ntwo\n", tec.readFile());
	}

	@Test
	public void readFileRejectsAnEmptyName()
	{
		TextEditorController tec = new TextEditorController();
		tec.renameFile("");
		// WrongTransaction puts its repository id before the reason.
		assertTrue(assertThrows(WrongTransaction.class, tec::readFile).getMessage().endsWith("Invalid File Name"));
	}

	@Test
	public void fileFilterShowsFoldersAndTheAddedExtensions(@TempDir File dir)
	{
		ExampleFileFilter filter = new ExampleFileFilter();
		filter.addExtension("txt");
		// Only the text after the last dot counts, compared without case, so "a.b.TXT" passes. A
		// name with no dot fails, and a folder always passes.
		assertEquals(true, filter.accept(new File(dir, "a.b.TXT")));
		assertEquals(false, filter.accept(new File(dir, "a.exe")));
		assertEquals(false, filter.accept(new File(dir, "txt")));
		assertEquals(true, filter.accept(dir));
	}
}
