/*
 * Loads a localized message bundle and writes its texts into the Swing controls of the main window
 * (Controlle) and of the table window (FolgenTable). The constructor or setColorsAndText picks a
 * Locale and loads the bundle, falling back to the system locale and then English. setText fills
 * the main window and creates the shared font, and setTextTabelle then relabels the table window
 * with that font. Both the bundle and the font are static, so every instance reads and replaces
 * the same values.
 */
package calneTo;

import java.awt.Font;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JSlider;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

public class Internationalisierung {
    /**
     * Language and country codes for the next Locale, filled in by SetLanguage.
     */
    private String language;
    // (0) System des Anwenders; (1) Englisch; (2) Deutsch
    private int languageNumber;
    private String country;

    /**
     * Locale built by the last SetLanguage call and used for the bundle lookup.
     */
    Locale currentLocale;

    /**
     * Static and shared by all instances, so each reload here changes the texts that every later
     * setText or setTextTabelle call uses; it stays null until a load succeeds.
     */
    static ResourceBundle messages;
    /**
     * Bold font created in setText and reused by setTextTabelle for its text fields.
     */
    static Font TextFont;

    public Internationalisierung() {
        // Starts with the user's system language (selection 0).
        setColorsAndText(0);
    }

    Internationalisierung(int languageSelect) {
        setColorsAndText(languageSelect);
    }

    void setColorsAndText() {
        // Reloads the bundle for the stored selection, for example after SetLanguageNumber changed
        // it.
        setColorsAndText(languageNumber);
    }

    /**
     * Resolves the selection to a Locale and loads the bundle, trying three locales in turn: the
     * chosen one, then the system one, then English.
     */
    void setColorsAndText(int languageSelect) {
        languageNumber = languageSelect;
        // current Locale for Strings in GUI
        SetLanguage(languageSelect);
        // try to load the correct .properties-file
        try {
            // getBundle throws MissingResourceException when no matching properties file is found,
            // which sends control to the first fallback.
            messages = ResourceBundle.getBundle("Resource/MessagesBundle", currentLocale);
            // if FILE not found open in default language
        } catch (Exception e) {
            // System Language
            SetLanguage(0);
            try {
            messages = ResourceBundle.getBundle("Resource/MessagesBundle", currentLocale);
            } catch (Exception ee) {
                // englisch
                SetLanguage(1);
                // Nothing catches this last attempt, so if even the English bundle is missing the
                // exception reaches the caller and messages keeps its previous value.
                messages = ResourceBundle.getBundle("Resource/MessagesBundle", currentLocale);
            }
        }
    }

    void SetLanguageNumber(int l) {
        // Only stores the number; the bundle and the Locale stay unchanged until
        // setColorsAndText() or SetLanguage() runs.
        languageNumber = l;
    }

    int GetLanguageNumber() {
        return languageNumber;
    }

    void SetLanguage() {
        SetLanguage(languageNumber);
    }
    /**
     * Maps 0 to the system default locale, 1 to "en"/"EN" and 2 to "de"/"DE".
     */
    void SetLanguage(int l) {
        languageNumber = l;
        // System Language
        if (l == 0) {
            language = Locale.getDefault().getLanguage();
            country = Locale.getDefault().getCountry();
            // English
        } else if (l == 1) {
            language = new String("en");
            country = new String("EN");
            // German
        } else if (l == 2) {
            language = new String("de");
            country = new String("DE");
        }
        // Any other value leaves language and country from the previous call; on an object where
        // they were never set both are null, and the Locale constructor throws
        // NullPointerException.
        currentLocale = new Locale(language, country);
    }
 
    private String message(String code) {
        // Throws MissingResourceException when the key is absent from the bundle, and
        // NullPointerException if no bundle has been loaded yet.
        return messages.getString(code);
    }

    /**
     * Chosen when the first argument is a JTextField: it sets the font, takes the field's text
     * from key m1 and its tooltip from key m2.
     */
    private void message(JTextField c, Font f, String m1, String m2) {
        c.setFont(f);
        c.setText(message(m1));
        c.setToolTipText(message(m2));
    }
    /**
     * Chosen when a single key is followed by components. Buttons and labels get the key's text,
     * while sliders and text fields get it as a tooltip. Any other type is skipped without an
     * error.
     */
    private void message(String name, Object... components) {
        for (Object obj : components) {
            if (obj instanceof JButton) {
                JButton b = (JButton)obj;
                b.setText(message(name));
                continue;
            } else if (obj instanceof JLabel) {
                JLabel l = (JLabel)obj;
                l.setText(message(name));
                continue;
            } else if (obj instanceof JSlider) {
                JSlider s = (JSlider)obj;
                s.setToolTipText(message(name));
                continue;
            } else if (obj instanceof JTextField) {
                JTextField s = (JTextField)obj;
                s.setToolTipText(message(name));
                continue;
            }
        }
    }

    /**
     * Chosen when the second argument is a String. It sets both text and tooltip on buttons,
     * labels and check boxes, and skips any other type. JCheckBox derives from JToggleButton
     * rather than JButton, so it needs its own branch.
     */
    private void message(String name, String toolTip, Object... components) {
        for (Object obj : components) {
            if (obj instanceof JButton) {
                JButton b = (JButton)obj;
                b.setText(message(name));
                b.setToolTipText(message(toolTip));
                continue;
            } else if (obj instanceof JLabel) {
                JLabel l = (JLabel)obj;
                l.setText(message(name));
                l.setToolTipText(message(toolTip));
                continue;
            } else if (obj instanceof JCheckBox) {
                JCheckBox b = (JCheckBox)obj;
                b.setText(message(name));
                b.setToolTipText(message(toolTip));
                continue;
            }
        }
    }

    /**
     * Assigns the keys to tabs 0, 1, 2 … in order, so the key list must follow the tab order; a
     * key beyond the last tab makes setTitleAt throw IndexOutOfBoundsException.
     */
    private void message(JTabbedPane pane, String... arg) {
        int pos = 0;
        for (String obj : arg) {
            pane.setTitleAt(pos++, message(obj));
        }
    }

    void setText(Controlle gui) {
        // Leaves every component unchanged while no bundle is loaded.
        if (messages == null) {
            return;
        }
        // The font family name is itself read from the bundle, so each language file can choose
        // it; size 10 bold is fixed.
        String TextStyle = message("Dialog");
        int TextSize = 10;
        // Created here and nowhere else, so setTextTabelle only gets this font if setText ran
        // before it.
        TextFont = new Font(TextStyle, Font.BOLD, TextSize);

        gui.setTitle(message("Titel"));
        // The two leading line breaks push the title text down inside the text pane.
        gui.jTextPaneTiteltext.setText("\n\n" + message("Titeltext"));
        message ("AlgBeenden", "TTTAlgBeenden", gui.jButtonAlgBeenden);

        message ("Anfang", "TTTAnfang", gui.jButtonAnfang);
        message ("Start", "TTTStart",
                gui.jButtonStart, gui.jButtonAlgoStart, gui.jButtonDatenSStart, gui.jButtonSuchenStart, gui.jButtonGraphikStart,
                gui.jButtonGraphsStart, gui.jButtonNumerikStart);
        message ("Anhalten", "TTTAnhalten",
                gui.jButtonAnhalten, gui.jButtonAlgoAnhalten, gui.jButtonDatenSAnhalten, gui.jButtonSuchenAnhalten,
                gui.jButtonNumerikAnhalten, gui.jButtonGraphikAnhalten, gui.jButtonGraphsAnhalten);
        message ("LoescheAusgabe", "TTTLoescheAusgabe",
                gui.jButtonLoescheAusgabe, gui.jButtonAlgoLoescheAusgabe, gui.jButtonDatenSLoescheAusgabe,
                gui.jButtonNumerikLoescheAusgabe,
                gui.jButtonGraphikLoesche, gui.jButtonGraphsLoesche);
        message ("AlgBeenden", "TTTAlgBeenden",
                gui.jButtonAlgBeenden, gui.jButtonAlgoBeenden, gui.jButtonDatenSBeenden, gui.jButtonSuchenBeenden,
                gui.jButtonNumerikBeenden, gui.jButtonGraphikBeenden, gui.jButtonGraphsBeenden);
        message ("Exit", "TTTExit",
                gui.jButtonExit, gui.jButtonAlgoExit, gui.jButtonDatenSExit, gui.jButtonSuchenExit, gui.jButtonNumerikExit,
                gui.jButtonGraphikExit, gui.jButtonGraphsExit, gui.jButtonEinstExit);
        message ("AusgabeDiagramm", "TTTAusgabeDiagramm", gui.jButtonAusgabeDiagramm);
        message ("Entferne", "TTTEntferne", gui.jButtonEntferne);
        message ("Folgen", "TTTFolgen",
                gui.jButtonFolgen );
        message ("Lade", "TTTLade", gui.jButtonLade);
        // The second argument is a slider, not a String, so the single-key overload runs and each
        // slider gets the key only as a tooltip.
        message ("TTTGroesse", gui.jSliderSortierenGroesse, gui.jSliderAlgoSize, gui.jSliderDatenSSize,
                gui.jSliderGraphikSize, gui.jSliderNumerikSize, gui.jSliderSortierenGroesse, gui.jSliderSuchenSize, gui.jSliderGraphsSize);
        message ("Doku", "TTTDoku",
                gui.jButtonAlgoDokumentation, gui.jButtonDSDoku, gui.jButtonDoku, gui.jButtonSuchenDokumentation,
                gui.jButtonNumerikDokumentation, gui.jButtonGraphenDokumentation,
                gui.jButtonGraphikDokumentation, gui.jButtonDiagramDokument);
        message ("LoescheFolge", "TTTLoescheFolge", gui.jButtonLoescheFolge);
        message ("LoescheStatistik", "TTTLoescheStatistik", gui.jButtonLoescheStatistik);
        message ("LoescheStatistik", "TTTLoescheStatistik", gui.jButtonLoescheStatistik);
        message ("NeueFolge", "TTTNeueFolge", gui.jButtonNeueFolge);
        message ("NullAnzahl",  "TTTNullAnzahl", gui.jButtonNullAnzahl);
        message ("NullIncrement",  "TTTNullIncrement", gui.jButtonNullIncrement);
        message ("OpMinus", "TTTOpMinus", gui.jButtonOpMinus);
        message ("OpPlus", "TTTOpPlus", gui.jButtonOpPlus);
        message ("Repaint", "TTTRepaint", gui.jButtonRepaint);
        message ("Wert", "TTTWert", gui.jLabelWert, gui.jLabelAlgoWert, gui.jLabelDatenSWert,
                gui.jLabelNumerikWert, gui.jLabelGraphikWert, gui.jLabelGraphsWert);
        message ("Ausgabe", "TTTAusgabe",
                gui.jLabelAlgoAusgabe, gui.jLabelDatenSAusgabe, gui.jLabelNumerikAusgabe,
                gui.jLabelGraphikAusgabe, gui.jLabelGraphsAusgabe, gui.jLabelSuchenDurchsuchen);
        message ("Eingabe", "TTTEingabe",
                gui.jLabelAlgoEingabe, gui.jLabelDatenSEingabe, gui.jLabelNumerikEingabe,
                gui.jLabelGraphikEingabe, gui.jLabelGraphsEingabe);
        message ("Durchsuchtext", "TTTDurchsuchtext", gui.jLabelSuchtext);
        // Diagram
        message ("Wert", "TTTWert", gui.jLabelDiagramWert, gui.jLabelWert);
        message ("Ausgabe", "TTTAusgabe", gui.jLabelDiagramAusgabe, gui.jTextAreaAusgabe);
        message ("Eingabe", "TTTEingabe", gui.jLabelDiagramEingabe);
        message ("SichereWert", "TTTSichereWert", gui.jButtonDiagramSichereWert, gui.jButtonSichereWert);
        message ("ZeigeLetzteFolge", "TTTZeigeLetzteFolge", gui.jButtonZeigeLetzteFolge, gui.jButtonDiagramZeigeLetzteFolge);
        message ("LoescheFolge", "TTTLoescheFolge", gui.jButtonDiagramLoescheFolge);
        message ("NeueFolge", "TTTNeueFolge", gui.jButtonDiagramNeueFolge);
        message ("AusgabeDiagramm", "TTTAusgabeDiagramm", gui.jButtonDiagramAusgabe);
        message ("Folgen", "TTTFolgen", gui.jButtonDiagramFolgen);
        message ("Exit", "TTTExit", gui.jButtonDiagramExit );
        message ("Entferne", "TTTEntferne", gui.jButtonDiagramEntferne );
        message ("Sichee", "TTTSichee", gui.jButtonDiagramSichere, gui.jButtonSichee );
        message ("Lade", "TTTLade", gui.jButtonDiagramLade);
        message ("LoescheAusgabe", "TTTLoescheAusgabe", gui.jButtonDiagramLoescheAusgabe);
        message ("AlleFolgenDrucken", "TTTAlleFolgenDrucken", gui.jButtonDiagramAlleFolgenDrucken );
        message ("FolgenAnhaengen", "TTTFolgenAnhaengen", gui.jButtonDiagramAnhaengen );
        message ("SichereFolge", "TTTSichereFolge", gui.jButtonSichereFolge );
        message ("Standard", "TTTStandard", gui.jButtonStandard);
        message ("Wiederhole", "TTTWiederhole", gui.jButtonWiederhole );
        message ("TTTWiederholeText", gui.jTextFieldWiederhole);
        message ("Sequenz", "TTTSequenz", gui.jButtonSequenz );
        message ("TTTSequenzText", gui.jTextFieldSequenz );
        message ("Graphik", "TTTGraphik", gui.jCheckBoxGraphik );
        // The visible box of each ContainCheckBox is its inner JCheckBox.
        message ("LinLog", "TTTLinLog", gui.containCheckBoxLinLog.getJcheckBox() );
        message ("LinReg", "TTTLinReg", gui.containCheckBoxLinReg.getJcheckBox() );
        message ("QuadReg", "TTTQuadReg", gui.containCheckBoxQuadReg.getJcheckBox() );
        message ("Titel", "TTTTitel", gui.jLabelTitel );
        message ("Anzahl", "TTTAnzahl", gui.jLabelAnzahl );
        message ("Anzahl", gui.jLabelSuchenLaenge );
        message ("AnzahlParameter2", "TTTAnzahlParameter2", gui.jLabelAnzahlParameter2);
        message ("Parameter3", "TTTParameter3", gui.jLabelParameter3);
        message ("Titel", "TTTTitel", gui.jLabelTitel );
        // Tooltips only, since sliders are handled only by the single-key overload.
        message ("TTTGeschwindigkeit", gui.jSliderAlgo, gui.jSliderDatenSSlider, gui.jSliderGeschwindigkeit,
                gui.jSliderGraphikAlgo, gui.jSliderGraphs, gui.jSliderNumerikSlider, gui.jSliderSuchen);
        message ("Geschwindigkeit", gui.jLabelAlgoTempo, gui.jLabelDatnSTempo, gui.jLabelGraphikTempo,
                gui.jLabelGraphsTempo, gui.jLabelNumerikTempo, gui.jLabelSortierenTempo, gui.jLabelSuchenTempo);
        message ("Groesse", gui.jLabelAlgoGroesse, gui.jLabelDetenSGroesse, gui.jLabelGraphikGroesse,
                gui.jLabelGraphsGroesse, gui.jLabelNumerikGroesse, gui.jLabelSortierenGroesse, gui.jLabelSuchenGroesse);
        // Ten keys for tabs 0 to 9, from the title tab through to the settings tab.
        message (gui.jTabbedPaneSortieren,
                "TABTitel", "TABAlgorithmen", "TABDatenstrukturen", "TABSortieren",  "TABSuche",
                "TABNumerik", "TABGraphs" ,"TABGraphik", "TABDiagram", "TABEinstellungen");
    }

    /**
     * Tabelle
     */
    void setTextTabelle(FolgenTable folgenTabelle) {
        if (folgenTabelle.folgenTabelle == null)
            return;
        // Tabelle
        folgenTabelle.setTitle(message("folgenTabelleTitel"));
        // Uses TextFont, which is set only in setText, and fills the field with an initial value
        // text plus a tooltip.
        message (folgenTabelle.jTextFieldMalSpalte, TextFont, "MalSpalteWert", "TTTMalSpalte");
        message (folgenTabelle.jTextFieldMalZeile, TextFont, "MalZeileWert", "TTTMalZeile");
        message ("Abbrechen", "TTTAbbrechen", folgenTabelle.jButtonAbbrechen);
        message ("Abwaerts", "TTTAbwaerts", folgenTabelle.jButtonAbwaerts);
        message ("Aufwaerts", "TTTAufwaerts", folgenTabelle.jButtonAufwaerts);
        message ("LoescheSpalte", "TTTLoescheSpalte", folgenTabelle.jButtonLoescheSpalte);
        message ("LoescheZeile", "TTTLoescheZeile", folgenTabelle.jButtonLoescheZeile);
        message ("LoescheAlles", "TTTLoescheAlles", folgenTabelle.jButtonLoescheAlles);
        message ("MalZeile", "TTTMalZeile", folgenTabelle.jButtonMalZeile);
        message (  "MalSpalte", "TTTMalSpalte", folgenTabelle.jButtonMalSpalte );
        message ("Mische", "TTTMische", folgenTabelle.jButtonMische);
        // A text field after a single key gets only the tooltip, so both row fields show the
        // mixing help.
        message( "TTTMische", folgenTabelle.jTextFieldZeile1);
        message( "TTTMische", folgenTabelle.jTextFieldZeile2);
        message ("Gewicht", "TTTGewicht", folgenTabelle.jLabelGewicht );
        // Both weight fields get the same tooltip in one call.
        message( "TTTGewicht", folgenTabelle.jTextFieldGewicht1, folgenTabelle.jTextFieldGewicht2);
        message( "Neu", "TTTNeu", folgenTabelle.jButtonNeu);
        message ("Ruecksetzen", "TTTRuecksetzen", folgenTabelle.jButtonRuecksetzen);
        message (  "Uebernehmen", "TTTUebernehmen", folgenTabelle.jButtonUebernehmen );
        message( "Aktuelle", "TTTAktuelle", folgenTabelle.jButtonAktualisisere );

        // The table's heading label gets the same text that the window title uses.
        message( "folgenTabelleTitel", "TTTfolgenTabelleTitel",  folgenTabelle.jLabelTitel );
    }
}
