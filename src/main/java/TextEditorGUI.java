/*
 * Builds and runs a Swing window for editing plain text, with a path field and toolbar at the top,
 * a wrapping text area in the centre, case-change radio buttons on the right and a status label at
 * the bottom. File work (choosing, renaming, reading, saving), case conversion and the about text
 * are handed to a TextEditorController held in tec, and this class puts that controller's results
 * into the text area. Every insertion and removal in the text area's document is recorded in
 * undoMGR, which both the Edit menu and the toolbar drive. The class is an Observable whose
 * observer is tec.tem: option changes, file loads and case changes call setChanged then
 * notifyObservers, and the public getters expose the state the observer can read. The
 * filePathChanged flag is set by typing in the path field and cleared when a path is set from
 * code, and it decides whether opening a file shows a chooser or uses the typed path.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.IOException;
import java.util.Observable;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.UndoableEditEvent;
import javax.swing.event.UndoableEditListener;
import javax.swing.text.PlainDocument;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;
import javax.swing.undo.CompoundEdit;
import javax.swing.undo.UndoManager;

import org.omg.CORBA.WrongTransaction;

/**
 * Extending Observable means each notification must be preceded by setChanged, because
 * notifyObservers does nothing unless the changed flag is set, and it clears that flag after
 * notifying.
 */
public class TextEditorGUI extends Observable {
	// Main class that builds the GUI and handles events
	private TextEditorController tec;
	/**
	 * Receives every undoable edit reported by absDoc, and also the CompoundEdit that replaceText
	 * wraps around a case change, so one Undo reverses one such change.
	 */
	protected UndoManager undoMGR;

	// Main window and pane components.
	private JFrame frame;
	private Container pane;

	// Menu components.
	private JMenuBar topMenuBar;
	private JMenu editMenu;
	private JMenuItem editMenuCut;
	private JMenuItem editMenuCopy;
	private JMenuItem editMenuPaste;
	private JMenuItem editMenuUndo;
	private JMenuItem editMenuRedo;

	private JMenu fileMenu;
	private JMenuItem fileMenuItemOpen;
	private JMenuItem fileMenuItemSave;
	private JMenuItem fileMenuItemSaveAs;
	private JMenuItem fileMenuItemExit;

	private JMenu optionsMenu;
	private JMenu optionsMenuConfirmation;
	private JMenu optionsMenuConfirmationSave;
	private JRadioButton optionsMenuConfirmationSaveYes;
	private JRadioButton optionsMenuConfirmationSaveNo;
	private JMenu optionsMenuConfirmationWordWrap;
	private JRadioButton optionsMenuConfirmationWordWrapYes;
	private JRadioButton optionsMenuConfirmationWordWrapNo;

	private JMenu optionsMenuFormat;
	private JMenu optionsMenuFormatChangeCase;
	private JMenuItem optionsMenuFormatChangeCaseMenuItemUpperCase;
	private JMenuItem optionsMenuFormatChangeCaseMenuItemLowerCase;
	private JMenuItem optionsMenuFormatChangeCaseMenuItemSentenceCase;
	private JMenuItem optionsMenuFormatChangeCaseMenuItemTitleCase;
	private JMenuItem optionsMenuFormatChangeCaseMenuItemToggleCase;

	private JMenu helpMenu;
	private JMenuItem helpMenuHelp;
	private JMenuItem helpMenuAbout;

	// Status label components.
	private JLabel pathLabel;
	private JLabel statusLabel;

	// Text box components.
	private JTextField pathTextField;
	/**
	 * The text area is built on this document, and the undo listener is attached to the document
	 * itself, so typing, cut, paste and every setText call on the area are reported to it.
	 */
	private PlainDocument absDoc;
	private JTextArea mainTextArea;
	private JScrollPane scroller;

	// Icon components.
	private Icon openIcon;
	private Icon saveIcon;
	private Icon saveAsIcon;
	private Icon clearIcon;
	private Icon java1Icon;
	private Icon helpIcon;
	private Icon java2Icon;
	private Icon java3Icon;
	private Icon cutIcon;
	private Icon copyIcon;
	private Icon pasteIcon;
	private Icon undoIcon;
	private Icon redoIcon;
	private Icon programmerIcon;
	private Icon tipsIcon;

	// Button Panel components.
	private JPanel buttonPanel;

	// Panes, Top Panes and Panels components.
	private JPanel pathPanel;
	private JPanel topPanel;
	private JPanel radioPanel;
	private JPanel radioPanel1;
	private JPanel radioPanel2;

	// Button components.
	private JButton openFileButton;
	private JButton saveFileButton;
	private JButton saveAsFileButton;
	private JButton clearTextButton;
	private JButton helpButton;
	private JButton javaButton;
	private JButton cutButton;
	private JButton copyButton;
	private JButton pasteButton;
	private JButton undoButton;
	private JButton redoButton;
	private JButton programmerButton;

	// Jar file to hold resource files.
	private JarResources jarFile;

	// Radio Button components.
	private JRadioButton radBtnUpperCase;
	private JRadioButton radBtnLowerCase;
	private JRadioButton radBtnSentenceCase;
	private JRadioButton radBtnTitleCase;
	private JRadioButton radBtnToggleCase;

	// Radio Button groups.
	private ButtonGroup radioButtonGroup;
	private ButtonGroup optionsMenuConfirmationSaveBG;
	private ButtonGroup optionsMenuConfirmationWordWrapBG;

	// Class variables.
	boolean filePathChanged = false;
	/**
	 * startingPoint and endingPoint hold the selection bounds that replaceText captured most
	 * recently, and caseToChange holds the last case constant requested. Like filePathChanged
	 * above, they have package access, so code in the same package can read them.
	 */
	int startingPoint;
	int endingPoint;
	int caseToChange;

	// CONSTRUCTOR.
	public TextEditorGUI() {
		// Created before any component because the observer registration at the end of the
		// constructor reads its tem field, and because every file, help and case action delegates
		// to it.
		tec = new TextEditorController();
		/***************************************************************************
		 * Component creation.
		 *==========================================================================*/

		undoMGR = new UndoManager();

		// Frame components.
		frame = new JFrame("Simple Text Editor");

		// Menu components.
		topMenuBar = new JMenuBar();

		fileMenu = new JMenu("File");
		fileMenuItemOpen = new JMenuItem("Open File");
		fileMenuItemSave = new JMenuItem("Save File");
		fileMenuItemSaveAs = new JMenuItem("Save File As...");
		fileMenuItemExit = new JMenuItem("Exit");

		editMenu = new JMenu("Edit");
		editMenuCut = new JMenuItem("Cut");
		editMenuCopy = new JMenuItem("Copy");
		editMenuPaste = new JMenuItem("Paste");
		editMenuUndo = new JMenuItem("Undo");
		editMenuRedo = new JMenuItem("Redo");

		optionsMenu = new JMenu("Options");
		optionsMenuConfirmation = new JMenu("Confirmation");
		optionsMenuConfirmationSave = new JMenu("Save");
		// The Yes button starts selected, so saveFile asks for confirmation until the user picks
		// No. Once both buttons are added to the ButtonGroup, only one of them can be selected at
		// a time.
		optionsMenuConfirmationSaveYes = new JRadioButton("Yes", true);
		optionsMenuConfirmationSaveNo = new JRadioButton("No", false);
		optionsMenuConfirmationSaveBG = new ButtonGroup();
		optionsMenuConfirmationWordWrap = new JMenu("Word Wrap");
		// Starts on Yes to match the line wrap and word wrap that are switched on for the text
		// area further down.
		optionsMenuConfirmationWordWrapYes = new JRadioButton("Yes", true);
		optionsMenuConfirmationWordWrapNo = new JRadioButton("No", false);
		optionsMenuConfirmationWordWrapBG = new ButtonGroup();
		optionsMenuFormat = new JMenu("Format");
		optionsMenuFormatChangeCase = new JMenu("Change Case");
		optionsMenuFormatChangeCaseMenuItemUpperCase = new JMenuItem(
				"UPPER CASE");
		optionsMenuFormatChangeCaseMenuItemLowerCase = new JMenuItem(
				"lower case");
		optionsMenuFormatChangeCaseMenuItemSentenceCase = new JMenuItem(
				"Sentence case");
		optionsMenuFormatChangeCaseMenuItemTitleCase = new JMenuItem(
				"Title Case");
		optionsMenuFormatChangeCaseMenuItemToggleCase = new JMenuItem(
				"tOGGLE cASE");

		helpMenu = new JMenu("Information");
		helpMenuHelp = new JMenuItem("Help");
		helpMenuAbout = new JMenuItem("About");

		// Path Panel components.
		topPanel = new JPanel();
		pathPanel = new JPanel();
		pathLabel = new JLabel("Enter a file path here:");
		pathTextField = new JTextField(50);
		// Handing this document to the JTextArea constructor makes absDoc the area's model, which
		// is why the undo listener can be attached to absDoc instead of to the area.
		absDoc = new PlainDocument();

		// Main text components.
		mainTextArea = new JTextArea(absDoc);

		// Define scroll pane.
		scroller = new JScrollPane(mainTextArea);

		// Get Icons.

		jarFile = new JarResources("TextEditor.jar");

		// Each icon is built from the bytes that JarResources returns for a named entry of
		// TextEditor.jar, decoded by Toolkit.createImage, so every icon depends on that archive
		// and those entry names being present.
		saveAsIcon = new ImageIcon(Toolkit.getDefaultToolkit().createImage(
				jarFile.getResource("JITALERT.GIF")));
		clearIcon = new ImageIcon(Toolkit.getDefaultToolkit().createImage(
				jarFile.getResource("BINF.GIF")));
		helpIcon = new ImageIcon(Toolkit.getDefaultToolkit().createImage(
				jarFile.getResource("help2.gif")));
		java1Icon = new ImageIcon(Toolkit.getDefaultToolkit().createImage(
				jarFile.getResource("cupHJbutton.gif")));
		java3Icon = new ImageIcon(Toolkit.getDefaultToolkit().createImage(
				jarFile.getResource("duke.gif")));

		cutIcon = new ImageIcon(Toolkit.getDefaultToolkit().createImage(
				jarFile.getResource("cut.jpg")));
		copyIcon = new ImageIcon(Toolkit.getDefaultToolkit().createImage(
				jarFile.getResource("copy.jpg")));

		openIcon = new ImageIcon(Toolkit.getDefaultToolkit().createImage(
				jarFile.getResource("open_win.gif")));
		pasteIcon = new ImageIcon(Toolkit.getDefaultToolkit().createImage(
				jarFile.getResource("paste.jpg")));
		programmerIcon = new ImageIcon(Toolkit.getDefaultToolkit().createImage(
				jarFile.getResource("programmer.gif")));
		redoIcon = new ImageIcon(Toolkit.getDefaultToolkit().createImage(
				jarFile.getResource("redo.jpg")));
		saveIcon = new ImageIcon(Toolkit.getDefaultToolkit().createImage(
				jarFile.getResource("save.gif")));
		tipsIcon = new ImageIcon(Toolkit.getDefaultToolkit().createImage(
				jarFile.getResource("TIPS.GIF")));
		undoIcon = new ImageIcon(Toolkit.getDefaultToolkit().createImage(
				jarFile.getResource("undo.jpg")));

		// Button panel.
		buttonPanel = new JPanel();
		// The button's text is placed beside its icon, while javaButton and programmerButton below
		// carry an icon only.
		openFileButton = new JButton("Open File", openIcon);
		saveFileButton = new JButton("Save", saveIcon);
		saveAsFileButton = new JButton("Save As...", saveAsIcon);
		clearTextButton = new JButton("Clear Text", clearIcon);
		helpButton = new JButton("Help", helpIcon);
		undoButton = new JButton("Undo", undoIcon);
		redoButton = new JButton("Redo", redoIcon);
		javaButton = new JButton(java1Icon);
		programmerButton = new JButton(programmerIcon);
		cutButton = new JButton("Cut", cutIcon);
		copyButton = new JButton("Copy", copyIcon);
		pasteButton = new JButton("Paste", pasteIcon);

		// Radio panels.
		radioPanel = new JPanel();
		radioPanel1 = new JPanel();
		radioPanel2 = new JPanel();

		// Radio Buttons.
		radBtnUpperCase = new JRadioButton("UPPER CASE", java3Icon);
		radBtnLowerCase = new JRadioButton("lower case", java3Icon);
		radBtnSentenceCase = new JRadioButton("Sentence case", java3Icon);
		radBtnTitleCase = new JRadioButton("Title Case", java3Icon);
		radBtnToggleCase = new JRadioButton("tOGGLE cASE", java3Icon);
		radioButtonGroup = new ButtonGroup();

		// Status Bar.
		statusLabel = new JLabel("Program Status: Ready", tipsIcon,
				SwingConstants.LEFT);

		/***************************************************************************
		 * Component adding to JFrame.getContentPane().
		 *==========================================================================*/
		// Get content pane.
		pane = frame.getContentPane();

		// Set up the content pane and the frame.
		pane.setLayout(new BorderLayout(15, 15));
		// A JFrame passes windowClosing to its listeners before it applies the default close
		// operation, so the listener below runs exit(), which ends the process before any dispose
		// takes place.
		frame.setDefaultCloseOperation(javax.swing.JFrame.DISPOSE_ON_CLOSE);
		frame.setJMenuBar(topMenuBar);
		frame.addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(WindowEvent evt) {
				exit();
			}
		});

		/***************************************************************************
		 * Add components to JMenuBar.
		 *==========================================================================*/

		// Build and add File Menu.
		fileMenu.setToolTipText("Menu for Files. Select an item below.");
		fileMenu.setMnemonic('F');

		fileMenuItemOpen.setToolTipText("Open a file");
		// KeyStroke.getKeyStroke parses the "ctrl O" string into a Ctrl+O stroke, and a menu
		// accelerator fires its item's action even while the menu is closed.
		fileMenuItemOpen.setAccelerator(KeyStroke.getKeyStroke("ctrl O"));
		fileMenuItemOpen.setMnemonic('e');
		fileMenuItemOpen.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				fileOpenActionPerformed(evt);
			}
		});
		fileMenu.add(fileMenuItemOpen);

		fileMenuItemSave
				.setToolTipText("Save the current text with the current file name.");
		fileMenuItemSave.setAccelerator(KeyStroke.getKeyStroke("ctrl S"));
		fileMenuItemSave.setMnemonic('v');
		// Save goes through the same saveFile method as the toolbar Save button, so both honour
		// the confirmation setting and the path typed in the field.
		fileMenuItemSave.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				saveFile();
			}
		});

		fileMenu.add(fileMenuItemSave);

		fileMenuItemSaveAs.setToolTipText("Save current text as a different file.");
		fileMenuItemSaveAs.setAccelerator(KeyStroke.getKeyStroke("ctrl A"));
		fileMenuItemSaveAs.setMnemonic('.');
		fileMenuItemSaveAs.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				saveAsFile();
			}
		});
		fileMenu.add(fileMenuItemSaveAs);

		fileMenuItemExit.setToolTipText("Close program");
		fileMenuItemExit.setAccelerator(KeyStroke.getKeyStroke("ctrl E"));
		fileMenuItemExit.setMnemonic('x');
		fileMenuItemExit.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				exit();
			}
		});
		fileMenu.add(fileMenuItemExit);

		topMenuBar.add(fileMenu);

		// Build and add Edit Menu.
		editMenu.setToolTipText("For text editing features.");
		editMenu.setMnemonic('E');

		// Add items to Edit Menu

		editMenuCut.setMnemonic('u');
		editMenuCut.setToolTipText("To cut text to clipboard.");

		// JTextComponent.cut removes the selection through the document, so a cut is recorded in
		// undoMGR like typing, while copy only reaches the clipboard and adds no edit.
		editMenuCut.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				mainTextArea.cut();
			}

		});
		editMenu.add(editMenuCut);

		editMenuCopy.setMnemonic('y');
		editMenuCopy.setToolTipText("To copy text to clipboard.");

		editMenuCopy.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				mainTextArea.copy();
			}

		});
		editMenu.add(editMenuCopy);

		editMenuPaste.setMnemonic('P');
		editMenuPaste.setToolTipText("To paste text from clipboard.");
		editMenuPaste.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				// paste replaces the current selection, or inserts at the caret when nothing is
				// selected, and the change to the document is reported to undoMGR.
				mainTextArea.paste();
			}
		});
		editMenu.add(editMenuPaste);

		editMenuUndo.setToolTipText("Undo a text edit.");
		editMenuUndo.setAccelerator(KeyStroke.getKeyStroke("ctrl U"));
		editMenuUndo.setMnemonic('U');
		// UndoManager.undo throws CannotUndoException when no edit is left to undo. The message
		// set in the catch stays visible because a failed undo does not move the caret, whereas a
		// successful one changes the document and the caret listener resets the status.
		editMenuUndo.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				try {
					undoMGR.undo();
				} catch (CannotUndoException e1) {
					statusLabel.setText("Unable to undo.");
				}
			}
		});
		editMenu.add(editMenuUndo);

		
		editMenuRedo.setToolTipText("Redo a text edit.");
		editMenuRedo.setAccelerator(KeyStroke.getKeyStroke("ctrl R"));
		editMenuRedo.setMnemonic('R');
		// Works like Undo: CannotRedoException is thrown when nothing has been undone since the
		// last new edit, since adding an edit discards the redo history.
		editMenuRedo.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				try {
					undoMGR.redo();
				} catch (CannotRedoException e1) {
					statusLabel.setText("Unable to redo.");
				}
			}
		});
		editMenu.add(editMenuRedo);
		
		// Add Edit Menu to top menu bar.
		topMenuBar.add(editMenu);

		// Build and add Options Menu.
		// Add items to Options Menu

		optionsMenu.setMnemonic('O');
		optionsMenu.setToolTipText("Select an item below.");
		optionsMenu.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {

			}
		});

		optionsMenuConfirmation.setMnemonic('C');
		optionsMenuConfirmation
				.setToolTipText("Change confirmations.");
		optionsMenuConfirmation.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {

			}
		});

		optionsMenuConfirmationSave
				.setToolTipText("Settings for the save confirmation box.");

		optionsMenuConfirmationSaveYes.setMnemonic('Y');
		optionsMenuConfirmationSaveYes
				.setToolTipText(" save confirmation box.");

		optionsMenuConfirmationSaveBG.add(optionsMenuConfirmationSaveYes);
		// menuSelectionChanged(true) marks the Options menu as selected after the click.
		// setChanged and notifyObservers then let the observer read the new choice through
		// getSaveConfirmation.
		optionsMenuConfirmationSaveYes
				.addActionListener(new java.awt.event.ActionListener() {
					public void actionPerformed(java.awt.event.ActionEvent evt) {
						optionsMenu.menuSelectionChanged(true);
						setChanged();
						notifyObservers();
					}
				});

		optionsMenuConfirmationSaveNo
				.setToolTipText("Turns off the save confirmation box.");

		optionsMenuConfirmationSaveBG.add(optionsMenuConfirmationSaveNo);
		optionsMenuConfirmationSaveNo
				.addActionListener(new java.awt.event.ActionListener() {
					public void actionPerformed(java.awt.event.ActionEvent evt) {
						optionsMenu.menuSelectionChanged(true);
						setChanged();
						notifyObservers();
					}
				});

		optionsMenuConfirmationWordWrap
		.setToolTipText("Settings for the text area word wrapping.");
		
		optionsMenuConfirmationWordWrapYes
		.setToolTipText("Turns on the word wrapping in the text box.");
		
		optionsMenuConfirmationWordWrapBG.add(optionsMenuConfirmationWordWrapYes);
		// Line wrap breaks lines at the viewport edge, and setWrapStyleWord(true) makes those
		// breaks fall between words. The observer can read the choice through getWordWrapOption.
		optionsMenuConfirmationWordWrapYes.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				optionsMenu.menuSelectionChanged(true);
				mainTextArea.setLineWrap(true);
				mainTextArea.setWrapStyleWord(true);
				setChanged();
				notifyObservers();
			}
		});
		
		optionsMenuConfirmationWordWrapNo
		.setToolTipText("Turns off the word wrapping in the text box.");
		
		optionsMenuConfirmationWordWrapBG.add(optionsMenuConfirmationWordWrapNo);
		// Switching both settings off lets long lines run past the visible width, and the scroll
		// pane's horizontal bar then scrolls them.
		optionsMenuConfirmationWordWrapNo.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				optionsMenu.menuSelectionChanged(true);
				mainTextArea.setLineWrap(false);
				mainTextArea.setWrapStyleWord(false);
				setChanged();
				notifyObservers();
			}
		});

		// Builds the nesting Options > Confirmation > Save or Word Wrap > Yes or No. The plain
		// JRadioButtons are added to the JMenus as ordinary components.
		optionsMenuConfirmationSave.add(optionsMenuConfirmationSaveYes);
		optionsMenuConfirmationSave.add(optionsMenuConfirmationSaveNo);
		
		optionsMenuConfirmationWordWrap.add(optionsMenuConfirmationWordWrapYes);
		optionsMenuConfirmationWordWrap.add(optionsMenuConfirmationWordWrapNo);
		
		optionsMenuConfirmation.add(optionsMenuConfirmationSave);
		optionsMenuConfirmation.add(optionsMenuConfirmationWordWrap);

		optionsMenu.add(optionsMenuConfirmation);
		
		// Build and add Format Menu.
		optionsMenuFormat.setMnemonic('o');
		optionsMenuFormat.setToolTipText("Items to change the text appearance.");

		optionsMenuFormatChangeCase.setMnemonic('h');
		optionsMenuFormatChangeCase
				.setToolTipText("To change the capitalization of letters.");
		optionsMenuFormatChangeCase
				.addActionListener(new java.awt.event.ActionListener() {
					public void actionPerformed(java.awt.event.ActionEvent evt) {

					}
				});

		
		optionsMenuFormatChangeCaseMenuItemUpperCase
				.setToolTipText("Converts all highlighted letters to ALL CAPITAL LETTERS.");
		optionsMenuFormatChangeCaseMenuItemUpperCase.setMnemonic('U');
		optionsMenuFormatChangeCaseMenuItemUpperCase
				.addActionListener(new java.awt.event.ActionListener() {
					public void actionPerformed(java.awt.event.ActionEvent evt) {
						// The menu items and the right-hand radio buttons pass the same
						// TextEditorController constants to replaceText, so both routes share its
						// selection, undo and notification handling.
						replaceText(TextEditorController.UPPER_CASE);
					}
				});
		optionsMenuFormatChangeCase.add(optionsMenuFormatChangeCaseMenuItemUpperCase);

		optionsMenuFormatChangeCaseMenuItemLowerCase
				.setToolTipText("Converts all highlighted letters to non-capitalized letters.");
		optionsMenuFormatChangeCaseMenuItemLowerCase.setMnemonic('w');
		optionsMenuFormatChangeCaseMenuItemLowerCase
				.addActionListener(new java.awt.event.ActionListener() {
					public void actionPerformed(java.awt.event.ActionEvent evt) {
						replaceText(TextEditorController.LOWER_CASE);
					}
				});
		optionsMenuFormatChangeCase.add(optionsMenuFormatChangeCaseMenuItemLowerCase);

		optionsMenuFormatChangeCaseMenuItemSentenceCase
				.setToolTipText("Capitalizes the first letter of highlighted sentences. Other characters don't change.");
		optionsMenuFormatChangeCaseMenuItemSentenceCase.setMnemonic('S');
		optionsMenuFormatChangeCaseMenuItemSentenceCase
				.addActionListener(new java.awt.event.ActionListener() {
					public void actionPerformed(java.awt.event.ActionEvent evt) {
						replaceText(TextEditorController.SENTENCE_CASE);
					}
				});
		optionsMenuFormatChangeCase.add(optionsMenuFormatChangeCaseMenuItemSentenceCase);

		optionsMenuFormatChangeCaseMenuItemTitleCase
				.setToolTipText("Capitalizes the first letter of each highlighted word.");
		optionsMenuFormatChangeCaseMenuItemTitleCase.setMnemonic('C');
		optionsMenuFormatChangeCaseMenuItemTitleCase
				.addActionListener(new java.awt.event.ActionListener() {
					public void actionPerformed(java.awt.event.ActionEvent evt) {
						replaceText(TextEditorController.TITLE_CASE);
					}
				});
		optionsMenuFormatChangeCase.add(optionsMenuFormatChangeCaseMenuItemTitleCase);

		optionsMenuFormatChangeCaseMenuItemToggleCase
				.setToolTipText("Reverses the case of all highlighted letters.");
		optionsMenuFormatChangeCaseMenuItemToggleCase.setMnemonic('o');
		optionsMenuFormatChangeCaseMenuItemToggleCase
				.addActionListener(new java.awt.event.ActionListener() {
					public void actionPerformed(java.awt.event.ActionEvent evt) {
						replaceText(TextEditorController.TOGGLE_CASE);
					}
				});
		optionsMenuFormatChangeCase.add(optionsMenuFormatChangeCaseMenuItemToggleCase);

		optionsMenuFormat.add(optionsMenuFormatChangeCase);

		optionsMenu.add(optionsMenuFormat);

		// Add options menu to Top Menu Bar.
		topMenuBar.add(optionsMenu);

		// Build and add Information Menu.
		helpMenu.setFocusPainted(true);
		helpMenu.setMnemonic('I');
		helpMenu.setToolTipText("Select an item below.");

		helpMenuHelp.setFocusPainted(true);
		// F1 opens help from anywhere in the window. Help shows the same help text as the toolbar
		// Help button and makes the area read-only.
		helpMenuHelp.setAccelerator(KeyStroke.getKeyStroke("F1"));
		helpMenuHelp
				.setToolTipText("Displays information to aid the user to use this program.");
		helpMenuHelp.setMnemonic('H');
		helpMenuHelp.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				getHelp();
			}
		});

		helpMenu.add(helpMenuHelp);

		helpMenuAbout.setFocusPainted(true);
		helpMenuAbout
				.setToolTipText("Displays information to aid the user to use this program.");
		helpMenuAbout.setMnemonic('b');
		helpMenuAbout.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				displayAboutInfo();
			}
		});

		helpMenu.add(helpMenuAbout);

		topMenuBar.add(helpMenu);

		/***************************************************************************
		 * Top Panel ~ Adds Label and TextField.
		 *==========================================================================*/

		// Build and add pane to hold top menu and top button bar.
		topPanel.setLayout(new GridLayout(2, 1, 1, 1));

		// Build and add path label and text field panel.
		pathPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
		pathPanel.add(pathLabel);
		pathTextField.setFont(new Font("Dialog", Font.PLAIN, 12));

		// Any insertion or removal in the path field marks the path as edited, which makes the
		// next Open use the typed text instead of the controller's chooser. changedUpdate reports
		// attribute changes, which typing into a plain text field does not cause. insertUpdate
		// also prints the event type to standard output.
		pathTextField.getDocument().addDocumentListener(new DocumentListener() {
			public void changedUpdate(DocumentEvent e) {
				filePathChanged = true;
			}

			public void insertUpdate(DocumentEvent e) {
				filePathChanged = true;
				String event = e.getType().toString();
				System.out.println("event type: " + event);
			}

			public void removeUpdate(DocumentEvent e) {
				filePathChanged = true;
			}

		});

		pathPanel.add(pathTextField);

		// Add path label to panel.
		topPanel.add(pathPanel);

		// Add the scrolling panel containing the text area.
		mainTextArea.setWrapStyleWord(true);
		mainTextArea.setLineWrap(true);

		// Every caret move, including those caused by setText, undo and selection changes, resets
		// the status text. A message therefore lasts only until the caret next moves, which is why
		// code that sets a status after changing the text does so last.
		mainTextArea.addCaretListener(new CaretListener() {
			public void caretUpdate(CaretEvent e) {
				statusLabel.setText("Status: Ready");
			}
		});
		// Track document edits for undo/redo.
		absDoc.addUndoableEditListener(new UndoableEditListener() {
			public void undoableEditHappened(UndoableEditEvent e) {
				// Remember the edit.
				undoMGR.addEdit(e.getEdit());
			}
		});
		// The centre region gets all the space the north, east and south regions leave over, so
		// the text area grows with the window.
		pane.add(scroller, BorderLayout.CENTER);

		/***************************************************************************
		 * Button Panel ~ Adds buttons to button panel.
		 *==========================================================================*/

		// Button Bar.

		buttonPanel.setLayout(new GridLayout(1, 10));
		openFileButton.setMnemonic(KeyEvent.VK_SPACE);
		openFileButton.setToolTipText("Opens a file.");
		openFileButton.setBorder(BorderFactory.createRaisedBevelBorder());
		openFileButton.setActionCommand("openFileButton");
		openFileButton.setText("Open File");
		openFileButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				fileOpenActionPerformed(evt);
			}
		});
		buttonPanel.add(openFileButton);

		saveFileButton.setToolTipText("Saves a file to disk with name in box above.");
		saveFileButton.setBorder(BorderFactory.createRaisedBevelBorder());
		saveFileButton.setMnemonic(KeyEvent.VK_S);
		saveFileButton.setActionCommand("saveFileButton");
		saveFileButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				saveFile();
			}
		});
		buttonPanel.add(saveFileButton);

		saveAsFileButton.setBorder(BorderFactory.createRaisedBevelBorder());
		saveAsFileButton.setMnemonic(KeyEvent.VK_A);
		saveAsFileButton
				.setToolTipText("Saves a file to disk with a different name.");
		saveAsFileButton.setActionCommand("saveAsFileButton");
		saveAsFileButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				saveAsFile();
			}
		});
		buttonPanel.add(saveAsFileButton);

		clearTextButton.setMnemonic(KeyEvent.VK_C);
		clearTextButton.setToolTipText("Clears the text from the editor.");
		clearTextButton.setBorder(BorderFactory.createRaisedBevelBorder());
		clearTextButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				// setText("") removes the whole text as one undoable removal, so Undo can bring it
				// back. Making the area editable again ends the read-only state that getHelp sets.
				mainTextArea.setText("");
				mainTextArea.setEditable(true);
			}
		});
		buttonPanel.add(clearTextButton);

		helpButton.setToolTipText("Displays the help file.");
		helpButton.setBorder(BorderFactory.createRaisedBevelBorder());
		helpButton.addActionListener(new java.awt.event.ActionListener() {

			public void actionPerformed(java.awt.event.ActionEvent evt) {
				getHelp();
			}

		});
		buttonPanel.add(helpButton);

		undoButton.setBorder(BorderFactory.createRaisedBevelBorder());
		undoButton.setToolTipText("Restores the text to a previous condition.");
		undoButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				try {
					// Editing is switched back on before the undo, so undoing after help has been
					// shown leaves the restored text editable.
					mainTextArea.setEditable(true);
					undoMGR.undo();
				} catch (CannotUndoException e1) {
					statusLabel.setText("Unable to undo.");
				}
			}

		});
		buttonPanel.add(undoButton);

		redoButton.setMnemonic('d');
		redoButton.setBorder(BorderFactory.createRaisedBevelBorder());
		redoButton.setToolTipText("Restores the text to a condition that was undone.");
		redoButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				try {
					undoMGR.redo();
				} catch (CannotRedoException e1) {
					statusLabel.setText("Unable to redo.");
				}
			}

		});
		buttonPanel.add(redoButton);

		cutButton.setBorder(BorderFactory.createRaisedBevelBorder());
		cutButton
				.setToolTipText("Cuts the highlighted text from the document.");
		cutButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				mainTextArea.cut();
			}
		});
		buttonPanel.add(cutButton);

		copyButton.setBorder(BorderFactory.createRaisedBevelBorder());
		copyButton
				.setToolTipText("Copies the highlighted text from the document.");
		copyButton.setMnemonic('y');
		copyButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				mainTextArea.copy();
			}
		});
		buttonPanel.add(copyButton);

		pasteButton.setBorder(BorderFactory.createRaisedBevelBorder());
		pasteButton
				.setToolTipText("Pastes the cut or copied text to the document.");
		pasteButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				mainTextArea.paste();
			}
		});
		buttonPanel.add(pasteButton);

		topPanel.add(buttonPanel);

		/***************************************************************************
		 * Building Radio Menu.~ Adds radio buttons to radio panel.
		 *==========================================================================*/

		pane.add(topPanel, BorderLayout.NORTH);

		// Five rows give each case option its own row. The raised bevel border sets the group
		// apart from the text area.
		radioPanel.setLayout(new GridLayout(5, 1));
		radioPanel.setBorder(BorderFactory.createRaisedBevelBorder());
		radBtnUpperCase.setToolTipText("Converts all highlighted letters to ALL CAPITAL LETTERS.");
		radBtnUpperCase.setMnemonic('U');
		radBtnUpperCase.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				replaceText(TextEditorController.UPPER_CASE);
			}
		});
		radioButtonGroup.add(radBtnUpperCase);
		radioPanel.add(radBtnUpperCase);

		radBtnLowerCase.setToolTipText("Converts all highlighted letters to non-capitalized letters.");
		radBtnLowerCase.setMnemonic('r');
		radBtnLowerCase.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				replaceText(TextEditorController.LOWER_CASE);
			}
		});
		radioButtonGroup.add(radBtnLowerCase);
		radioPanel.add(radBtnLowerCase);

		radBtnSentenceCase
				.setToolTipText("Capitalizes the first letter (after period, exclamation point, question mark or carrige return) of highlighted sentences.");
		radBtnSentenceCase.setMnemonic('n');
		radBtnSentenceCase.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				replaceText(TextEditorController.SENTENCE_CASE);
			}
		});
		radioButtonGroup.add(radBtnSentenceCase);
		radioPanel.add(radBtnSentenceCase);

		radBtnTitleCase.setToolTipText("Capitalizes the first letter of each highlighted word.");
		radBtnTitleCase.setMnemonic('T');
		radBtnTitleCase.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				replaceText(TextEditorController.TITLE_CASE);
			}
		});
		radioButtonGroup.add(radBtnTitleCase);
		radioPanel.add(radBtnTitleCase);

		radBtnToggleCase
				.setToolTipText("Reverses the case of all highlighted so that non-capitalized letters are CAPITAL LETTERS and CAPITAL LETTERS are non-capitalized letters.");
		radBtnToggleCase.setMnemonic('G');
		radBtnToggleCase.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				replaceText(TextEditorController.TOGGLE_CASE);
			}
		});
		radioButtonGroup.add(radBtnToggleCase);
		radioPanel.add(radBtnToggleCase);

		// radioPanel2 stacks the case options above radioPanel1, which holds the two icon buttons,
		// and the whole column is placed on the east side of the window.
		radioPanel1.setLayout(new GridLayout(2, 1));
		radioPanel2.setLayout(new GridLayout(2, 1));
		radioPanel1.add(javaButton);

		radioPanel1.add(programmerButton);
		radioPanel2.add(radioPanel);
		radioPanel2.add(radioPanel1);

		pane.add(radioPanel2, BorderLayout.EAST);

		pane.add(statusLabel, BorderLayout.SOUTH);

		// Registered after every component exists. The notifications come only from listeners and
		// methods that run on later user actions, so none is sent before the observer is attached.
		this.addObserver(tec.tem);

		// The window is made visible only after the frame is sized and all components are in
		// place, so it appears fully built.
		frame.setSize(800, 600);
		frame.setVisible(true);
	}

	// *************************These are the menu
	// actionPeformed methods****************
	private void fileMenuExitActionPerformed(ActionEvent evt) {
		exit();
	}

	/**
	 * Loads a file in two steps: tec is first pointed at a file, either through its own chooser or
	 * by renaming it to the typed path, and tec.readFile then returns that file's contents as one
	 * string.
	 */
	private void fileOpenActionPerformed(ActionEvent evt) {
		// get file name from JTextField and pass it to Text Editor Controller

		String fileContents = "";
		// Read before anything else, because the chooser branch later overwrites the field through
		// setPathTextField.
		String currentFileName = pathTextField.getText();
		// open a file,
		File openedFile = null;
		// While the field is unedited, the controller chooses the file with a dialog parented to
		// the content pane.
		if (filePathChanged != true) {
			// if the file path wasn't edited, let the controller open a file
			// chosen by the user
			openedFile = tec.getFileName();

			// The value from getFileName just above is replaced by the File that openFile returns,
			// and that File later fills the path field.
			try {
				openedFile = tec.openFile(pane);
			} catch (IOException e) {
				JOptionPane.showMessageDialog(pane, "Error opening file",
						"Error opening file", JOptionPane.ERROR_MESSAGE);
				return;
			} catch (WrongTransaction wt) {
				statusLabel.setText(wt.getMessage());
				return;
			}
			statusLabel.setText("File opened successfully.");
		}

		else if (filePathChanged == true) {
			// File path was edited by hand, so use it as the file name
			tec.renameFile(currentFileName);
		}

		// read the file
		try {
			// Reads whichever file tec now names, whether it came from the chooser or from the
			// typed path.
			fileContents = tec.readFile();
		} catch (IOException e) {
			JOptionPane.showMessageDialog(pane, "Error reading file",
					"Error reading file", JOptionPane.ERROR_MESSAGE);
			return;
		} catch (WrongTransaction wt) {
			statusLabel.setText(wt.getMessage());
			JOptionPane.showMessageDialog(pane, wt.getMessage(), wt
					.getMessage(), JOptionPane.ERROR_MESSAGE);
			return;
		}

		// Only the chooser branch has a File here. Showing it in the field also clears
		// filePathChanged, while a typed path is left in the field as it was.
		if (openedFile != null) {
			setPathTextField(openedFile);
		}
		// load the text area with the contents of the file (if there is
		// anything to read that is)
		if (fileContents.length() < 1) {
			return;
		}
		// Leaves help's read-only mode, and clears the flag so that the next Open shows the
		// chooser again unless the path is retyped.
		mainTextArea.setEditable(true);
		filePathChanged = false;
		// Replacing the text is recorded in undoMGR as a removal followed by an insertion, so Undo
		// can bring back the text that was there before the file was opened.
		mainTextArea.setText(fileContents);
		setChanged();
		notifyObservers();
		statusLabel.setText("File opened and read successfully.");
	}

	private void saveFile() {
		// The controller is renamed to whatever the path field holds on every save, so Save writes
		// to the typed or last chosen path.
		tec.renameFile(pathTextField.getText());
		// Starts at YES_OPTION, so with confirmation turned off the save goes ahead without a
		// dialog. Closing the dialog gives CLOSED_OPTION, which saves nothing and sets no status.
		int result = JOptionPane.YES_OPTION;
		try {
			// The dialog appears only while the Save confirmation is set to Yes. With confirmation
			// on, choosing No returns NO_OPTION, which skips tec.saveFile and reports "File was
			// not saved."
			if (optionsMenuConfirmationSaveYes.isSelected()) {
				result = JOptionPane.showConfirmDialog(pane,
						"This will overwrite the file. Do you want to continue?",
						"Saving file confirmation.",
						JOptionPane.YES_NO_CANCEL_OPTION,
						JOptionPane.QUESTION_MESSAGE);
			}
			if (result == JOptionPane.YES_OPTION) {
				tec.saveFile(mainTextArea.getText());
			}
		} catch (IOException e) {
			// A write failure is reported in both a dialog and the status bar, and the return
			// skips the result messages below so they cannot overwrite the error.
			JOptionPane.showMessageDialog(pane, "Error saving file",
					"Error saving file", JOptionPane.ERROR_MESSAGE);
			statusLabel.setText("Error saving file");
			return;
		}
		if (result == JOptionPane.CANCEL_OPTION) {
			statusLabel.setText("Saving file cancelled by user. File is"
					+ " not saved.");
		} else if (result == JOptionPane.YES_OPTION) {
			statusLabel.setText("File saved successfully.");
		} else if (result == JOptionPane.NO_OPTION) {
			statusLabel.setText("File was not saved.");
		}
	}

	/**
	 * tec.saveAsFile shows the controller's chooser and returns a JFileChooser constant. Only
	 * APPROVE_OPTION writes the text, and it writes to the file the controller then names.
	 */
	private void saveAsFile() {
		try {
			int result = tec.saveAsFile(pane);
			// The path field is refreshed from the controller whatever the chooser returned, so
			// after a cancel it shows the name the controller still holds.
			setPathTextField(tec.getFileName());
			if (result == JFileChooser.APPROVE_OPTION) {
				tec.saveFile(mainTextArea.getText());
			}
			if (result == JFileChooser.CANCEL_OPTION) {
				statusLabel.setText("User cancelled opening file.");
			}
		} catch (IOException e) {
			JOptionPane.showMessageDialog(pane, "Error saving file",
					"Error saving file", JOptionPane.ERROR_MESSAGE);
		} catch (WrongTransaction wt) {
			statusLabel.setText(wt.getMessage());
		}
	}

	// ************End Menu methods================
	protected void setPathTextField(File input) {
		// String concatenation turns a null File into the text "null" instead of throwing, and
		// turns any other File into its toString path.
		pathTextField.setText("" + input);
		// The setText above fires the path field's document listener, which sets the flag, so it
		// must be cleared afterwards or a path set from code would count as a typed edit.
		filePathChanged = false;
	}

	/**
	 * Returns the live text, which while help is displayed is the help text and not the user's
	 * document.
	 */
	public String getMainTextAreaText() {
		return mainTextArea.getText();
	}

	public void getHelp() {
		// new String(byte[]) decodes the help entry with the platform default charset. An empty
		// result leads to the error dialog instead of an empty help view.
		String helpText = new String(jarFile.getResource("helpTE.txt"));
		if (helpText.length() < 1) {
			JOptionPane.showMessageDialog(pane,
					"Error getting help file helpTE.txt",
					"Error getting help file helpTE.txt",
					JOptionPane.ERROR_MESSAGE);
		} else {
			// Save the text to the buffer before the help text
			// is loaded in.
			tec.saveText(mainTextArea.getText());
			mainTextArea.setText(helpText);
			mainTextArea.setEditable(false);
		}
	}

	// Takes the highlighted text and changes it to the input case, one of the case constants of
	// TextEditorController.
	protected void replaceText(int input) {
		// Stored before the editability check, so even a request ignored while help is shown
		// updates the field the observer can read.
		caseToChange = input;
		// While the area is read-only (help displayed), a case request changes no text and sends
		// no notification.
		if (mainTextArea.isEditable()) {
			// The first notification lets the observer see the new case constant before any text
			// changes, and the second one below follows the replacement.
			setChanged();
			notifyObservers();
			startingPoint = mainTextArea.getSelectionStart();
			endingPoint = mainTextArea.getSelectionEnd();
			Color selectionColor = mainTextArea.getSelectionColor(); // to
			// retain
			// highlighting
			// color

			if (startingPoint == endingPoint) {
				// Nothing is selected.
			} else {

				// The offsets count characters in the whole text, so selecting "world" in "hello
				// world" passes 6 and 11. The controller then returns the full converted text
				// through getStrBuf, and that text replaces the entire document.
				tec.changeCase(caseToChange, startingPoint, endingPoint);
				// setText replaces the whole document. This drops the selection and moves the
				// caret, which is why the saved start and end are reapplied below. The document
				// reports the replacement as a removal and an insertion; both go into one edit, so a
				// single Undo reverts a case change.
				CompoundEdit caseEdit = new CompoundEdit();
				undoMGR.addEdit(caseEdit);
				mainTextArea.setText(tec.getStrBuf());
				// Ending the compound edit closes it, so later typing is stored as separate edits.
				// If it stayed open, every later edit would be absorbed into it and undone
				// together with the case change.
				caseEdit.end();
				// restore color and selection areas
				mainTextArea.setSelectionColor(selectionColor);
				mainTextArea.setSelectionStart(startingPoint);
				mainTextArea.setSelectionEnd(endingPoint);
				// Set after the selection is restored, because moving the selection fires the
				// caret listener, which would otherwise replace this message with "Status: Ready".
				statusLabel
						.setText("Text is still highlighted but not visible.");
				setChanged();
				notifyObservers();
			}
		}
	}

	/**
	 * Reports false while help text is shown, which is the same condition under which replaceText
	 * does nothing.
	 */
	public boolean isEditable() {
		return mainTextArea.isEditable();
	}

	// =======================These are the information menu methods
	// =========================
	protected void displayAboutInfo() {

		// The dialog is modal and shows whatever about text the controller supplies.
		JOptionPane.showMessageDialog(pane, tec.getAboutText(),
				"Text Editor Information", JOptionPane.INFORMATION_MESSAGE);
	}


	/**
	 * Read by the observer after the Save Yes or No buttons notify. It is true while Yes is
	 * selected, which is the starting state.
	 */
	public boolean getSaveConfirmation() {
		return optionsMenuConfirmationSaveYes.isSelected();
	}

	/**
	 * Returns the Word Wrap choice, which the Yes and No listeners also apply directly to the text
	 * area.
	 */
	public boolean getWordWrapOption(){
		return optionsMenuConfirmationWordWrapYes.isSelected();
	}
	
	// Shows a farewell message and ends the program.
	final void exit() {
		JOptionPane.showMessageDialog(pane,
				"Thank you for using this Simple Text Editor.", "Exiting.",
				JOptionPane.INFORMATION_MESSAGE);
		System.exit(0);
	}

	/**
	 * Keeps a reference to the owning editor and a className string. It overrides none of
	 * MouseAdapter's methods, so every mouse callback it receives does nothing.
	 */
	private static class MouseHandler extends MouseAdapter {
		MouseHandler(TextEditorGUI outer) {
			this.outer = outer;
		}

		String className;

		private final TextEditorGUI outer;
	};

} // end class TextEditorGUI
