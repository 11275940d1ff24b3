/*
 * Draws a snowflake outline in two ways and steps through a pseudocode listing while it does so,
 * highlighting each row as it runs and showing variable values beside it. The iterative run keeps
 * line segments in a Deque used as a stack. Each segment taken off the stack is either drawn or
 * replaced by four shorter ones. The recursive run splits each side a fixed number of levels deep
 * and draws only at depth zero, through a pen that remembers its last point. Both runs share the
 * static fields graphik, counter and rand, so each entry method must set graphik before any
 * drawing helper runs.
 */
package calneTo;

import java.awt.Color;
import java.awt.Point;
import java.util.Iterator;
import java.util.Random;

//#############################################################################
//#############################################################################

/**
 * Zeichnet eine Schneeflocke iterativ mit einer Deque oder rekursiv.
 */
class Schneeflocke extends GraphischeAlgorithmen {

   // Snow Flake eingabe und errechnung
   static Graphik    graphik;
   /**
    * Every push uses addFirst and every pop uses removeFirst, so the most recently pushed piece is
    * handled next. A fresh instance is created on each iterative run.
    */
   static Deque      lines;
   /**
    * Reset at the start of each run and printed in its summary. The iterative run counts processed
    * lines, and the recursive run counts drawLine calls.
    */
   static int        counter = 0;

   public Schneeflocke() { }

   /**
    * After TesteSchneeflocke this holds the square of the clamped input, so bearbeiteLinie can
    * compare squared lengths without a square root.
    */
   static float lineLength = 10;

   /**
    * Shows the listing, pushes the three triangle sides, then pops and hands lines to
    * bearbeiteLinie until the deque is empty or the run is halted, and finally appends a summary
    * line.
    */
   public static void TesteSchneeflocke(Graphik gr, int par) {

      graphik = gr;
      graphik.setTitle("Snow Flake Deque");
      graphik.clearAll();

      // # 0. algorithmen-code anzeigen
      GraphikAlgoFunktion.algorithmenInit(graphik);
      init(graphik, algoIterativ, varNamenIterativ, 0, 30);

      GraphikAlgoFunktion.zeichneRechteck(graphik, 0,0,1000,1000, Color.green);

      // # 1. Input par ist der lineLength Wert, begrenzt auf [10 .. 300]
      lineLength = (float) par;
      // For example, a par of 5 becomes 10, and a par of 500 becomes 300.
      if(lineLength < 10) lineLength = 10;
      if(lineLength > 300) lineLength = 300;

      // For par 20 this gives 400: a piece is split while the squared length of its third is at
      // least 400. The summary takes the square root to report the clamped par.
      lineLength = lineLength*lineLength;

      // # 2. init
      lines = new Deque();
      counter = 0;
      Point a = new Point(90,100);
      Point b = new Point(410,100);
      Point c = new Point(250,340);

      // The index walks the rows of algoIterativ and is passed as the row to both
      // highlightStatementAt and neuerWertString.
      int index = 0;

      highlightStatementAt(index ++);                             // // Snow Flake Deque

      highlightStatementAt(index ++);                             // snowFlake(){
      highlightStatementAt(index);                                // lines.addFirst(new Line(a,b));
      // Because addFirst pushes to the front, c→a ends up on top after the third push and is
      // processed first.
      lines.addFirst(new Linie(a,b));
      // Column 0 of varNamenIterativ is " lines = ", so the deque contents appear beside the row
      // just executed.
      neuerWertString(index ++, 0, queueText(lines));

      highlightStatementAt(index);                                // lines.addFirst(new Line(b,c));
      lines.addFirst(new Linie(b,c));
      neuerWertString(index ++, 0, queueText(lines));

      highlightStatementAt(index);                                // lines.addFirst(new Line(c,a));
      lines.addFirst(new Linie(c,a));
      neuerWertString(index ++, 0, queueText(lines));

      int whileIndex  = index;
      highlightStatementAt(index ++);                             // while(! lines.isEmpty())
      while(! lines.isEmpty()) {
         // When this returns true, the loop exits with lines still queued, and the summary count
         // covers only the lines processed so far.
         if(MainCalneTo.anhaltenOderBeenden(graphik)) break;

         highlightStatementAt(index);                             // writeLine(lines.removeFirst());
         Linie linie = (Linie) lines.removeFirst();
         neuerWertString(index ++, 0, queueText(lines));

         bearbeiteLinie(linie);

         // Jumps back to row 5 so that every pass highlights the while row and then row 6 again.
         index  = whileIndex; highlightStatementAt(index ++);     // while(! lines.isEmpty())
      }

      MainCalneTo.controlle.jTextAreaAlgoAusgabe.append
            ("\nSnow Flake Deque: lineLength = " + Math.sqrt(lineLength)+ ", # = " + counter + ".");

      gr.doReplay.setRepaint();
   } // testeSchneeflocke(...)

   /**
    * Lists only the start point of each queued line, in the order elements() yields them. It
    * returns "(,)" for null and an empty string for an empty deque.
    */
   static String queueText(Deque q) {
      if(q == null) return "(,)";
      String s = "";
      Iterator<Object> i = q.elements();
      while(i.hasNext()) {
         Linie r = (Linie) i.next();
         s += "(" + r.von.x + "," + r.von.y + ")";
      }
      return s;
   }

   static Random rand = new Random();
   /**
    * Draws the line if its third is short enough, otherwise pushes four pieces. Example:
    * (90,100)→(410,100) gives dx=106 and dy=0, so a=(196,100), b=(249,-6) and c=(302,100).
    */
   static void bearbeiteLinie(Linie linie) {
      int dx, dy;
      Point a, b, c;

      // counter counts every processed line, drawn or split.
      counter ++;
      // Row 8 of algoIterativ is the writeLine header, so rows from here on match this method.
      int index = 8;

      highlightStatementAt(index);            // void writeLine(Line line) {
      neuerWertString(index ++, 1, "(" + linie.von.x + "," + linie.von.y + " -> " +
                                         linie.nach.x + "," + linie.nach.y + ")");

      highlightStatementAt(index);            // int dx = (line.to.x - line.from.x)/3;
      // Integer division truncates toward zero, so the last piece absorbs the remainder. For
      // 320/3=106, c.x is 302, and c→to spans 108 pixels instead of 106.
      dx = (linie.nach.x - linie.von.x)/3; neuerWertInt(index ++, 5, dx);

      highlightStatementAt(index);            // int dy = (line.to.y - line.from.y)/3;
      dy = (linie.nach.y - linie.von.y)/3; neuerWertInt(index ++, 6, dy);

      highlightStatementAt(index ++);         // if((dx*dx +dy*dy) < lineLength*lineLength)
      // Both sides are squared. With lineLength 100, dx=6 and dy=8 give 100, which is not less, so
      // the line is split.
      if((dx*dx +dy*dy) < lineLength ) {

        highlightStatementAt(index);            // line.draw();
        // Picks a random colour index from 0 to 11.
        linie.zeichne(graphik, rand.nextInt(12));
      }
      else {

         // Jumps the highlight to row 13, the else row, skipping the draw row.
         index     = 13; highlightStatementAt(index ++); // else {
         highlightStatementAt(index);            // Point a = new Point(x+dx,y+dy);
         a = new Point(Math.round(linie.von.x+dx), Math.round(linie.von.y+dy));
                                                           neuerWertString(index ++, 2, "( " + a.x + " , " + a.y + " )");

         highlightStatementAt(index);            // Point b = new Point(x+3*dx/2+dy,y+3*dy/2-dx);
         // b lies at the midpoint of the middle third, pushed out by (dy,-dx), which is
         // perpendicular to the line and as long as one third. The expression 3*dx/2 is integer
         // division, so 21/2 gives 10.
         b = new Point(Math.round(linie.von.x+3*dx/2+dy), Math.round(linie.von.y+3*dy/2-dx));
                                                           neuerWertString(index ++, 3, "( " + b.x + " , " + b.y + " )");

         highlightStatementAt(index);            // Point c = new Point(x+2*dx,y+2*dy);
         c = new Point(Math.round(linie.von.x+2*dx), Math.round(linie.von.y+2*dy));
                                                           neuerWertString(index ++, 4, "( " + c.x + " , " + c.y + " )");

         highlightStatementAt(index);            // lines.addFirst(new Line(line.from, a));
         // The pieces are pushed from start to end, so c→to lands on top and the line is processed
         // from its end back to its start.
         lines.addFirst(new Linie(linie.von, a));
         neuerWertString(index ++, 0, queueText(lines));

         highlightStatementAt(index);            // lines.addFirst(new Line(a, b));
         lines.addFirst(new Linie(a, b));
         neuerWertString(index ++, 0, queueText(lines));

         highlightStatementAt(index);            // lines.addFirst(new Line(b, c));
         lines.addFirst(new Linie(b, c));
         neuerWertString(index ++, 0, queueText(lines));

         highlightStatementAt(index);            // lines.addFirst(new Line(c, line.to));
         lines.addFirst(new Linie(c, linie.nach));
         neuerWertString(index ++, 0, queueText(lines));

      } // else
   } // bearbeite

   // Algorithmus fuer die iterative Schneeflocke
   static String[] algoIterativ =
         {"// Snow Flake Deque",                                            //0
          "snowFlake(){",                                                   //1
          "  lines.addFirst(new Line(a,b));",                               //2
          "  lines.addFirst(new Line(b,c));",                               //3
          "  lines.addFirst(new Line(c,a));",                               //4
          "  while(! lines.isEmpty())",                                     //5
          "    writeLine(lines.removeFirst());",                            //6
          "} }",                                                            //7
          "void writeLine(Line line) {",                                    //8
          "  int dx = (line.to.x - line.from.x)/3;",                        //9
          "  int dy = (line.to.y - line.from.y)/3;",                        //10
          "  if((dx*dx +dy*dy) < lineLength*lineLength)",                   //11
          "    line.draw();",                                               //12
          "  else {",                                                       //13
          "    Point a = new Point(x+dx,y+dy);",                            //14
          "    Point b = new Point(x+3*dx/2+dy,y+3*dy/2-dx);",              //15
          "    Point c = new Point(x+2*dx,y + 2*dy);",                      //16
          "    lines.addFirst(new Line(line.from, a));",                    //17
          "    lines.addFirst(new Line(a, b));",                            //18
          "    lines.addFirst(new Line(b, c));",                            //19
          "    lines.addFirst(new Line(c, line.to));",                      //20
          "} }"};

   /**
    * These are the labels for the column argument of the neuerWert calls: 0 the deque, 1 the
    * current line, 2–4 the new points, 5–6 the offsets.
    */
   static String[] varNamenIterativ =
         {" lines = ", // 0
          " line  = ", // 1
          " a = "    , // 2
          " b = "    , // 3
          " c = "    , // 4
          "dx = "    , // 5
          "dy = "    , // 6
         };

   //###########################################################################
   static void TesteSchneeflockeRekursiv(Graphik gr, int depth) {

      // Sets up the listing, places the pen at a, draws the three sides at the given depth, then
      // appends the number of drawLine calls.
      graphik = gr;
      graphik.setTitle("Snow Flake recursive");
      graphik.clearAll();

      // # 0. algorithmen-code anzeigen
      GraphikAlgoFunktion.algorithmenInit(graphik);
      init(graphik, algoRekursiv, varNamenRekursiv, 0, 30);

      GraphikAlgoFunktion.zeichneRechteck(graphik, 0,0,1000,1000, Color.green);

      // # 1. init
      PointF a = new PointF( 50,240);
      // The sides run a→b, b→c, c→a, so each top-level call starts where the pen stopped, and the
      // outline closes at a.
      PointF b = new PointF(750,240);
      PointF c = new PointF(400,760);
      // The plotter pen is moved to a without drawing; bewege draws from the last position.
      lastX = a.x; lastY = a.y;
      // Depth n gives 4^(n+1)-1 calls in total: 3 at depth 0 and 15 at depth 1.
      counter = 0;

      // Row 0 is highlighted between top-level calls, and drawLine highlights its own rows from 1.
      highlightStatementAt(0);                                            // drawLine(a,b);
      // The depth must be zero or more, because the base case matches only n == 0.
      drawLine(a,b,depth);

      highlightStatementAt(0);                                            // drawLine(b,c);
      drawLine(b,c,depth);

      highlightStatementAt(0);                                            // drawLine(c,a);
      drawLine(c,a,depth);
      highlightStatementAt(0);

      MainCalneTo.controlle.jTextAreaAlgoAusgabe.append
            ("\nSnow Flake recursive: depth = " + depth + ", # = " + counter + ".");

      gr.doReplay.setRepaint();
   } // testSchneeflockeRekursiv

   //###########################################################################
   static void drawLine(PointF from, PointF to, int n) {

      // The call is counted before the halt check, so a halted call still adds to the total.
      counter ++;

      // Returning ends only this call. Its caller goes on to the next drawLine, which checks again
      // and returns as well.
      if(MainCalneTo.anhaltenOderBeenden(graphik)) return;

      int index = 1;
      highlightStatementAt(index);                                                   // void drawLine(from, to, depth) {
      neuerWertInt   (index, 2, n);
      neuerWertString(index, 3, "( " + from.x + " , " + from.y + " )");
      neuerWertString(index ++, 4, "( " + to.x + " , " + to.y + " )");

      highlightStatementAt(index ++);                                                // if(depth == 0)
      // Only the end point is passed on, because the pen already sits at from, where the preceding
      // call finished.
      if(n == 0) {

         highlightStatementAt(index ++);                                             // plotter.move(to.x, to.y);
         bewege(to.x, to.y);
      }
      else{

         // Jumps the highlight to row 4, the else row.
         index = 4; highlightStatementAt(index ++);                                  // } else {

         highlightStatementAt(index);                                                // float dx = (to.x-from.x)/3;
         // Float division keeps exact thirds, unlike the truncating integer version in
         // bearbeiteLinie.
         float dx = (to.x - from.x)/3; neuerWertDouble(index ++, 0, dx);

         highlightStatementAt(index);                                                // float dy = (to.y-from.y)/3;
         float dy = (to.y - from.y)/3; neuerWertDouble(index ++, 1, dy);

         highlightStatementAt(index ++);                                             // PointF a = new PointF(from.x+dx, from.y+dy);
         PointF a = new PointF(from.x+dx, from.y+dy);

         highlightStatementAt(index ++);                                             //PointF b = new PointF(from.x+(3*dx)/2 + dy,from.y+(3*dy)/2 - dx);
         PointF b = new PointF(from.x + (3*dx)/2 + dy, from.y + (3*dy)/2 - dx);

         highlightStatementAt(index ++);                                             // PointF c = new PointF(from.x+dx+dx, from.y+dy+dy);
         PointF c = new PointF(from.x+dx+dx, from.y+dy+dy);

         highlightStatementAt(index ++);                                             // drawLine( from, a, n-1);
         // The order from→a→b→c→to keeps the pen continuous, which bewege depends on.
         drawLine( from, a, n-1);

         highlightStatementAt(index ++);                                             // drawLine( a, b, n-1);
         drawLine( a, b, n-1);

         highlightStatementAt(index ++);                                             // drawLine( b, c, n-1);
         drawLine( b, c, n-1);

         highlightStatementAt(index ++);                                             // drawLine( c, nach, n-1);
         drawLine( c, to, n-1);
      }
   } // drawLine

   /**
    * This is the pen position. It must be set to the start point before the first drawLine.
    */
   private static float lastX = 0, lastY = 0;
   /**
    * Draws a two-pixel line in a random colour from the stored pen position to (x,y), then moves
    * the pen there.
    */
   static void bewege(float x, float y) {

      GraphikAlgoFunktion.zeichneLinie(graphik, lastX, lastY, x, y,
            MainCalneTo.holeFarbe(rand.nextInt(12)), 2);

      lastX = x;
      lastY = y;
   }

   // Algorithmus fuer die rekursive Schneeflocke
   static String[] algoRekursiv =
         {"// Snow Flake recursive",                                       //0
          "void drawLine(from, to, depth) {",                               //1
          "  if(depth == 0) {",                                             //2
          "    plotter.move(to.x, to.y);",                                  //3
          "  } else {",                                                     //4
          "    float dx = (to.x-from.x)/3;",                                //5
          "    float dy = (to.y-from.y)/3;",                                //6
          "    PointF a = new PointF(from.x+dx, from.y+dy);",               //7
          "    PointF b = new PointF(from.x+(3*dx)/2 + dy,from.y+(3*dy)/2 - dx);",//8
          "    PointF c = new PointF(from.x+dx+dx, from.y+dy+dy);",         //9
          "    drawLine( from, a, n-1);",                                   //10
          "    drawLine( a, b, n-1);",                                      //11
          "    drawLine( b, c, n-1);",                                      //12
          "    drawLine( c, nach, n-1);",                                   //13
          "} // drawLine"};                                                 //14

   /**
    * These are the labels for the column argument in drawLine: 0–1 the offsets, 2 the depth, 3–4
    * the endpoints.
    */
   static String[] varNamenRekursiv =
         {"dx     = ", // 0
          "dy     = ", // 1
          "depth  = ", // 2
          "from   = ", // 3
          "to     = ", // 4
         };  } // SchneeFlake

//#############################################################################
