package calneTo;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.io.Serializable;
import java.util.ArrayList;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSlider;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * Main control window. Construction order matters: the layout is built, then the combo boxes are
 * filled, then the frame is packed, and only then is it positioned, because positioning needs the
 * packed size.
 */
public class Controlle extends JFrame implements Serializable {

	/**
	 * Static, so it is shared by every instance, and each new Controlle resets it to the English
	 * list.
	 */
	public static String[] ProgrammSortieren;

	// VARIABLEN FÜR SORTIERPROGRAMM

	private static final long serialVersionUID = 1L;

	boolean startPhase = true;

	JPanel jPanelMain = new JPanel();

	JLabel jLabelTitel = new JLabel();

	BorderLayout borderLayout1 = new BorderLayout();

	JPanel jPanelSortieren = new JPanel();

	JPanel jPanelAnzahl = new JPanel();

	JTextField jTextFieldAnzahl = new JTextField();

	JLabel jLabelAnzahl = new JLabel();

	BorderLayout borderLayout2 = new BorderLayout();

	JComboBox jComboBoxSortieren = new JComboBox<>();

	GridLayout gridLayout1 = new GridLayout();

	JPanel jPanelButtons = new JPanel();

	JButton jButtonExit = new JButton();

	JButton jButtonStart = new JButton();

	JButton jButtonSichereWert = new JButton();

	JSlider jSliderGeschwindigkeit = new JSlider();

	JPanel jPanelSlider = new JPanel();

	GridLayout gridLayout2 = new GridLayout();

	GridLayout gridLayout4 = new GridLayout();

	JPanel jPanelTextAusgabe = new JPanel();

	JScrollPane jScrollPaneTextAusgabe = new JScrollPane();

	JTextArea jTextAreaAusgabe = new JTextArea();

	JTextField jTextFieldParameter2 = new JTextField();

	JLabel jLabelAnzahlParameter2 = new JLabel();

	JPanel jPanelParameter2 = new JPanel();

	JCheckBox jCheckBoxGraphik = new JCheckBox();

	JPanel jPanelNorden = new JPanel();

	GridLayout gridLayout6 = new GridLayout();

	BorderLayout borderLayout4 = new BorderLayout();

	BorderLayout borderLayout5 = new BorderLayout();

	JTextField jTextFieldGeschwindigkeit = new JTextField();

	JTextField jTextFieldParameter3 = new JTextField();

	JLabel jLabelParameter3 = new JLabel();

	JPanel jPanelStatistik = new JPanel();

	JButton jButtonSichereFolge = new JButton();

	JButton jButtonAusgabeDiagramm = new JButton();

	JButton jButtonLoescheFolge = new JButton();

	JLabel jLabelWert = new JLabel();

	JButton jButtonLoescheStatistik = new JButton();

	JButton jButtonNeueFolge = new JButton();

	JPanel jPanelFolge = new JPanel();

	JTextField jTextFieldFolgeZustand = new JTextField();

	GridLayout gridLayout3 = new GridLayout();

	GridLayout gridLayout5 = new GridLayout();

	JTextField jTextFieldPlus = new JTextField();

	JPanel jPanel2 = new JPanel();

	JTextField jTextFieldWert = new JTextField();

	BorderLayout borderLayout8 = new BorderLayout();

	JButton jButtonZeigeLetzteFolge = new JButton();

	JPanel jPanel4 = new JPanel();

	JButton jButtonEntferne = new JButton();

	GridLayout gridLayout7 = new GridLayout();

	JButton jButtonLoescheAusgabe = new JButton();

	GridLayout gridLayout8 = new GridLayout();

	JPanel jPanelWiederhole = new JPanel();

	JTextField jTextFieldWiederhole = new JTextField();

	JPanel jPanelFolge2 = new JPanel();

	GridLayout gridLayout9 = new GridLayout();

	JComboBox jComboBoxFeldWerte = new JComboBox<>();

	JPanel jPanelAlgorithmen = new JPanel();

	JComboBox jComboBoxSuchen = new JComboBox<>();

	GridLayout gridLayout10 = new GridLayout();

	Folge messWerte = new Folge(); // für Mittelwert der Laufzeiten

	ArrayList<Folge> alleMesswerte = new ArrayList<Folge>(); // für Mittelwert der Laufzeiten

	float letzterMittelwert = 0;

	boolean keineAktion = false;

	Internationalisierung internat;

	int language = 0;

	JTextField jTextFieldReg1StdDevSize = new JTextField("0 1");

	public Controlle() {
		super();
		boolean packFrame = true;

		// Must be set before jComboBoxInit runs, which comes later in this constructor.
		ProgrammSortieren = ProgrammSortierenEnglish;

		// A failure in jbInit is only printed, so the combo boxes are still filled and the frame
		// is still packed and shown.
		try {
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		} // end try catch

		jComboBoxInit();

		if (packFrame) {
			pack();
		} else {
			validate();
		} // end if else

		// place the window in the bottom right corner of the screen
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		// Clamping changes only the position calculation, not the window size. Without it an
		// oversized frame would get a negative location.
		Dimension frameSize = this.getSize();
		if (frameSize.height > screenSize.height) {
			frameSize.height = screenSize.height;
		} // end if
		if (frameSize.width > screenSize.width) {
			frameSize.width = screenSize.width;
		} // end if
		// Example: a 1920x1080 screen and an 800x600 frame give the location (1120, 480). A frame
		// 2000 wide gets x = 0.
		setLocation(screenSize.width - frameSize.width, screenSize.height - frameSize.height);

		// Any exception while setting the icon is swallowed, so the window still opens without it.
		try {
			this.setIconImage(MainCalneTo.image.getImage());
		} catch (Exception e2) {
		}

	} // end Konstruktor Controlle
}
