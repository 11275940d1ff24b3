/*
 * Animates a bouncing ball under gravity and friction on a Graphik canvas. There are three runs: a
 * flat 2D one, a single-ball pseudo-3D one drawn inside a perspective room, and a multi-ball
 * pseudo-3D one read from the parameter text area. Each entry method sets the field bounds and
 * start state in the shared static fields, then loops over four steps: advance one physics step,
 * request a repaint, check for a stop request, and call warte(40). The step methods update
 * velocity before position, damp it by the friction factor, and reflect it at the walls. The AKTIV
 * flag rejects a new run while one is going.
 */
package calneTo;

import java.awt.Color;
import java.util.Iterator;
import java.util.LinkedList;

//Ball  Simulation

class Physik extends GraphischeAlgorithmen {
  /**
   * Canvas of the current run, set by whichever entry method started it and used by the step and
   * drawing code.
   */
  static Graphik graphik;
  /**
   * Set true at the start of a run and reset to false before each later return, so a finished or
   * rejected run lets the next one start.
   */
  static boolean AKTIV = false;
  static long counterSuche = 0, counterFertig = 0;
  /**
   * When true, startG and neuerWertG mirror the simulation in the algorithm listing; each entry
   * method sets it before running.
   */
  static boolean textOutput = false;

  /**
   * 2D run. A non-zero parameter turns listing output on. funktion 0 uses the built-in start
   * state, funktion 1 reads x y vx vy and an output flag from the parameter area, and anything
   * above 1 only prints usage and returns.
   */
  public static void starte(Graphik graph, int parameter, int funktion) {
    if (AKTIV)
      return;
    AKTIV = true;
    graphik = graph;
    graphik.setTitle("Ball");
    graphik.clearAll();
    GraphikAlgoFunktion.algorithmenInit(graphik);
    init(graphik, algoLines, varNames, 0, 30);

    // Field bounds in model units, 0..1000 on both axes; nextStep bounces only at unten, links and
    // rechts.
    unten = 0;
    oben  = 1000;
    links = 0;
    rechts = 1000;
    GraphikAlgoFunktion.zeichneRechteck(graphik, (int) links, (int) unten, (int) rechts,
        (int) oben, Color.green); // Rect

    textOutput = parameter != 0;

    x = links;
    // y = 1200 lies above oben = 1000, and the 2D step has no upper wall, so the ball simply falls
    // into the field.
    y = 1200;
    vx = 500; vy = 0;
    ax = 0; ay = 0;
    if (funktion == 1) {
      double[] werte = GraphikAlgoFunktion.liesWerte(MainCalneTo.controlle.jTextAreaAlgoParaEin, 5);
      x = (int) werte[0];
      y = (int) werte[1];
      vx = (int) werte[2];
      vy = (int) werte[3];
      if (werte[4] != 0)
        textOutput = true;
    }
    else if (funktion > 1) {
      MainCalneTo.controlle.jTextAreaAlgoAusgabe.append("value=0: no output\ninput: x y vx vy [textoutput]");
      AKTIV = false;
      return;
    }
    perspektive = 1;
    // Ball size is three times Controlle.Groesse, kept in model units; nextStep uses it to shift
    // the drawn position.
    w = h = Controlle.Groesse * 3;

    Rectangle ball = new Rectangle((int) x, (int) y, (int) w, (int) h, ' ', 1, null);
    graphik.add(ball);

    startG(0);
    // The loop ends once the squared speed is 2.2 or less (speed below about 1.48), or when a stop
    // is requested.
    while (vx * vx + vy * vy > 2.2f) {
      int index = 1;
      startG(index++);
      startG(index);
      nextStep(ball);
      graphik.doReplay.setRepaint();
      if (MainCalneTo.anhaltenOderBeenden(graphik)) {
        break;
      }

      graphik.warte(40);
    }

    GraphikAlgoFunktion.schreibeText(
        MainCalneTo.controlle.jTextAreaAlgoAusgabe, "\nx = " + x + ", y = " + y +
        "vx = "+vx+", vy = "+vy
        );
    AKTIV = false;
  }

  /**
   * oben keeps its default of 0 until an entry method sets the real top bound.
   */
  static float links = 0, oben; // punkte des spielfelds
  /**
   * Position and velocity of the single ball in model units; each entry method resets them before
   * its loop.
   */
  static float x = links, y = 1000, z = 1000, vx = 200, vy = 0, vz = 0, ax = 0, ay = 0, az = 0;
  /**
   * Dt is recomputed at every step from the timer tempo; reibung removes 1% of each velocity
   * component per step.
   */
  static float w = 80, h = w, g = 9.81f, Dt = 0.3f, reibung = 0.99f;
  /**
   * Start-up values worked from w = h = 80 (unten 160, rechts 840, vorne 80, hinten 920); every
   * entry method overwrites the ones it uses.
   */
  static float unten = 2 * h, rechts = 1000 - 2 * w, vorne = 0 + w, hinten = 1000 - w;

  /**
   * One 2D step: vy gains -g*Dt, y moves by the new vy, then vy is damped, after which x moves and
   * vx is damped. For example, with Dt 0.04 and vy 0, vy becomes -0.3924, y drops by about 0.0157,
   * and vy is damped to about -0.3885. The index values are 0-based positions in algoLines, and
   * the second argument of neuerWertG selects the entry in varNames.
   */
  static void nextStep(Rectangle ball) {
    int index = 4;
    startG(index++);
    startG(index);
    // The tempo is scaled by 0.001, so a tempo of 300 gives Dt = 0.3.
    Dt = MainCalneTo.holeTimerTempo() * 0.001f;
    neuerWertG(index++, 0, Dt);

    startG(index);
    vy = vy - g * Dt;
    neuerWertG(index++, 4, vy);
    startG(index);
    y = y + vy * Dt;
    neuerWertG(index++, 3, y);
    startG(index);
    vy = vy * reibung;
    neuerWertG(index++, 4, vy);
    startG(index++);
    // Bounce at the floor: the already damped vy is reversed and y is clamped to unten, so the
    // ball is never drawn below the floor.
    if (y <= unten) {
      startG(index);
      vy = -vy;
      neuerWertG(index, 4, vy);
      startG(index + 1);
      y = unten;
      neuerWertG(index + 1, 3, y);
    }
    index += 3;
    startG(index);
    x = x + vx * Dt;
    neuerWertG(index++, 1, x);
    startG(index);
    vx = vx * reibung;
    neuerWertG(index++, 2, vx);
    startG(index++);
    if (x <= links) {
      startG(index);
      vx = -vx;
      neuerWertG(index, 2, vx);
      startG(index + 1);
      x = links;
      neuerWertG(index + 1, 1, x);
    }
    // Same skip as above: from the left-wall if at 15 to the right-wall if at 19.
    index += 3;
    startG(index++);
    if (x >= rechts) {
      startG(index);
      vx = -vx;
      neuerWertG(index, 2, vx);
      startG(index + 1);
      x = rechts;
      neuerWertG(index + 1, 1, x);

    }
    // The drawn x is pulled left by up to 2.25*w as x goes from links to rechts (0 at links,
    // 2.25*w at rechts), and the drawn y is raised in the same way as y nears unten; this keeps
    // the ball inside the frame. The result is then mapped to the screen by scaleXX/scaleYY.
    ball.x = GraphikAlgoFunktion.scaleXX(x - 2.25f * w * (x-links) / (rechts-links) );
    ball.y = GraphikAlgoFunktion.scaleYY(y + 2.25f * w * (oben-y) / (oben-unten) );
  }

  /**
   * Inset of the back wall of the pseudo-3D room; a ball at the far wall is shifted by this much
   * toward it.
   */
  static int abstand = 150;

  /**
   * Single-ball pseudo-3D run with walls on every side. funktion 1 reads x y z vx vy vz from the
   * parameter area; funktion above 1 only prints usage.
   */
  public static void starte3D(Graphik graph, int parameter, int funktion) {
    if (AKTIV)
      return;
    AKTIV = true;
    graphik = graph;
    graphik.setTitle("Ball");
    graphik.clearAll();
    GraphikAlgoFunktion.algorithmenInit(graphik);
    init(graphik, algoLines, varNames, 0, 30);

    unten = 0;
    oben  = 1000;
    links = 0;
    rechts = 1000;
    vorne = 0;
    hinten = 2000;

    // Draws the back wall as a rectangle inset by abstand, plus four lines joining its corners to
    // the front corners.
    abstand = 250;
    GraphikAlgoFunktion.zeichneRechteck(graphik, abstand, abstand, (int) rechts-abstand,
        (int) oben-abstand, Color.gray); // Rect
    GraphikAlgoFunktion.zeichneLinie(graphik, (int) links, (int) unten, abstand,
        abstand, Color.gray, 3); // Line
    GraphikAlgoFunktion.zeichneLinie(graphik, (int) rechts, (int) oben, (int) rechts-abstand,
        (int) oben-abstand, Color.gray, 3); // Line
    GraphikAlgoFunktion.zeichneLinie(graphik, (int) links, (int) oben, abstand,
        (int) oben-abstand, Color.gray, 3); // Line
    GraphikAlgoFunktion.zeichneLinie(graphik, rechts-abstand, abstand, rechts,
        unten, Color.gray, 3); // Line

    textOutput = parameter != 0;

    x = links;
    y = 800;
    z = 0;
    vx = 500; vy = 0; vz = 300;
    ax = 0; ay = 0; az = 0;
    w = 80;
    if (funktion == 1) {
      double[] werte = GraphikAlgoFunktion.liesWerte(MainCalneTo.controlle.jTextAreaAlgoParaEin, 7);
      x = (int) werte[0];
      y = (int) werte[1];
      z = (int) werte[2];
      vx = (int) werte[3];
      vy = (int) werte[4];
      vz = (int) werte[5];
    }
    else if (funktion > 1) {
      MainCalneTo.controlle.jTextAreaAlgoAusgabe.append("value=0: no output\ninput: x y z  vx vy vz [textoutput]");
      AKTIV = false;
      return;
    }
    // With abstand 250 and width 1000 this is 0.5, so a ball at the far wall is drawn at half
    // size.
    perspektive = 2 * abstand / (rechts - links);
    w = h = Controlle.Groesse * 3;

    Rectangle ball = new Rectangle(GraphikAlgoFunktion.scaleXX(x-w/2),GraphikAlgoFunktion.scaleXX(y-h/2),
                                   (int) w, (int) h, ' ', 2, null);
    graphik.add(ball);
    GraphikAlgoFunktion.zeichneRechteck(graphik, (int) links, (int) unten, (int) rechts,
        (int) oben, Color.darkGray); // Rect
    GraphikAlgoFunktion.zeichneLinie(graphik, (int) links, (int) (oben*0.5),    rechts, (int) (oben*0.5), Color.black, 3);
    GraphikAlgoFunktion.zeichneLinie(graphik, (int) links, (int) (oben*0.8),  rechts, (int) (oben*0.8), Color.black, 3);
    GraphikAlgoFunktion.zeichneLinie(graphik, (int) links, (int) (oben*0.2),  rechts, (int) (oben*0.2), Color.black, 3);
    // Turns w into screen pixels as a difference of two scaled positions, which removes any origin
    // offset; nextStep3D scales this width by depth.
    w = GraphikAlgoFunktion.scaleXX(w) - GraphikAlgoFunktion.scaleXX(0);

    // The run ends when the squared 3D speed falls to 1 or less, or on a stop request.
    while (vx * vx + vy * vy + vz * vz > 1F) {
      nextStep3D(ball);
      graphik.doReplay.setRepaint();
      if (MainCalneTo.anhaltenOderBeenden(graphik)) {
        break;
      }

      graphik.warte(40);
    }
    graphik.doReplay.setRepaint();
    GraphikAlgoFunktion.schreibeText(
        MainCalneTo.controlle.jTextAreaAlgoAusgabe, "\nx = " + x + ", y = " + y +", z = " + z +
        "vx = "+vx+", vy = "+vy+", vz = "+vz
        );
    AKTIV = false;
  }

  /**
   * Share of its size a ball loses at full depth: size factor = 1 - perspektive * tiefe.
   */
  static float perspektive = 1;

  /**
   * Same update as nextStep, on all three axes and with walls on both sides of each, followed by a
   * projection. For example, z = 1000 gives tiefe 0.5 and faktor 0.75, so the ball is drawn at
   * 0.75*w, shifted 125 units toward the back wall, with its position scaled by 0.75.
   */
  static void nextStep3D(Rectangle ball) {

    Dt = MainCalneTo.holeTimerTempo() * 0.001f;
    vy = vy - g * Dt;
    y = y + vy * Dt;
    vy = vy * reibung;
    if (y <= unten) {
      vy = -vy;
      y = unten;
    }
    if (y >= oben) {
      vy = -vy;
      y = oben;
    }
    x = x + vx * Dt;
    vx = vx * reibung;
    if (x <= links) {
      vx = -vx;
      x = links;
    }
    if (x >= rechts) {
      vx = -vx;
      x = rechts;
    }
    z = z + vz * Dt;
    vz = vz * reibung;
    if (z <= vorne) {
      vz = -vz;
      z = vorne;
    }
    if (z >= hinten) {
      vz = -vz;
      z = hinten;
    }
    // Depth runs from 0 at the front wall to 1 at the back wall.
    float tiefe = (z - vorne) / (hinten - vorne);
    float faktor = 1F - perspektive * tiefe;
    float ww = w * faktor;
    // The -2.2*w term plays the same role as in the 2D view, keeping the ball inside the right
    // edge as x nears rechts.
    float xx = links + tiefe * abstand + x * faktor -
        2.2f * w * (x - links) / (rechts - links);
    float yy = unten + tiefe * abstand + y * faktor +
        2.5f * ww * (oben - y) / (oben-unten);
    ball.x = GraphikAlgoFunktion.scaleXX(xx);
    ball.y = GraphikAlgoFunktion.scaleYY(yy);
    ball.w = Math.round(ww);
    ball.h = Math.round(ww);
  }

  /**
   * Highlights a listing line only when text output is on.
   */
  static void startG(int index) {
    if (textOutput) {
      highlightStatementAt(index);
    }
  }

  /**
   * Shows a value beside listing line index only when text output is on; line picks the entry in
   * varNames.
   */
  static void neuerWertG(int index, int line, float value) {
    if (textOutput) {
      neuerWertDouble(index, line, value);
    }
  }

  /**
   * Listing shown in the 2D run. startG indices are 0-based positions in this array, while the
   * trailing comments count from 1.
   */
  static String[] algoLines = {
      "// Physical Ball Game",
      "while((vx*vx+vy*vy) > 10f) ", // 2
      "  nextStep(ball);",
      "////// ",
      "void nextStep3D(GraphikObject ball) {", // 5
      "  Dt = ...",
      "  vy = vy - g * Dt;",
      "  y = y + vy * Dt;",
      "  vy = vy * friction;",
      "  if (y <= lowerBorder) {", // 10
      "    vy = - vy;",
      "    y = lowerBorder;",
      "  }",
      "  x = x + vx * Dt;",
      "  vx = vx * friction;", // 15
      "  if( x <= leftBorder) {",
      "    vx = - vx;",
      "    x = leftBorder;",
      "  }",
      "  if( x >= rightBorder) {", // 20
      "    vx = - vx;",
      "    x = rightBorder;",
      "  }",
      "}",
  };
  /**
   * The order here fixes the numbers passed as line to neuerWertG: 0 Dt, 1 x, 2 vx, 3 y, 4 vy.
   */
  static String[] varNames = {
      "Dt = ", // 0
      "x  = ", // 1
      "vx = ", // 2
      "y  = ", // 3
      "vy = ", // 4
  };

  /**
   * Multi-ball run. It requires funktion 1 and reads groups of eight numbers (x y z vx vy vz size
   * color), one BallObjekt per group.
   */
  public static void starte2_3D(Graphik graph, int parameter, int funktion) {
    if (AKTIV)
      return;
    if (funktion != 1) {
      MainCalneTo.controlle.jTextAreaAlgoAusgabe.append("\nusage: input parameter\n[x y z vx vy vz size color]+");
      return;
    }
    AKTIV = true;
    graphik = graph;
    graphik.setTitle("Ball");
    graphik.clearAll();
    GraphikAlgoFunktion.algorithmenInit(graphik);
    init(graphik, algoLines, varNames, 0, 30);

    unten = 0;
    oben  = 1000;
    links = 0;
    rechts = 1000;
    vorne = 0;
    hinten = 2000;

    abstand = 250;
    GraphikAlgoFunktion.zeichneRechteck(graphik, abstand, abstand, (int) rechts-abstand,
        (int) oben-abstand, Color.gray); // Rect
    GraphikAlgoFunktion.zeichneLinie(graphik, (int) links, (int) unten, abstand,
        abstand, Color.gray, 3); // Line
    GraphikAlgoFunktion.zeichneLinie(graphik, (int) rechts, (int) oben, (int) rechts-abstand,
        (int) oben-abstand, Color.gray, 3); // Line
    GraphikAlgoFunktion.zeichneLinie(graphik, (int) links, (int) oben, abstand,
        (int) oben-abstand, Color.gray, 3); // Line
    GraphikAlgoFunktion.zeichneLinie(graphik, rechts-abstand, abstand, rechts,
        unten, Color.gray, 3); // Line
    perspektive = 2 * abstand / (rechts - links);
    w = GraphikAlgoFunktion.scaleXX(w) - GraphikAlgoFunktion.scaleXX(0);

    textOutput = false;

    x = links;
    y = 800;
    z = 0;
    vx = 500; vy = 0; vz = 300;
    ax = 0; ay = 0; az = 0;
    w = 80;
    int col = 2;
    LinkedList<Object> balls = new LinkedList<>();
    // Index of the first ball slot in Objekte; the draw loop rewrites the slots from here in depth
    // order.
    int listStart = graphik.Objekte.size();

    // The number of values read is taken from GraphikAlgoFunktion.length.
    double[] werte = GraphikAlgoFunktion.liesWerte(MainCalneTo.controlle.jTextAreaAlgoParaEin);
    if (GraphikAlgoFunktion.length < 8) {
      MainCalneTo.controlle.jTextAreaAlgoAusgabe.append("\nusage: input parameter\n[x y z vx vy vz size color]+");
      AKTIV = false;
      return;
    }

    // k steps by 8 and must stay within the count, so a trailing incomplete group is ignored; with
    // 19 values only two balls are made.
    for (int k = 8; k <= GraphikAlgoFunktion.length; k += 8) {
      x = (int) werte[k-8];
      y = (int) werte[k-7];
      z = (int) werte[k-6];
      vx = (int) werte[k-5];
      vy = (int) werte[k-4];
      vz = (int) werte[k-3];
      // A size of 0 or less falls back to 3*Groesse, and a colour outside 0..9 falls back to 2.
      if (werte[k-2] > 0)
        w = 3*(float) werte[k-2];
      else w = 3*Controlle.Groesse;
      if (werte[k-1] >= 0 && werte[k-1] < 10)
        col = (int) werte[k-1];
      else col = 2;
      GraphikAlgoFunktion.schreibeText(
          MainCalneTo.controlle.jTextAreaAlgoAusgabe, "\nx = " + x + ", y = " + y +", z = " + z +
          "vx = "+vx+", vy = "+vy+", vz = "+vz+", size = "+w/3+", color = "+col
          );

      w = GraphikAlgoFunktion.scaleXX(w) - GraphikAlgoFunktion.scaleXX(0);
      BallObjekt ball = new BallObjekt(x, y, z, vx, vy, vz, w, h, col);
      // Records the slot in Objekte where this ball's graphic is about to be added.
      ball.index = graphik.Objekte.size();
      graphik.add(ball.ball);
      balls.add(ball);
      // A stop request during setup ends reading early, and the remaining groups are skipped.
      if (MainCalneTo.anhaltenOderBeenden(graphik)) {
        break;
      }
    }

    GraphikAlgoFunktion.zeichneRechteck(graphik, (int) links, (int) unten, (int) rechts,
        (int) oben, Color.darkGray);
    GraphikAlgoFunktion.zeichneLinie(graphik, (int) links,
                                     (int) (oben*0.5), rechts,
                                     (int) (oben*0.5), Color.black, 3);
    GraphikAlgoFunktion.zeichneLinie(graphik, (int) links,
                                     (int) (oben*0.8),  rechts,
                                     (int) (oben*0.8), Color.black, 3);
    GraphikAlgoFunktion.zeichneLinie(graphik, (int) links,
                                     (int) (oben*0.2),  rechts,
                                     (int) (oben*0.2), Color.black, 3);

    // Leaves only through the stop request, which resets AKTIV and returns.
    while ( true ) {
      for (Iterator<Object> i = balls.iterator(); i.hasNext(); ) {
        nextStep2_3D((BallObjekt) i.next());
      }

      // Selection sort on z, largest first, so the list runs from the farthest ball to the
      // nearest.
      for (int i=0; i<balls.size(); i++) {
        int max=i;
        for (int j=max+1; j<balls.size(); j++) {
          if (((BallObjekt)balls.get(max)).z < ((BallObjekt)balls.get(j)).z) {
            max = j;
          }
        }
        if (i != max) {
          Object b = balls.get(max);
          balls.set(max, balls.get(i));
          balls.set(i, b);
        }
      }

      // Writes the sorted graphics back into the ball slots, so their order in Objekte follows
      // depth.
      for (int i=0; i<balls.size(); i++) {
        graphik.Objekte.set(i+listStart, ((BallObjekt)balls.get(i)).ball);
      }
      graphik.doReplay.setRepaint();
      if (MainCalneTo.anhaltenOderBeenden(graphik)) {

        graphik.doReplay.setRepaint();
        GraphikAlgoFunktion.schreibeText(
            MainCalneTo.controlle.jTextAreaAlgoAusgabe, "\nx = " + x + ", y = " + y +", z = " + z +
            "vx = "+vx+", vy = "+vy+", vz = "+vz
            );
        AKTIV = false;
        return;
      }

      graphik.warte(40);
    }
  }

  /**
   * Same step as nextStep3D, applied to the ball's own position, velocity and size. Bounds, g,
   * reibung, perspektive and Dt are shared by all balls.
   */
  static void nextStep2_3D(BallObjekt ball) {

    Dt = MainCalneTo.holeTimerTempo() * 0.001f;
    ball.vy = ball.vy - g * Dt;
    ball.y = ball.y + ball.vy * Dt;
    ball.vy = ball.vy * reibung;
    if (ball.y <= unten) {
      ball.vy = -ball.vy;
      ball.y = unten;
    }
    if (ball.y >= oben) {
      ball.vy = -ball.vy;
      ball.y = oben;
    }
    ball.x = ball.x + ball.vx * Dt;
    ball.vx = ball.vx * reibung;
    if (ball.x <= links) {
      ball.vx = -ball.vx;
      ball.x = links;
    }
    if (ball.x >= rechts) {
      ball.vx = -ball.vx;
      ball.x = rechts;
    }
    ball.z = ball.z + ball.vz * Dt;
    ball.vz = ball.vz * reibung;
    if (ball.z <= vorne) {
      ball.vz = -ball.vz;
      ball.z = vorne;
    }
    if (ball.z >= hinten) {
      ball.vz = -ball.vz;
      ball.z = hinten;
    }
    float tiefe = (ball.z - vorne) / (hinten - vorne);
    float faktor = 1F - perspektive * tiefe;
    float ww = ball.w * faktor;
    float xx = links + tiefe * abstand + ball.x * faktor -
        2.2f * ball.w * (ball.x - links) / (rechts - links);
    float yy = unten + tiefe * abstand + ball.y * faktor +
        2.5f * ww * (oben - ball.y) / (oben-unten);
    ball.ball.x = GraphikAlgoFunktion.scaleXX(xx);
    ball.ball.y = GraphikAlgoFunktion.scaleYY(yy);
    ball.ball.w = Math.round(ww);
    ball.ball.h = Math.round(ww);
  }

}
