/*
 * Animates the Towers of Hanoi on four poles. Each step recursively sets aside all but the two
 * lowest discs of the group on a spare pole, carries those two to the target in three moves over
 * the second spare, then brings the set-aside discs onto the target. The pseudocode listing is
 * highlighted line by line, and after every move the pole contents are shown as numbers.
 * starteHanoi guards the run with the static flag belegt, and the constructor performs the whole
 * animation before clearing it. Each Pfahl keeps its discs in an array with Hoehe as the count and
 * animates every lift, slide and drop.
 */
package calneTo;

import java.awt.Color;

//=======================
class Hanoi4 extends GraphischeAlgorithmen {
  //==================================
  static Pfahl Von,Nach,Ueber,Ueber2; // hier sind 4 Pfaehle
  static int ProzeduraufrufZaehler=0,Fehler=0;
  static boolean belegt=false;

  /**
   * Counts Uebertrage calls, not moves. Calls follow C(1)=C(2)=1 and C(n)=2C(n-2)+1, while moves
   * follow M(1)=1, M(2)=3 and M(n)=2M(n-2)+3. For 4 discs the run reports 3 while making 9 moves.
   */
  static int counter=0;
  /**
   * Set once the user stops; every later call then returns at once.
   */
  boolean abgebrochen=false;

  public static void starteHanoi(Graphik graphik,int Hoehe){
    if(!belegt){
      belegt=true;
      new Hanoi4(graphik,Hoehe);
    }
  }
  //============================
  public Hanoi4(Graphik graphik,int Hoehe){
    belegt=true;
    ProzeduraufrufZaehler=0; //ProzeduraufrufZaehler zurücksetzen
    Fehler=0;
    counter=0;
    graphik.clearAll();
    GraphikAlgoFunktion.algorithmenInit(graphik);
    init(graphik,algoRekursiv,varRekursiv,0,30);
    GraphikAlgoFunktion.zeichneRechteck(graphik, 0, 0,1000,1000, Color.lightGray);
    // Poles are numbered 0 to 3 from the left. Von at 0 starts with all discs, Ueber2 at 1 and
    // Ueber at 2 are spares, and Nach at 3 is the target.
    Nach   = new Pfahl(graphik,0,Hoehe,3);
    Ueber  = new Pfahl(graphik, 0,Hoehe,2);
    Ueber2= new Pfahl(graphik, 0,Hoehe,1);
    Von    = new Pfahl(graphik,Hoehe,Hoehe,0);
    int index=0; //liefert die statement-Nummer in algoRekursiv
    highlightStatementAt(index++);
    highlightStatementAt(index++);
    highlightStatementAt(index++);
    // The first helper passed is Ueber (pole 2), the second Ueber2 (pole 1).
    Uebertrage(graphik,Von,Hoehe,Ueber,Ueber2,Nach);
    highlightStatementAt(0);
    MainCalneTo.controlle.jTextAreaAlgoAusgabe.append("\nHanoi (4 Poles), # = " + counter);  
   
    belegt=false;
  }
  //-------------
  void Uebertrage(Graphik graphik,Pfahl Von,int Anzahl,Pfahl Ueber,Pfahl Ueber2,Pfahl Nach) { 
    // Scheiben von Von nach Nach übertragen
    if(abgebrochen || MainCalneTo.anhaltenOderBeenden(graphik)) { abgebrochen=true; return; }
    counter++;
    int index=6; //liefert die statement-Nummer in algoRekursiv
    highlightStatementAt(index);
    neuerWertInt(index++,0,Anzahl);  //aktuelle Variablenwerte anzeigen
    index++;
    ProzeduraufrufZaehler++; //ProzeduraufrufZaehler
    
    highlightStatementAt(index++);
    
    if(Anzahl==1){
      highlightStatementAt(index);
      Nach.Auflegen(Von.Abheben());
      Ausgabe(graphik,index,"Einer");
    } else if(Anzahl==2){
      // With two discs, the spare Ueber alone suffices: small disc aside, large disc to the
      // target, small disc on top.
      index=10;
      highlightStatementAt(index++);
      highlightStatementAt(index++);
      Ueber.Auflegen(Von.Abheben());
      Ausgabe(graphik,index-1,"Viele");
      highlightStatementAt(index++);
      Nach.Auflegen(Von.Abheben());
      Ausgabe(graphik,index-1,"Viele");
      highlightStatementAt(index++);
      Nach.Auflegen(Ueber.Abheben());
      Ausgabe(graphik,index-1,"Viele");
    } else {
      index=14;
      highlightStatementAt(index++);
      highlightStatementAt(index++);
      // Moves the top Anzahl-2 discs to Ueber, with Nach and Ueber2 as helpers, leaving the
      // group's two lowest discs on Von. With 3 discs, disc 3 goes to Ueber, discs 2 and 1 reach
      // Nach in three moves, and disc 3 follows, for 5 moves.
      Uebertrage(graphik,Von,Anzahl-2,Nach,Ueber2,Ueber);
      // After a stop, the three moves and the second call are skipped.
      if(abgebrochen) return;
      highlightStatementAt(index++);
      Ueber2.Auflegen(Von.Abheben());
      Ausgabe(graphik,index-1,"Viele");
      highlightStatementAt(index++);
      Nach.Auflegen(Von.Abheben());
      Ausgabe(graphik,index-1,"Viele");
      highlightStatementAt(index++);
      Nach.Auflegen(Ueber2.Abheben());
      Ausgabe(graphik,index-1,"Viele");
      highlightStatementAt(index++);
      // Brings the set-aside discs from Ueber onto Nach. Von can serve as a helper, because any
      // disc still on it lay below this group.
      Uebertrage(graphik,Ueber,Anzahl-2,Ueber2,Von,Nach);
    }
  }
  //----------------------
  int AusgabePfahl(Pfahl Pf){
    int n=0;
    for(int i=0;i<Pf.Hoehe;i++) {
      n=10*n+Pf.Pfahl[i].nummer;
    }
    return n;
  }
  //----------------------
  void Ausgabe(Graphik graphik,int index, String txt){
    // Reads the static poles, not the shadowing parameters of Uebertrage, so slots 1 to 4 always
    // show Von, Ueber, Ueber2 and Nach in that order.
    int nvon=AusgabePfahl(Von);
    int nueber=AusgabePfahl(Ueber);
    int nueber2=AusgabePfahl(Ueber2);
    int nNach=AusgabePfahl(Nach);
    
    neuerWertLongHanoi( index, 1,   nvon);
    neuerWertLongHanoi( index, 2,   nueber);
    neuerWertLongHanoi( index, 3,   nueber2);
    neuerWertLongHanoi( index, 4,   nNach);
  }
  //----------------------
  void TestPfaehle(){  // Test, ob Pfaehle sortiert sind
    // Adds the ordering errors of Von, Ueber and Nach into the static Fehler; numbers must rise
    // from bottom to top.
    Fehler += Von.TestPfahl();
    Fehler += Ueber.TestPfahl();
    Fehler += Nach.TestPfahl();
  }


  //----------------- Code
  static String[] algoRekursiv={
    "// Hanoi 4",
    "startHanoi(int discs) {", 
    "  transfer(new Pole(discs), discs, ",
    "           new Pole(0), new Pole(0),",
    "           new Pole(0));",
    "} // starteHanoi",
    "transfer(Pole from, int discs, Pole via, ",
    "         Pole via2, Pole to){",
    "  if(discs==1){",
    "    to.drop(from.lift());",
    "  } else if(discs==2){",
    "    via.drop(from.lift());",
    "    to.drop(from.lift());",
    "    to.drop(via.lift());",
    "  } else {",
    "    transfer(from, discs - 2, to, via2, via);",
    "    via2.drop(from.lift());",
    "    to.drop(from.lift());",
    "    to.drop(via2.lift());",
    "    transfer(via, discs - 2, via2, from, to);",
    "} // transfer"  
  };   
  static String[] varRekursiv={
    "discs = ", //0
    "from  = ", //1
    "via   = ", //2
    "via2  = ", //3
    "to    = " //4             
  };  
  //##########################################
  // Pfahl = class Pole
  class Pfahl{
//##########################################
    int Hoehe=0;
    Graphik graphik;
    int Nummer;
    //==============================
    class Scheibe{
      int nummer,pfahl,breite;
      float dx,dy;
      int takt=10;
      GefRechtGraphik r;
      //------------------
      Scheibe(int nu,int pf){
        nummer=nu; 
        pfahl=pf;
        // Disc number nu sets the level 40+nu*53, counted from the bottom.
        int posY=40+nu*(hoehePf+3);
        // Each animation frame moves the disc by 20 scaled units.
        dy = GraphikAlgoFunktion.scaleY*20;
        dx = GraphikAlgoFunktion.scaleX*20;
        // Widths shrink by 20 per disc from breitePf, e.g. 210, 190 and 170 for discs 1 to 3.
        breite = breitePf-nu*20;
        r=GraphikAlgoFunktion.zeichneRechteck(graphik,links-breite/2,posY-hoehePf,links+breite/2,posY,10,30,85,100,Color.orange,new Color(255,220,100),new Color(120,100,0)); 
        r.filled=true;
      }
      //------------------
      void auf(){//die oberste Scheibe
        // Lifts in steps of dy, with a repaint and a pause of takt each. setY then snaps to the
        // exact height because the last step can overshoot. runter, rechts and links work the same
        // way.
        while(r.y1 > GraphikAlgoFunktion.UNTEN-GraphikAlgoFunktion.Hoehe){ r.hoch( -dy); graphik.doReplay.setRepaint(); graphik.warteI(takt);} 
        r.setY(GraphikAlgoFunktion.UNTEN-GraphikAlgoFunktion.Hoehe);
      } 
      //------------------
      void runter(int pos){ 
        while(r.y1 < GraphikAlgoFunktion.UNTEN - GraphikAlgoFunktion.scaleY*(40+pos*(hoehePf+3)) ){ r.hoch( dy); graphik.doReplay.setRepaint(); graphik.warteI(takt);} 
        r.setY(GraphikAlgoFunktion.UNTEN - GraphikAlgoFunktion.scaleY*(40+pos*(hoehePf+3))); //runden, d.h. korrigieren
      } 
      //------------------
      void rechts(int pfahl){ 
        while(r.x1 < GraphikAlgoFunktion.LINKS +GraphikAlgoFunktion.scaleX*(abstand/2+pfahl*abstand-breite/2)){  r.rechts( dx);   graphik.doReplay.setRepaint(); graphik.warteI(takt);} 
        r.setX(GraphikAlgoFunktion.LINKS +GraphikAlgoFunktion.scaleX*(abstand/2+pfahl*abstand-breite/2));
      }
      //------------------
      void links(int pfahl){ 
        while(r.x1 > GraphikAlgoFunktion.LINKS+GraphikAlgoFunktion.scaleX*(abstand/2+pfahl*abstand-breite/2)){  r.rechts( -dx); graphik.doReplay.setRepaint(); graphik.warteI(takt); } 
        r.setX(GraphikAlgoFunktion.LINKS +GraphikAlgoFunktion.scaleX*(abstand/2+pfahl*abstand-breite/2));
      }
      //------------------
    }    
    //-------------
    Scheibe Pfahl[]; // ein Pfahl ist ein Array
    int links=0,breitePf=230,hoehePf=50,abstand=242;
//============================
Pfahl(Graphik gr,int Anzahl,int Laenge,int nr){
      graphik=gr;
      Pfahl=new Scheibe[Laenge];
      Hoehe=Anzahl; 
      Nummer=nr;
      // Pole centres are 121, 363, 605 and 847. links must be set before the disc loop below,
      // because each Scheibe constructor reads it.
      links = abstand/2+nr*abstand;
      // ein Pfahl wird durch die Rechtecke dargestellt
      GraphikAlgoFunktion.zeichneRechteck(graphik, links-15,40,links+15,800, Color.darkGray).filled=true;
      GraphikAlgoFunktion.zeichneRechteck(graphik, links-9,40,links-5,800, Color.gray).filled=true;
      GraphikAlgoFunktion.zeichneRechteck(graphik, links+11,40,links+15,800, Color.black).filled=true;
      if(nr==0) GraphikAlgoFunktion.zeichneRechteck(graphik, 0,30,1000,20, Color.green).filled=true;
      for(int i = 1;i<=Anzahl;i++)Pfahl[i-1]=new Scheibe(i,nr);
    }
    // Ende der Pfahl-Konstruktoren
    //============================
    public void Auflegen(Scheibe s){
      // The disc is stored and counted first, so runter gets the new level. The horizontal
      // direction compares the target with the disc's old pole, which is updated only afterwards.
      Pfahl[Hoehe]=s; Hoehe++; 
      if(Nummer>s.pfahl) s.rechts(Nummer);
      else s.links(Nummer);
      s.runter(Hoehe);
      s.pfahl=Nummer;
    } //============================
    public Scheibe Abheben(){
      // Hoehe drops before the lift so that it indexes the top disc, which requires a non-empty
      // pole.
      Hoehe--;
      Pfahl[Hoehe].auf();  //wegbewegen
      Scheibe s=Pfahl[Hoehe];
      return s;
    }
    //------------------------
    int TestPfahl() { // hier wird getestet, ob die Scheiben auf dem Pfahl so sortiert sind, dass eine groessere Scheibe nicht auf einer kleineren liegt
      int Fehler=0;
      for(int i=1; i<Hoehe;i++) if(Pfahl[i-1].nummer>=Pfahl[i].nummer) Fehler++;
      return Fehler;
    }
  }
 // Ende Scheiben und Pfaehle 
}
