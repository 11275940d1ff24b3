/*
 * Drives a B-tree whose node capacity is the static SuchBDatenAllg.SIZE, together with its
 * display, through one static root. The caller passes a desired size with most actions; a valid
 * new size discards the tree so it is rebuilt at that capacity. Insertion grows the tree at the
 * top: when the root cannot take a key, a new root with one separator and two children is built
 * and the insert resumes from there. Traversals loop over each node's current key count instead of
 * fixed slots, and every action ends with a redraw and a status line naming the size.
 */
package calneTo;

import java.util.Random;

//------------------------------------------------------------------
// Aufruf fuer Suchbaum eines bestimmten Grades,
// allgemein SuchBDatenAllg.SIZE
//------------------------------------------------------------------
public class SuchBBaumAllg {

  /**
   * Shared by all methods and kept between calls until function 0 or a size change drops it.
   */
  static SuchBDatenAllg wurzel = null; // Zeiger auf Wurzel der Baumstruktur
  /**
   * Seeded on the first use of function 6 and reused afterwards.
   */
  static Random rand6;

//---------------------------------------------------------------------
// Suchbaum(SuchBDatenAllg.SIZE)
// Einfuegen einer Zahl 'key' in in Baum mit Wurzel 'wurzel'
//---------------------------------------------------------------------
  static void einfuegen(Graphik graphik, int key) {
    if ( wurzel == null ) {
      wurzel = new SuchBDatenAllg(graphik, key, null, null);
    } else {
      // A false result means the root had no room; the tree then gains a level. With SIZE 5, the
      // key at index 5/2 = 2 moves up into the new root.
      boolean ok = wurzel.einfuegenX( graphik, key );
      if ( ! ok ) {
        // Wurzel hat keinen Platz mehr; teile sie auf!
        SuchBDatenAllg w = new SuchBDatenAllg(graphik, 0, null, null);
        // The middle key goes up into the new root as the only separator; the second node built
        // from the old root and the old root itself become its right and left children.
        w.keys[0] = wurzel.keys[SuchBDatenAllg.SIZE / 2];
        // One key means the new root has exactly two children, refs[0] and refs[1].
        w.size = 1;
        w.refs[1] = new SuchBDatenAllg(graphik, wurzel);
        // Both the separator and the right node above read the old root through wurzel, so wurzel
        // is replaced only after this; the pending key is then inserted starting from the new
        // root.
        w.refs[0] = wurzel;
        // Aktualisiere Wurzel
        wurzel = w;
        // Setze Einfuegen fort
        wurzel.einfuegen( graphik, key );
      }
    }
  } // einfuegen()



//---------------------------------------------------------------------
// Entfernen von Zahl 'key' aus dem Baum mit Wurzel 'wurzel'
//---------------------------------------------------------------------
  static void entfernen(Graphik graphik, int key) {
    // Unlike SuchBBaum, an empty tree leaves the display untouched.
    if ( wurzel != null ) {
      wurzel.entfernen( graphik, key );
      // A root left without keys gives way to its first child; a null refs[0] empties the tree.
      if ( wurzel.size == 0 ) {
        // Wurzel muss auch veraendert werden
        wurzel = wurzel.refs[0];
      }
    }
  } // entfernen



//---------------------------------------------
// Binaerer Suchbaum durchsuchen und markieren
//---------------------------------------------
  static void durchsucheBaum(Graphik graphik, SuchBDatenAllg knoten, int order) {
    // Visits refs[i] then key i for each i below size, then the last child; with size 2 that is
    // refs[0], key 0, refs[1], key 1, refs[2].
    if ( knoten == null ) return;

    if ( order == 1 ) graphik.highliteBBaum( knoten.objs, 4, 500L );
    for (int i = 0; i < knoten.size; i++) {
      durchsucheBaum( graphik, knoten.refs[ i ], order );
      if ( order == 2 && knoten.objs[ i ] != null )
        graphik.highliteBBaum( knoten.objs, i, 4, 500L);
    }

    durchsucheBaum( graphik, knoten.refs[ knoten.size ], order );
    if ( order == 3 ) graphik.highliteBBaum( knoten.objs, 4, 500L);
  }

//---------------------------------------------
// Binaerer Suchbaum durchsuchen und markieren
//---------------------------------------------
  static void durchsucheBaumRueckwaerts(Graphik graphik, SuchBDatenAllg knoten, int order) {
    // Reverse of durchsucheBaum: with size 2 the in-order visit is refs[2], key 1, refs[1], key 0,
    // refs[0].
    if ( knoten == null ) return;

    if ( order == 1 ) graphik.highliteBBaum( knoten.objs, 4, 500L );
    for (int i = knoten.size; i > 0; --i) {
      durchsucheBaumRueckwaerts( graphik, knoten.refs[ i ], order );
      if ( order == 2 && knoten.objs[ i-1 ] != null )
        graphik.highliteBBaum( knoten.objs, i-1, 4, 500L);
    }

    durchsucheBaumRueckwaerts( graphik, knoten.refs[ 0 ], order );
    if ( order == 3 ) graphik.highliteBBaum( knoten.objs, 4, 500L);
  }


//---------------------------------------------------------------------
// Feld der Grösse des B-Baums neu setzen.
//---------------------------------------------------------------------
  private static void setSuchBDatenAllgSize(int groesse) {
    // Sizes below 3 and the current size are ignored and keep the tree; groesse 5 while SIZE is 4
    // sets SIZE to 5 and discards the tree.
    if ( groesse >= 3 && groesse != SuchBDatenAllg.SIZE ) {
      SuchBDatenAllg.SIZE = groesse;
      // Alten Baum verwerfen
      wurzel = null;
    }
  }

//---------------------------------------------
// Ausfuehren der gewaehlten Funktion auf dem Suchbaum
//---------------------------------------------
  public static void suchBBaum(Graphik graphik, DataSet[] Feld, int funktion, int laenge, int wert,
                               int groesse)
    {

    if ( graphik != null ) graphik.setVisible( true );
    
    switch ( funktion ) {
    case -1:
      graphik.clearAll();
      // The size is applied first, so a changed size leaves an empty tree and nothing is drawn
      // here.
      setSuchBDatenAllgSize(groesse);
      if ( wurzel != null ) {
        // Auffrischen der Darstellung
        graphik.zeichneBBaum( wurzel );
        graphik.reinitBBaum( wurzel );
      }
      break;
      
    case 0:
      // Alle Felder leer machen
      graphik.clearAll();
      setSuchBDatenAllgSize(groesse);
      // Baum loeschen
      wurzel = null;
      break;
      
    case 1:
      // A new size empties the tree before the key goes in, so the key becomes the only entry.
      setSuchBDatenAllgSize(groesse);
      einfuegen(graphik, wert);
      break;
      
    case 2:
      // Any size change happens once before the loop, so every key from Feld goes into a tree of
      // the same capacity.
      setSuchBDatenAllgSize(groesse);
      for ( int i=0; i < Math.min(laenge, Feld.length); ++i ) {
        einfuegen(graphik, Feld[i].key);
        if ( ! MainCalneTo.graphikMaxSpeed() ) {
          graphik.morpBBaumAlg( wurzel );
          graphik.zeichneBBaum( wurzel );
          graphik.reinitBBaum( wurzel );
        }
        // The stop check sits outside the speed check here, so a stop is honoured at maximum speed
        // too.
        if ( MainCalneTo.anhaltenOderBeenden( graphik ) )
          break;
      }
      // Runs whether the loop finished or was stopped.
      graphik.zeichneBBaum( wurzel );
      graphik.reinitBBaum( wurzel );
      break;
      
    case 3:
      // An empty tree is reported as key not found.
      if ( wurzel == null || wurzel.suche(graphik, wert ) == null ) {
        // The message names the current SIZE.
        graphik.loescheText( "B-Suchbaum("+ SuchBDatenAllg.SIZE +")" +
                             ": Schluessel "+ wert +" nicht gefunden!" );
        if ( wurzel != null ) graphik.highliteBBaumColor( wurzel.objs[0], 0, 4000L );
      }
      break;
      
    case 4:
      // Same handling as function 3, with the lookup done by sucheAlles.
      if ( wurzel == null || wurzel.sucheAlles(graphik, wert ) == null ) {
        graphik.loescheText( "B-Suchbaum("+ SuchBDatenAllg.SIZE +")" +
                             ": Schluessel "+ wert +" nicht gefunden!" );
        if ( wurzel != null ) graphik.highliteBBaumColor( wurzel.objs[0], 0, 4000L );
      }
      break;
      
    case 5:
      // Removal does not apply groesse; it works on the tree at the current SIZE, as do searches,
      // random rounds and traversals.
      entfernen(graphik, wert);
      graphik.morpBBaumAlg( wurzel );
      graphik.zeichneBBaum( wurzel );
      graphik.reinitBBaum( wurzel );
      break;
      
    case 6:
      if ( rand6 == null ) rand6 = new Random( 12345L * System.currentTimeMillis() );
      for ( int i=0; i < laenge; ++i ) {
        // Keys are drawn from 0 to 98 here.
        entfernen(graphik, rand6.nextInt(99) );
        if ( ! MainCalneTo.graphikMaxSpeed() ) {
          graphik.morpBBaumAlg( wurzel );
          graphik.zeichneBBaum( wurzel );
          graphik.reinitBBaum( wurzel );
          // Stopping after the removal skips this round's insertion and ends the loop.
          if ( MainCalneTo.anhaltenOderBeenden( graphik ) ) break;
        }
        einfuegen(graphik, rand6.nextInt(99) );
        if ( ! MainCalneTo.graphikMaxSpeed() ) {
          graphik.zeichneBBaum( wurzel );
          graphik.reinitBBaum( wurzel );
          if ( MainCalneTo.anhaltenOderBeenden( graphik ) ) break;
        }
        graphik.zeichneBBaum( wurzel );
        graphik.reinitBBaum( wurzel );
      }
      break;
      
    case 7: case 8: case 9:
      // Baum wird durchsucht
      if ( funktion == 7 )
        graphik.loescheText( "B-Suchbaum("+ SuchBDatenAllg.SIZE +")" +
                             ": Durchsuche in pre-order" );
      else if ( funktion == 9 )
        graphik.loescheText( "B-Suchbaum("+ SuchBDatenAllg.SIZE +")" +
                             ": Durchsuche in post-order" );
      else
        graphik.loescheText( "B-Suchbaum("+ SuchBDatenAllg.SIZE +")" +
                             ": Durchsuche in in-order" );

      // funktion 7, 8, 9 minus 6 gives order 1, 2, 3.
      durchsucheBaum( graphik, wurzel, funktion-6 );
      break;
      
    case 10: case 11: case 12:
      // Baum wird rueckwaerts durchsucht
      if ( funktion == 10 )
        graphik.loescheText( "B-Suchbaum("+ SuchBDatenAllg.SIZE +")" +
                             ": Durchsuche in pre-order rueckwaerts" );
      else if ( funktion == 12 )
        graphik.loescheText( "B-Suchbaum("+ SuchBDatenAllg.SIZE +")" +
                             ": Durchsuche in post-order rueckwaerts" );
      else
        graphik.loescheText( "B-Suchbaum("+ SuchBDatenAllg.SIZE +")" +
                             ": Durchsuche in in-order rueckwaerts" );

      // funktion 10, 11, 12 minus 9 gives the same order codes for the reverse walk.
      durchsucheBaumRueckwaerts( graphik, wurzel, funktion-9 );
      break;
      
    default:
      // nothing to do
      break;
    }
    // Setzen der Titel-Zeile auf Graik-Fenster
    graphik.zeichneBBaum( wurzel );
    // Runs after every code; title and status line both carry the current SIZE.
    graphik.setTitle( "B-Suchbaum("+ SuchBDatenAllg.SIZE +")" );
    graphik.loescheText( "B-Suchbaum("+ SuchBDatenAllg.SIZE +")"
                         + ": enthaelt "
                         + graphik.baumBFuellung() + " Elemente. Maximale Tiefe = "
                         + graphik.baumBTiefe() );
    graphik.reinitBBaum( wurzel );
  } // suchBBaum(6)

} // class SuchBBaumAllg
