/*
 * Before each test, starts the editor through TextEditor.main, then finds the showing frame, its
 * text area, its path field and its status label. Tests drive buttons, menu items, option panes
 * and file choosers from the test thread, running each step on the event dispatch thread. An
 * action that opens a modal dialog is started without waiting. The test then polls until the
 * dialog or the expected status appears and answers it. After each test every window is disposed,
 * so the next start finds only its own frame.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The jobs of the editor through the window that TextEditor.main opens. Runs in target/, beside
 * TextEditor.jar, on a display.
 */
public class TextEditorGUIIT 
{
	@TempDir
	Path dir;
	JFrame frame;
	JTextArea area;
	JTextField path;
	JLabel status;

	@BeforeEach
	public void start() throws Exception
	{
		TextEditor.main(new String[0]);
		// Frames from earlier tests were disposed and no longer show, so the showing frame is the
		// one just opened.
		for (Frame f : Frame.getFrames())
		{
			if (f.isShowing())
			{
				frame = (JFrame) f;
			}
		}
		// With no text given, find returns the first component of the type, searching depth first.
		area = find(frame, JTextArea.class, null);
		path = find(frame, JTextField.class, null);
		// The status label is the component the content pane's BorderLayout holds at SOUTH.
		status = (JLabel) ((BorderLayout) frame.getContentPane().getLayout()).getLayoutComponent(BorderLayout.SOUTH);
	}

	@AfterEach
	public void close()
	{
		// Also closes dialogs that a failing test left open, which would otherwise confuse
		// dialog() in the next test.
		for (Window w : Window.getWindows())
		{
			w.dispose();
		}
	}

	@Test
	public void startShowsTheWholeWindow()
	{
		assertEquals("Simple Text Editor", frame.getTitle());
		for (String menu : new String[] {"File", "Edit", "Options", "Information"})
		{
			assertNotNull(find(frame.getJMenuBar(), JMenu.class, menu), menu);
		}
		for (String button : new String[] {"Open File", "Save", "Save As...", "Clear Text", "Help", "Undo", "Redo", "Cut", "Copy", "Paste"})
		{
			// The icons come from TextEditor.jar; one that could not be read has no size.
			Icon icon = find(frame, JButton.class, button).getIcon();
			// Width 16 is what each icon is expected to have when read from the jar.
			assertEquals(16, icon.getIconWidth(), button);
		}
		for (String radio : new String[] {"UPPER CASE", "lower case", "Sentence case", "Title Case", "tOGGLE cASE"})
		{
			assertNotNull(find(frame.getContentPane(), JRadioButton.class, radio), radio);
		}
		assertTrue(path.isShowing());
		assertEquals("Program Status: Ready", status.getText());
	}

	@Test
	public void openFileThroughTheChooser() throws Exception
	{
		File file = Files.writeString(dir.resolve("chosen.txt"), "chosen text").toFile();
		press(find(frame, JButton.class, "Open File"));
		JFileChooser chooser = chooser();
		// The chooser's filter is expected to accept the .txt file and refuse a .exe name.
		assertTrue(chooser.getFileFilter().accept(file));
		assertFalse(chooser.getFileFilter().accept(new File(dir.toFile(), "chosen.exe")));
		onEdt(() -> {
			chooser.setSelectedFile(file);
			chooser.approveSelection();
		});
		// press returned before the chooser closed, so the test polls for the status that the open
		// action sets.
		until(() -> status.getText().equals("File opened and read successfully."));
		// The text read back ends in '\n', since reading ends every line with one.
		assertEquals("chosen text\n", area.getText());
		assertEquals(file.toString(), path.getText());

		// The second open goes through the menu item and is cancelled, leaving the area's text as
		// it was.
		press(menuItem("Open File"));
		JFileChooser cancelled = chooser();
		onEdt(cancelled::cancelSelection);
		until(() -> status.getText().endsWith("Opening file was cancelled."));
		assertEquals("chosen text\n", area.getText());
	}

	@Test
	public void openFileAtATypedPath() throws Exception
	{
		Path file = Files.writeString(dir.resolve("typed.log"), "typed text");
		onEdt(() -> path.setText(file.toString()));
		// A typed path opens without a chooser, so click can wait for the action to finish.
		click(find(frame, JButton.class, "Open File"));
		assertEquals("typed text\n", area.getText());
		assertEquals("File opened and read successfully.", status.getText());
	}

	@Test
	public void openAnEmptyPathIsAnInvalidFileName() throws Exception
	{
		onEdt(() -> path.setText("x"));
		onEdt(() -> path.setText(""));
		press(find(frame, JButton.class, "Open File"));
		// Confirming the error pane should leave the same reason in the status label.
		assertTrue(((String) answer(JOptionPane.OK_OPTION).getMessage()).endsWith("Invalid File Name"));
		until(() -> status.getText().endsWith("Invalid File Name"));
	}

	@Test
	public void saveAsksBeforeOverwriting() throws Exception
	{
		Path file = dir.resolve("saved.txt");
		onEdt(() -> {
			path.setText(file.toString());
			area.setText("kept");
		});
		press(find(frame, JButton.class, "Save"));
		// Answering YES to the overwrite question writes the area's text to the path in the field.
		assertEquals("This will overwrite the file. Do you want to continue?", answer(JOptionPane.YES_OPTION).getMessage());
		until(() -> status.getText().equals("File saved successfully."));
		assertEquals("kept", Files.readString(file));

		onEdt(() -> area.setText("dropped"));
		// This time NO is answered, so the file keeps "kept".
		press(menuItem("Save File"));
		answer(JOptionPane.NO_OPTION);
		until(() -> status.getText().equals("File was not saved."));
		assertEquals("kept", Files.readString(file));
	}

	@Test
	public void saveWithoutConfirmation() throws Exception
	{
		Path file = dir.resolve("quiet.txt");
		onEdt(() -> {
			path.setText(file.toString());
			area.setText("quiet");
		});
		// The Save submenu's "No" radio turns the overwrite question off.
		click(find(find(frame.getJMenuBar(), JMenu.class, "Save"), JRadioButton.class, "No"));
		// With a confirmation the click would wait for its dialog and not return.
		click(find(frame, JButton.class, "Save"));
		assertEquals("quiet", Files.readString(file));
		assertEquals("File saved successfully.", status.getText());
	}

	@Test
	public void saveAsWritesTheChosenFile() throws Exception
	{
		File file = dir.resolve("other.txt").toFile();
		onEdt(() -> area.setText("elsewhere"));
		press(find(frame, JButton.class, "Save As..."));
		JFileChooser chooser = chooser();
		onEdt(() -> {
			chooser.setSelectedFile(file);
			chooser.approveSelection();
		});
		// Save As is expected to put the chosen file's path in the path field once it has written
		// it.
		until(() -> path.getText().equals(file.toString()));
		assertEquals("elsewhere", Files.readString(file.toPath()));
	}

	@Test
	public void saveAsCancelledWritesNothing() throws Exception
	{
		press(menuItem("Save File As..."));
		// Cancelling Save As reports an IOException in the status and leaves the path field empty.
		onEdt(chooser()::cancelSelection);
		until(() -> status.getText().endsWith("IOException was thrown in TextEditorController.saveAsFile."));
		assertEquals("", path.getText());
	}

	@Test
	public void wordWrapFollowsTheOption() throws Exception
	{
		JMenu wordWrap = find(frame.getJMenuBar(), JMenu.class, "Word Wrap");
		click(find(wordWrap, JRadioButton.class, "No"));
		assertFalse(area.getLineWrap());
		click(find(wordWrap, JRadioButton.class, "Yes"));
		assertTrue(area.getLineWrap());
	}

	@Test
	public void changeCaseOfTheSelection() throws Exception
	{
		onEdt(() -> {
			area.setText("hello world");
			area.select(0, 5);
		});
		// Only the selection changes, and it stays selected; one Undo restores the whole change.
		click(find(frame, JRadioButton.class, "UPPER CASE"));
		assertEquals("HELLO world", area.getText());
		assertEquals("HELLO", area.getSelectedText());
		click(find(frame, JButton.class, "Undo"));
		assertEquals("hello world", area.getText());

		onEdt(() -> area.select(0, 11));
		click(menuItem("tOGGLE cASE"));
		assertEquals("HELLO WORLD", area.getText());

		// An empty selection at 3 leaves the text unchanged.
		onEdt(() -> area.select(3, 3));
		click(find(frame, JRadioButton.class, "Title Case"));
		assertEquals("HELLO WORLD", area.getText());
	}

	@Test
	public void cutCopyAndPaste() throws Exception
	{
		onEdt(() -> {
			area.setText("hello world");
			area.select(0, 6);
		});
		// Cutting 0..6 removes "hello ", leaving "world". Paste at the caret, at 0, puts it back.
		click(find(frame, JButton.class, "Cut"));
		assertEquals("world", area.getText());
		click(menuItem("Paste"));
		assertEquals("hello world", area.getText());

		onEdt(() -> area.select(6, 11));
		// Copying "world" and pasting over the selection "hello" gives "world world".
		click(find(frame, JButton.class, "Copy"));
		onEdt(() -> area.select(0, 5));
		click(find(frame, JButton.class, "Paste"));
		assertEquals("world world", area.getText());

		// Cutting "world " leaves "world". Copying 0..5 and pasting at caret 5 appends it, giving
		// "worldworld".
		onEdt(() -> area.select(0, 6));
		click(menuItem("Cut"));
		onEdt(() -> area.select(0, 5));
		click(menuItem("Copy"));
		onEdt(() -> area.setCaretPosition(5));
		click(find(frame, JButton.class, "Paste"));
		assertEquals("worldworld", area.getText());
	}

	@Test
	public void undoAndRedo() throws Exception
	{
		// With no edit yet, Undo reports failure. The later setText counts as a single edit that
		// Undo removes and Redo restores.
		click(menuItem("Undo"));
		assertEquals("Unable to undo.", status.getText());
		onEdt(() -> area.setText("typed"));
		click(find(frame, JButton.class, "Undo"));
		assertEquals("", area.getText());
		click(menuItem("Redo"));
		assertEquals("typed", area.getText());
		click(find(frame, JButton.class, "Redo"));
		assertEquals("Unable to redo.", status.getText());
	}

	@Test
	public void helpShowsTheHelpFileReadOnly() throws Exception
	{
		click(find(frame, JButton.class, "Help"));
		// The help text must match helpTE.txt under classes/, relative to the target/ working
		// directory. The area becomes read-only, so the case change after it leaves the text
		// untouched.
		assertEquals(Files.readString(Path.of("classes", "helpTE.txt")), area.getText());
		assertFalse(area.isEditable());
		onEdt(() -> area.select(0, 6));
		click(find(frame, JRadioButton.class, "UPPER CASE"));
		assertEquals(Files.readString(Path.of("classes", "helpTE.txt")), area.getText());
	}

	@Test
	public void helpWithoutTheHelpFileShowsAnError() throws Exception
	{
		// The window's editor is the outer instance of the Help button's listener.
		Object listener = find(frame, JButton.class, "Help").getActionListeners()[0];
		// this$0 is the listener's field that holds its outer TextEditorGUI instance.
		Object gui = listener.getClass().getDeclaredField("this$0").get(listener);
		Field jarFile = TextEditorGUI.class.getDeclaredField("jarFile");
		jarFile.setAccessible(true);
		// A JarResources built from a missing jar holds no entries, so the help lookup gets an
		// empty array.
		jarFile.set(gui, new JarResources("missing.jar"));
		press(menuItem("Help"));
		assertEquals("Error getting help file helpTE.txt", answer(JOptionPane.OK_OPTION).getMessage());
		// After the error the area stays editable, since no help text was shown.
		assertTrue(area.isEditable());
	}

	@Test
	public void clearTextLeavesTheHelpView() throws Exception
	{
		click(menuItem("Help"));
		// Clear Text empties the area and makes it editable again after the help view.
		click(find(frame, JButton.class, "Clear Text"));
		assertEquals("", area.getText());
		assertTrue(area.isEditable());
	}

	@Test
	public void aboutShowsTheModelsAboutText() throws Exception
	{
		press(menuItem("About"));
		assertEquals("Text Editor Information", dialog().getTitle());
		// The About pane is expected to show the model's about text in a dialog titled "Text
		// Editor Information".
		assertEquals(new TextEditorModel().getAboutText(), answer(JOptionPane.OK_OPTION).getMessage());
	}

	// The first component under root of the given type, and with that text when text is given.
	static <T extends Component> T find(Component root, Class<T> type, String text)
	{
		// Matching by text casts to AbstractButton, so give text only for buttons, radio buttons,
		// menus or menu items.
		if (type.isInstance(root) && (text == null || text.equals(((AbstractButton) root).getText())))
		{
			return type.cast(root);
		}
		// A JMenu keeps its items in its popup, not as children, so getMenuComponents is used to
		// reach them.
		Component[] children = root instanceof JMenu ? ((JMenu) root).getMenuComponents() : ((Container) root).getComponents();
		for (Component child : children)
		{
			T found = find(child, type, text);
			if (found != null)
			{
				return found;
			}
		}
		// Null means no component of that type and text lies under root.
		return null;
	}

	JMenuItem menuItem(String text)
	{
		// JMenu is itself a JMenuItem, so a menu title can match as well as an item. Only the menu
		// bar is searched, so a toolbar button with the same text never matches.
		return find(frame.getJMenuBar(), JMenuItem.class, text);
	}

	// Clicks a button whose action shows no dialog, and waits for its action to end.
	static void click(AbstractButton button) throws Exception
	{
		// invokeAndWait blocks until doClick returns, so a modal dialog opened by the action would
		// block the test.
		onEdt(button::doClick);
	}

	// Clicks a button whose action shows a modal dialog, without waiting for it.
	static void press(AbstractButton button)
	{
		// invokeLater returns at once, leaving the test free to find and answer the dialog.
		SwingUtilities.invokeLater(button::doClick);
	}

	static void onEdt(Runnable r) throws Exception
	{
		// An exception thrown by r reaches the caller wrapped in an InvocationTargetException.
		SwingUtilities.invokeAndWait(r);
	}

	static void until(BooleanSupplier condition) throws Exception
	{
		// Polls up to 200 times, 50 ms apart, about ten seconds in all. The final assert fails the
		// test if the condition never held.
		for (int i = 0; i < 200 && !condition.getAsBoolean(); i++)
		{
			Thread.sleep(50);
		}
		assertTrue(condition.getAsBoolean());
	}

	static JDialog dialog() throws Exception
	{
		// A one-element array lets the lambda store its result. If several dialogs show, the last
		// one listed wins.
		JDialog[] shown = new JDialog[1];
		until(() -> {
			for (Window w : Window.getWindows())
			{
				if (w instanceof JDialog && w.isShowing())
				{
					shown[0] = (JDialog) w;
				}
			}
			return shown[0] != null;
		});
		return shown[0];
	}

	static JFileChooser chooser() throws Exception
	{
		// The file chooser sits inside the showing dialog.
		return find(dialog(), JFileChooser.class, null);
	}

	// Answers the option pane that is showing and returns it.
	static JOptionPane answer(int option) throws Exception
	{
		JOptionPane pane = find(dialog(), JOptionPane.class, null);
		// Setting the value closes the dialog that shows the pane, and that value becomes the
		// pane's answer.
		onEdt(() -> pane.setValue(option));
		return pane;
	}
}
