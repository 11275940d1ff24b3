package calneTo;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSlider;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;

public class Controlle extends JFrame implements Serializable {
  boolean startPhase = true;
  JTextField jTextFieldAnzahl = new JTextField();
  JTextArea jTextAreaAusgabe = new JTextArea();
  JTextField jTextFieldParameter2 = new JTextField();
  JCheckBox jCheckBoxGraphik = new JCheckBox();
  JTextField jTextFieldParameter3 = new JTextField();
  JTextField jTextFieldPlus = new JTextField();
  JTextField jTextFieldWert = new JTextField();
  JTextField jTextFieldWiederhole = new JTextField();
  JComboBox jComboBoxFeldWerte = new JComboBox();
  Folge messWerte = new Folge();
  ArrayList<Folge> alleMesswerte = new ArrayList<Folge>();
  float letzterMittelwert = 0f;
  Internationalisierung internat;
  public static String[] ProgrammSortieren;
  int FunktionsZahl = 0;
  int letzterSortierAlgorithmus = 0;
  int letzterSuchAlgorithmus = 0;
  float summeDerZeiten = 0;
  long anzahlDerMessungen = 0;
  float quadratSummeDerZeiten = 0;

  Graphik letzteGraphik = null;
  JButton jButtonAlgBeenden = new JButton();
  public boolean graphikBeenden = false;
  public boolean algoBeenden = false;

  public static int Groesse = 10;

    void jCheckBoxGraphik_stateChanged(ChangeEvent e) {
    jCheckBoxGraphik.isSelected();
  }

  File directoryPath = null;

  JButton jButtonStandard = new JButton();
  JButton jButtonAnfang = new JButton();
  JPanel jPanel5 = new JPanel();
  JPanel jPanel555 = new JPanel();
  GridLayout gridLayout13 = new GridLayout();
  JButton jButtonFolgen = new JButton();
  void jButtonLade_actionPerformed(ActionEvent e) {
    JFileChooser chooser = new JFileChooser();
    if (directoryPath != null) chooser.setSelectedFile(directoryPath);
    int returnVal = chooser.showOpenDialog(this);
    if (returnVal == JFileChooser.APPROVE_OPTION) {
      directoryPath = chooser.getSelectedFile();
      if (!directoryPath.exists()) return;
      try {
        final ObjectInputStream in = new ObjectInputStream(
            new FileInputStream(directoryPath));
      Object o = in.readObject();
      in.close();
      if (o != null) {
        FolgenSavers s = (FolgenSavers) o;
        s.restore(this);
      }
      folgenTabelle = new FolgenTable(
      alleMesswerte,
      this);
      if (alleMesswerte.size() >= 1) {
            Folge folge = alleMesswerte.get(alleMesswerte.size()-1);
            if (folge != null) messWerte = folge;
      setzeFolgeZustand();
      }
      } catch (java.io.IOException ee) {
        System.out.println("IOException" + ee.getMessage() + ", "+ ee.getLocalizedMessage());
      } catch (java.lang.ClassNotFoundException ee) {
        System.out.println("ClassNotFoundException" + ee.getMessage() + ", "+ ee.getLocalizedMessage());
      } catch (java.lang.NullPointerException ee) {
        System.out.println("NullPointerException" + ee.getMessage() + ", "+ ee.getLocalizedMessage());
      }
    }

  }
  void jButtonSichee_actionPerformed(ActionEvent e) {
    JFileChooser chooser = new JFileChooser();
    if (directoryPath != null) chooser.setSelectedFile(directoryPath);
    int returnVal = chooser.showSaveDialog(this);
    if (returnVal == JFileChooser.APPROVE_OPTION) {
      directoryPath = chooser.getSelectedFile();
      if (directoryPath.exists()) {
        int answer = JOptionPane.showConfirmDialog(this,
          Internationalisierung.messages.getString("Datei")+
          "\n" + directoryPath.getName() +
          "\ne"+ Internationalisierung.messages.getString("existiert"),
          Internationalisierung.messages.getString("Warnung"),
               JOptionPane.YES_NO_OPTION
           );
          // closing the dialog does not count as consent to overwrite
          if (answer == JOptionPane.NO_OPTION || answer == JOptionPane.CLOSED_OPTION) return;
      }
      FolgenSavers ssc = new FolgenSavers(this);
      try {
        final ObjectOutputStream out = new ObjectOutputStream(
      new FileOutputStream(directoryPath));
        out.writeObject(ssc);
      out.close();
  } catch (Exception e1) {
  }

    }
  }
  void jButtonStandard_actionPerformed(ActionEvent e) {
    Groesse = 10;
    jCheckBoxGraphik.setSelected(true);
    jTextFieldAnzahl.setText("25");
    jTextFieldParameter2.setText("98");
    jTextFieldParameter3.setText("4");
    jTextFieldPlus.setText("0");
    jTextFieldWert.setText("0");
    jTextFieldWiederhole.setText("1");
    jTextAreaAusgabe.setText(Internationalisierung.messages.getString("keinenAlgo"));
      Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
      Dimension frameSize = new Dimension(700,500);
      if (frameSize.height > screenSize.height) {
        frameSize.height = screenSize.height;
      }
      if (frameSize.width > screenSize.width) {
        frameSize.width = screenSize.width;
      }
      this.setLocation(screenSize.width - frameSize.width, screenSize.height - frameSize.height);

      this.setSize(frameSize);
      try {
        this.setIconImage(MainCalneTo.image.getImage());
      } catch(Exception e1) {
      }

  }
  void jButtonAnfang_actionPerformed(ActionEvent e) {
    try {
        final ObjectInputStream in = new ObjectInputStream(
            new FileInputStream(new File("SaveSortierenUndSuchen.sax")));
      Object o = in.readObject();
      in.close();
      if (o != null) {
        SaversAll s = (SaversAll) o;
        s.restore(this);
        this.setVisible(true);
      }
      } catch (java.io.IOException ee) {
        System.out.println("IOException" + ee.getMessage() + ", "+ ee.getLocalizedMessage());
      } catch (java.lang.ClassNotFoundException ee) {
        System.out.println("ClassNotFoundException" + ee.getMessage() + ", "+ ee.getLocalizedMessage());
      } catch (java.lang.NullPointerException ee) {
        System.out.println("NullPointerException" + ee.getMessage() + ", "+ ee.getLocalizedMessage());
      }
      jPanelEinstellungHintergrund.add(new GraphikComponent(MainCalneTo.Hintergrund));
      jPanelEinstellungHintergrund.repaint();
      jPanelEinstellungHintergrund.setVisible(true);

  }
  JPanel jPanel7 = new JPanel();
  GridLayout gridLayout14 = new GridLayout();
  public static FolgenTable folgenTabelle = null;
  JButton jButtonWiederhole = new JButton();
  JButton jButtonSequenz = new JButton();
  GridLayout gridLayout15 = new GridLayout();
  JPanel jPanelFolge3 = new JPanel();
  JTextField jTextFieldSequenz = new JTextField();
  GridLayout gridLayout16 = new GridLayout();
  JTabbedPane jTabbedPaneSortieren = new JTabbedPane();
  JPanel jPanelNumerik = new JPanel();
  JPanel jPanelArithmetikInTab = new JPanel();
  GridLayout gridLayout17 = new GridLayout();
  JPanel jPanelArithmAuswahl = new JPanel();
  JPanel jPanelArithmEingaben = new JPanel();
  BorderLayout borderLayout3 = new BorderLayout();
  JPanel jPanel8 = new JPanel();
  JPanel jPanel9 = new JPanel();
  GridLayout gridLayout18 = new GridLayout();
  BorderLayout borderLayout9 = new BorderLayout();
  JLabel jLabelNumerikAusgabe = new JLabel();
  JLabel jLabelNumerikEingabe = new JLabel();
  BorderLayout borderLayout10 = new BorderLayout();
  JScrollPane jScrollPane1 = new JScrollPane();
  JScrollPane jScrollPane2 = new JScrollPane();
  JTextArea jTextAreaNumerikAusgabe = new JTextArea();
  JTextArea jTextAreaNumerikParaEin = new JTextArea();
  JLabel jLabelSuchtext = new JLabel();
  BorderLayout borderLayout11 = new BorderLayout();
  JPanel jPanelSuchenEinAus = new JPanel();
  BorderLayout borderLayout12 = new BorderLayout();
  JPanel jPanel10 = new JPanel();
  JScrollPane jScrollPane3 = new JScrollPane();
  JPanel jPanelArithmAuswahl1 = new JPanel();
  BorderLayout borderLayout13 = new BorderLayout();
  JTextArea jTextAreaSuchenTextAus = new JTextArea();
  GridLayout gridLayout19 = new GridLayout();
  JPanel jPanelSuchen = new JPanel();
  JTextArea jTextAreaSuchenParaEin = new JTextArea();
  JPanel jPanel11 = new JPanel();
  JScrollPane jScrollPane4 = new JScrollPane();
  JButton jButtonNumerikStart = new JButton();
  JPanel jPanel12 = new JPanel();
  JPanel jPanel13 = new JPanel();
  JLabel jLabelNumerikWert = new JLabel();
  JTextField jTextFieldNumerikWert = new JTextField();
  BorderLayout borderLayout14 = new BorderLayout();
  JComboBox jComboBoxNumerik = new JComboBox();
  GridLayout gridLayout20 = new GridLayout();
  void aktFoTab() {
    jButtonFolgen_actionPerformed(null);
    folgenTabelle.aktualsiereFolgenTabelle();
  }
  void jButtonFolgen_actionPerformed(ActionEvent e) {
    if (folgenTabelle == null) {
      folgenTabelle = new FolgenTable(
        alleMesswerte,
        this);
    } else {
      folgenTabelle.setVisible(true);
    }
    internat.setTextTabelle(folgenTabelle);
  }
  void jButtonWiederhole_actionPerformed(ActionEvent e) {
    int nn = liesInt(jTextFieldWiederhole);
    if (nn <= 1 || jCheckBoxGraphik.isSelected()) nn = 1;
    if (letzterSortierAlgorithmus > 0) {
      while(nn-- > 0) {
        starteSortieren(letzterSortierAlgorithmus);
      }
      return;
    }
    if (letzterSuchAlgorithmus > 0) {
      while(nn-- > 0) {
        starteSuchen(letzterSuchAlgorithmus);
      }
      return;
    }
  }
  void jButtonSequenz_actionPerformed(ActionEvent e) {
    messWerte = new Folge();
    alleMesswerte.add(messWerte);
    setzeFolgeZustand();
    jButtonFolgen_actionPerformed(null);
    folgenTabelle.aktualsiereFolgenTabelle();
    messWerte.Name = ProgrammSortieren[letzterSortierAlgorithmus];
    int wiederhole = liesInt(jTextFieldWiederhole);
    if (wiederhole <= 1) wiederhole = 1;
    jButtonSequenz.setBackground(Color.gray);
    int anzahl = liesInt(jTextFieldSequenz);
    for (int los=0; los<=anzahl; los++) {
      jCheckBoxGraphik.setSelected(false);
      int nn = wiederhole;
      summeDerZeiten = 0;
      anzahlDerMessungen = 0;
      quadratSummeDerZeiten = 0;
      if (letzterSortierAlgorithmus > 0) {
        while(nn-- > 0) {
          starteSortieren(letzterSortierAlgorithmus);
        }
      } else
      if (letzterSuchAlgorithmus > 0) {
        while(nn-- > 0) {
          starteSuchen(letzterSuchAlgorithmus);
        }
      }
      summeDerZeiten = 0;
      anzahlDerMessungen = 0;
      quadratSummeDerZeiten = 0;
      messWerte.add(
          new Float(liesFloat(jTextFieldWert))
      );
      letzterMittelwert = -1;
      setzeFolgeZustand();
      folgenTabelle.aktualsiereFolgenTabelle();

      jTextFieldAnzahl.setText((
          ""+(liesInt(jTextFieldAnzahl)+liesInt(jTextFieldPlus))));
      jTextFieldAnzahl.repaint();
    }
    jButtonSequenz.setBackground(Color.green);
  }
  int letzterNumerikAlgorithmus = -1;

  JButton jButtonNumerikExit = new JButton();
  GridLayout gridLayout21 = new GridLayout();
  JButton jButtonSuchenStart = new JButton();
  JButton jButtonSuchenExit = new JButton();
  JComboBox jComboBoxSuchenFunktion = new JComboBox();
  JComboBox jComboBoxSuchenAlgorithmus = new JComboBox();
  JComboBox jComboBoxSuchenFolge = new JComboBox();
  JPanel jPanel14 = new JPanel();
  JLabel jLabel6 = new JLabel();
  JTextField jTextFieldSuchenParameter2 = new JTextField();
  JLabel jLabel7 = new JLabel();
  JPanel jPanel15 = new JPanel();
  JTextField jTextFieldSuchenParameter1 = new JTextField();
  JLabel jLabelSuchenLaenge = new JLabel();
  JPanel jPanel16 = new JPanel();
  JTextField jTextFieldSuchenAnzahl = new JTextField();
  GridLayout gridLayout22 = new GridLayout();
  BorderLayout borderLayout15 = new BorderLayout();
  BorderLayout borderLayout16 = new BorderLayout();
  BorderLayout borderLayout17 = new BorderLayout();
  JPanel jPanel17 = new JPanel();
  JPanel jPanel18 = new JPanel();
  GridLayout gridLayout23 = new GridLayout();
  GridLayout gridLayout24 = new GridLayout();
  JPanel jPanel19 = new JPanel();
  JTextField jTextFieldSuchenSlider = new JTextField();
  JSlider jSliderSuchen = new JSlider();
  JPanel jPanel20 = new JPanel();
  JPanel jPanel21 = new JPanel();
  GridLayout gridLayout25 = new GridLayout();
  JTextField jTextFieldNumerikSlider = new JTextField();
  JSlider jSliderNumerikSlider = new JSlider();
  JPanel jPanel22 = new JPanel();
  GridLayout gridLayout26 = new GridLayout();
  JPanel jPanel23 = new JPanel();
  BorderLayout borderLayout19 = new BorderLayout();
  JButton jButtonNumerikBeenden = new JButton();
  JButton jButtonNumerikAnhalten = new JButton();
  GridLayout gridLayout27 = new GridLayout();
  JPanel jPanel25 = new JPanel();
  JPanel jPanel26 = new JPanel();
  GridLayout gridLayout28 = new GridLayout();
  BorderLayout borderLayout18 = new BorderLayout();
  JButton jButtonSuchenAnhalten = new JButton();
  JButton jButtonSuchenBeenden = new JButton();
  GridLayout gridLayout29 = new GridLayout();
  JPanel jPanel24 = new JPanel();
  JButton jButtonNumerikLoescheAusgabe = new JButton();
  GridLayout gridLayout30 = new GridLayout();
  JComboBox jComboBoxNumerikFunktionen = new JComboBox();
  JPanel jPanelEinstellungen = new JPanel();
  JPanel jPanelEinstellungHintergrund = new JPanel();
  JPanel jPanel28 = new JPanel();
  JPanel jPanel29 = new JPanel();
  JPanel jPanel30 = new JPanel();
  GridLayout gridLayout31 = new GridLayout();
  JPanel jPanel35 = new JPanel();

  void jButtonNumerikStart_actionPerformed(ActionEvent e) {
    if (letzterNumerikAlgorithmus < 0)
        letzterNumerikAlgorithmus = jComboBoxNumerik.getSelectedIndex();
    starteAlgorithmenSetzeFunktionsCombo();
  }
  void jComboBoxNumerik_actionPerformed(ActionEvent e) {
    letzterNumerikAlgorithmus = jComboBoxNumerik.getSelectedIndex();
    starteAlgorithmenSetzeFunktionsCombo();
  }
  void starteAlgorithmenSetzeFunktionsCombo() {
    if (((String)jComboBoxNumerik.getSelectedItem()).compareTo("Taylor") == 0) {
      if (FunktionsZahl == 1) {
        starteAlgorithmen(letzterNumerikAlgorithmus);
      } else {
        TaylorInit();
      }
    } else
    if (((String)jComboBoxNumerik.getSelectedItem()).compareTo("Frequency analysis") == 0) {
      if (FunktionsZahl == 2) {
        starteAlgorithmen(letzterNumerikAlgorithmus);
      } else {
        FrequenzInit();
      }
    } else {
      if (FunktionsZahl == 0) {
        starteAlgorithmen(letzterNumerikAlgorithmus);
      } else {
        FunktionInit();
      }
    }
  }
  public int getInt(JTextField field) {
    int laenge = 10;
    try {
      laenge = (Integer.parseInt(field.getText()));
    } catch(Exception e) {
    }
    return laenge;
  }
  public long getLong(JTextField field) {
    int laenge = 10;
    try {
      laenge = (Integer.parseInt(field.getText()));
    } catch(Exception e) {
    }
    return laenge;
  }
  public double getDouble(JTextField field) {
    double value = 10;
    try {
      value = (Double.parseDouble(field.getText()));
    } catch(Exception e) {
    }
    return value;
 }
  void starteAlgorithmen(int n) {
    if (startPhase) return;
    if (laufe != null && laufe.isAlive()) {
      JOptionPane.showMessageDialog(null,
          "process still alive\n  \""+
          laufeText+"\"" +
          "\ncan't start new process", "Warning", JOptionPane.WARNING_MESSAGE);
      return;
    }
    MainCalneTo.setStartButtonColor(Color.gray);
    algoBeenden = false;
    graphikBeenden = false;
    jButtonAlgBeenden.setBackground(Color.red);
    letzterNumerikAlgorithmus = n;
    int laenge = 10;
    int parameter2 = 4;
    try {
      parameter2 = (Integer.parseInt(jTextFieldNumerikWert.getText()));
    } catch(Exception e) {
    }
      jCheckBoxGraphik.setSelected(true);
      System.gc();
      laufeText = (String)jComboBoxNumerik.getSelectedItem();
    // 10000 selects the numerics run in Laufe
    laufe = new Laufe(letzteGraphik,
      10000, laenge, parameter2,
      jComboBoxNumerikFunktionen.getSelectedIndex(),
      jComboBoxFeldWerte.getSelectedIndex(), messWerte, letzterNumerikAlgorithmus);
    letzteGraphik = laufe.graphik;
    Definitionen.setSize(Groesse, letzteGraphik);
    laufe.start();
    jTextAreaAusgabe.append("\n");
  }

  void jButtonNumerikExit_actionPerformed(ActionEvent e) {
    jButtonExit_actionPerformed(e);
  }

  void jButtonSuchenExit_actionPerformed(ActionEvent e) {
    jButtonExit_actionPerformed(e);
  }
  void jButtonSuchenStart_actionPerformed(ActionEvent e) {
    int n = jComboBoxSuchenAlgorithmus.getSelectedIndex();
    starteSuchSuchen(n);
  }
  Laufe laufe = null;
  String laufeText = "";
  void starteSuchSuchen(int n) {
    if (startPhase) return;
    if (laufe != null && laufe.isAlive()) {
      JOptionPane.showMessageDialog(null,
          "process still alive\n  \""+
          laufeText+"\"" +
          "\ncan't start new process", "Warning", JOptionPane.WARNING_MESSAGE);
      return;
    }
    MainCalneTo.setStartButtonColor(Color.gray);
    algoBeenden = false;
    graphikBeenden = false;
    jButtonAlgBeenden.setBackground(Color.red);
    letzterSuchAlgorithmus = n;
    letzterSortierAlgorithmus = 0;
      int laenge = 10;
      try {
        laenge = (Integer.parseInt(jTextFieldSuchenAnzahl.getText()));
      } catch(Exception e) {
      }
      int parameter2 = 4;
      try {
        parameter2 = (Integer.parseInt(jTextFieldSuchenParameter1.getText()));
      } catch(Exception e) {
      }
      int parameter3 = 4;
      try {
        parameter3 = (Integer.parseInt(jTextFieldSuchenParameter2.getText()));
      } catch(Exception e) {
      }
      jCheckBoxGraphik.setSelected(true);
      laufeText = (String)jComboBoxSuchenAlgorithmus.getSelectedItem();
    // search algorithms are numbered from 1000 on in Laufe
    laufe = new Laufe(letzteGraphik,
      1000+n, laenge, parameter2, parameter3,
      jComboBoxSuchenFolge.getSelectedIndex(), messWerte, jComboBoxSuchenFunktion.getSelectedIndex()-1);
            letzteGraphik = laufe.graphik;
            letzteGraphik.setVisible(true);
      Definitionen.setSize(Groesse, letzteGraphik);
      laufe.start();
      jTextAreaAusgabe.append("\n");
  }
  void jSliderSuchen_stateChanged(ChangeEvent e) {
    setzeAlleSliders(jSliderSuchen.getValue());
  }
  void jSliderNumerikSlider_stateChanged(ChangeEvent e) {
    setzeAlleSliders(jSliderNumerikSlider.getValue());
  }

  void jButtonNumerikBeenden_actionPerformed(ActionEvent e) {
    algoBeenden = true;
  }
  void jButtonNumerikAnhalten_actionPerformed(ActionEvent e) {
    jButtonAnhalten_actionPerformed(e);
  }
}
