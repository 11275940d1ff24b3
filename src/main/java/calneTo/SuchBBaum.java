/*
 * Drives a B-tree whose nodes hold up to three keys and four children, and keeps its on-screen
 * display in step, through one static root shared by all methods. suchBBaum picks an action by
 * function code: repaint, clear, insert one key, insert keys from an array, search, remove, random
 * remove/insert rounds, and forward or reverse traversals that highlight nodes. Insert and remove
 * hand the work to the root node and only swap the root when it empties. After every action the
 * tree is drawn and reinitialised from the root, so the display follows the latest structure.
 */
package calneTo;

import java.util.Random;

//---------------------------------------------------------------------
// Aufruf fuer Suchbaum eines bestimmten Grades
//---------------------------------------------------------------------

public class SuchBBaum {

  /**
   * The only handle on the tree; since it is static, the tree survives between calls to suchBBaum
   * until function 0 sets it to null.
   */
  static SuchBDaten wurzel = null; // Zeiger auf Wurzel der Baumstruktur
  /**
   * Created on the first use of function 6 and then reused, so later random runs continue the same
   * number sequence.
   */
  static Random rand6;

//---------------------------------------------------------------------
// Suchbaum(4)
// Einfuegen einer Zahl 'key' in in Baum mit Wurzel 'wurzel'
//---------------------------------------------------------------------
  static void einfuegen(Graphik graphik, int key) {
    // An empty tree gets a new node holding just this key as root; otherwise the root node places
    // the key itself.
    if ( wurzel == null ) {
      wurzel = new SuchBDaten(graphik, key, null, null);
    } else {
      wurzel.einfuegen( graphik, key );
    }
  } // einfuegen()



//---------------------------------------------------------------------
// Entfernen von Zahl 'key' aus dem Baum mit Wurzel 'wurzel'
//---------------------------------------------------------------------
  static void entfernen(Graphik graphik, int key) {
    if ( wurzel != null ) {      
      wurzel.entfernen( graphik, key );
      // A removal can leave the root without keys; its first child then becomes the root, and if
      // refs[0] is null the tree becomes empty.
      if ( wurzel.size == 0 ) {
        // Wurzel muss auch veraendert werden
        wurzel = wurzel.refs[0];
      }
    } else {
      // With no tree there is nothing to remove; only clear2 is called on the display.
      graphik.clear2();
    }
  } // entfernen



//---------------------------------------------
// Binaerer Suchbaum durchsuchen und markieren
//---------------------------------------------
  static void durchsucheBaum(Graphik graphik, SuchBDaten knoten, int order) {
    // order 1 highlights a node before its children (pre-order), 2 highlights each key between the
    // subtrees left and right of it (in-order), 3 after all children (post-order). Null children
    // end the recursion, so leaves need no special case.
    if ( knoten == null ) return;
        
    if ( order == 1 ) graphik.highliteBBaum( knoten.objs, 4, 500L );
    durchsucheBaum( graphik, knoten.refs[ 0 ], order );
    // Key i is shown after subtree refs[i] and before refs[i+1]; null key slots are skipped, so a
    // partly filled node highlights only the keys it has.
    if ( order == 2 && knoten.objs[ 0 ] != null )
      graphik.highliteBBaum( knoten.objs, 0, 4, 500L);
    
    durchsucheBaum( graphik, knoten.refs[ 1 ], order );
    if ( order == 2 && knoten.objs[ 1 ] != null )
      graphik.highliteBBaum( knoten.objs, 1, 4, 500L);
    
    durchsucheBaum( graphik, knoten.refs[ 2 ], order );
    if ( order == 2 && knoten.objs[ 2 ] != null )
      graphik.highliteBBaum( knoten.objs, 2, 4, 500L);
    
    durchsucheBaum( graphik, knoten.refs[ 3 ], order );
    if ( order == 3 ) graphik.highliteBBaum( knoten.objs, 4, 500L);
  }

//---------------------------------------------
// Binaerer Suchbaum durchsuchen und markieren
//---------------------------------------------
  static void durchsucheBaumRueckwaerts(Graphik graphik, SuchBDaten knoten, int order) {
    // Mirrors durchsucheBaum, going from refs[3] down to refs[0] and from objs[2] down to objs[0],
    // so each order yields the reverse of the forward sequence.
    if ( knoten == null ) return;
    
    if ( order == 1 ) graphik.highliteBBaum( knoten.objs, 4, 500L );
    durchsucheBaumRueckwaerts( graphik, knoten.refs[ 3 ], order );
    if ( order == 2 && knoten.objs[ 2 ] != null )
      graphik.highliteBBaum( knoten.objs, 2, 4, 500L);
    
    durchsucheBaumRueckwaerts( graphik, knoten.refs[ 2 ], order );
    if ( order == 2 && knoten.objs[ 1 ] != null )
      graphik.highliteBBaum( knoten.objs, 1, 4, 500L);
    
    durchsucheBaumRueckwaerts( graphik, knoten.refs[ 1 ], order );
    if ( order == 2 && knoten.objs[ 0 ] != null )
      graphik.highliteBBaum( knoten.objs, 0, 4, 500L);
    
    durchsucheBaumRueckwaerts( graphik, knoten.refs[ 0 ], order );
    if ( order == 3 ) graphik.highliteBBaum( knoten.objs, 4, 500L);
  }

  
//---------------------------------------------
// Ausfuehren der gewaehlten Funktion auf dem Suchbaum
//---------------------------------------------
  public static void suchBBaum(Graphik graphik, DataSet[] Feld, int funktion, int laenge, int wert) {

    if ( graphik != null ) graphik.setVisible( true );
    
    switch ( funktion ) {
    // Function -1 only repaints the existing tree; its contents are not touched.
    case -1:
      graphik.clearAll();
      if ( wurzel != null ) {
        // Auffrischen der Darstellung
        graphik.zeichneBBaum( wurzel );
        graphik.reinitBBaum( wurzel );
      }
      break;
      
    case 0:
      // Alle Felder leer machen
      graphik.clearAll();
      // Baum loeschen
      wurzel = null;
      break;

    case 1:
      einfuegen(graphik, wert);
      break;
    
    case 2:
      // Inserts the first laenge keys of Feld, capped at the array length; laenge 10 with 6
      // entries inserts 6 keys.
      for ( int i=0; i < Math.min(laenge, Feld.length); ++i ) {
        einfuegen(graphik, Feld[i].key);
        // Below maximum speed each insert is shown and the user may pause or stop; the break
        // leaves only the for loop, so the closing redraw still runs.
        if ( ! MainCalneTo.graphikMaxSpeed() ) {
          graphik.zeichneBBaum( wurzel );
          graphik.reinitBBaum( wurzel );
          if ( MainCalneTo.anhaltenOderBeenden( graphik ) )
            break;
        }
        graphik.zeichneBBaum( wurzel );
        graphik.reinitBBaum( wurzel );
      }
      break;
    
    case 3:
      // In an empty tree the key is reported as not found.
      if ( wurzel == null || wurzel.suche(graphik, wert ) == null ) {
        // suche returning null means the key is absent; when a tree exists, its root's first key
        // is highlighted in colour as well.
        graphik.loescheText( "B-Baum: Schluessel "+ wert +" nicht gefunden!" );
        if ( wurzel != null ) graphik.highliteBBaumColor( wurzel.objs[0], 0, 4000L );
      }
      break;
    
    case 4:
      // Same handling as function 3, but the lookup goes through sucheAlles.
      if ( wurzel == null || wurzel.sucheAlles(graphik, wert ) == null ) {
        graphik.loescheText( "B-Baum: Schluessel "+ wert +" nicht gefunden!" );
        if ( wurzel != null ) graphik.highliteBBaumColor( wurzel.objs[0], 0, 4000L );
      }
      break;
    
    case 5:
      entfernen(graphik, wert);
      // morpBBaum is called on the changed tree before the usual draw and reinit.
      graphik.morpBBaum( wurzel );
      graphik.zeichneBBaum( wurzel );
      graphik.reinitBBaum( wurzel );
      break;
    
    case 6:
      // Seeded once from the current time times 12345, so separate program runs get different
      // sequences.
      if ( rand6 == null ) rand6 = new Random( 12345L * System.currentTimeMillis() );
      // Each of laenge rounds removes one random key from 0 to 99 and then inserts another; a
      // drawn key need not be in the tree.
      for ( int i=0; i < laenge; ++i ) {
        entfernen(graphik, rand6.nextInt(100) );
        if ( ! MainCalneTo.graphikMaxSpeed() ) {
          graphik.morpBBaum( wurzel );
          graphik.zeichneBBaum( wurzel );
          graphik.reinitBBaum( wurzel );
          // A stop request after the removal ends the loop before that round's insertion.
          if ( MainCalneTo.anhaltenOderBeenden( graphik ) ) break;
        }
        einfuegen(graphik, rand6.nextInt(100) );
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
        graphik.loescheText( "B-Baum: Durchsuche in pre-order" );
      else if ( funktion == 9 )
        graphik.loescheText( "B-Baum: Durchsuche in post-order" );
      else
        graphik.loescheText( "B-Baum: Durchsuche in in-order" );
        
      // funktion 7, 8, 9 map to order 1 pre-order, 2 in-order, 3 post-order.
      durchsucheBaum( graphik, wurzel, funktion-6 );
      break;
      
    case 10: case 11: case 12:
      // Baum wird rueckwaerts durchsucht
      if ( funktion == 10 )
        graphik.loescheText( "B-Baum: Durchsuche in pre-order" );
      else if ( funktion == 12 )
        graphik.loescheText( "B-Baum: Durchsuche in post-order" );
      else
        graphik.loescheText( "B-Baum: Durchsuche in in-order" );
        
      // funktion 10, 11, 12 minus 9 gives order 1, 2, 3, the same mapping as the forward
      // traversal.
      durchsucheBaumRueckwaerts( graphik, wurzel, funktion-9 );
      break;

    default:
      // nothing to do
      break;
    }
    // Setzen der Titel-Zeile auf Graik-Fenster
    graphik.zeichneBBaum( wurzel );
    // Runs after every code, unknown ones included: the status line reports the element count and
    // maximum depth that graphik computes.
    graphik.setTitle( "B-Baum" );
    graphik.loescheText( "B-Baum: enthaelt "
                         + graphik.baumBFuellung() + " Elemente. Maximale Tiefe = "
                         + graphik.baumBTiefe() );
    graphik.reinitBBaum( wurzel );
  } // suchBBaum(4)

} // class SuchBBaum
