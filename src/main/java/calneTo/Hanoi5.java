/*
 * Animates a five-pole Towers of Hanoi, moving the discs from pole 0 to pole 4 while highlighting
 * the matching line of the pseudocode listing algo1. starteHanoi starts a run only while the
 * static flag belegt is clear. The constructor resets the counters, builds the five poles and runs
 * the recursive Uebertrage. Every move pairs Abheben, which lifts the top disc, with Auflegen,
 * which slides and lowers it, and then Ausgabe, which shows each pole's discs as a digit string.
 */
package calneTo;

import static calneTo.GraphikAlgoFunktion.*;

import java.awt.Color;

class Hanoi5 extends GraphischeAlgorithmen
                // 5 Pfähle
{
 /**
  * Static, so the static starter and the instance share them; Ausgabe always reads these five
  * poles, not the parameters of the current call.
  */
 static Pfahl Von, Nach, Ueber, Ueber2, Ueber3;
 /**
  * Incremented once per Uebertrage call that passes the abort check, like counter.
  */
 static int ProzeduraufrufZaehler = 0;
 /**
  * Sum of order violations collected by TestPfaehle; reset at the start of each run.
  */
 static int Fehler =0;
 /**
  * Set while a run is in progress, so a second starteHanoi call is ignored until the constructor
  * finishes and clears it.
  */
 static boolean belegt=false; 
 static int counter=0;
 /**
  * Set once stop or exit is requested; checked on entry and after the first recursive call so the
  * whole recursion unwinds without further moves.
  */
 boolean abgebrochen=false;
 
 public static void starteHanoi(Graphik graphik, int Hoehe)
  {if (!belegt)
     {belegt=true;
      // The constructor runs the whole animation before it returns, so belegt is cleared only
      // after the run.
      new Hanoi5(graphik,Hoehe);
 }  }	
 
 public Hanoi5(Graphik graphik, int Hoehe)
     {       belegt=true;               
             ProzeduraufrufZaehler=0;
             Fehler=0;
             counter=0;
	         graphik.clearAll();
                 algorithmenInit(graphik);
                 // var1 labels column 0 as discs and columns 1 to 5 as the poles, the same columns
                 // neuerWertInt and neuerWertLongHanoi write.
                 init(graphik,algo1,var1,0,30);
                 zeichneRechteck(graphik, 0, 0, 1000, 1000, Color.lightGray);
                 // Pole numbers 0 to 4 set each pole's x position; every pole gets capacity Hoehe,
                 // but only Von starts full, with disc 1 at the bottom and disc Hoehe on top.
                 Nach  = new Pfahl(graphik, 0,   Hoehe, 4);
                 Ueber  = new Pfahl(graphik, 0,   Hoehe, 3);
                 Ueber2  = new Pfahl(graphik, 0,   Hoehe, 2);
                 Ueber3  = new Pfahl(graphik, 0,   Hoehe, 1);
                 Von = new Pfahl(graphik, Hoehe, Hoehe, 0);
                 int index = 0;
                 highlightStatementAt(index++);//  "// Hanoi 5"                        0
                 highlightStatementAt(index++);// startHanoi(int discs)                 1
                 highlightStatementAt(index++);//   transfer(                           2
                 Uebertrage(graphik, Von, Hoehe, Ueber, Ueber2, Ueber3, Nach);
                 highlightStatementAt(0);// "// Hanoi 5"
                 // counter is the number of transfer calls, e.g. 3 for five discs: one call for 5
                 // and two for 2.
                 MainCalneTo.controlle.jTextAreaAlgoAusgabe.append("\nHanoi (5 Poles), # = "+counter);
                 // Cleared even after an abort, so a new run can start.
                 belegt=false;     
     } // Konstruktor
 
 	/**
 	 * Expects discs >= 1; each recursive call lowers discs by 3 until it reaches 1, 2 or 3. For
 	 * discs=5 the first call moves 2 discs from from to via using to as spare, the middle block
 	 * makes 5 moves, and the last call moves the 2 from via onto to, 11 moves in all.
 	 */
 	void Uebertrage(Graphik graphik, Pfahl from, int discs, Pfahl via, Pfahl via2, Pfahl via3, Pfahl to)
 	   {if (abgebrochen || MainCalneTo.anhaltenOderBeenden(graphik)) { abgebrochen=true; return; }
            counter++;
 	    // Index 6 is the line of algo1 where the transfer block is counted from; the code lines
 	    // below are highlighted in that order, so they must stay matched to algo1.
 	    int index=6;highlightStatementAt(index);
            neuerWertInt(index++,0,discs);
            index++;
            ProzeduraufrufZaehler++;
            highlightStatementAt(index++);
            if (discs==1) {highlightStatementAt(index);
                           to.Auflegen(from.Abheben());
                           Ausgabe(graphik,index, "Einer");}
                     
            else if (discs==2) {index=10; highlightStatementAt(index++);
                                          highlightStatementAt(index++);
                                          via.Auflegen(from.Abheben());
                                          Ausgabe(graphik,index, "Einer");
                                       highlightStatementAt(index++);
                           to.Auflegen(from.Abheben());
                           Ausgabe(graphik,index, "Einer");
                    highlightStatementAt(index++);
                    to.Auflegen(via.Abheben());
                    Ausgabe(graphik,index, "Einer");
                    }
                     
            else if (discs==3 ) {index=14;highlightStatementAt(index++);
                                          highlightStatementAt(index++);
                                    via3.Auflegen(from.Abheben());
                                    Ausgabe(graphik,index, "Einer");
                                    highlightStatementAt(index++);                         
                                    via2.Auflegen(from.Abheben());
                                    Ausgabe(graphik,index, "Einer");
                                  highlightStatementAt(index++);   
                                  to.Auflegen(from.Abheben());
                                  Ausgabe(graphik,index, "Einer");
                           highlightStatementAt(index++);  
                           to.Auflegen(via2.Abheben());  
                           Ausgabe(graphik,index, "Einer");                            
                           highlightStatementAt(index++); 
                           to.Auflegen(via3.Abheben());
                           Ausgabe(graphik,index, "Einer");
                           Ausgabe(graphik,index, "Einer");
                           }
                     
            else {index=20;highlightStatementAt(index++);
                 highlightStatementAt(index++);
                 Uebertrage(graphik, from, discs-3, to, via2, via3, via);
                 // Without this check an aborted inner call would still let this call animate its
                 // moves.
                 if (abgebrochen) return;
                 highlightStatementAt(index++);
                 via3.Auflegen(from.Abheben());
                 Ausgabe(graphik,index, "Einer");
                highlightStatementAt(index++);
                via2.Auflegen(from.Abheben());
                Ausgabe(graphik,index, "Einer");
                highlightStatementAt(index++);   
                to.Auflegen(from.Abheben());
                Ausgabe(graphik,index, "Einer");
               highlightStatementAt(index++);  
               to.Auflegen(via2.Abheben());  
               Ausgabe(graphik,index, "Einer");                            
              highlightStatementAt(index++); 
              to.Auflegen(via3.Abheben());
              Ausgabe(graphik,index, "Einer");
             highlightStatementAt(index++);
             // Moves the discs-3 discs from via onto to, with from, now empty, serving as a
             // further spare.
             Uebertrage(graphik, via, discs-3, via3, via2, from, to);
             }} 
 
  // Scheibennummern eines Pfahls als Ziffernfolge
  int AusgabePfahl(Pfahl Pf) {int n=0;
                        for (int i=0;i<Pf.Hoehe;i++)
                           n=10*n+Pf.Pfahl[i].nummer;
                        return n;}

  /**
   * Writes each pole's digit string to columns 1 to 5 for the given listing line, in the fixed
   * order Von, Ueber, Ueber2, Ueber3, Nach, whatever roles those poles play in the current call.
   */
  void Ausgabe(Graphik graphik,int index,String txt) {      int nvon=AusgabePfahl(Von);
                                                            int nueber=AusgabePfahl(Ueber);
                                                            int nueber2=AusgabePfahl(Ueber2);
                                                            int nueber3=AusgabePfahl(Ueber3);
                                                            int nNach=AusgabePfahl(Nach);
                                                            neuerWertLongHanoi(index, 1,nvon);
                                                            neuerWertLongHanoi(index, 2,nueber);
                                                            neuerWertLongHanoi(index, 3,nueber2);
                                                            neuerWertLongHanoi(index, 4,nueber3);
                                                            neuerWertLongHanoi(index, 5,nNach);}
  /**
   * Adds up TestPfahl for all five poles; any positive total means some disc sits on a narrower or
   * equal one.
   */
  void TestPfaehle(){Fehler+=Von.TestPfahl();   
            Fehler+=Ueber.TestPfahl();
            Fehler+=Ueber2.TestPfahl();
            Fehler+=Ueber3.TestPfahl();
            Fehler+=Nach.TestPfahl();
            }
/**
 * Each entry is one listing line; Uebertrage hardcodes indexes into it (6, 10, 14, 20), so adding
 * or removing lines shifts every highlight.
 */
static String[] algo1 = {"// Hanoi 5",
                         "startHanoi(int discs) {", 
 	                 "  transfer(new Pole(discs), discs,",
                         "           new Pole(0), new Pole(0),",
                         "           new Pole(0), new Pole(0));",
 	                 "} // starteHanoi",
 	                 "transfer(Pole from, int discs, Pole via, ",
                         "         Pole via2, Pole via3, Pole to){",
                         "  if(discs==1){",
                         "    to.drop(from.lift());",
                         "  } else if(discs==2){",
                         "    via.drop(from.lift());",
                         "    to.drop(from.lift());",
                         "    to.drop(via.lift());",
                         "  } else if(discs==3){",
                         "    via3.drop(from.lift());",
                         "    via2.drop(from.lift());",
                         "    to.drop(from.lift());",
                         "    to.drop(via2.lift());",
                         "    to.drop(via3.lift());",
                         "  } else {",
                         "    transfer(from,discs-3,to,via2,via3,via);",
                         "    via3.drop(from.lift());",
                         "    via2.drop(from.lift());",
                         "    to.drop(from.lift());",
                         "    to.drop(via2.lift());",
                         "    to.drop(via3.lift());",
                         "    transfer(via,discs-3,via3,via2,from,to);",
                         "} // transfer"};
                         
static String[] var1 = {"discs = ","from  = ","via   = ","via2  = ","via3  = ","to    = "};

/**
 * Holds discs bottom-up in slots 0 to Hoehe-1; Nummer fixes the pole's x position and is compared
 * with a disc's pfahl to choose the slide direction.
 */
class Pfahl
  { 
   Scheibe[] Pfahl;
   int Hoehe = 0;
   Graphik graphik;
   int Nummer,links=0,breitePf=180,hoehePf=50,abstand=192;

      /**
       * nummer 1 is the widest disc, since breite = 180 - 5*nummer; pfahl records the pole the
       * disc last sat on.
       */
      class Scheibe
        {int nummer,pfahl,breite; float dx,dy; int takt =10;
         GefRechtGraphik r;
         
         Scheibe(int nu, int pf) // fuegt Scheiben-Graphik in den Grafikcontext ein
                  {nummer=nu;pfahl=pf;
                   // The start height grows with nummer in steps of hoehePf plus 3, so the initial
                   // discs stack without overlapping.
                   int posY=40+nu*(hoehePf+3);
                   dy=20*scaleY;dx=20*scaleX;
                   breite=breitePf-nu*5;
                   r = zeichneRechteck(graphik, links-breite/2, posY-hoehePf, links+breite/2, posY, 10, 30, 85, 100, Color.orange, new Color(255,220,100), new Color(120,100,0));
                   r.filled= true;
                   }
                   
         void auf()
           {while (r.y1>UNTEN-GraphikAlgoFunktion.Hoehe)
                   {
                    r.hoch(-dy);
                    graphik.doReplay.setRepaint();
                    graphik.warteI(takt);
                   }
            // The loop can overshoot by up to one step, so the position is snapped to the exact
            // target; runter, rechts and links do the same.
            r.setY(UNTEN-GraphikAlgoFunktion.Hoehe);}
                   // hebt Scheibe hoch
         void runter(int pos)
           {while(r.y1<UNTEN-scaleY*(40+pos*(hoehePf+3)))
                   {
                    r.hoch(dy);
                    graphik.doReplay.setRepaint();
                    graphik.warteI(takt);
                   }
           // pos is the pole's new height, 1 for the bottom slot, so the target is UNTEN -
           // scaleY*(40 + pos*53).
           r.setY(UNTEN-scaleY*(40+pos*(hoehePf+3)));}
               // setzt die Scheibe nach unten ein
         void rechts(int pfahl)
           {while (r.x1<LINKS+scaleX*(abstand/2+pfahl*abstand-breite/2))
                   {
                    r.rechts(dx);
                    graphik.doReplay.setRepaint();
                    graphik.warteI(takt);
                   }
            // The target is the disc's left edge when centred on the pole: for pole 2 and disc 1
            // it is 96 + 384 - 175/2 = 480 - 87 = 393 before scaling.
            r.setX(LINKS+scaleX*(abstand/2+pfahl*abstand-breite/2));
              // setzt die Scheibe nach rechts ein
         };
         void links(int pfahl)
           {while (r.x1>LINKS+scaleX*(abstand/2+pfahl*abstand-breite/2))
                   {
                    r.rechts(-dx);
                    graphik.doReplay.setRepaint();
                    graphik.warteI(takt);
                   }
            r.setX(LINKS+scaleX*(abstand/2+pfahl*abstand-breite/2))
              ;}
              // setzt die Scheibe nach links ein
        }// Klasse Scheibe      
      
   /**
    * Anzahl is the initial disc count and Laenge the capacity; slots from Anzahl to Laenge-1 stay
    * null until Auflegen fills them.
    */
   Pfahl(Graphik gr, int Anzahl, int Laenge, int nr )  // fuegt Pfahl-Graphik ein
             {graphik=gr;
              Pfahl = new Scheibe[Laenge];
              Hoehe = Anzahl;
              Nummer=nr;
              // Centre x of the pole: 96 for pole 0, 864 for pole 4.
              links=abstand/2+nr*abstand;
              zeichneRechteck(graphik, links-15, 40, links+15, 800, Color.darkGray).filled=true;
              zeichneRechteck(graphik, links-9, 40, links-5, 800, Color.gray).filled=true;
              zeichneRechteck(graphik, links+11, 40, links+15, 800, Color.black).filled=true;
              // Only pole 0 draws the green base, so it appears once per scene.
              if (nr==0) zeichneRechteck(graphik, 0, 30, 1000, 20,Color.green).filled=true;
              for(int i=1;i<=Anzahl;i++)
                 Pfahl[i-1]=new Scheibe(i,nr);
              }

    /**
     * Requires a disc already lifted by Abheben and a free slot; it is stored on top before the
     * animation runs.
     */
    public void Auflegen(Scheibe s)
     {Pfahl[Hoehe]=s;Hoehe++;
      if (Nummer>s.pfahl) s.rechts(Nummer);
      else s.links(Nummer);s.runter(Hoehe);
      // Updated after the slide, so the next Auflegen compares against the pole the disc now sits
      // on.
      s.pfahl=Nummer;
      };

    /**
     * Requires a non-empty pole. The slot is not cleared; the lowered Hoehe alone marks it as
     * free.
     */
    public Scheibe Abheben()
     {Hoehe--;Pfahl[Hoehe].auf();
      return Pfahl[Hoehe];
     };
     
     /**
      * Counts adjacent pairs where the lower disc's number is not smaller than the one above, i.e.
      * a narrower or equal disc under another; 0 for a valid stack.
      */
     int TestPfahl()
       {int Fehler=0;
        for(int i=1;i<Hoehe;i++)
          if (Pfahl[i-1].nummer>=Pfahl[i].nummer)
              Fehler++;
        return Fehler;}
  }//   class Pfahl
}// class Hanoi
