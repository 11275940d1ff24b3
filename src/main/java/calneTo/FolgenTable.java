/*
 * A Swing window for editing a list of Folge entries in a table and applying row, column and
 * mixing operations to them. The constructor wraps the list in a FolgenTableModel shown in a
 * JTable, and keeps a snapshot in kopie that Ruecksetzen restores and uebernehmen replaces. Each
 * button's handler reads the model's letzteZeile or letzteSpalte, or the text fields, and calls
 * one model operation. Most handlers that add, delete or mix entries then call setzeFolgeZustand
 * on the controller THIS. Controller and model share state: Ruecksetzen points THIS.alleMesswerte
 * at the model's list, Aktualisiere sets THIS.messWerte, and Loesche Alles clears both before the
 * table is rebuilt.
 */
package calneTo;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class FolgenTable extends JFrame
{
	private static final long serialVersionUID=1L; 
    JPanel jPanel1 = new JPanel();
    JPanel jPanel2 = new JPanel();
    JPanel jPanel3 = new JPanel();
    BorderLayout borderLayout2 = new BorderLayout();
    JLabel jLabelTitel = new JLabel();
    GridLayout gridLayout1 = new GridLayout();
    JButton jButtonAbbrechen = new JButton();
    JButton jButtonKopieren = new JButton();
    JButton jButtonNeu = new JButton();
    JButton jButtonLoescheZeile = new JButton();
    JButton jButtonAufwaerts = new JButton();
    /**
     * Set to three rows in jbInit, with columns left at zero, so the column count follows from the
     * number of components added to jPanel3.
     */
    GridLayout gridLayout2 = new GridLayout();
    JButton jButtonAbwaerts = new JButton();
    JScrollPane jScrollPane1 = new JScrollPane();
    GridLayout gridLayout3 = new GridLayout();
    /**
     * Table model over the edited entries; every handler works through it, and jTable1 is built
     * from it in the constructor.
     */
    FolgenTableModel folgenTabelle;
    JTable jTable1;
    JButton jButtonLoescheSpalte = new JButton();
    JPanel jPanel4 = new JPanel();
    JPanel jPanel5 = new JPanel();
    JTextField jTextFieldMalZeile = new JTextField();
    BorderLayout borderLayout1 = new BorderLayout();
    JButton jButtonMalZeile = new JButton();
    JButton jButtonMalSpalte = new JButton();
    JTextField jTextFieldMalSpalte = new JTextField();
    BorderLayout borderLayout3 = new BorderLayout();
    JButton jButtonRuecksetzen = new JButton();
    /**
     * Snapshot of the entries taken at construction and on each uebernehmen; Ruecksetzen rebuilds
     * the model list from it.
     */
    ArrayList<Folge> kopie;
    JButton jButtonAktualisisere = new JButton();
    JButton jButtonUebernehmen = new JButton();
    /**
     * Controller whose lists, state update and input text area the handlers read and change.
     */
    Controlle THIS;
    JButton jButtonMische = new JButton();
    JPanel jPanel7 = new JPanel();
    JTextField jTextFieldZeile1 = new JTextField();
    JTextField jTextFieldZeile2 = new JTextField();
    JPanel jPanel6 = new JPanel();
    JLabel jLabelGewicht = new JLabel();
    JTextField jTextFieldGewicht1 = new JTextField();
    JTextField jTextFieldGewicht2 = new JTextField();
    JPanel jPanel8 = new JPanel();
    GridLayout gridLayout4 = new GridLayout();
    GridLayout gridLayout5 = new GridLayout();
    GridLayout gridLayout6 = new GridLayout();
    JPanel jPanel9 = new JPanel();
    GridLayout gridLayout7 = new GridLayout();
    JButton jButtonLoescheAlles = new JButton();
    /**
     * Created lazily by getJButtonEingabe, so null until the button panel is first built.
     */
    private JButton jButtonEingabe = null;
    private JPanel jPanel = null;


    public FolgenTable(ArrayList<Folge> al, Controlle THIS)
    {
    	super();
        // The model must exist before the JTable and before jbInit, which places the table in the
        // scroll pane.
        folgenTabelle=new FolgenTableModel(al);
        this.THIS=THIS;
        // Taken before any edit, so Ruecksetzen without a prior uebernehmen returns to the list as
        // it was passed in.
        kopie=folgenTabelle.alleMessungenKopie();
        jTable1 = new JTable(folgenTabelle);
        try
        {
            jbInit();
        } catch (Exception e)
        {
            e.printStackTrace();
        }

        // The frame is sized and shown here, so construction alone opens the window.
        setSize(600, 500);
        setVisible(true);
  }


    /**
     * Builds the layout: title panel north, table in a scroll pane in the centre, and a south grid
     * of controls whose placement follows the order of the add calls.
     */
    private void jbInit() throws Exception
    {
        this.getContentPane().setLayout(borderLayout2);
        jPanel1.setLayout(gridLayout3);
        this.setLocale(java.util.Locale.getDefault());
        jLabelTitel.setFont(new java.awt.Font("Dialog", 1, 16));
        jLabelTitel.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelTitel.setText("Setze Folgenwerte");
        jPanel2.setLayout(gridLayout1);
        jButtonAbbrechen.setBackground(Color.red);
        jButtonAbbrechen.setActionCommand("Abbrechen");
        jButtonAbbrechen.setText("Schlie\ufb02en");
        jButtonAbbrechen.addActionListener(new
            FolgenTable_jButtonAbbrechen_actionAdapter(this));
        jButtonKopieren.setBackground(Color.pink);
        jButtonKopieren.setText("Kopieren");
        jButtonKopieren.addActionListener(new
            FolgenTable_jButtonKopieren_actionAdapter(this));
        jButtonNeu.setBackground(Color.green);
        jButtonNeu.setText("Neu");
        jButtonNeu.addActionListener(new FolgenTable_jButtonNeu_actionAdapter(this));
        jButtonLoescheZeile.setBackground(Color.magenta);
        jButtonLoescheZeile.setText("Loesche Zeile");
        jButtonLoescheZeile.addActionListener(new FolgenTable_jButtonLoescheZeile_actionAdapter(this));
        jButtonAufwaerts.setBackground(Color.yellow);
        jButtonAufwaerts.setText("aufwaerts");
        jButtonAufwaerts.addActionListener(new FolgenTable_jButtonAufwaerts_actionAdapter(this));
        jPanel3.setLayout(gridLayout2);
        jButtonAbwaerts.setBackground(Color.cyan);
        jButtonAbwaerts.setText("abwaerts");
        jButtonAbwaerts.addActionListener(new FolgenTable_jButtonAbwaerts_actionAdapter(this));
        jButtonLoescheSpalte.setBackground(Color.magenta);
        jButtonLoescheSpalte.setForeground(Color.black);
        jButtonLoescheSpalte.setVerifyInputWhenFocusTarget(true);
        jButtonLoescheSpalte.setText("Loesche Spalte");
        jButtonLoescheSpalte.addActionListener(new FolgenTable_jButtonLoescheSpalte_actionAdapter(this));
        gridLayout2.setRows(3);
        jTextFieldMalZeile.setFont(new java.awt.Font("Dialog", 1, 16));
        jTextFieldMalZeile.setText("1.0");
        jTextFieldMalZeile.setHorizontalAlignment(SwingConstants.CENTER);
        jPanel4.setLayout(borderLayout1);
        jButtonMalZeile.setBackground(Color.blue);
        jButtonMalZeile.setAlignmentY((float) 0.5);
        jButtonMalZeile.setText("x");
        jButtonMalZeile.addActionListener(new FolgenTable_jButtonMalZeile_actionAdapter(this));
        jButtonMalSpalte.setBackground(Color.blue);
        jButtonMalSpalte.setText("x");
        jButtonMalSpalte.addActionListener(new FolgenTable_jButtonMalSpalte_actionAdapter(this));
        jTextFieldMalSpalte.setFont(new java.awt.Font("Dialog", 1, 16));
        jTextFieldMalSpalte.setText("1.0");
        jTextFieldMalSpalte.setHorizontalAlignment(SwingConstants.CENTER);
        jPanel5.setLayout(borderLayout3);
        jButtonRuecksetzen.setText("Ruecksetzen");
        jButtonRuecksetzen.addActionListener(new FolgenTable_jButtonRuecksetzen_actionAdapter(this));
        jButtonAktualisisere.setText("Aktualisiere");
        jButtonAktualisisere.addActionListener(new FolgenTable_jButtonAktualisisere_actionAdapter(this));
        jButtonUebernehmen.setText("uebernehmen");
        jButtonUebernehmen.addActionListener(new FolgenTable_jButtonUebernehmen_actionAdapter(this));
        jButtonMische.setText("Mische");
        jButtonMische.addActionListener(new FolgenTable_jButtonMische_actionAdapter(this));
        jTextFieldZeile1.setFont(new java.awt.Font("Dialog", 1, 16));
        jTextFieldZeile1.setText("1");
        jTextFieldZeile1.setHorizontalAlignment(SwingConstants.CENTER);
        jTextFieldZeile2.setFont(new java.awt.Font("Dialog", 1, 16));
        jTextFieldZeile2.setText("1");
        jTextFieldZeile2.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelGewicht.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelGewicht.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabelGewicht.setText("Gewicht");
        jTextFieldGewicht1.setFont(new java.awt.Font("Dialog", 1, 16));
        jTextFieldGewicht1.setText("1");
        jTextFieldGewicht1.setHorizontalAlignment(SwingConstants.CENTER);
        jTextFieldGewicht2.setFont(new java.awt.Font("Dialog", 1, 16));
        jTextFieldGewicht2.setText("1");
        jTextFieldGewicht2.setHorizontalAlignment(SwingConstants.CENTER);
        jPanel6.setLayout(gridLayout4);
        jPanel8.setLayout(gridLayout5);
        jPanel7.setLayout(gridLayout6);
        jPanel9.setLayout(gridLayout7);
        jButtonLoescheAlles.setBackground(Color.magenta);
        jButtonLoescheAlles.setText("Loesche Alles");
        jButtonLoescheAlles.addActionListener(new FolgenTable_jButtonLoescheAlles_actionAdapter(this));
        // Fifteen components go into jPanel3, so its three rows get five columns, filled row by
        // row: arrows and multipliers first, mixing and weights in the middle, reset, update and
        // delete controls last.
        jPanel3.add(jButtonAufwaerts, null);
        jPanel3.add(jPanel4, null);
        jPanel4.add(jTextFieldMalZeile, BorderLayout.CENTER);
        jPanel4.add(jButtonMalZeile, BorderLayout.WEST);
        jPanel3.add(jPanel7, null);
        jPanel7.add(jButtonMische, null);
        // getJPanel creates the panel holding the Input and Neu buttons on its first call.
        jPanel3.add(getJPanel(), null);
        jPanel3.add(jButtonLoescheZeile, null);
        jPanel3.add(jButtonAbwaerts, null);
        jPanel3.add(jPanel5, null);
        jPanel3.add(jPanel6, null);
        this.getContentPane().add(jPanel1, BorderLayout.CENTER);
        this.getContentPane().add(jPanel2, BorderLayout.NORTH);
        jPanel2.add(jLabelTitel, null);
        this.getContentPane().add(jPanel3, BorderLayout.SOUTH);
        jPanel3.add(jButtonKopieren, null);
        jPanel3.add(jButtonLoescheSpalte, null);
        jPanel5.add(jTextFieldMalSpalte, BorderLayout.CENTER);
        jPanel5.add(jButtonMalSpalte, BorderLayout.WEST);
        jPanel3.add(jButtonRuecksetzen, null);
        jPanel3.add(jButtonUebernehmen, null);
        jPanel3.add(jButtonAktualisisere, null);
        jPanel3.add(jButtonAbbrechen, null);
        jPanel3.add(jButtonLoescheAlles, null);
        jPanel1.add(jScrollPane1, null);
        jScrollPane1.getViewport().add(jTable1, null);
        // With auto-resize off, columns keep their widths and the scroll pane scrolls horizontally
        // when there are many columns.
        jTable1.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        jPanel6.add(jLabelGewicht, null);
        jPanel6.add(jPanel8, null);
        jPanel8.add(jTextFieldGewicht1, null);
        jPanel8.add(jTextFieldGewicht2, null);
        jPanel7.add(jPanel9, null);
        jPanel9.add(jTextFieldZeile1, null);
        jPanel9.add(jTextFieldZeile2, null);
    }

    /**
     * Only hides the window; the frame, its model and the snapshot stay alive.
     */
    void jButtonAbbrechen_actionPerformed(ActionEvent e)
    {
        this.setVisible(false);
    }


    void jButtonAufwaerts_actionPerformed(ActionEvent e)
    {
        // Index of the tracked row; values below 1 cover both no selection and the first row,
        // which cannot move up.
        int n=folgenTabelle.letzteZeile;
        if (n<1)
        	return;
        
        folgenTabelle.vertausche(n,n-1);
        // The tracked index follows the moved entry, so for n=3 rows 3 and 2 are swapped and
        // letzteZeile becomes 2, letting repeated presses keep moving it up.
        folgenTabelle.letzteZeile=folgenTabelle.letzteZeile-1;
    }


    void jButtonAbwaerts_actionPerformed(ActionEvent e)
    {
        int n=folgenTabelle.letzteZeile;
        // Valid rows are 0 to size-2; with 5 entries, row 4 is already last and the press is
        // ignored.
        if (n<0 || n>=folgenTabelle.alleMessungen.size()-1)
        	return;
        
        folgenTabelle.vertausche(n,n+1);
        folgenTabelle.letzteZeile=folgenTabelle.letzteZeile+1;
    }


    void jButtonLoescheZeile_actionPerformed(ActionEvent e)
    {
    	// Does nothing when no valid row is tracked, so no dialog appears.
    	if (folgenTabelle.letzteZeile<0 || folgenTabelle.letzteZeile>=folgenTabelle.alleMessungen.size())
    		return;
    	
    	// The dialog shows the row one-based, for example letzteZeile 0 as No. 1.
    	int wert = JOptionPane.showConfirmDialog(this,
    			                            Internationalisierung.messages.getString("WFolgeLoeschen")+
    			                            " No. "+(1+folgenTabelle.letzteZeile),
    			                            Internationalisierung.messages.getString("Bestaetigung"),
    			                            JOptionPane.YES_NO_OPTION);
    	if (wert == JOptionPane.YES_OPTION)
    	{
    		// The controller's state is updated only after the model has removed the row.
    		folgenTabelle.loesche();
    		THIS.setzeFolgeZustand();
    	}
    }


    void jButtonNeu_actionPerformed(ActionEvent e)
    {
    	folgenTabelle.neu();
    }


    void jButtonKopieren_actionPerformed(ActionEvent e)
    {
        folgenTabelle.kopiere();
    }


    void jButtonMalZeile_actionPerformed(ActionEvent e)
    {
        float val=0;
        // Text that Float.parseFloat rejects, such as 1,5 with a comma, falls back to 1, so the
        // row is scaled by 1.
        try{val=Float.parseFloat(jTextFieldMalZeile.getText());}
          catch(Exception ee){val=1;}
        folgenTabelle.malZeile(val);
    }


    void jButtonMalSpalte_actionPerformed(ActionEvent e)
    {
        float val=0;
        // Same fallback as for rows: unparsable text gives a factor of 1.
        try{val=Float.parseFloat(jTextFieldMalSpalte.getText());}
          catch(Exception ee){val=1;}

        folgenTabelle.malSpalte(val);

     }


    void jButtonRuecksetzen_actionPerformed(ActionEvent e)
    {
    	// The model list is replaced by what alleMessungenKopie returns for the snapshot;
    	// listeners are then notified so the table redraws.
    	folgenTabelle.alleMessungen=folgenTabelle.alleMessungenKopie(kopie);
        folgenTabelle.fireTableDataChanged();
        // Points the controller at the same list object the model now holds, so later edits in the
        // table are seen by the controller.
        THIS.alleMesswerte=folgenTabelle.alleMessungen;
    }


    void jButtonUebernehmen_actionPerformed(ActionEvent e)
    {
    	// Sets a new restore point; a later Ruecksetzen returns to the state at this press.
    	kopie=folgenTabelle.alleMessungenKopie();
    }
	
	
	void jButtonAktualisisere_actionPerformed(ActionEvent e)
	{
	    if (folgenTabelle==null)
		    return;
		// The entry for the tracked row, or null when none is tracked; only a non-null entry
		// replaces the controller's messWerte.
		Folge folge=folgenTabelle.letzteZeile();
		if (folge!=null)
		{
			THIS.messWerte=folge;
			System.out.println("folge "+folge.Name);
		}
		// Fired even when no entry was found, so the table is always redrawn.
		folgenTabelle.fireTableDataChanged();
	}


    void jButtonLoescheSpalte_actionPerformed(ActionEvent e)
    {
    	if (folgenTabelle==null) 
    		return; 
    	System.out.println("letzteSpalte="+folgenTabelle.letzteSpalte+", getColumnCount="+
		                           folgenTabelle.getColumnCount());
    	// Allowed start columns are 0 to getColumnCount()-3, so the last two columns cannot be the
    	// starting column; with 10 columns, 0 to 7 are accepted.
    	if (folgenTabelle.letzteSpalte<0 || folgenTabelle.letzteSpalte>=folgenTabelle.getColumnCount()-2)
    		return;
    		
    	int wert = JOptionPane.showConfirmDialog(this,
    			                            Internationalisierung.messages.getString("WSpalteLoeschen")+
    			                            folgenTabelle.letzteSpalte+
    			                            Internationalisierung.messages.getString("WSpalteLoeschen2"),
    			                            Internationalisierung.messages.getString("Bestaetigung"),
    			                            JOptionPane.YES_NO_OPTION);
    	if (wert != JOptionPane.YES_OPTION)
    		return;
    	// Asks for a range; the default text is the tracked column twice, separated by two spaces.
    	String s = JOptionPane.showInputDialog(this, "L\u00f6sche Spalten von  bis",
    		                            folgenTabelle.letzteSpalte + "  "+folgenTabelle.letzteSpalte);
    	if (s==null)
    		return;
    	
    	// Runs of spaces split the input into at most two parts: 3  5 gives n=3 and m=5, while a
    	// lone 3 leaves m at 100000 as the upper end. A part that is not an integer makes
    	// Integer.parseInt throw NumberFormatException out of the handler before anything is
    	// deleted.
    	String[] ss=s.split("[ ]+",2);
    	int m=100000;
    	if (ss.length>=1)
    	{
    		int n=Integer.parseInt(ss[0]);
    		if (ss.length>=2)
    		{
    			m=Integer.parseInt(ss[1]);
    		}
    		// A negative start leaves the table unchanged, with no message.
    		if (n>=0)
    		{
    			folgenTabelle.loescheSpalten(n, m);
    			THIS.setzeFolgeZustand();
    		}
    		return;
    	}
    	
    	
    	if (wert == JOptionPane.YES_OPTION)
    	{
    		folgenTabelle.loescheSpalte();
    		THIS.setzeFolgeZustand();
    	}
    }


    void jButtonLoescheAlles_actionPerformed(ActionEvent e)
    {
    	int wert = JOptionPane.showConfirmDialog(this,
    			                            Internationalisierung.messages.getString("WAlleFolgenLoeschen"),
    			                            Internationalisierung.messages.getString("Bestaetigung"),
    			                            JOptionPane.YES_NO_OPTION);
    	if (wert == JOptionPane.YES_OPTION)
    	{
    		// Clears the controller's lists directly, and aktualsiereFolgenTabelle then rebuilds
    		// the table.
    		THIS.alleMesswerte.clear();
    		THIS.messWerte.clear();
    		THIS.setzeFolgeZustand();
    		aktualsiereFolgenTabelle();
    	}
    }


    void jButtonMische_actionPerformed(ActionEvent e)
    {
    	// Fields that fail to parse keep the value -1.
    	int n1=-1,n2=-1;
    	float g1=-1,g2=-1;
    	
    	try{n1=Integer.parseInt(jTextFieldZeile1.getText());}
          catch(Exception ee){};
    	
    	try{n2=Integer.parseInt(jTextFieldZeile2.getText());}
          catch(Exception ee){};
    	
    	try{g1=Float.parseFloat(jTextFieldGewicht1.getText());}
          catch(Exception ee){};
    	try{g2=Float.parseFloat(jTextFieldGewicht2.getText());}
          catch(Exception ee){};

		
	    	// The dialog shows one-based row numbers as n1 + n2 => n1, naming row n1 as the one
	    	// that receives the result.
	    	int wert = JOptionPane.showConfirmDialog(this,
	    			                            Internationalisierung.messages.getString("WZeilenMischen")+
	    			                            n1+" + "+n2+" => "+n1,
	    			                            Internationalisierung.messages.getString("Bestaetigung"),
	    			                            JOptionPane.YES_NO_OPTION);
	    	if (wert == JOptionPane.YES_OPTION)
	    	{
	    		// Row numbers are converted to zero-based indices, so fields 2 and 5 with weights
	    		// 1 and 1 give mischeZeilen(1, 4, 1, 1); no range check is made here.
	    		folgenTabelle.mischeZeilen(n1-1, n2-1, g1,g2);
	    		THIS.setzeFolgeZustand();
	    		// The table is rebuilt after mixing, as after Loesche Alles.
	    		aktualsiereFolgenTabelle();
	    	}
    	
    }

	/**
	 * This method initializes jButtonEingabe	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButtonEingabe() {
		// Built once; later calls return the same button and add no second listener.
		if (jButtonEingabe == null) {
			jButtonEingabe = new JButton();
			jButtonEingabe.setText("Input");
			jButtonEingabe.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					String s=THIS.jTextAreaDiagramParaEin.getText();
					// Runs of spaces, tabs and newlines separate the values, so 1 2 then a newline
					// and 3 gives three tokens, and leading whitespace yields an empty first
					// token.
					String[] ss=s.split("[ \t\n]+");
					// The tokens become a new blue Folge, which the model adds through neu.
					folgenTabelle.neu(new Folge(Color.blue, ss));
				}
			});
		}
		return jButtonEingabe;
	}

	/**
	 * This method initializes jPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel() {
		// Built once; Input sits in grid column 0 and Neu in column 1 of the same row.
		if (jPanel == null) {
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.gridx = 1;
			gridBagConstraints1.gridy = 0;
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 0;
			jPanel = new JPanel();
			jPanel.setLayout(new GridBagLayout());
			jPanel.add(getJButtonEingabe(), gridBagConstraints);
			jPanel.add(jButtonNeu, gridBagConstraints1);
		}
		return jPanel;
	}	
		
	/**
	 * Called after changes that clear or mix entries: the model resets its table and the frame
	 * repaints.
	 */
	void aktualsiereFolgenTabelle()
	{
		if (this==null)
			return;
		folgenTabelle.resetTabel();
		repaint();
	}
}
