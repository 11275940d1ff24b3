/*
 * Holds shared drawing constants (colours, fonts, strokes) and layout metrics for the
 * visualisation. setSize rescales the token metrics from one size value, writes each value both to
 * these static fields and to the given Graphik so the two stay equal, and recomputes how many
 * tokens fit on one row. The mutable static fields therefore hold whatever the last setSize call
 * produced.
 */
package calneTo;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;

class Definitionen {
  final static Color schriftFarbe = Color.black;
  final static int tokenFarbe = 7;
  final static Color hintergrundFarbe = Color.yellow;

  final static Font algorithmFont = new Font("Monospaced", Font.BOLD, 24);
  final static Font schriftFont = new Font("Monospaced", Font.BOLD, 24);
  static Font tokenSchriftFont = new Font("Monospaced", Font.BOLD, 24);
  final static Font balanceFont = new Font("Monospaced", Font.BOLD, 12);
  final static Font rechteckFont = new Font("Monospaced", Font.BOLD, 24);

  final static Font schriftFont1 = new Font("Monospaced", Font.PLAIN, 11);
  final static Font schriftFont2 = new Font("Monospaced", Font.PLAIN, 14);
  final static Font schriftFont3 = new Font("Monospaced", Font.PLAIN, 18);
  final static Font schriftFont4 = new Font("Monospaced", Font.BOLD, 24);
  final static Font schriftFont5 = new Font("Monospaced", Font.BOLD, 32);

  final static BasicStroke liniendicke = new BasicStroke(4);
  final static BasicStroke liniendicke2 = new BasicStroke(2);
  final static BasicStroke liniendicke6 = new BasicStroke(6);
  /**
   * Thirty-one strokes, from width 0.3 at index 0 up to width 11 at index 30.
   */
  final static BasicStroke linienDicken[] = new BasicStroke[] {
	    new BasicStroke(0.3f),
	    new BasicStroke(0.6f),
	    new BasicStroke(1f),
	    new BasicStroke(1.3f),
	    new BasicStroke(1.6f),
	    new BasicStroke(2),
	    new BasicStroke(2.3f),
	    new BasicStroke(2.6f),
	    new BasicStroke(3.0f),
	    new BasicStroke(3.3f),
	    new BasicStroke(3.6f),
	    new BasicStroke(4),
	    new BasicStroke(4.3f),
	    new BasicStroke(4.6f),
	    new BasicStroke(5.0f),
	    new BasicStroke(5.3f),
	    new BasicStroke(5.6f),
	    new BasicStroke(6),
	    new BasicStroke(6.3f),
	    new BasicStroke(6.6f),
	    new BasicStroke(7.0f),
	    new BasicStroke(7.3f),
	    new BasicStroke(7.6f),
	    new BasicStroke(8),
	    new BasicStroke(8.3f),
	    new BasicStroke(8.6f),
	    new BasicStroke(9.0f),
	    new BasicStroke(9.3f),
	    new BasicStroke(9.6f),
	    new BasicStroke(10),
	    new BasicStroke(11),
	};
  final static BasicStroke liniendickeFein = new BasicStroke(1);
  final static Color highliteColor = Color.orange;

  static int linkerAbstand = 20;
  static int obenAbstand = 120;
  static int tokenAbstand = 44;
  static int tokenBreite = 40;
  static int tokenHoehe = 40;
  static int tauschHoehe = 50;

  static int linksText = 20;
  static int obenText = 50;

  static int obenFehlstellungen = 80;

  static int heapOben = 260;

  /**
   * This start width is replaced by the window width on the first setSize call.
   */
  static int heapBreite = 81024;
  /**
   * Computed once from the start width at class load; only setSize updates it later.
   */
  static int heapMitte = heapBreite/2;
  static int heapAbstand = 60;

  static int tokenZeile = 25 ;
  /**
   * Token metrics grow linearly with s. For s = 10 this gives spacing 44, token size 40, swap
   * height 50 and heap gap 60, which are the start defaults.
   */
  public static void setSize(int s, Graphik graphik)
  {
    graphik.linkerAbstand = linkerAbstand = 20;
    graphik.obenAbstand = obenAbstand = 120;
    graphik.tokenAbstand = tokenAbstand = 4*s+4;
    graphik.tokenBreite = tokenBreite = 4*s;
    graphik.tokenHoehe = tokenHoehe = 4*s;
    graphik.tauschHöhe = tauschHoehe = 5*s;
    graphik.linksText = linksText = 20;
    graphik.obenText = obenText = 50;
    graphik.obenFehlstellungen = obenFehlstellungen = 80;
    graphik.heapOben = heapOben = 260;
    // The heap width follows the current window width, so the window should already be laid out
    // when this runs.
    graphik.heapBreite = heapBreite = graphik.getWidth();
    graphik.heapMitte = heapMitte = graphik.heapBreite/2;
    graphik.heapAbstand = heapAbstand = 6*s;
    // Tokens per row equal the usable width (minus both margins) divided by spacing. For example,
    // width 1000 with s = 10 gives 960 / 44 = 21.
    tokenZeile = Graphik.tokenZeile =  (heapBreite-linkerAbstand*2)/tokenAbstand;
    // For s up to 5 the token font becomes null, so token drawing must cope with a null font. For
    // s above 30 the previous font is kept.
    if (s <= 5)
      tokenSchriftFont = null;
    else if (s <= 7)
      tokenSchriftFont = new Font("Monospaced", Font.BOLD, 12);
    else if (s <= 10)
      tokenSchriftFont = new Font("Monospaced", Font.BOLD, 24);
    else if (s <= 15)
      tokenSchriftFont = new Font("Monospaced", Font.BOLD, 36);
    else if (s <= 20)
      tokenSchriftFont = new Font("Monospaced", Font.BOLD, 48);
    else if (s <= 25)
      tokenSchriftFont = new Font("Monospaced", Font.BOLD, 60);
    else if (s <= 30)
      tokenSchriftFont = new Font("Monospaced", Font.BOLD, 72);
  }
}
