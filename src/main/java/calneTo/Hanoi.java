/*
 * Animates the Towers of Hanoi on three poles, using either the recursive or the iterative method,
 * while highlighting the matching line of a pseudocode listing and showing the current variable
 * values. starteHanoi guards the run with the static flag belegt. The constructor then runs the
 * whole animation in one call and appends the final counter to the output text area. Each Pfahl
 * keeps its discs in an array used as a stack, with Hoehe as the count. Abheben pops and lifts the
 * top disc, and Auflegen pushes a disc and slides it into place.
 */
package calneTo;

import java.awt.Color;

//===============================
class Hanoi extends GraphischeAlgorithmen {
  //==================================
  static Pfahl Von,Nach,Ueber;
  static int ProzeduraufrufZaehler=0,Fehler=0;
  /**
   * belegt stays true from the start of a run until its last line, so starteHanoi ignores requests
   * made in between. A run stopped by the user still reaches that last line and clears the flag.
   */
  static boolean belegt=false;
  /**
   * In recursive mode this counts transfer calls, which equals the number of moves because each
   * call moves exactly one disc itself, so n discs give 2^n-1, e.g. 7 for 3 discs. In iterative
   * mode it is incremented once per move.
   */
  static int counter = 0;
  /**
   * Set once the user stops; every later transfer call then returns at once, so the recursion
   * unwinds without further moves.
   */
  boolean abgebrochen=false;
  
  public static void starteHanoi(Graphik graphik, int hight, boolean iterative){
    if(! belegt) {
      belegt=true;
      new Hanoi(graphik,hight,iterative);
    }
  }
  
//============================
  public Hanoi(Graphik graphik,int Hoehe,boolean iterativ){ 
    // The whole animation runs inside the constructor, so it returns only after the last move or
    // after a stop.
    if(!iterativ) HanoiRekursiv(graphik,Hoehe); 
    else HanoiIterative(graphik,Hoehe);
  }
//============================
 public void HanoiRekursiv(Graphik graphik,int Hoehe) {
   belegt=true;
   ProzeduraufrufZaehler=0; //ProzeduraufrufZaehler zurücksetzen
   Fehler=0;
   counter=0;
   graphik.clearAll();
   GraphikAlgoFunktion.algorithmenInit(graphik);
   init(graphik,algoRekursiv,varRekursiv, 0,30);
   GraphikAlgoFunktion.zeichneRechteck(graphik, 0, 0,1000,1000, Color.lightGray);
   // All three poles get capacity Hoehe; only Von starts filled, with disc 1, the widest, at the
   // bottom.
   Nach   = new Pfahl(graphik,0,Hoehe,2);
   Ueber  = new Pfahl(graphik, 0,Hoehe,1);
   Von    = new Pfahl(graphik,Hoehe,Hoehe,0);
   int index=0; //liefert die statement-Nummer in algoRekursiv
   highlightStatementAt(index++);
   highlightStatementAt(index++);
   highlightStatementAt(index++);
   transfer(graphik,Von,Hoehe,Ueber,Nach);
   highlightStatementAt(0);
   MainCalneTo.controlle.jTextAreaAlgoAusgabe.append("\nHanoi (3 Poles), # = " + counter);  
   belegt=false;
 }
 //============================
 public void HanoiIterative(Graphik graphik,int Hoehe){
   belegt=true;
   ProzeduraufrufZaehler=0; //ProzeduraufrufZaehler zurücksetzen
   Fehler=0;
   graphik.clearAll();
   GraphikAlgoFunktion.algorithmenInit(graphik);
   init(graphik,algoIterativ,varIterativ,0,30);
   GraphikAlgoFunktion.zeichneRechteck(graphik, 0, 0,1000,1000, Color.lightGray);
   Pfahl[] pole = new Pfahl[3]; 
   pole[2] = new Pfahl(graphik,0,Hoehe,2);
   pole[1] = new Pfahl(graphik,0,Hoehe,1);
   pole[0] = new Pfahl(graphik,Hoehe,Hoehe,0);
   int index=0; //liefert die statement-Nummer in algoIterativ
   counter=0; 
   highlightStatementAt(index++);
   int next=0;
   highlightStatementAt(index);
   // The smallest disc moves on every other move and always in the same direction: step 1 (0 to 1
   // to 2) for an even height, step 2 (0 to 2 to 1) for an odd one. For example, 3 discs give
   // 3%2=1 and so step 2.
   int step = 1 + (pole[0].Hoehe % 2);
   neuerWertInt(index++,0,step); 
   highlightStatementAt(index);
   next=0;
   neuerWertInt(index++,1,next);
   highlightStatementAt(index++);
   while(true){
     highlightStatementAt(index++);
     // Java evaluates arguments left to right, so the first argument is the old next and the
     // second assigns and passes the new one.
     transfer(pole,next,next=(next+step)%3);
     counter++;
     neuerWertInt(index-1,4,counter);
     highlightStatementAt(index);
     // a and b are the two poles not holding the smallest disc; the one legal move between them is
     // made next.
     int a = (next+1)%3,b = (next+2)%3;
     neuerWertInt(index,2,a); neuerWertInt(index++,3,b);
     highlightStatementAt(index++);
     // Both other poles being empty means every disc is on pole next. Trace for 2 discs: step 1,
     // move 0 to 1 with next=1; a=2 is empty, so 0 to 2; then 1 to 2 with next=2; now a=0 and b=1
     // are both empty and the run ends with counter 3.
     if(pole[a].Hoehe==0 && pole[b].Hoehe==0) break;
     if (pole[a].Hoehe==0){ highlightStatementAt(index++);transfer(pole,b,a);}  
     else if (pole[b].Hoehe==0){ highlightStatementAt(index++);highlightStatementAt(index++);transfer(pole,a,b);}  
     else {
       // Both poles are non-empty here because of the two tests above. The narrower top disc, i.e.
       // the smaller width, is moved onto the other pole.
       if(pole[a].scheibenGroesse() < pole[b].scheibenGroesse()){
         highlightStatementAt(index++);highlightStatementAt(index++);highlightStatementAt(index++);
         highlightStatementAt(index++);
         transfer(pole,a,b);
       } else { 
         highlightStatementAt(index++);highlightStatementAt(index++);highlightStatementAt(index++);index++;
         highlightStatementAt(index);
         transfer(pole,b,a);
       }
     }
     counter++;
     neuerWertInt(index++,4,counter);
     // Resetting to 3 makes the next round start at the while line of the listing.
     index=3;
     highlightStatementAt(index++);  
   }
   highlightStatementAt(0);
   MainCalneTo.controlle.jTextAreaAlgoAusgabe.append("\nHanoi (3 Poles), # = " + counter);  
   belegt=false;
 }
 //============================
 void transfer(Pfahl[] pole,int von, int nach){
   // Lifts from the source before dropping on the target; the callers choose only legal moves.
   pole[nach].Auflegen(pole[von].Abheben());
 }
 
 //=================== algo - Anzeigen =======================
 static String[] algoIterativ={
   "void hanoiIterativ() {",
   "  int step = 1+(pole[0].len % 2);",
   "  int next = 0;",
   "  while(true) {",
   "    transfer(next, next=(next+step)%3);",
   "    int a = (next+1)%3, b = (next+2)%3;",
   "    if(pole[a].len==0 && pole[b].len==0)break;",
   "    if (pole[a].len==0) transfer(b,a);",
   "    else if (pole[b].len==0) transfer(a,b);",
   "    else if(pole[a].size < pole[b].size)",
   "           transfer(a,b);",
   "         else transfer(b,a);",
   "} }" 
 };  
 /**
  * Labels of the value slots; the second argument of neuerWertInt picks the slot, e.g. 4 for the
  * move count.
  */
 static String[] varIterativ={
   "step = ", //0
   "next = ", //1
   "a    = ", //2
   "b    = ", //3
   "programCount= " //4
 }; 
//-------------
 void transfer(Graphik graphik,Pfahl von, int Anzahl,Pfahl ueber,Pfahl nach) { 
   // A pause waits inside anhaltenOderBeenden; when the user stops, this call returns without
   // moving anything, and the callers then skip their own remaining steps.
   if(abgebrochen || MainCalneTo.anhaltenOderBeenden(graphik)) { abgebrochen=true; return; }
   counter++;
   int index=4; //liefert die statement-Nummer in algoRekursiv
   // Statement numbers refer to algoRekursiv: 4 is the header, 5 the discs==1 test, 6 the single
   // move, and 8 to 10 the three steps of the else branch.
   highlightStatementAt(index);
   neuerWertInt(index,0,Anzahl);  //aktuelle Variablenwerte anzeigen
   ProzeduraufrufZaehler++; //ProzeduraufrufZaehler
   
   highlightStatementAt(index++);
   highlightStatementAt(index++);
   
   if(Anzahl==1){
     highlightStatementAt(index);
     nach.Auflegen(von.Abheben());
     // Ausgabe reads the static poles Von, Ueber and Nach, not this call's parameters, so slots 1
     // to 3 always show the fixed start, middle and target poles.
     Ausgabe(graphik,index,"Einer");
     index=11;
   } else {
     index=8;
     highlightStatementAt(index++);
     // Puts the top Anzahl-1 discs onto the spare pole, using the target as helper, so the lowest
     // disc of this group is free to move directly.
     transfer(graphik,von,Anzahl-1,nach,ueber);
     // After a stop, the middle move and the second half are skipped.
     if(abgebrochen) return;
     highlightStatementAt(index++);
     nach.Auflegen(von.Abheben());
     Ausgabe(graphik,index-1,"Viele");
     highlightStatementAt(index++);
     transfer(graphik,ueber,Anzahl-1,von,nach);
     index=11;
   }
 } //----------------------
 /**
  * Packs the disc numbers from bottom to top into one decimal number; e.g. discs 1, 2, 3 give 123,
  * and an empty pole gives 0.
  */
 int AusgabePfahl(Pfahl Pf){
   int n=0;
   for(int i=0;i<Pf.Hoehe;i++) {
     n=10*n+Pf.Pfahl[i].nummer;
   }
   return n;
 } //----------------------
 void Ausgabe(Graphik graphik,int index,String txt ) {
   int nvon=AusgabePfahl(Von);
   int nueber=AusgabePfahl(Ueber);
   int nNach=AusgabePfahl(Nach);
   neuerWertLongHanoi(index,1,nvon); 
   neuerWertLongHanoi(index,2,nueber); 
   neuerWertLongHanoi(index,3,nNach); 
 } //----------------------
 /**
  * Counts ordering errors into Fehler: numbers must rise from bottom to top, since a higher number
  * means a narrower disc.
  */
 void TestPfaehle(){  // Test, ob Pfaehle sortiert sind
   Fehler += Von.TestPfahl();
   Fehler += Ueber.TestPfahl();
   Fehler += Nach.TestPfahl();
 }
 //-----------------
 static String[] algoRekursiv={
   "// Hanoi recursive",
   "startHanoi(int discs) {", 
   "  transfer(from, discs, via, Nach);",
   "} // starteHanoi",
   "transfer(Pfahl from, int discs, Pfahl via, Pfahl to){",
   "  if(discs==1){",
   "    to.drop(from.lift());",
   "  } else {",
   "    transfer(from, discs-1, to, via);",
   "    to.drop(from.lift());",
   "    transfer(via, discs-1, from, to);",
   "} // transfer" 
 };   
 static String[] varRekursiv={ 
   "discs = ", //0
   "from  = ", //1
   "via   = ", //2
   "to    = "  //3
 };  

//##########################################
 class Pfahl{  // class Pole
 //##########################################
   int Hoehe=0;
   Graphik graphik;
   int Nummer;
   class Scheibe{
     int nummer,pfahl,breite;
     float dx,dy;
     int takt=10;
     GefRechtGraphik r;
     //------------------
     Scheibe(int scheibenNummer,int pfahlNummer,int scheibenZahl){
       nummer=scheibenNummer; 
       pfahl=pfahlNummer;
       // Disc numbers start at 1 at the bottom, and each number shifts the level by hoehePf+3 = 53
       // units from the base of 40.
       int posY=40+scheibenNummer*(hoehePf+3);
       dy = GraphikAlgoFunktion.scaleY*4;
       dx = GraphikAlgoFunktion.scaleX*4;
       // The integer width step is b = 150/scheibenZahl; with 3 discs b=50 and a=250, so discs 1,
       // 2 and 3 are 200, 150 and 100 wide.
       int b = breitePf*2 /4 / scheibenZahl;
       int a = breitePf - b;
       breite = a - (b*scheibenNummer);
       r=GraphikAlgoFunktion.zeichneRechteck(graphik,links-breite/2,posY-hoehePf,links+breite/2,posY,10,30,85,100,Color.orange,new Color(255,220,100),new Color(120,100,0)); 
       r.filled=true;
     }
     //------------------
     public int groesse(){ return breite; }
     //------------------
     void auf(){ 
       // Moves in steps of dy with a repaint and a pause of takt each. setY then snaps to the
       // exact target because the last step can overshoot. runter, rechts and links work the same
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
       // The target x is the pole centre abstand/2+pfahl*abstand minus half the disc width, offset
       // by LINKS and scaled like the drawing.
       while(r.x1 < GraphikAlgoFunktion.LINKS +GraphikAlgoFunktion.scaleX*(abstand/2+pfahl*abstand-breite/2)){  r.rechts( dx);   graphik.doReplay.setRepaint(); graphik.warteI(takt);} 
       r.setX(GraphikAlgoFunktion.LINKS +GraphikAlgoFunktion.scaleX*(abstand/2+pfahl*abstand-breite/2));
     }
     //------------------
     void links(int pfahl){ 
       while(r.x1 > GraphikAlgoFunktion.LINKS +GraphikAlgoFunktion.scaleX*(abstand/2+pfahl*abstand-breite/2)){  r.rechts( -dx); graphik.doReplay.setRepaint(); graphik.warteI(takt); } 
       r.setX(GraphikAlgoFunktion.LINKS +GraphikAlgoFunktion.scaleX*(abstand/2+pfahl*abstand-breite/2));
     }
   }
   
   Scheibe Pfahl[]; int links=0,breitePf=300,hoehePf=50,abstand=332;
 //============================
 Pfahl(Graphik gr,int Anzahl,int Laenge,int nr){
   graphik=gr;
   Pfahl=new Scheibe[Laenge];
   Hoehe=Anzahl; 
   Nummer=nr;
   // Pole centres are 166, 498 and 830 for poles 0, 1 and 2. links must be set before the disc
   // loop below, because each Scheibe constructor reads it.
   links = abstand/2+nr*abstand; 
   GraphikAlgoFunktion.zeichneRechteck(graphik, links-15,40,links+15,800, Color.darkGray).filled=true;
   GraphikAlgoFunktion.zeichneRechteck(graphik, links-9,40,links-5,800, Color.gray).filled=true;
   GraphikAlgoFunktion.zeichneRechteck(graphik, links+11,40,links+15,800, Color.black).filled=true;
    if(nr==0) GraphikAlgoFunktion.zeichneRechteck(graphik, 0,30,1000,20, Color.green).filled=true;
   for(int i = 1;i<=Anzahl;i++)Pfahl[i-1]=new Scheibe(i,nr,Anzahl);
 }  //============================
 Scheibe scheibe(){   // Zeiger auf die oberste Scheibe
   // Requires a non-empty pole, since Hoehe-1 must be a valid index.
   return Pfahl[Hoehe-1];  
 } //============================
 int scheibenGroesse(){  // Scheibengröße der obersten Scheibe
   return Pfahl[Hoehe-1].breite;  
 } 
 //============================
 public void Auflegen(Scheibe s){
   // The disc is stored and counted first, so runter receives the new Hoehe as its level. The
   // direction is chosen from the disc's old pole, which is updated only after the animation.
   Pfahl[Hoehe]=s; Hoehe++; 
   if(Nummer>s.pfahl) s.rechts(Nummer);
   else s.links(Nummer);
   s.runter(Hoehe);
   s.pfahl=Nummer;
 } //============================
 public Scheibe Abheben(){
   // Hoehe is lowered before the lift so that it indexes the top disc; the slot is left as is and
   // overwritten by a later Auflegen.
   Hoehe--;
   Pfahl[Hoehe].auf();  //wegbewegen
   return Pfahl[Hoehe];
 } //============================
 int TestPfahl() {
   int Fehler=0;
   for(int i=1; i<Hoehe;i++) if(Pfahl[i-1].nummer>=Pfahl[i].nummer) Fehler++;
   return Fehler;
 }
//##########################
 }
//##########################
}
