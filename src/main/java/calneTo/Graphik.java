/*
 * Draws algorithm animations in a double-buffered Swing window. Arrays of keys, search, AVL and
 * red-black trees, B-trees, hash chains, merge rows and heaps become token and line objects in
 * three lists: fixedObjekte for slots and edges, Objekte for movable tokens and textObjekte for
 * captions. paint tiles the background icon into an off-screen image, draws those lists in that
 * order plus the inversion summary, and copies the image to the screen. The zeichne… methods build
 * slot frames and the reinit… methods build the tokens, whose list positions the index-based move,
 * highlite and vergleich calls rely on, so they must run first. Animations start Mover threads and
 * join them, so each call blocks its caller until those threads end, and counters for comparisons,
 * exchanges and movements feed the summary written by fehlstellungen.
 */
package calneTo;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Paint;
import java.awt.Toolkit;
import java.awt.event.ComponentEvent;
import java.awt.event.ContainerEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;

import javax.swing.JFrame;

public class Graphik extends JFrame {

  private static final long serialVersionUID = 1L;

  /**
   * Off-screen buffer and its Graphics2D. When offImage is null, the next paint creates a fresh
   * buffer at the current window size; componentResized relies on this to pick up a new size.
   */
  Graphics2D offGraphics = null;
  Image offImage = null;

  /**
   * Replay thread created with this frame. The layout methods signal it through setRepaint, and
   * doStop, componentRemoved and windowClosed call its stopMe.
   */
  replayThread doReplay;

  /**
   * The window is shown before jbInit registers its listeners and before the replay thread starts,
   * and Definitionen.setSize runs last, with the frame already sized. The width is the screen
   * width minus 40, so with the location at x 20 a 1920-pixel screen gives an 1880-pixel frame
   * with 20 pixels free on each side.
   */
  public Graphik(){
    super();
    this.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
    this.addKeyListener(new PlotterAusgabe_this_keyAdapter(this));
    setLocation(20,20);
    this.setTitle("Sortieren Ausgabe neu");
    Dimension screenSize = 	Toolkit.getDefaultToolkit().getScreenSize();
    setSize(screenSize.width-40, 600);
    this.setVisible(true);
    // Reset here and set back to true by this_windowClosed, so after construction it stays false
    // until this frame's window is closed.
    MainCalneTo.windowClosed = false;

    try {
      // An exception from jbInit is only printed, so construction still goes on to start the
      // replay thread.
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    doReplay = new replayThread(this);
    doReplay.start();
    Definitionen.setSize(10, this);
  }

  /**
   * Only the doReplay reference changes here; the previous thread is not stopped, and later doStop
   * or setRepaint calls reach the new thread only.
   */
  void startNewReplay(){
    doReplay = new replayThread(this);
    doReplay.start();
  }

  Color colorGB = Color.yellow;
  Color colorDi = Color.blue;
  /**
   * Movable tokens. Many array methods treat the list position as the token's identity, so after a
   * reinit, entry i is the token for array slot i.
   */
  LinkedList<Object> Objekte = new LinkedList<Object>();
  /**
   * Slot frames, tree edges and B-tree keys. They are drawn before Objekte, so tokens appear on
   * top of them.
   */
  ArrayList<Object>  fixedObjekte = new ArrayList<Object>();
  /**
   * Caption objects, drawn after both token lists.
   */
  LinkedList<Text> textObjekte = new LinkedList<Text>();
  /**
   * Gradient set as the paint before the background tiles are drawn.
   */
  Paint hintergrundMuster = new GradientPaint(10, 10, Color.white, 90, 90, Color.gray,true);

  // fills the off-screen image with tiles of the background icon
  private void drawimage(int sizeX, int sizeY) {
    // Tiles step by the icon's own size from the origin. For example, a 100 by 80 icon on an 1880
    // by 600 image gives 19 columns (x 0 to 1800) and 8 rows (y 0 to 560), with the last ones
    // reaching past the edge.
    int x = MainCalneTo.Hintergrund.getIconWidth();
    int y = MainCalneTo.Hintergrund.getIconHeight();
    for (int x0 = 0; x0 < sizeX; x0+=x)
      for (int y0 = 0; y0 < sizeY; y0+=y)
        offGraphics.drawImage(MainCalneTo.Hintergrund.getImage(), x0, y0, x, y, null, null);
  }

  /**
   * Stops only the thread currently held in doReplay.
   */
  void doStop(){
      doReplay.stopMe();
  }

  /**
   * Every call redraws the whole background into the buffer, so objects that moved since the last
   * call leave no trace. The layers then go fixedObjekte, Objekte, textObjekte and the summary
   * text. Only the finished buffer is copied to g, so the screen never shows a half-drawn frame.
   */
  public void paint(Graphics g){
    int SizeX = getWidth();
    int SizeY = getHeight();
    // The buffer keeps the size it was created with until componentResized discards it.
    if (offImage == null) {
      offImage = createImage(SizeX, SizeY);
      offGraphics = (Graphics2D)(offImage.getGraphics());
      offGraphics.setPaint(hintergrundMuster);
      // Graphics2D.setColor replaces the current paint, so in this branch the yellow colour ends
      // up current; the else branch sets the gradient last instead.
      offGraphics.setColor(colorGB);
      drawimage(SizeX, SizeY);
      }
    else {
      offGraphics.setColor(Color.WHITE);
      offGraphics.setPaint(hintergrundMuster);
      drawimage(SizeX, SizeY);
    }
    // Each list is walked while holding its own lock. add, remove and clear lock Objekte and
    // addFixed locks fixedObjekte, matching the locks taken here. Elements are cast to DrawObject,
    // so only DrawObject instances may be put into these lists.
    try {
        Iterator<Object> i;
    synchronized(fixedObjekte){
      i = fixedObjekte.iterator();
      while (i.hasNext()) {
        ((DrawObject)i.next()).drawObject(offGraphics);
      }
    }
    synchronized(Objekte){
      i = Objekte.iterator();
      while (i.hasNext()) {
        ((DrawObject)i.next()).drawObject(offGraphics);
      }
    }
    synchronized(textObjekte){
        Iterator<Text> iT;
      iT = textObjekte.iterator();
      while (iT.hasNext()) {
        ((DrawObject)iT.next()).drawObject(offGraphics);
      }
    }
  if (FehlStellungen != null) 
    FehlStellungen.drawObject(offGraphics);
  } catch (Exception e) { }
    // Any exception while drawing the layers is swallowed by the catch just above, so the partly
    // drawn buffer is still shown.
    g.drawImage(offImage,0,0,null);
  }

  public void add(Object obj) {
    synchronized(Objekte){
      Objekte.add(obj);
    }
  }

  /**
   * Removing shifts every later token down one position, so index-based calls afterwards address
   * different tokens. An index outside the list throws IndexOutOfBoundsException.
   */
  public void remove(int n) {
    synchronized(Objekte){
      Objekte.remove(n);
    }
  }

  /**
   * Does nothing on an empty list.
   */
  public void removeLast() {
    synchronized(Objekte){
      int n = Objekte.size();
      if (n > 0)
        Objekte.remove(n-1);
    }
  }
  
  /**
   * Each removal takes the lock on its own, so other threads may act between removals. An n of
   * zero or less removes nothing.
   */
  public void removeLast(int n) {
    for (int i = 0; i < n; i++) removeLast();
  }
  
  /**
   * Empties only the movable tokens; slot frames, edges and captions stay.
   */
  public void clear() {
    synchronized(Objekte){
      Objekte.clear();
    }
  }
  
  /**
   * Also drops slot frames and edges but keeps captions and the summary text. Both lists are
   * cleared while holding the Objekte lock.
   */
  public void clear2() {
    synchronized(Objekte){
      Objekte.clear();
      fixedObjekte.clear();
    }
  }
  
  /**
   * Resets every drawing list and the summary text, leaving only the background.
   */
  public void clearAll() {
    synchronized(Objekte){
      Objekte.clear();
      fixedObjekte.clear();
      textObjekte.clear();
      FehlStellungen = null;
    }
  }
  
  /**
   * Writes the token's wert field; n must be a valid index.
   */
  public void set(int n, int wert) {
    synchronized(Objekte){
          ((DrawObject)(Objekte.get(n))).wert = wert;
    }
  }

  /**
   * Indexes at or past the end are ignored, which lets callers colour ranges longer than the token
   * list. A negative n still throws.
   */
  public void setColor(int n, int wert) {
    if (n >= Objekte.size())
        return;
    synchronized(Objekte){
          ((DrawObject)(Objekte.get(n))).farbe = wert;
    }
  }

  public void addFixed(Object obj) {
    synchronized(fixedObjekte){
      fixedObjekte.add(obj);
    }
  }

  public void this_keyTyped(KeyEvent e) {
  }

  /**Component initialization*/
  private void jbInit() throws Exception  {
    this.addWindowListener(new Graphik_this_windowAdapter(this));
    this.addContainerListener(new Graphik_this_containerAdapter(this));
    this.addComponentListener(new Graphik_this_componentAdapter(this));
  }

  /**
   * Only the buffer is dropped; token coordinates are not recomputed for the new size.
   */
  void this_componentResized(ComponentEvent e) {
    offImage = null;
    doReplay.setRepaint();
  }

  /**
   * scanBaum refills the node count and depth before anything is cleared, so an empty tree (depth
   * 0) returns without touching the lists. Vertical spacing splits the height below obenAbstand
   * evenly by depth: a height of 600, obenAbstand 120 and depth 4 give 120 pixels per level.
   */
  void zeichneBaum(AVLDaten baum) {
    if (MainCalneTo.graphikBeenden()) return;
    AVLbaumFuelle = 0;
    AVLbaumTiefe = scanBaum(baum);
    if (AVLbaumTiefe <= 0)
        return;
    int SizeX = getWidth();
    int SizeY = getHeight();
    int abstand = (SizeY - obenAbstand) / AVLbaumTiefe; 
    int mitte = SizeX / 2;
    clearAll();
    // The root sits at mitte, and its children sit mitte/2 minus breitenDifferenz away. An
    // 1880-wide frame gives mitte 940 and breite 450, so the children sit at 490 and 1390 and the
    // grandchildren 225 further out. wert 0 draws the frame rectangles.
    plotBaum(baum, mitte, mitte / 2 - breitenDifferenz, obenAbstand, abstand, 0);
    doReplay.setRepaint();
  }

  /**
   * Same layout as zeichneBaum, but wert 1 creates the key tokens. clearAll also removes the
   * frames and edges, and plotBaum draws the edges again.
   */
  void reinitBaum(AVLDaten baum) {
    if (MainCalneTo.graphikBeenden()) return;
    AVLbaumFuelle = 0;
    AVLbaumTiefe = scanBaum(baum);
    if (AVLbaumTiefe <= 0)
        return;
    int SizeX = getWidth();
    int SizeY = getHeight();
    int abstand = (SizeY - obenAbstand) / AVLbaumTiefe;
    int mitte = SizeX / 2;
    clearAll();
    plotBaum(baum, mitte, mitte / 2 - breitenDifferenz, obenAbstand, abstand, 1);
    doReplay.setRepaint();
  }

  /**
   * Recurses into both subtrees before creating this node's object. Each edge's nach end is known
   * when the child call returns, and its von end is set once this node exists. Children get half
   * of breite, so offsets halve per level. Returns null for a null node, when graphikBeenden is
   * true, or when wert is neither 0 nor 1.
   */
  DrawObject plotBaum(AVLDaten wurzel, int mitte, int breite, int höhe, int abstand, int wert) {
    if (MainCalneTo.graphikBeenden()) return null;
    if (wurzel == null) return null;
    int höhe2 = höhe + abstand;
    int xLinks = mitte - breite;
    int xRechts = mitte + breite;
    int diff = tokenBreite / 2;
    DrawLine linieL = null;
    DrawLine linieR = null;
    if (wurzel.links != null) {
      // Edges start at a bottom corner of this node's box, half a token left or right of mitte,
      // and end at the top centre of the child's box.
      addFixed(linieL = new DrawLine(mitte - diff, höhe + tokenHoehe, xLinks, höhe2, 4, Color.black));
      linieL.nach = plotBaum(wurzel.links, xLinks, breite / 2, höhe2, abstand, wert);
    }
    if (wurzel.rechts != null) {
      addFixed(linieR = new DrawLine(mitte + diff, höhe + tokenHoehe, xRechts, höhe2, 4, Color.black));
      linieR.nach = plotBaum(wurzel.rechts, xRechts, breite / 2, höhe2, abstand, wert);
    }
    int farbeB = 12;
    Color farbeS = Color.white;
    DrawObject obj = null;
    if (wert == 0) {
      // The frame is one pixel larger than a token on every side, so it surrounds the token that
      // reinitBaum later places at the same spot.
      addFixed(obj = new Rectangle(mitte - tokenBreite / 2 - 1, höhe - 1, tokenBreite + 2 , tokenHoehe + 2,
                          wert, farbeB, farbeS));
    } else if (wert == 1) {
        wert = wurzel.key;
        // The token is stored in wurzel.obj so that morphBaum can find and move it later.
        AVLRectangle rectangle = new AVLRectangle(mitte - tokenBreite / 2, höhe, tokenBreite, tokenHoehe,
                wurzel.key, wurzel.balance, 1);
        wurzel.obj = rectangle;
        obj = rectangle;
        addFixed(rectangle);
    }
    if (linieL != null)
      linieL.von = obj;
    if (linieR != null)
      linieR.von = obj;
    return obj;
  }

  /**
   * Recomputes the layout from the tree's current shape and moves the existing tokens there. All
   * movers run at once and are joined before the repaint, so the call returns only when every
   * token has arrived.
   */
  void morphBaum(AVLDaten wurzel, AVLDaten baum) {
    if (MainCalneTo.graphikBeenden()) return;
    AVLbaumFuelle = 0;
    AVLbaumTiefe = scanBaum(wurzel);
    if (AVLbaumTiefe <= 0)
        return;
    int SizeX = getWidth();
    int SizeY = getHeight();
    int abstand = (SizeY - obenAbstand) / AVLbaumTiefe; 
    int mitte = SizeX / 2;

    // Cleared before the recursion, which appends the movers that are joined below.
    morphProcessList.clear();
    morphBaum(wurzel, mitte, mitte / 2 - breitenDifferenz, obenAbstand, abstand, 1);

    Iterator<Mover> i  = morphProcessList.listIterator();
    while (i.hasNext()) {
      try {
        ((Thread)(i.next())).join();
      } catch (Exception e) { }
    }
    doReplay.setRepaint();
  }

   LinkedList<Mover> morphProcessList = new LinkedList<Mover>();

   /**
    * A node without its own object borrows the floating token from initMover, which lets a freshly
    * inserted key slide into place. If neither exists, the node returns before its subtrees are
    * visited, so they are not moved either.
    */
   private void morphBaum(AVLDaten wurzel, int mitte, int breite, int höhe, int abstand, int wert) {
    if (MainCalneTo.graphikBeenden()) return;
    if (wurzel == null) return;
    int höhe2 = höhe + abstand;
    int xLinks = mitte - breite;
    int xRechts = mitte + breite;
    int x = mitte - tokenBreite / 2;
    int y = höhe;
    Mover mover;
    DrawObject ob1 = wurzel.obj;
    if (ob1 == null && myMover != null)
        ob1 = myMover.objs[0];
    if (ob1 == null) return;
    if (wurzel.links != null) {
      morphBaum(wurzel.links, xLinks, breite / 2, höhe2, abstand, wert);
    }
    if (wurzel.rechts != null) {
      morphBaum(wurzel.rechts, xRechts, breite / 2, höhe2, abstand, wert);
    }
    // Only tokens not already at their target start a thread, so an unchanged tree produces an
    // empty join list. Children are started before their parent, but all of them run concurrently.
    if (ob1.x != x || ob1.y != y) {
      mover = new Mover(this, ob1, x, y, 10);
      mover.start();
      morphProcessList.add(mover);
    }
  }

  private int AVLbaumFuelle = 0; 
  private int AVLbaumTiefe = 0;

  /**
   * Returns the height in levels: 0 for an empty tree and 1 for a leaf. It adds one to
   * AVLbaumFuelle per node, so callers reset the counter first. A root whose only child has one
   * child gives 3.
   */
  int scanBaum(AVLDaten baum) {
    if (baum == null) return 0;
    AVLbaumFuelle++;
    int links = 1 + scanBaum(baum.links);
    int rechts = 1 + scanBaum(baum.rechts);
    return Math.max(links, rechts);
  }

  public int AVLbaumFuellung() { return AVLbaumFuelle; }
  public int AVLbaumTiefe() { return AVLbaumTiefe; }

  // nur BaumKnoten übergeben
  void zeicheBaum(SuchDaten baum) {
    // Uses clear2, so captions and the summary text survive, unlike the AVL version, which calls
    // clearAll.
    if (MainCalneTo.graphikBeenden()) return;
    baumFuelle = 0;
    baumTiefe = scanBaum(baum);
    if (baumTiefe <= 0)
        return;
    int SizeX = getWidth();
    int SizeY = getHeight();
    int abstand = (SizeY - obenAbstand) / baumTiefe;
    int mitte = SizeX / 2;
    clear2();
    plotBaum(baum, mitte, mitte / 2 - breitenDifferenz, obenAbstand, abstand, 0);
    doReplay.setRepaint();
  }

  /**
   * wert 1 draws the key tokens and the edges; clear2 removes the old frames first.
   */
  void reinitBaum(SuchDaten baum) {
    if (MainCalneTo.graphikBeenden()) return;
    baumFuelle = 0;
    baumTiefe = scanBaum(baum);
    if (baumTiefe <= 0)
        return;
    int SizeX = getWidth();
    int SizeY = getHeight();
    int abstand = (SizeY - obenAbstand) / baumTiefe;
    int mitte = SizeX / 2;
    clear2();
    plotBaum(baum, mitte, mitte / 2 - breitenDifferenz, obenAbstand, abstand, 1);
    doReplay.setRepaint();
  }

  /**
   * The null check comes before the graphikBeenden check, and once drawing has ended, the node's
   * previous object is returned, so the parent's edge still points at it. At the end wurzel.obj is
   * set whatever wert was, so after a wert 0 call it holds the frame rectangle.
   */
  DrawObject plotBaum(SuchDaten wurzel, int mitte, int breite, int höhe, int abstand, int wert) {
    if (wurzel == null)
        return null;
    if (MainCalneTo.graphikBeenden()) return wurzel.obj;
    int höhe2 = höhe + abstand;
    int xLinks = mitte - breite;
    int xRechts = mitte + breite;
    int diff = tokenBreite / 2;
    DrawLine linieL = null;
    DrawLine linieR = null;
    if (wurzel.links != null) {
      addFixed(linieL = new DrawLine(mitte - diff, höhe + tokenHoehe, xLinks, höhe2, 4, Color.black));
      linieL.nach = plotBaum(wurzel.links, xLinks, breite / 2, höhe2, abstand, wert);
    }
    if (wurzel.rechts != null) {
      addFixed(linieR = new DrawLine(mitte + diff, höhe + tokenHoehe, xRechts, höhe2, 4, Color.black));
      linieR.nach = plotBaum(wurzel.rechts, xRechts, breite / 2, höhe2, abstand, wert);
    }
    int farbeB = 12;
    Color farbeS = Color.white;
    DrawObject obj = null;
    if (wert == 0) {
      addFixed(obj = new Rectangle(mitte - tokenBreite / 2 - 1, höhe - 1, tokenBreite + 2 , tokenHoehe + 2,
                          wert, farbeB, farbeS));
    } else if (wert == 1) {
      // Red-black nodes marked istRot get the constructor with an extra argument 0. All other
      // nodes, including those that are not red-black nodes, use the plain token constructor.
      if (wurzel instanceof RotSchwarzDaten && ((RotSchwarzDaten)wurzel).istRot) {
            Rectangle rectangle = new Rectangle(mitte - tokenBreite / 2, höhe, tokenBreite, tokenHoehe, wurzel.key, 0);
            wurzel.obj = rectangle;
            obj = rectangle;
            addFixed(rectangle);
      } else {
        Rectangle rectangle = new Rectangle(mitte - tokenBreite / 2, höhe, tokenBreite, tokenHoehe, wurzel.key);
        wurzel.obj = rectangle;
        obj = rectangle;
        addFixed(rectangle);
      }
    }
    if (linieL != null)
      linieL.von = obj;
    if (linieR != null)
      linieR.von = obj;
    wurzel.obj = obj;
    return obj;
  }

  /**
   * Depth and count are written into the AVL counters here. Afterwards AVLbaumTiefe() and
   * AVLbaumFuellung() report this tree, while baumTiefe() keeps its earlier value.
   */
  void morphBaum(SuchDaten wurzel, SuchDaten baum) {
    if (MainCalneTo.graphikBeenden()) return;
    if (wurzel == null) return;
    AVLbaumFuelle = 0;
    AVLbaumTiefe = scanBaum(wurzel);
    if (AVLbaumTiefe <= 0)
        return;
    int SizeX = getWidth();
    int SizeY = getHeight();
    int abstand = (SizeY - obenAbstand) / AVLbaumTiefe; 
    int mitte = SizeX / 2;

    morphProcessList.clear();
    morphBaum(wurzel, mitte, mitte / 2 - breitenDifferenz, obenAbstand, abstand, 1);

    Iterator<Mover> i  = morphProcessList.listIterator();
    while (i.hasNext()) {
      try {
        ((Thread)(i.next())).join();
      } catch (Exception e) { }
    }

    doReplay.setRepaint();
  }

   /**
    * Same walk as the AVL morph. Targets come from mitte and höhe, an object that is off target
    * gets a Mover, and a node with neither an object nor an initMover token ends the walk for its
    * subtree.
    */
   private void morphBaum(SuchDaten wurzel, int mitte, int breite, int höhe, int abstand, int wert) {
    if (MainCalneTo.graphikBeenden()) return;
    if (wurzel == null) return;
    int höhe2 = höhe + abstand;
    int xLinks = mitte - breite;
    int xRechts = mitte + breite;
    int x = mitte - tokenBreite / 2;
    int y = höhe;
    Mover mover;
    DrawObject ob1 = wurzel.obj;
    if (ob1 == null && myMover != null)
        ob1 = myMover.objs[0];
    if (ob1 == null) return;
    if (wurzel.links != null) {
      morphBaum(wurzel.links, xLinks, breite / 2, höhe2, abstand, wert);
    }
    if (wurzel.rechts != null) {
      morphBaum(wurzel.rechts, xRechts, breite / 2, höhe2, abstand, wert);
    }
    if (ob1.x != x || ob1.y != y) {
      mover = new Mover(this, ob1, x, y, 10);
      mover.start();
      morphProcessList.add(mover);
    }
  }

  private int baumFuelle = 0; 
  private int baumTiefe = 0;

  /**
   * Counts nodes into baumFuelle and returns the height in levels, 0 for null.
   */
  int scanBaum(SuchDaten baum) {
    if (baum == null) return 0;
    baumFuelle++;
    int links = 1 + scanBaum(baum.links);
    int rechts = 1 + scanBaum(baum.rechts);
    return Math.max(links, rechts);
  }

  public int baumFuellung() { return baumFuelle; }
  public int baumTiefe() { return baumTiefe; }




// BBäume
  
  void zeichneBBaum(SuchBDatenAllg baum) {
    // B-tree depth from scanBBaum counts levels, and baumBFuelle counts keys; an empty tree
    // returns without clearing. wert 0 draws node frames and edges, and reinitBBaum then adds the
    // key tokens.
    if (MainCalneTo.graphikBeenden()) return;
    baumBFuelle = 0;
    baumBTiefe = scanBBaum(baum);
    if (baumBTiefe <= 0)
        return;
    int SizeX = getWidth();
    int SizeY = getHeight();
    int abstand = (SizeY - obenAbstand) / baumBTiefe;
    int mitte = SizeX / 2;
    clearAll();
    plotBBaum(baum, mitte, mitte / 2 - breitenDifferenz, obenAbstand, abstand, 0);
    doReplay.setRepaint();
  }

  /**
   * Uses clear(), so the frames and edges from zeichneBBaum stay in fixedObjekte and only Objekte
   * is emptied. The key tokens are then added to fixedObjekte as well.
   */
  void reinitBBaum(SuchBDatenAllg baum) {
    if (MainCalneTo.graphikBeenden()) return;
    baumBFuelle = 0;
    baumBTiefe = scanBBaum(baum);
    if (baumBTiefe <= 0)
        return;
    int SizeX = getWidth();
    int SizeY = getHeight();
    int abstand = (SizeY - obenAbstand) / baumBTiefe;
    int mitte = SizeX / 2;
    clear();
    plotBBaum(baum, mitte, mitte / 2 - breitenDifferenz, obenAbstand, abstand, 1);
    doReplay.setRepaint();
  }

  /**
   * A node with size keys has size + 1 subtrees that share 2·breite. zwR is computed in int and
   * then widened, and child i sits at mitte + (1 + 2i − Anzahl)·zwR. With breite 450 and 2 keys,
   * zwR is 300, so the children sit 600 left, in the middle and 600 right, each with breite 150.
   * refs must hold at least size + 1 entries.
   */
  void plotBBaum(SuchBDatenAllg knoten, int mitte, int breite, int höhe, int abstand, int wert) {
    if (MainCalneTo.graphikBeenden()) return;
    if (knoten == null)
        return;
    int höhe2 = höhe + abstand;
    int Anzahl = knoten.size + 1;
    float zwR = 2 * breite / Anzahl;
      for (int i = 0; i < Anzahl; i++) {
      if (wert == 0 && knoten.refs[i] != null) synchronized(fixedObjekte){
        // Edge i leaves from the border to the left of key i. With 2 keys of width 40, edge 0
        // starts at mitte − 40, edge 1 at mitte and edge 2 at mitte + 40.
        addFixed(new DrawLine(mitte - tokenBreite * (knoten.size - 2 * i) / 2 , höhe + tokenHoehe, (int) (mitte + (1 + 2 * i - Anzahl) * zwR), höhe2, 4, Color.black));
      }
      plotBBaum(knoten.refs[i], (int) (mitte + (1 + 2 * i - Anzahl) * zwR), breite / Anzahl, höhe2, abstand, wert);
      }
      if (wert != 0) {
       synchronized(Objekte){
         // Key i goes to mitte − tokenBreite·(size − 2i)/2, so the keys sit side by side, centred
         // on mitte. Each token is kept in objs[i] for the morph methods.
         for (int i = 0; i < knoten.size; i++) {
            addFixed(knoten.objs[i] = new Rectangle(mitte - tokenBreite * (knoten.size - 2 * i) / 2, höhe , tokenBreite, tokenHoehe, knoten.keys[i]));
          }
        }
      } else synchronized(fixedObjekte){
        // The frame spans all keys plus one pixel on each side. This variant reads keys[0] and
        // keys[1] whatever size is, so keys needs at least two entries.
        addFixed(new Rectangle(mitte - (knoten.size * tokenBreite) / 2 - 1, höhe - 1, knoten.size * tokenBreite + 2, tokenHoehe + 2, knoten.size, knoten.keys[0], knoten.keys[1], 0, 12, Color.white));
      }
  }

  /**
   * clear() drops the tokens in Objekte, which include the initMover token. The key tokens live in
   * fixedObjekte and are moved in place, and all movers are joined before the repaint.
   */
  void morpBBaum(SuchBDaten baum) {
    if (MainCalneTo.graphikBeenden()) return;
    baumBFuelle = 0;
    baumBTiefe = scanBBaum(baum);
    if (baumBTiefe <= 0)
        return;
    int SizeX = getWidth();
    int SizeY = getHeight();
    int abstand = (SizeY - obenAbstand) / baumBTiefe;
    int mitte = SizeX / 2;
    clear();
    morphProcessList.clear();
    morpBBaum(baum, mitte, mitte / 2 - breitenDifferenz, obenAbstand, abstand, 1);
    Iterator<Mover> i  = morphProcessList.listIterator();
    while (i.hasNext()) {
      try {
        ((Thread)(i.next())).join();
      } catch (Exception e) { }
    }
    doReplay.setRepaint();
  }

  /**
   * Same geometry as plotBBaum: each child is handled first, then key i is moved if it is off its
   * slot. The test i < Anzahl − 1 keeps the key index below size. The frame is not moved here.
   */
  void morpBBaum(SuchBDaten knoten, int mitte, int breite, int höhe, int abstand, int wert) {
    if (MainCalneTo.graphikBeenden()) return;
    if (knoten == null)
        return;
    int höhe2 = höhe + abstand;
    int Anzahl = knoten.size + 1;
    float zwR = 2 * breite / Anzahl;
      for (int i = 0; i < Anzahl; i++) {
      if (knoten.refs[i] != null) {
        morpBBaum(knoten.refs[i], (int) (mitte + (1 + 2 * i - Anzahl) * zwR), breite / Anzahl, höhe2, abstand, wert);
      }
      if (i < Anzahl-1 && knoten.objs[i] != null) {
        if (knoten.objs[i].x != mitte - tokenBreite * (knoten.size - 2 * i) / 2 || knoten.objs[i].y != höhe) {
          Mover mover = new Mover(this, knoten.objs[i], mitte - tokenBreite * (knoten.size - 2 * i) / 2, höhe, 10);
          mover.start();
          morphProcessList.add(mover);
        } 
      }
    }
  }
  
  private int baumBFuelle = 0; 
  private int baumBTiefe = 0;

  /**
   * Adds each node's key count to baumBFuelle and returns the number of levels. A leaf, whose refs
   * up to size are null, gets 0 from every child and so returns 1. With size not negative the loop
   * runs at least once, so Integer.MIN_VALUE never reaches the result.
   */
  int scanBBaum(SuchBDatenAllg baum) {
    if (baum == null) return 0;
    baumBFuelle = baumBFuelle + baum.size;
    int max = Integer.MIN_VALUE;
    for (int i=0; i <= baum.size; i++) {
      max = Math.max(max,scanBBaum(baum.refs[i]));
    }
    return max+1;
  }

  void zeichneBBaum(SuchBDaten baum) {
    // SuchBDaten version of the frame-and-edge drawing; it clears everything, including captions.
    if (MainCalneTo.graphikBeenden()) return;
    baumBFuelle = 0;
    baumBTiefe = scanBBaum(baum);
    if (baumBTiefe <= 0)
        return;
    int SizeX = getWidth();
    int SizeY = getHeight();
    int abstand = (SizeY - obenAbstand) / baumBTiefe;
    int mitte = SizeX / 2;
    clearAll();
    plotBBaum(baum, mitte, mitte / 2 - breitenDifferenz, obenAbstand, abstand, 0);
    doReplay.setRepaint();
  }

  /**
   * Tokens are appended to fixedObjekte again while only Objekte is cleared, matching the general
   * reinitBBaum.
   */
  void reinitBBaum(SuchBDaten baum) {
    if (MainCalneTo.graphikBeenden()) return;
    baumBFuelle = 0;
    baumBTiefe = scanBBaum(baum);
    if (baumBTiefe <= 0)
        return;
    int SizeX = getWidth();
    int SizeY = getHeight();
    int abstand = (SizeY - obenAbstand) / baumBTiefe;
    int mitte = SizeX / 2;
    clear();
    plotBBaum(baum, mitte, mitte / 2 - breitenDifferenz, obenAbstand, abstand, 1);
    doReplay.setRepaint();
  }

  void plotBBaum(SuchBDaten knoten, int mitte, int breite, int höhe, int abstand, int wert) {
    if (MainCalneTo.graphikBeenden()) return;
    if (knoten == null)
        return;
    int höhe2 = höhe + abstand;
    int Anzahl = knoten.size + 1;
    float zwR = 2 * breite / Anzahl;
      for (int i = 0; i < Anzahl; i++) {
      if (wert == 0 && knoten.refs[i] != null) synchronized(fixedObjekte){
        addFixed(new DrawLine(mitte - tokenBreite * (knoten.size - 2 * i) / 2 , höhe + tokenHoehe, (int) (mitte + (1 + 2 * i - Anzahl) * zwR), höhe2, 4, Color.black));
      }
      plotBBaum(knoten.refs[i], (int) (mitte + (1 + 2 * i - Anzahl) * zwR), breite / Anzahl, höhe2, abstand, wert);
      }
      if (wert != 0) {
       synchronized(Objekte){
         for (int i = 0; i < knoten.size; i++) {
            addFixed(knoten.objs[i] = new Rectangle(mitte - tokenBreite * (knoten.size - 2 * i) / 2, höhe , tokenBreite, tokenHoehe, knoten.keys[i]));
          }
        }
      } else synchronized(fixedObjekte){
        // Unlike the general variant, the frame is kept in knoten.obj, and it reads keys[0] to
        // keys[2], so keys needs three entries.
        addFixed(knoten.obj = new Rectangle(mitte - (knoten.size * tokenBreite) / 2 - 1, höhe - 1, knoten.size * tokenBreite + 2, tokenHoehe + 2, knoten.size, knoten.keys[0], knoten.keys[1], knoten.keys[2], 12, Color.white));
      }
  }

  /**
   * Stops on graphikMaxSpeed instead of graphikBeenden. The walk also moves each node's frame from
   * knoten.obj to the frame position plotBBaum uses, one pixel left of and above the first key.
   */
  void morpBBaumAlg(SuchBDatenAllg baum) {
    if (MainCalneTo.graphikMaxSpeed()) return;
    baumBFuelle = 0;
    baumBTiefe = scanBBaum(baum);
    if (baumBTiefe <= 0)
        return;
    int SizeX = getWidth();
    int SizeY = getHeight();
    int abstand = (SizeY - obenAbstand) / baumBTiefe;
    int mitte = SizeX / 2;
    clear();
    morphProcessList.clear();
    morpBBaumAlg(baum, mitte, mitte / 2 - breitenDifferenz, obenAbstand, abstand, 1);
    Iterator<Mover> i  = morphProcessList.listIterator();
    while (i.hasNext()) {
      try {
        ((Thread)(i.next())).join();
      } catch (Exception e) { }
    }
    doReplay.setRepaint();
  }

  void morpBBaumAlg(SuchBDatenAllg knoten, int mitte, int breite, int höhe, int abstand, int wert) {
    if (MainCalneTo.graphikMaxSpeed()) return;
    if (knoten == null)
        return;
    int höhe2 = höhe + abstand;
    int Anzahl = knoten.size + 1;
    float zwR = 2 * breite / Anzahl;
      for (int i = 0; i < Anzahl; i++) {
      if (knoten.refs[i] != null) {
        morpBBaumAlg(knoten.refs[i], (int) (mitte + (1 + 2 * i - Anzahl) * zwR), breite / Anzahl, höhe2, abstand, wert);
      }
      if (i < Anzahl-1 && knoten.objs[i] != null) {
        if (knoten.objs[i].x != mitte - tokenBreite * (knoten.size - 2 * i) / 2 || knoten.objs[i].y != höhe) {
          Mover mover = new Mover(this, knoten.objs[i], mitte - tokenBreite * (knoten.size - 2 * i) / 2, höhe, 10);
          mover.start();
          morphProcessList.add(mover);
        } 
      }
    }
    // move the node frame along with its keys
    if (knoten.obj != null) {
      Mover mover = new Mover(this, knoten.obj, mitte - (knoten.size * tokenBreite) / 2 - 1, höhe - 1, 10);
      mover.start();
      morphProcessList.add(mover);
    }
  }

  /**
   * Same counting and level rule as the general scanBBaum.
   */
  int scanBBaum(SuchBDaten baum) {
    if (baum == null) return 0;
    baumBFuelle = baumBFuelle + baum.size;
    int max = Integer.MIN_VALUE;
    for (int i=0; i <= baum.size; i++) {
      max = Math.max(max,scanBBaum(baum.refs[i]));
    }
    return max+1;
  }

  public int baumBFuellung() { return baumBFuelle; }
  public int baumBTiefe() { return baumBTiefe; }

  /**
   * Saves the colour, shows highliteColor for zeit scaled by warte, then restores it without a
   * repaint, so the old colour appears at the next redraw. A null object or max speed skips
   * everything.
   */
  public void highliteBBaum(DrawObject drObj1, long zeit) {
    if (MainCalneTo.graphikMaxSpeed()) return;
    if (drObj1 == null) return;
    int farbe = drObj1.farbe;
    drObj1.farbe = highliteColor;
    doReplay.setRepaint();
    warte(zeit);
    drObj1.farbe = farbe; 
  }
 
  public void highliteBBaumColor(DrawObject drObj1, int farb, long zeit) {
    if (MainCalneTo.graphikMaxSpeed()) return;
    if (drObj1 == null) return;
    int farbe = drObj1.farbe;
    drObj1.farbe = farb;
    doReplay.setRepaint();
    warte(zeit);
    drObj1.farbe = farbe; 
  }
 
  /**
   * With no second object this falls back to the single highlight; each object gets its own colour
   * back.
   */
  public void highliteBBaum(DrawObject drObj1, DrawObject drObj2, long zeit) {
    if (MainCalneTo.graphikMaxSpeed()) return;
    if (drObj2 == null) { highliteBBaum(drObj1,zeit) ; return; }
    if (drObj1 == null) return;
    int farbe = drObj1.farbe;
    drObj1.farbe = highliteColor;
    int farbe2 = drObj2.farbe;
    drObj2.farbe = highliteColor;
    doReplay.setRepaint();
    warte(zeit);
    drObj1.farbe = farbe; 
    drObj2.farbe = farbe2; 
  }
 
  /**
   * Only objs[0] is tested: a null first entry skips the whole call, while later null entries are
   * passed over and have no colour saved.
   */
  public void highliteBBaum(DrawObject[] objs, long zeit) {
    if (MainCalneTo.graphikMaxSpeed()) return;
    if (objs[0] == null) return;
    int[] farben = new int[objs.length];
    for (int i=0; i<objs.length; i++) {
      if (objs[i] != null) {
        farben[i] = objs[i].farbe;
        objs[i].farbe = highliteColor;
      }
    }
    doReplay.setRepaint();
    warte(zeit);
    for (int i=0; i<objs.length; i++) {
      if (objs[i] != null)
        objs[i].farbe = farben[i];
    }
  }

  public void highliteBBaum(DrawObject[] objs, int farb, long zeit) {
    if (MainCalneTo.graphikMaxSpeed()) return;
    if (objs[0] == null) return;
    int[] farben = new int[objs.length];
    for (int i=0; i<objs.length; i++) {
      if (objs[i] != null) {
        farben[i] = objs[i].farbe;
        objs[i].farbe = farb;
      }
    }
    doReplay.setRepaint();
    warte(zeit);
    for (int i=0; i<objs.length; i++) {
      if (objs[i] != null)
        objs[i].farbe = farben[i];
    }
  }

  /**
   * Only entry nr changes. objs[0] must still be non-null, and nr must lie inside the array.
   */
  public void highliteBBaum(DrawObject[] objs, int nr, int farb, long zeit) {
    if (MainCalneTo.graphikMaxSpeed()) return;
    if (objs[0] == null) return;
    int farbe = 0;
    if (objs[nr] != null) {
        farbe = objs[nr].farbe;
        objs[nr].farbe = farb;
    }
    doReplay.setRepaint();
    warte(zeit);
      if (objs[nr] != null)
        objs[nr].farbe = farbe;
  }

  public void highliteBBaum(DrawObject drObj1, int nr, long zeit) {
    if (MainCalneTo.graphikMaxSpeed()) return;
    int farbe = drObj1.farbe;
    drObj1.farbe = highliteColor;
    doReplay.setRepaint();
    warte(zeit);
    drObj1.farbe = farbe; 
  }
 
  /**
   * anzahlKopien is counted before the speed check, so movements are counted even when the
   * animation is skipped. The floating initMover token is sent to nach and the call waits for it.
   * fehlstellungen then refreshes the summary only when graphikFeld is set.
   */
  public void moverBBaum(DrawObject nach) { 
    anzahlKopien++;
    if (MainCalneTo.graphikMaxSpeed()) return;
    if (myMover == null || nach == null) return;
    Mover mover = new Mover(this, myMover.objs[0], nach, 10);
    mover.start();
    try { mover.join(); } catch (Exception e) { } 
    fehlstellungen();
  }

  /**
   * The target is nach's position plus the given offset.
   */
  public void moverBBaum(DrawObject nach, int x, int y) { 
    anzahlKopien++;
    if (MainCalneTo.graphikMaxSpeed()) return;
    if (myMover == null || nach == null) return;
    Mover mover = new Mover(this, myMover.objs[0], nach.x + x, nach.y + y, 10);
    mover.start();
    try { mover.join(); } catch (Exception e) { } 
    fehlstellungen();
  }
  
  /**
   * Shifts von horizontally by x from its current place.
   */
  public void moveBBaum(DrawObject von, int x) { 
    anzahlKopien++;
    if (MainCalneTo.graphikMaxSpeed()) return;
    if (von == null) return;
    Mover mover = new Mover(this, von, von.x + x, von.y, 10);
    mover.start();
    try { mover.join(); } catch (Exception e) { } 
    fehlstellungen();
  }

  public void moveBBaum(DrawObject von, int x, int y) { 
    anzahlKopien++;
    if (MainCalneTo.graphikMaxSpeed()) return;
    if (von == null) return;
    Mover mover = new Mover(this, von, von.x + x, von.y + y, 10);
    mover.start();
    try { mover.join(); } catch (Exception e) { } 
    fehlstellungen();
  }

  /**
   * Both objects move at once, each by its own offset. If either is null neither moves, but the
   * movement is still counted.
   */
  public void moveBBaum(DrawObject obj1, int x1, int y1, DrawObject obj2, int x2, int y2) {
    anzahlKopien++;
    if (MainCalneTo.graphikMaxSpeed()) return;
    if (obj1 == null || obj2 == null) return;
    Mover mover = new Mover(this, obj1, obj1.x + x1, obj1.y + y1, 10);
    Mover mover2 = new Mover(this, obj2, obj2.x + x2, obj2.y + y2, 10);
    mover.start();
    mover2.start();
    try { mover.join(); } catch (Exception e) { } 
    try { mover2.join(); } catch (Exception e) { } 
    fehlstellungen();
  }

  /**
   * Rotates positions: obj1 shifts by the offset, obj2 goes to obj1's place and obj3 to obj2's.
   * All targets are read when the Movers are built, before any starts, so they are the starting
   * positions. obj3 moves only if obj2 exists, and obj2 only if obj1 exists.
   */
  public void moveBBaum(DrawObject obj1, int x1, int y1, DrawObject obj2, DrawObject obj3) {
    anzahlKopien++;
    if (MainCalneTo.graphikMaxSpeed()) return;
    Mover mover = null , mover2 = null, mover3 = null;
    if (obj1 != null)        mover = new Mover(this, obj1, obj1.x + x1, obj1.y + y1, 10);
    if (obj2 != null && obj1 != null) mover2 = new Mover(this, obj2, obj1.x, obj1.y, 10);
    if (obj3 != null && obj2 != null) mover3 = new Mover(this, obj3, obj2.x, obj2.y, 10);
    if (obj1 != null)        mover.start();
    if (obj2 != null && obj1 != null)
            mover2.start();
    if (obj3 != null && obj2 != null)
            mover3.start();
    if (obj1 != null)
        try { mover.join(); } catch (Exception e) { } 
    if (obj2 != null && obj1 != null)
        try { mover2.join(); } catch (Exception e) { } 
    if (obj3 != null && obj2 != null)
        try { mover3.join(); } catch (Exception e) { } 
    fehlstellungen();
  }

  public void moveBBaum(DrawObject von, DrawObject nach) { 
    anzahlKopien++;
    if (MainCalneTo.graphikMaxSpeed()) return;
    if (von == null || nach == null) return;
    Mover mover = new Mover(this, von, nach, 10);
    mover.start();
    try { mover.join(); } catch (Exception e) { } 
    fehlstellungen();
  }

  /**
   * myMover wraps the floating token in objs[0]; the tree morph methods fall back to it for a node
   * that has no object yet.
   */
  SuchBDaten myMover = null;
  SuchBDatenAllg myMoverAllg = null;

  /**
   * Creates a new floating token at 400,100 with colour 7 and adds it to Objekte, so clear()
   * removes it. An earlier floating token stays in the list.
   */
  public void initMover(int key) {
    if (MainCalneTo.graphikBeenden()) return;
    myMover = new SuchBDaten(key, null, null);
    add((myMover.objs[0] = new Rectangle(400,100,tokenBreite, tokenHoehe, key,7,Color.black)));
  }

  public void initMover(int key, int col) {
    if (MainCalneTo.graphikBeenden()) return;
    myMover = new SuchBDaten(key, null, null);
    add((myMover.objs[0] = new Rectangle(400,100,tokenBreite, tokenHoehe, key, col, Color.black)));
  }

  public void initMover(int key, int x, int y, int col) {
    if (MainCalneTo.graphikBeenden()) return;
    myMover = new SuchBDaten(key, null, null);
    add((myMover.objs[0] = new Rectangle(x,y, tokenBreite, tokenHoehe, key, col, Color.black)));
  }

  public void initMoverAllg(int key) {
    if (MainCalneTo.graphikBeenden()) return;
    myMoverAllg = new SuchBDatenAllg(this, key, null, null);
    add((myMover.objs[0] = new Rectangle(400,100,tokenBreite, tokenHoehe, key,7,Color.black)));
  }

  public void initMover(SuchBDatenAllg mover) {
    if (MainCalneTo.graphikBeenden()) return;
    if (mover == null) return;
    myMoverAllg = mover;
    add((myMover.objs[0]));
  }

  /**
   * Adds the token the given mover already holds. If that token is still in Objekte, it appears
   * there twice and is drawn twice.
   */
  public void initMover(SuchBDaten mover) {
    if (MainCalneTo.graphikBeenden()) return;
    if (mover == null) return;
    myMover = mover;
    add((myMover.objs[0]));
  }

// ------- ARRAY Algorithmen

  public int anzahlVertauschungen = 0;
  /**
   * Counters read by the summary text. The array drawing methods reset them to 0, moves add to
   * anzahlKopien, comparisons to anzahlVergleiche and swaps to anzahlVertauschungen.
   */
  public int anzahlKopien = 0;
  public int anzahlVergleiche = 0;
  /**
   * The array whose inversions fehlstellungen() reports; it is set by the array and heap drawing
   * methods.
   */
  private DataSet[] graphikFeld = null;
  /**
   * Colour value given to highlighted tokens; the earlier colour is restored afterwards.
   */
  final int highliteColor = 2;
  public int linkerAbstand = 20;
  public int obenAbstand = 120;
  public int breitenDifferenz = 20;
  /**
   * Slot grid: tokens are tokenBreite wide on a tokenAbstand pitch, with tokenZeile of them per
   * row. Each row leaves tauschHöhe below it for lowered tokens.
   */
  public int tokenAbstand = 44;
  public int tokenBreite = 40;
  public int tokenHoehe = 30;
  public int tauschHöhe = 50;
  public int linksText = 20;
  public int obenText = 50;
  public int obenFehlstellungen = 80;
  static int tokenZeile = 25;  
  /**
   * Heap tree layout: heapMitte is the root's x, heapBreite is the width a row is spread over, and
   * heapAbstand is the distance between rows.
   */
  int heapOben = 260;
  int heapMitte = 600;
  int heapBreite = 1024;
  int heapAbstand = 60;

  public void zeichneTextFeld(TextDaten textDaten) {
    // The counters are reset before the graphikBeenden check, so they restart even when nothing is
    // drawn. Each character of the text gets one framed slot, and no repaint is requested.
    anzahlKopien = 0;
    anzahlVertauschungen = 0;
    anzahlVergleiche = 0;
    if (MainCalneTo.graphikBeenden()) return;
    clear();
    for (int i = 0; i < textDaten.text.length(); i++) {
      addFixed(new Rectangle(FeldX(i) - 1, FeldY(i) - 1, tokenBreite + 2, tokenHoehe + 2, textDaten.text.charAt(i),7,Color.black));
    }
  }

  public void reinitTextFeld(TextDaten textDaten, String suchtext, int von) {
    anzahlKopien = 0;
    anzahlVertauschungen = 0;
    anzahlVergleiche = 0;
    if (MainCalneTo.graphikBeenden()) return;
    // The text stays in fixedObjekte, while the pattern goes into Objekte one token height lower,
    // starting under slot von. With von 3 and a two-letter pattern, its letters sit under slots 3
    // and 4.
    clear2();
    for (int i = 0; i < textDaten.text.length(); i++) {
            addFixed(new Rectangle(FeldX(i) - 1, FeldY(i) - 1, tokenBreite + 2, tokenHoehe + 2,
                            textDaten.text.charAt(i), 7, Color.black));
    }
    for (int i = 0; i < suchtext.length(); i++) {
      add(new Rectangle(FeldX(von + i) - 1, tokenHoehe + FeldY(von + i) - 1, tokenBreite + 2, tokenHoehe + 2, suchtext.charAt(i),7,Color.black));
    }
    doReplay.setRepaint();
  }

  public void reinitTextFeld(TextDaten textDaten, String suchtext, int von, int diff) {
    // Marks text character von + diff and pattern character diff with colour 2, the value
    // highliteColor holds, so the compared pair stands out.
    anzahlKopien = 0;
    anzahlVertauschungen = 0;
    anzahlVergleiche = 0;
    if (MainCalneTo.graphikBeenden()) return;
    clear2();
     for (int i = 0; i < textDaten.text.length(); i++) {
            addFixed(new Rectangle(FeldX(i) - 1, FeldY(i) - 1, tokenBreite + 2, tokenHoehe + 2,
                            textDaten.text.charAt(i), (diff+von == i ? 2 : 7), Color.black));
          }
      for (int i = 0; i < suchtext.length(); i++) {
        add(new Rectangle(FeldX(von + i) - 1, tokenHoehe + FeldY(von + i) - 1, tokenBreite + 2, tokenHoehe + 2, suchtext.charAt(i), (diff == i ? 2 : 7),Color.black));
      }
    doReplay.setRepaint();
  }

  /**
   * Frame of hash slot i, kept so that highliteFixed can recolour it.
   */
  DrawObject[] fixedHashArray;

  public void zeichneHashFeld(int n) {
    anzahlKopien = 0;
    anzahlVertauschungen = 0;
    anzahlVergleiche = 0;
    // The array is allocated before the graphikBeenden check, so after an early return it exists
    // with only null entries, which highliteFixed skips.
    fixedHashArray = new DrawObject[n];
    if (MainCalneTo.graphikBeenden()) return;
    clear();
    for (int i = 0; i < n; i++) {
      addFixed(fixedHashArray[i] = new Rectangle(FeldX(i) - 1, FeldY(i) - 1, tokenBreite + 2, tokenHoehe + 2, i, 12, Color.white));
    }
  }

  /**
   * Bucket contents come from the static Hashen.Feld. Each chain is drawn downward from its slot,
   * one token height per record: three records in bucket 2 sit at offsets 0, 30 and 60 with
   * tokenHoehe 30. Each record keeps its token in obj.
   */
  public void reinitHashFeld(Hashen Daten) {
    anzahlKopien = 0;
    anzahlVertauschungen = 0;
    anzahlVergleiche = 0;
    if (MainCalneTo.graphikBeenden()) return;
    clear2();
    fixedHashArray = new DrawObject[Hashen.Feld.length];
      for (int i = 0; i < Hashen.Feld.length; i++) {
            addFixed(fixedHashArray[i] = new Rectangle(FeldX(i) - 1, FeldY(i) - 1, tokenBreite + 2, tokenHoehe + 2, i, 12,
                            Color.white));
        }
      for (int i = 0; i < Hashen.Feld.length; i++) {
        int h = 0;
        for (HashDatensatz datensatz = Hashen.Feld[i]; datensatz != null; datensatz = datensatz.referenz) {
          add(datensatz.obj = new Rectangle(FeldX(i) - 1, h++ * tokenHoehe + FeldY(i) - 1, tokenBreite + 2,
                          tokenHoehe + 2, datensatz.key,7, Color.black));
        }
      }
    doReplay.setRepaint();
        }

  public void moveHashFeld(Hashen Daten, int index, int par) {
    moveHashFeld(Daten, index, par, 7);
  }
  
  /**
   * A new token flies in from x −10, y 50 into slot index, while every record already in that
   * chain moves down one token height, all at once. The new token is not stored in any record
   * here.
   */
  public void moveHashFeld(Hashen Daten, int index, int par, int color) {
    if (MainCalneTo.graphikBeenden()) return;
    Mover mover;
    DrawObject obj;
    HashDatensatz datensatz = Hashen.Feld[index];
    morphProcessList.clear();
    add(obj = new Rectangle(-10, 50, tokenBreite + 2, tokenHoehe + 2, par, color, Color.black));
    mover = new Mover(this, obj, FeldX(index) - 1, FeldY(index) - 1, 30);
    mover.start();
    morphProcessList.add(mover);
    while (datensatz != null) {
      if (datensatz.obj != null) {
        mover = new Mover(this, datensatz.obj, datensatz.obj.x , datensatz.obj.y + tokenHoehe, 30);
        mover.start();
        morphProcessList.add(mover);
      }
      datensatz = datensatz.referenz;
    }
    Iterator<Mover> mm = morphProcessList.iterator();
    while (mm.hasNext()) {
      try {
        mm.next().join();
      } catch (Exception e) { }
    }
    doReplay.setRepaint();
  }
  
  /**
   * Shifts each record from datensatz onward by minus one token height in y, all at once; every
   * record must have a token. morphProcessList is not cleared first, so earlier movers are joined
   * again, which returns at once for finished threads.
   */
  public void moveHashFeldDown(HashDatensatz datensatz, int index, int par) {
    if (MainCalneTo.graphikBeenden()) return;
    Mover mover;
    while (datensatz != null) {
               mover = new Mover(this, datensatz.obj, datensatz.obj.x, datensatz.obj.y - tokenHoehe, 30);
               mover.start();
               morphProcessList.add(mover);
          datensatz = datensatz.referenz;
        }
    Iterator<Mover> mm = morphProcessList.iterator();
    while (mm.hasNext()) {
      try {
        mm.next().join();
      } catch (Exception e) { }
    }
    doReplay.setRepaint();
  }
  
  /**
   * Unlike the B-tree highlights, this one also repaints after restoring the colour.
   */
  void highlite(HashDatensatz datum, long zeit) {
    if (MainCalneTo.graphikBeenden()) return;
    if (datum == null || datum.obj == null) return;
    int farbe = datum.obj.farbe;
    datum.obj.farbe = highliteColor;
    doReplay.setRepaint();
    warte(zeit);
    datum.obj.farbe = farbe; 
    doReplay.setRepaint();
  }

  void highlite(HashDatensatz datum, int color, long zeit) {
    if (MainCalneTo.graphikBeenden()) return;
    if (datum == null || datum.obj == null) return;
    int farbe = datum.obj.farbe;
    datum.obj.farbe = color;
    doReplay.setRepaint();
    warte(zeit);
    datum.obj.farbe = farbe; 
    doReplay.setRepaint();
  }

  /**
   * Bounds-checked, so a slot index outside the drawn table does nothing.
   */
  void highliteFixed(int n, int color, long zeit) {
    if (MainCalneTo.graphikBeenden()) return;
    if (fixedHashArray == null || n < 0 || n >= fixedHashArray.length) return;
    DrawObject datum = fixedHashArray[n];
    if (datum == null) return;
    int farbe = datum.farbe;
    datum.farbe = color;
    doReplay.setRepaint();
    warte(zeit);
    datum.farbe = farbe; 
    doReplay.setRepaint();
  }

  
  /**
   * Sets graphikFeld, so later fehlstellungen() calls count this array's inversions. Slot i gets a
   * frame one pixel larger than a token, labelled with i.
   */
  public void zeichneFeld(DataSet[] Feld) {
    anzahlKopien = 0;
    anzahlVertauschungen = 0;
    anzahlVergleiche = 0;
    if (MainCalneTo.graphikBeenden()) return;
    int n = Feld.length;
    graphikFeld = Feld;
    clear();
    for (int i = 0; i < n; i++) {
      addFixed(new Rectangle(FeldX(i) - 1, FeldY(i) - 1, tokenBreite + 2, tokenHoehe + 2, i, 12,Color.white));
    }
  }

  /**
   * The frames are tall enough for two tokens stacked with a 4-pixel gap.
   */
  public void zeichneFeld(DataSet[] Feld, int abstand) {
    anzahlKopien = 0;
    anzahlVertauschungen = 0;
    anzahlVergleiche = 0;
    if (MainCalneTo.graphikBeenden()) return;
    int n = Feld.length;
    graphikFeld = Feld;
    clear();
    for (int i = 0; i < n; i++) {
      addFixed(new Rectangle(FeldX(i) - 1, FeldY(i) - 1, tokenBreite + 2, 2*tokenHoehe + 4, i, 12,Color.white));
    }
  }
  
  /**
   * Uses FeldYS rows, which leave no room below for lowered tokens.
   */
  public void zeichneFeldSuchen(DataSet[] Feld) {
    anzahlKopien = 0;
    anzahlVertauschungen = 0;
    anzahlVergleiche = 0;
    if (MainCalneTo.graphikBeenden()) return;
    int n = Feld.length;
    graphikFeld = Feld;
    clear();
    for (int i = 0; i < n; i++) {
      addFixed(new Rectangle(FeldX(i) - 1, FeldYS(i) - 1, tokenBreite + 2, tokenHoehe + 2, i, 12,Color.white));
    }
  }

  /**
   * Slot column: tokenZeile slots per row on a tokenAbstand pitch from linkerAbstand. With the
   * defaults, slot 27 is at 20 + 2·44 = 108.
   */
  private int FeldX(int n) {
    return linkerAbstand + (n % tokenZeile) * tokenAbstand;
  }

  /**
   * Top of the slot's row. Each row takes a token, the tauschHöhe gap and 6 pixels, 86 with the
   * defaults, so slot 27 is at 120 + 86 = 206.
   */
  private int FeldY(int n) {
    return obenAbstand + (n / tokenZeile) * (tokenHoehe + tauschHöhe + 6);
  }

  /**
   * Compact rows of token height plus 6, used by the search layout.
   */
  private int FeldYS(int n) {
    return obenAbstand + (n / tokenZeile) * (tokenHoehe + 6);
  }
  
  /**
   * Band y, counted from 1, is 4·(tokenHoehe + 3) + 5 pixels tall (137 by default), and inside a
   * band rows step by tokenHoehe + 3. Slot 30 in band 2 gives 33 + 137 + 120 = 290.
   */
  private int FeldY2(int n, int y) {
    return (tokenHoehe + 3) * (n / tokenZeile) + ((tokenHoehe + 3) * 4 + 5) * (y - 1) + obenAbstand;
  }
  
  /**
   * Merge layout: y 1 is the array row, and y 2 sits tokenHoehe + 4 below it, so slot 0 in row 2
   * is at 154.
   */
  private int FeldYM(int n, int y) {
    return obenAbstand + (n / tokenZeile) * (tokenHoehe + tauschHöhe + 6) + (y - 1) * (tokenHoehe + 4);
  }
  
  /**
   * The movement is counted before the graphikBeenden check. The object travels to slot to, and
   * the summary is updated once it arrives.
   */
  public void moveIndex(Object drObj, int to, int Anzahl) {
    anzahlKopien++;
    if (MainCalneTo.graphikBeenden()) return;
    Mover mover = new Mover(this, drObj, FeldX(to), FeldY(to), Anzahl);
    mover.start();
    try { mover.join(); } catch (Exception e) { } 
    fehlstellungen();
  }
  
  /**
   * Same, but the Mover receives the token's list index n instead of the object.
   */
  public void moveIndex(int n, int to, int Anzahl) {
    anzahlKopien++;
    if (MainCalneTo.graphikBeenden()) return;
    Mover mover = new Mover(this, n, FeldX(to), FeldY(to), Anzahl);
    mover.start();
    try { mover.join(); } catch (Exception e) { } 
    fehlstellungen();
  }
  
  /**
   * Lowers token n by tauschHöhe into the gap under its own slot.
   */
  public void moveIndex(int n, int Anzahl) {
    anzahlKopien++;
    if (MainCalneTo.graphikBeenden()) return;
    Mover mover = new Mover(this, n, FeldX(n), FeldY(n) + tauschHöhe, Anzahl);
    mover.start();
    try { mover.join(); } catch (Exception e) { } 
    fehlstellungen();
  }

  /**
   * Lowers the object by tauschHöhe from where it is now, not from its slot.
   */
  public void move(DrawObject drObj, int Anzahl) {
    anzahlKopien++;
    if (MainCalneTo.graphikBeenden()) return;
    Mover mover = new Mover(this, drObj, drObj.x , drObj.y + tauschHöhe, Anzahl);
    mover.start();
    try { mover.join(); } catch (Exception e) { } 
    fehlstellungen();
  }

  /**
   * Passes index nr and tauschHöhe to the Mover and waits; moveUp2 does the same without
   * refreshing the summary.
   */
  public void moveUp(int nr, int Anzahl) {
    anzahlKopien++;
    if (MainCalneTo.graphikBeenden()) return;
    Mover mover = new Mover(this, nr, tauschHöhe, Anzahl);
    mover.start();
    try { mover.join(); } catch (Exception e) { } 
    fehlstellungen();
  }

 public void moveUp2(int nr, int Anzahl) {
    anzahlKopien++;
    if (MainCalneTo.graphikBeenden()) return;
    Mover mover = new Mover(this, nr, tauschHöhe, Anzahl);
    mover.start();
    try { mover.join(); } catch (Exception e) { } 
  }

  /**
   * Both objects are lowered together and count as two movements.
   */
  public void move(DrawObject drObj, DrawObject drObj2, int Anzahl) {
    anzahlKopien = anzahlKopien + 2;
    if (MainCalneTo.graphikBeenden()) return;
    Mover mover = new Mover(this, drObj, drObj.x , drObj.y + tauschHöhe, Anzahl);
    Mover mover2 = new Mover(this, drObj2, drObj2.x , drObj2.y + tauschHöhe, Anzahl);
    mover.start();
    mover2.start();
    try { mover.join(); } catch (Exception e) { } 
    try { mover2.join(); } catch (Exception e) { } 
    fehlstellungen();
  }

  public void move(DrawObject drObj, DrawObject drObj2, DrawObject drObj3, int Anzahl) {
    anzahlKopien = anzahlKopien + 3;
    if (MainCalneTo.graphikBeenden()) return;
    Mover mover = new Mover(this, drObj, drObj.x , drObj.y + tauschHöhe, Anzahl);
    Mover mover2 = new Mover(this, drObj2, drObj2.x , drObj2.y + tauschHöhe, Anzahl);
    Mover mover3 = new Mover(this, drObj3, drObj3.x , drObj3.y + tauschHöhe, Anzahl);
    mover.start();
    mover2.start();
    mover3.start();
    try { mover.join(); } catch (Exception e) { } 
    try { mover2.join(); } catch (Exception e) { } 
    try { mover3.join(); } catch (Exception e) { } 
    fehlstellungen();
  }

  /**
   * Moves to absolute targets concurrently without touching any counter or the summary.
   */
  public void move(Object drObj, int x, int y, Object drObj2, int x2, int y2, int Anzahl) {
    if (MainCalneTo.graphikBeenden()) return;
    Mover mover = new Mover(this, drObj, x , y, Anzahl);
    Mover mover2 = new Mover(this, drObj2, x2 , y2, Anzahl);
    mover.start();
    mover2.start();
    try { mover.join(); } catch (Exception e) { } 
    try { mover2.join(); } catch (Exception e) { } 
  }

  public void move(Object drObj, int x, int y, Object drObj2, int x2, int y2, Object drObj3, int x3, int y3, int Anzahl) {
    if (MainCalneTo.graphikBeenden()) return;
    Mover mover = new Mover(this, drObj, x , y, Anzahl);
    Mover mover2 = new Mover(this, drObj2, x2 , y2, Anzahl);
    Mover mover3 = new Mover(this, drObj3, x3 , y3, Anzahl);
    mover.start();
    mover2.start();
    mover3.start();
    try { mover.join(); } catch (Exception e) { } 
    try { mover2.join(); } catch (Exception e) { } 
    try { mover3.join(); } catch (Exception e) { } 
  }

  /**
   * Every index from von to bis gets a Mover with the same constant target pair that vertausche
   * uses for its first step. All of them start before any is joined, so they move together. bis =
   * von − 1 gives an empty range; a smaller bis makes the array size negative and throws.
   */
  public void moveBereich(int von, int bis, int Anzahl) {
// nach unten stellen
    if (MainCalneTo.graphikBeenden()) return;
    Mover[] movers = new Mover[bis - von + 1];
    for (int i = von; i <= bis; i++) {
      movers[i-von] = new Mover(this, i, 10000, 10000 + tauschHöhe, Anzahl);
    }
    for (int i = von; i <= bis; i++) {
      (movers[i-von]).start();
    }
    for (int i = von; i <= bis; i++) {
      try { (movers[i-von]).join(); } catch (Exception e) { } 
    }
  }

  public void moveBereich(int von, int bis, int farbe, int Anzahl) {
// nach unten stellen
    if (MainCalneTo.graphikBeenden()) return;
    Mover[] movers = new Mover[bis - von + 1];
    for (int i = von; i <= bis; i++) {
      movers[i-von] = new Mover(this, i, 10000, 10000 + tauschHöhe, Anzahl);
      // The colour is set on each Mover's object before any starts, so the whole range shows it
      // while moving.
      movers[i-von].Objekt.farbe = farbe;
    }
    for (int i = von; i <= bis; i++) {
      (movers[i-von]).start();
    }
    for (int i = von; i <= bis; i++) {
      try { (movers[i-von]).join(); } catch (Exception e) { } 
    }
  }

  /**
   * Single-index move to an absolute target, with no counter change.
   */
  public void movex(int n, int x, int y, int Anzahl) {
    if (MainCalneTo.graphikBeenden()) return;
    Mover mover = new Mover(this, n, x , y, Anzahl);
    mover.start();
    try { mover.join(); } catch (Exception e) { } 
  }

  public void move(Object drObj, int x, int y, int Anzahl) {
    if (MainCalneTo.graphikBeenden()) return;
    Mover mover = new Mover(this, drObj, x , y, Anzahl);
    mover.start();
    try { mover.join(); } catch (Exception e) { } 
  }

  public void movex(int n, int x, int y, int n2, int x2, int y2, int Anzahl) {
    if (MainCalneTo.graphikBeenden()) return;
    Mover mover = new Mover(this, n, x , y, Anzahl);
    Mover mover2 = new Mover(this, n2, x2 , y2, Anzahl);
    mover.start();
    mover2.start();
    try { mover.join(); } catch (Exception e) { } 
    try { mover2.join(); } catch (Exception e) { } 
  }

  public void movex(int n, int x, int y, int n2, int x2, int y2, int n3, int x3, int y3, int Anzahl) {
    if (MainCalneTo.graphikBeenden()) return;
    Mover mover = new Mover(this, n, x , y, Anzahl);
    Mover mover2 = new Mover(this, n2, x2 , y2, Anzahl);
    Mover mover3 = new Mover(this, n3, x3 , y3, Anzahl);
    mover.start();
    mover2.start();
    mover3.start();
    try { mover.join(); } catch (Exception e) { } 
    try { mover2.join(); } catch (Exception e) { } 
    try { mover3.join(); } catch (Exception e) { } 
  }
  /**
   * Rebuilds the tokens so that Objekte index i holds Feld[i]'s key at slot i, then gives
   * positions 0 to bis colour 4. bis is clamped to the last token, and a negative bis colours
   * nothing. A null or empty array returns before anything is cleared.
   */
  public void reinit(DataSet[] Feld, int bis) {
    if (Feld == null || Feld.length <= 0)
      return;
    if (MainCalneTo.graphikBeenden()) return;
    clear();
    for (int i = 0; i < Feld.length; i++) {
      add(new Rectangle(FeldX(i), FeldY(i), tokenBreite, tokenHoehe, Feld[i].key));
    }
    if (bis >= Objekte.size())
        bis = Objekte.size()-1;
    for (int i = 0; i <= bis; i++) {
      ((DrawObject)(Objekte.get(i))).farbe = 4;
    }
    doReplay.setRepaint();
  }

  /**
   * werte1 tokens go one token height plus 4 below the slot row and are added first, then the
   * werte2 tokens. A werte2 token, the last one added, gets colour 4 when werte1 has no entry at
   * that position, otherwise colour 1.
   */
  public void reinit(DataSet[] werte1, DataSet[] werte2, int bis) {
    if (MainCalneTo.graphikBeenden()) return;
    clear();
    for (int i = 0; i < Math.min(bis,werte1.length); i++) {
      if (werte1[i] != null) {
        add(new Rectangle(FeldX(i), FeldY(i) + tokenHoehe + 4, tokenBreite, tokenHoehe, werte1[i].key));
      }
    }
    for (int i = 0; i < Math.min(bis,werte2.length); i++) {
      if (werte2[i] != null) {
        add(new Rectangle(FeldX(i), FeldY(i), tokenBreite, tokenHoehe, werte2[i].key));
        // Objekte.size() − 1 is the token just added, the werte2 token for position i.
        if (werte1[i] == null)
          setColor(Objekte.size() - 1,4);
        else
          setColor(Objekte.size() - 1,1);
      }
    }
    doReplay.setRepaint();
  }

  /**
   * Relies on the list order built by reinit(werte1, werte2, bis): first the non-null werte1
   * tokens, then the werte2 tokens. minus counts the werte1 gaps seen so far, so i - minus is the
   * list index of werte1[i]'s token; then minus counts the werte2 gaps, so i + index - minus is
   * that of werte2[i]'s token. Of each pair, the smaller key moves into slot i and the other
   * moves to the lower line at slot i + 1. Ties send the werte1 token down.
   */
  public void morph(DataSet[] werte1, DataSet[] werte2, int bis) {
    if (MainCalneTo.graphikBeenden()) return;
    int index = 0;
    int minus = 0;
    morphProcessList.clear();
    // Example with bis 3: werte1 [5, null, 2] and werte2 [3, 4, 7] build the list 5, 2, 3, 4, 7,
    // and index ends at 2. Since 5 ≥ 3, list entry 0 goes to the lower line at slot 1. The gap
    // raises minus to 1, so key 2 is entry 1, and it moves to slot 2.
    for (int i = 0; i < Math.min(bis,werte1.length); i++) {
      if (werte1[i] != null) {
        index++;
        if (i < Objekte.size()) {
          DrawObject obj = (DrawObject)Objekte.get(i-minus);
          Mover mover;
          if (werte2[i] != null) {
            if (werte1[i].key >= werte2[i].key)
              mover = new Mover(this, obj, FeldX(i + 1), FeldY(i + 1) + tokenHoehe + 4, 10);
            else
              mover = new Mover(this, obj, FeldX(i), FeldY(i), 10);
          }
          else
            mover = new Mover(this, obj, FeldX(i), FeldY(i), 10);
          mover.start();
          morphProcessList.add(mover);
        }
      } else 
        minus++;
    }
    minus = 0;
    // Continuing the example: at i 0, entry 0 + 2 − 0 is key 3, which stays because 5 is not
    // smaller. At i 2, entry 4 is key 7, which moves down to slot 3. A werte2 token with no werte1
    // partner does not move.
    for (int i = 0; i < Math.min(bis,werte2.length); i++) {
      if (werte2[i] == null)
        minus++;
      if ( (werte2[i] != null) && (werte1[i] != null) && (i < Objekte.size())) {
        DrawObject obj = (DrawObject)Objekte.get(i+index-minus);
        if (werte1[i] != null && werte1[i].key < werte2[i].key) {
          Mover mover = new Mover(this, obj, FeldX(i + 1), FeldY(i + 1) + tokenHoehe + 4, 10);
          mover.start();
          morphProcessList.add(mover);
        }
      }
    }

    // All movers from both loops run together and the call waits for them; no repaint is requested
    // here.
    Iterator<Mover> mm = morphProcessList.iterator();
    while (mm.hasNext()) {
      try {
        mm.next().join();
      } catch (Exception e) { }
    }
  }

  /**
   * Compact search layout. Positions 0 to bis get colour 4 without clamping, so bis must be below
   * the array length.
   */
  public void reinitSuchen(DataSet[] Feld, int bis) {
    if (MainCalneTo.graphikBeenden()) return;
    clear();
    for (int i = 0; i < Feld.length; i++) {
      add(new Rectangle(FeldX(i), FeldYS(i), tokenBreite, tokenHoehe, Feld[i].key));
    }
    for (int i = 0; i <= bis; i++) {
      ((DrawObject)(Objekte.get(i))).farbe = 4;
    }
    doReplay.setRepaint();
  }
    
  /**
   * Colours both outer parts, 0 to vorn and hinten to the end, with 4, and leaves the tokens
   * between them as created. setColor ignores indexes past the list.
   */
  public void reinit(DataSet[] Feld, int vorn, int hinten) {
    if (MainCalneTo.graphikBeenden()) return;
    clear();
    for (int i = 0; i < Feld.length; i++) {
      add(new Rectangle(FeldX(i), FeldY(i), tokenBreite, tokenHoehe, Feld[i].key));
    }
    for (int i = 0; i <= vorn; i++) {
      setColor(i,4);
    }

    for (int i = hinten; i < Feld.length; i++) {
      setColor(i,4);
    }
    doReplay.setRepaint();
  }

  /**
   * Same split as the previous reinit, with the colour chosen by the caller.
   */
  public void reinit(DataSet[] Feld, int vorn, int hinten, int farbe) {
    if (MainCalneTo.graphikBeenden()) return;
    clear();
    for (int i = 0; i < Feld.length; i++) {
      add(new Rectangle(FeldX(i), FeldY(i), tokenBreite, tokenHoehe, Feld[i].key));
    }
    for (int i = 0; i <= vorn; i++) {
      setColor(i,farbe);
    }

    for (int i = hinten; i < Feld.length; i++) {
      setColor(i,farbe);
    }
    doReplay.setRepaint();
  }

  /**
   * vorn is capped at the array length, and setColor drops the index equal to the length.
   */
  public void reinitSuchen(DataSet[] Feld, int vorn, int hinten, int farbe) {
    if (MainCalneTo.graphikBeenden()) return;
    clear();
    for (int i = 0; i < Feld.length; i++) {
      add(new Rectangle(FeldX(i), FeldYS(i), tokenBreite, tokenHoehe, Feld[i].key));
    }
    int min = Math.min(vorn,Feld.length);
    for (int i = 0; i <= min; i++) {
      setColor(i,farbe);
    }

    for (int i = hinten; i < Feld.length; i++) {
      setColor(i,farbe);
    }
    doReplay.setRepaint();
  }

  /**
   * Moves token n1 into slot n2 of band y, shifted right by x.
   */
  public void moveMix(int n1, int n2, int x, int y) {
    anzahlKopien++;
    if (MainCalneTo.graphikBeenden()) return;
    DrawObject drObj1 = (DrawObject)(Objekte.get(n1));
    move(drObj1, x + FeldX(n2), FeldY2(n2,y), 10);
  }

  /**
   * Flashes two tokens for 500, scaled by warte, and restores their colours. The comparison is
   * counted even when drawing has ended.
   */
  public void vergleich(int n1, int n2) {
    anzahlVergleiche++;
    if (MainCalneTo.graphikBeenden()) return;
    DrawObject drObj1 = (DrawObject)(Objekte.get(n1));
    DrawObject drObj2 = (DrawObject)(Objekte.get(n2));
    int farbe = drObj1.farbe;
    int farbe2 = drObj2.farbe;
    drObj1.farbe = highliteColor;
    drObj2.farbe = highliteColor;
    doReplay.setRepaint();
    warte(500L);
    drObj1.farbe = farbe; 
    drObj2.farbe = farbe2; 
  }
 
  //  redeclaration of array...  
  public void zeichneFeld(int x, int y, DataSet[] Feld) {
    // Slot frames in band y, shifted right by x.
    anzahlKopien = 0;
    anzahlVertauschungen = 0;
    anzahlVergleiche = 0;
    if (MainCalneTo.graphikBeenden()) return;
    int n = Feld.length;
    graphikFeld = Feld;
    clear();
    for (int i = 0; i < n; i++) {
      addFixed(new Rectangle(x + FeldX(i) - 1, FeldY2(i,y) - 1, tokenBreite + 2, tokenHoehe + 2, i, 12,Color.white));
    }
  }

  /**
   * Appends tokens von to bis − 1 without clearing. While coloring is on, each token gets colour
   * 1; the first descent turns it off after the token before the drop is coloured, so keys 1, 3,
   * 2, 5 colour only 1 and 3. The high loop then colours list entries 0 to high − 1, counted from
   * the start of Objekte, not from von.
   */
  public void reinit(int x, int y, int von, int bis, DataSet[] Feld, int high, boolean coloring) {
    if (MainCalneTo.graphikBeenden()) return;
    DrawObject obj;
    for (int i = von; i < bis; i++) {
      add(obj = new Rectangle(FeldX(i) + x, FeldY2(i,y), tokenBreite, tokenHoehe, Feld[i].key));
      if (coloring) {
        obj.farbe = 1;
        if ((i+1 < Feld.length) && Feld[i + 1] != null && Feld[i].key > Feld[i + 1].key)
          coloring = false;
      }
    }
    for (int i = 0; i < high; i++) {
      setColor(i,4);
    }
    doReplay.setRepaint();
  }

  /**
   * Empty slots still get a token, with key −1, so list positions stay aligned with the array.
   */
  public void reinit(int x, int y, int n, DataSet[] Feld, int bis) {
    if (MainCalneTo.graphikBeenden()) return;
    n = Math.min(Feld.length,n);
    for (int i = 0; i < n; i++) {
      if (Feld[i] != null)
        add(new Rectangle(FeldX(i) + x, FeldY2(i,y), tokenBreite, tokenHoehe, Feld[i].key));
      else
        add(new Rectangle(FeldX(i) + x, FeldY2(i,y), tokenBreite, tokenHoehe, -1));
    }
    n = Math.min(bis,n);
    for (int i = 0; i < n; i++) {
      setColor(i,4);
    }
    doReplay.setRepaint();
  }
  
  /**
   * Uses colour 12 for the slot frames.
   */
  public void zeichneFeldMerge(int x, int y, DataSet[] Feld) {
    zeichneFeldMerge(x, y, Feld, 12);
  }

  public void zeichneFeldMerge(int x, int y, DataSet[] Feld, int c) {
    anzahlKopien = 0;
    anzahlVertauschungen = 0;
    anzahlVergleiche = 0;
    if (MainCalneTo.graphikBeenden()) return;
    int n = Feld.length;
    graphikFeld = Feld;
    clear();
    for (int i = 0; i < n; i++) {
      addFixed(new Rectangle(x + FeldX(i) - 1, FeldYM(i,y) - 1, tokenBreite + 2, tokenHoehe + 2, i, c,Color.white));
    }
  }

  /**
   * No counter update or graphikBeenden check here; the vergleichMerge methods do both before
   * calling.
   */
  void vergleichFarbe(DrawObject drObj1, DrawObject drObj2) {
    int farbe = drObj1.farbe;
    int farbe2 = drObj2.farbe;
    drObj1.farbe = highliteColor;
    drObj2.farbe = highliteColor;
    doReplay.setRepaint();
    warte(500L);
    drObj1.farbe = farbe;
    drObj2.farbe = farbe2; 
  }

  /**
   * b picks the row: true compares two tokens of row 1, false two tokens of row 2 with the indexes
   * swapped.
   */
  public void vergleichMerge11(int n1, int n2, boolean b) {
    anzahlVergleiche++;
    if (MainCalneTo.graphikBeenden()) return;
    if (b)
      vergleichFarbe(reinitMerge1[n1], reinitMerge1[n2]);
    else
      vergleichFarbe(reinitMerge2[n2], reinitMerge2[n1]);
  }
  /**
   * Mirror of vergleichMerge11: true uses row 2, false row 1 with the indexes swapped.
   */
  public void vergleichMerge22(int n1, int n2, boolean b) {
    anzahlVergleiche++;
    if (MainCalneTo.graphikBeenden()) return;
    if (b)
      vergleichFarbe(reinitMerge2[n1], reinitMerge2[n2]);
    else
      vergleichFarbe(reinitMerge1[n2], reinitMerge1[n1]);
  }
  /**
   * true compares row-1 token n1 with row-2 token n2; false compares the same pair in the other
   * order.
   */
  public void vergleichMerge12(int n1, int n2, boolean b) {
    anzahlVergleiche++;
    if (MainCalneTo.graphikBeenden()) return;
    if (b)
      vergleichFarbe(reinitMerge1[n1], reinitMerge2[n2]);
    else
      vergleichFarbe(reinitMerge2[n2], reinitMerge1[n1]);
  }
  /**
   * true compares row-2 token n1 with row-1 token n2; false compares row-1 token n1 with row-2
   * token n2.
   */
  public void vergleichMerge21(int n1, int n2, boolean b) {
    anzahlVergleiche++;
    if (MainCalneTo.graphikBeenden()) return;
    if (b)
      vergleichFarbe(reinitMerge2[n1], reinitMerge1[n2]);
    else
      vergleichFarbe(reinitMerge1[n1], reinitMerge2[n2]);
  }
  /**
   * y selects the rows: 2 takes both from row 2, 3 row 1 then row 2, 4 row 2 then row 1, and any
   * other value both from row 1. An empty slot in a chosen row throws when its colour is read.
   */
  public void vergleichMerge(int n1, int n2, int y) {
    anzahlVergleiche++;
    if (MainCalneTo.graphikBeenden()) return;
    DrawObject drObj1 = reinitMerge1[n1];
    DrawObject drObj2 = reinitMerge1[n2];
    if (y == 2) {
      drObj1 = reinitMerge2[n1];
      drObj2 = reinitMerge2[n2];
    }
    if (y == 3) {
      drObj1 = reinitMerge1[n1];
      drObj2 = reinitMerge2[n2];
    }
    if (y == 4) {
      drObj1 = reinitMerge2[n1];
      drObj2 = reinitMerge1[n2];
    }
    int farbe = drObj1.farbe;
    int farbe2 = drObj2.farbe;
    drObj1.farbe = highliteColor;
    drObj2.farbe = highliteColor;
    doReplay.setRepaint();
    warte(500L);
    drObj1.farbe = farbe; 
    drObj2.farbe = farbe2; 
  }

  /**
   * After the move, reinitMerge1 entries n1 and n2 refer to the same token until n1 is
   * overwritten, so colouring slot n1 also recolours the moved token.
   */
  public void moveMerge11(int n1, int n2, int y) {
    anzahlKopien++;
    if (MainCalneTo.graphikBeenden()) return;
    move(reinitMerge1[n1], FeldX(n2), FeldYM(n2,y), 10);
    reinitMerge1[n2] = reinitMerge1[n1];
  }
  public void moveMerge22(int n1, int n2, int y) {
    anzahlKopien++;
    if (MainCalneTo.graphikBeenden()) return;
    move(reinitMerge2[n1], FeldX(n2), FeldYM(n2,y), 10);
    reinitMerge2[n2] = reinitMerge2[n1];
  }
  public void moveMerge12(int n1, int n2, int y) {
    anzahlKopien++;
    if (MainCalneTo.graphikBeenden()) return;
    move(reinitMerge1[n1], FeldX(n2), FeldYM(n2,y), 10);
    reinitMerge2[n2] = reinitMerge1[n1];
  }
  public void moveMerge21(int n1, int n2, int y) {
    anzahlKopien++;
    if (MainCalneTo.graphikBeenden()) return;
    move(reinitMerge2[n1], FeldX(n2), FeldYM(n2,y), 10);
    reinitMerge1[n2] = reinitMerge2[n1];
  }
  /**
   * y 1 and 12 move a row-1 token to row 2 at n2, and y 2 moves a row-2 token to row 1. y 3 moves
   * within row 1, and y 13 moves a row-2 token to row 1's position while recording it in
   * reinitMerge2; both set y to 2 so that 3 − y names row 1. y 4 moves within row 2 and returns.
   * Any other y swaps entries n1 and n2 of row 1 on screen and in the array.
   */
  public void moveMerge(int n1, int n2, int y) {
    anzahlKopien++;
    if (MainCalneTo.graphikBeenden()) return;
    DrawObject drObj1;
    if (y == 1) {
      drObj1 = reinitMerge1[n1];
      reinitMerge2[n2] = reinitMerge1[n1];
    }
    else {
      if (y == 2) {
        drObj1 = reinitMerge2[n1];
        reinitMerge1[n2] = reinitMerge2[n1];
      }
      else {
        if (y == 12) {
          drObj1 = reinitMerge1[n1];
          reinitMerge2[n2] = reinitMerge1[n1];
        }
        else {
          if (y == 3) {
                drObj1 = reinitMerge1[n1];
                reinitMerge1[n2] = reinitMerge1[n1];
                y = 2;
          } else {
            if (y == 13) {
                  drObj1 = reinitMerge2[n1];
                  reinitMerge2[n2] = reinitMerge2[n1];
                  y = 2;
            } else if (y == 4) {
                DrawObject drObj11 = reinitMerge2[n1];
                reinitMerge2[n2] = reinitMerge2[n1];
                move(drObj11, FeldX(n2), FeldYM(n2, 2), 10);
                return;
            } else {
                // swap two entries within the first row
                drObj1 = reinitMerge1[n1];
                if (drObj1 != null)
                  move(drObj1, FeldX(n2), FeldYM(n2, 1), 10);
                // Read before the array is updated, so drObj1 now holds the token that was at n2,
                // which ends up at n1.
                drObj1 = reinitMerge1[n2];
                if (drObj1 != null)
                  move(drObj1, FeldX(n1), FeldYM(n1, 1), 10);
                reinitMerge1[n2] = reinitMerge1[n1];
                reinitMerge1[n1] = drObj1;
                return;
            }
          }
        }
      }
    }
    if (drObj1 != null)
      move(drObj1, FeldX(n2), FeldYM(n2,3-y), 10);
  }
  
  /**
   * Entry i is the token currently shown at slot i of merge row 1 or row 2, or null for an empty
   * slot. The merge move methods keep these in step with the screen.
   */
  DrawObject[] reinitMerge1;
  DrawObject[] reinitMerge2;

  /**
   * Row 2 starts empty, and null array entries leave null slots. Positions 0 to bis − 1 are
   * coloured without a null check, so those positions must hold keys.
   */
  public void reinitMerge(int x, int y, int n, DataSet[] Feld, int bis) {
    if (MainCalneTo.graphikBeenden()) return;
    n = Math.min(Feld.length,n);
    reinitMerge1 = new DrawObject[n];
    reinitMerge2 = new DrawObject[n];
    for (int i = 0; i < n; i++) {
      if (Feld[i] != null) {
        add(reinitMerge1[i] = new Rectangle(FeldX(i) + x, FeldYM(i,y), tokenBreite, tokenHoehe, Feld[i].key));
      }
    }
    n = Math.min(bis,n);
    for (int i = 0; i < n; i++) {
      reinitMerge1[i].farbe = 4;
    }
    doReplay.setRepaint();
  }

  void setColorMerge(DrawObject drObj1, int col) {
    if (drObj1 != null) 
      drObj1.farbe = col;
  }

  /**
   * Ranges are inclusive, n 1 selects row 1 and any other value row 2, and null slots are skipped.
   * No repaint is requested, so the colours show at the next redraw.
   */
  public void highliteMerge(int n, int von1, int bis1, int von3, int bis3, int col) {
    if (n == 1) {
      for (int i = von1; i <= bis1; i++) {
        setColorMerge(reinitMerge1[i], col); 
      }
      for (int i = von3; i <= bis3; i++) {
        setColorMerge(reinitMerge1[i], col); 
      }
    } else {
      for (int i = von1; i <= bis1; i++) {
        setColorMerge(reinitMerge2[i], col); 
      }
      for (int i = von3; i <= bis3; i++) {
        setColorMerge(reinitMerge2[i], col); 
      }
    }
  }

  public void highliteMerge(int n, int von1, int bis1, int von3, int bis3, int von5, int bis5, int col) {
    if (n == 1) {
      for (int i = von1; i <= bis1; i++) {
        setColorMerge(reinitMerge1[i], col); 
      }
      for (int i = von3; i <= bis3; i++) {
        setColorMerge(reinitMerge1[i], col); 
      }
      for (int i = von5; i <= bis5; i++) {
        setColorMerge(reinitMerge1[i], col); 
      }
    } else {
      for (int i = von1; i <= bis1; i++) {
        setColorMerge(reinitMerge2[i], col); 
      }
      for (int i = von3; i <= bis3; i++) {
        setColorMerge(reinitMerge2[i], col); 
      }
      for (int i = von5; i <= bis5; i++) {
        setColorMerge(reinitMerge2[i], col); 
      }
    }
  }

  public void highliteMerge(int n, int von, int bis, int col) {
    if (n == 1) {
      for (int i = von; i <= bis; i++) {
        setColorMerge(reinitMerge1[i], col); 
      }
    } else {
      for (int i = von; i <= bis; i++) {
        setColorMerge(reinitMerge2[i], col); 
      }
    }
  }

  /**
   * Set to the array length minus 7 and passed to FeldY, which places the heap tree below the
   * array rows. With 32 keys, FeldY(25) is 206, so the root row starts at 256.
   */
  int HeapFeldLaenge = 0;
  
  public void zeichneHeap(DataSet[] Feld) {
    // Edges join each node's centre to its parent (i − 1)/2 and are added before the frames, so
    // they lie underneath. A final frame labelled −1 sits tauschHöhe below the root.
    anzahlKopien = 0;
    anzahlVertauschungen = 0;
    anzahlVergleiche = 0;
    if (MainCalneTo.graphikBeenden()) return;
    int n = Feld.length;
    HeapFeldLaenge = n - 7;
    graphikFeld = Feld;
    clear();
    for (int i = 1; i < n; i++) {
      addFixed(new DrawLine(heapX(i) + tokenBreite / 2, heapY(i) + tokenHoehe / 2, heapX((i - 1) / 2) + tokenBreite / 2, heapY((i - 1) / 2) + tokenHoehe / 2, 4, Color.black));
    }
    for (int i = 0; i < n; i++) {
      addFixed(new Rectangle(heapX(i) - 1, heapY(i) - 1, tokenBreite + 2, tokenHoehe + 2, i, 12,Color.white));
    }
    addFixed(new Rectangle(heapX(0) - 1 , heapY(0) - 1 + tauschHöhe, tokenBreite + 2, tokenHoehe + 2, -1,12,Color.white));
  }

  /**
   * Binary-heap positions: the general layout with two children per node.
   */
  private int heapX(int i) { return heapXchilds(i,2); }
  private int heapY(int i) { return heapYchilds(i,2); }

  /**
   * Same drawing for a heap with childs children per node. The frames here are not shifted by one
   * pixel, and the extra frame below the root moves right by tauschHöhe when childs is odd.
   */
  public void zeichneHeapChilds(DataSet[] Feld, int childs) {
    anzahlKopien = 0;
    anzahlVertauschungen = 0;
    anzahlVergleiche = 0;
    if (MainCalneTo.graphikBeenden()) return;
    int n = Feld.length;
    HeapFeldLaenge = n - 7;
    graphikFeld = Feld;
    clear();
    for (int i = 1; i < n; i++) {
      addFixed(new DrawLine(heapXchilds(i,childs) + tokenBreite / 2, heapYchilds(i,childs) + tokenHoehe / 2,
                                                heapXchilds((i - 1) / childs,childs) + tokenBreite / 2, heapYchilds((i - 1) / childs,childs) + tokenHoehe / 2, 4, Color.black));
    }
    for (int i = 0; i < n; i++) {
      addFixed(new Rectangle(heapXchilds(i,childs), heapYchilds(i,childs), tokenBreite + 2, tokenHoehe + 2, i, 12,Color.white));
    }
    addFixed(new Rectangle(heapMitte + childs%2*tauschHöhe, heapYchilds(0,childs) + tauschHöhe, tokenBreite + 2, tokenHoehe + 2, -1,12 ,Color.white));
  }

  /**
   * Row of the node last passed to heapXchilds, counted from 1; heapYchilds depends on that call
   * having just run.
   */
  int heapZeilechilds = 0;

  // also stores the tree row of node i in heapZeilechilds
  private int heapXchilds(int i, int childs) { 
    heapZeilechilds = 1;
    if (i <= 0) return heapMitte; 
    int n = 0;
    int anz = 1;
    while (i > n) {
      anz = anz * childs;
      n = n + anz;
      heapZeilechilds++;
    }
    return Math.round(heapMitte + heapBreite * (0.5F + ((float)(i - n) - 0.5F) / (float)anz));
  }

  /**
   * y is the row times heapAbstand below FeldY(HeapFeldLaenge) + tauschHöhe, so it depends on the
   * last heap drawing call.
   */
  private int heapYchilds(int i, int childs) { 
    heapXchilds(i,childs);
    return (heapZeilechilds - 1) * heapAbstand + FeldY(HeapFeldLaenge)+tauschHöhe;
  }

 /**
  * Each DrawHeap gets both its array slot and its heap position, with auchFeld passed through.
  * Positions 0 to bis get colour 4 without clamping.
  */
 public void reinitHeap(DataSet[] Feld, int bis, boolean auchFeld) {
    if (MainCalneTo.graphikBeenden()) return;
    clear();
    for (int i = 0; i < Feld.length; i++) {
      add(new DrawHeap(FeldX(i), FeldY(i), tokenBreite, tokenHoehe, Feld[i].key, heapX(i), heapY(i),auchFeld));
    }
    for (int i = 0; i <= bis; i++) {
      ((DrawObject)(Objekte.get(i))).farbe = 4;
    }
    doReplay.setRepaint();
  }

 public void reinitHeapChilds(DataSet[] Feld, int bis, boolean auchFeld, int childs) {
    if (MainCalneTo.graphikBeenden()) return;
    clear();
    for (int i = 0; i < Feld.length; i++) {
      add(new DrawHeap(FeldX(i), FeldY(i), tokenBreite, tokenHoehe, Feld[i].key, heapXchilds(i,childs), heapYchilds(i,childs),auchFeld));
    }
    for (int i = 0; i <= bis; i++) {
      ((DrawObject)(Objekte.get(i))).farbe = 4;
    }
    doReplay.setRepaint();
  }


  /**
   * Outer parts 0 to vorn and hinten to the end get colour 4; setColor skips indexes past the
   * list.
   */
  public void reinitHeap(DataSet[] Feld, int vorn, int hinten, boolean auchFeld) {
    if (MainCalneTo.graphikBeenden()) return;
    clear();
    for (int i = 0; i < Feld.length; i++) {
      add(new DrawHeap(FeldX(i), FeldY(i), tokenBreite, tokenHoehe, Feld[i].key, heapX(i), heapY(i),auchFeld));
    }
    for (int i = 0; i <= vorn; i++) {
      setColor(i,4);
    }
    for (int i = hinten; i < Feld.length; i++) {
      setColor(i,4);
    }
    doReplay.setRepaint();
  }

  public void reinitHeapChilds(DataSet[] Feld, int vorn, int hinten, boolean auchFeld, int childs) {
    if (MainCalneTo.graphikBeenden()) return;
    clear();
    for (int i = 0; i < Feld.length; i++) {
      add(new DrawHeap(FeldX(i), FeldY(i), tokenBreite, tokenHoehe, Feld[i].key, heapXchilds(i,childs), heapYchilds(i,childs),auchFeld));
    }
    for (int i = 0; i <= vorn; i++) {
      setColor(i,4);
    }
    for (int i = hinten; i < Feld.length; i++) {
      setColor(i,4);
    }
    doReplay.setRepaint();
  }

  public void reinitHeap(DataSet[] Feld, int vorn, int hinten, int farbe, boolean auchFeld) {
    if (MainCalneTo.graphikBeenden()) return;
    clear();
    for (int i = 0; i < Feld.length; i++) {
      add(new DrawHeap(FeldX(i), FeldY(i), tokenBreite, tokenHoehe, Feld[i].key, heapX(i), heapY(i), auchFeld));
    }
    for (int i = 0; i <= vorn; i++) {
      setColor(i,farbe);
    }
    for (int i = hinten; i < Feld.length; i++) {
      setColor(i,farbe);
    }
    doReplay.setRepaint();
  }

  /**
   * Two steps, each with two concurrent movers. First both tokens go to the constant target pair
   * also used by vertausche while keeping their heap places. Then each goes to the other's array
   * column and heap position. Both stay marked with colour 9.
   */
  public void vertauscheHeap(DataSet[] Feld, int von, int nach, boolean auchFeld) { 
    anzahlVertauschungen++;
    if (MainCalneTo.graphikBeenden()) return;
    DrawHeap drObj1 = (DrawHeap)(Objekte.get(nach));
      drObj1.farbe = 9;
    DrawHeap drObj2 = (DrawHeap)(Objekte.get(von));
    drObj2.farbe = 9;
        moveHeap(von, 10000, 10000 + tauschHöhe, heapX(von), heapY(von), nach, 10000, 10000 + tauschHöhe, heapX(nach), heapY(nach), 10, auchFeld);
        moveHeap(nach, FeldX(von), 10000 - tauschHöhe, heapX(von), heapY(von), von, FeldX(nach), 10000 - tauschHöhe, heapX(nach), heapY(nach), 10, auchFeld);
    fehlstellungen();
  }

  public void vertauscheHeapChilds(DataSet[] Feld, int von, int nach, boolean auchFeld, int childs) { 
    anzahlVertauschungen++;
    if (MainCalneTo.graphikBeenden()) return;
    DrawHeap drObj1 = (DrawHeap)(Objekte.get(nach));
      drObj1.farbe = 9;
    DrawHeap drObj2 = (DrawHeap)(Objekte.get(von));
    drObj2.farbe = 9;
        moveHeap(von, 10000, 10000 + tauschHöhe, heapXchilds(von,childs), heapYchilds(von,childs), nach, 10000, 10000 + tauschHöhe, heapXchilds(nach,childs), heapYchilds(nach,childs), 10, auchFeld);
        moveHeap(nach, FeldX(von), 10000 - tauschHöhe, heapXchilds(von,childs), heapYchilds(von,childs), von, FeldX(nach), 10000 - tauschHöhe, heapXchilds(nach,childs), heapYchilds(nach,childs), 10, auchFeld);
    fehlstellungen();
  }

  /**
   * Lowers token n in the array by tauschHöhe and sends its heap copy to heapMitte, heapY(0) +
   * tauschHöhe, the spot of the extra frame zeichneHeap draws under the root.
   */
  public void moveHeap(int n, int Anzahl, boolean auchFeld) {
    anzahlKopien++;    
    if (MainCalneTo.graphikBeenden()) return;
    DrawHeap drObj1 = (DrawHeap)(Objekte.get(n));
    drObj1.farbe = 9;
    Mover mover = new Mover(this, n, drObj1.x , drObj1.y + tauschHöhe, Anzahl, heapMitte, heapY(0) + tauschHöhe,auchFeld);
    mover.start();
    try { mover.join(); } catch (Exception e) { } 
    fehlstellungen();
  }

  /**
   * Targets the extra frame of zeichneHeapChilds, which sits further right when childs is odd.
   */
  public void moveHeapChilds(int n, int Anzahl, boolean auchFeld, int childs) {
    anzahlKopien++;    
    if (MainCalneTo.graphikBeenden()) return;
    DrawHeap drObj1 = (DrawHeap)(Objekte.get(n));
    drObj1.farbe = 9;
    Mover mover = new Mover(this, n, drObj1.x , drObj1.y + tauschHöhe, Anzahl, heapMitte + childs%2*tauschHöhe, heapYchilds(0,childs) + tauschHöhe,auchFeld);
    mover.start();
    try { mover.join(); } catch (Exception e) { } 
    fehlstellungen();
  }

  /**
   * Moves token von to array slot nach and heap node nach at the same time.
   */
  public void moveHeap(int von, int nach, int Anzahl, boolean auchFeld) { 
    anzahlKopien++;
    if (MainCalneTo.graphikBeenden()) return;
    DrawHeap drObj1 = (DrawHeap)(Objekte.get(von));
    drObj1.farbe = 9;
    Mover mover = new Mover(this, von, FeldX(nach), FeldY(nach), Anzahl, heapX(nach), heapY(nach),auchFeld);
    mover.start();
    try { mover.join(); } catch (Exception e) { } 
    fehlstellungen();
  }

  public void moveHeapChilds(int von, int nach, int Anzahl, boolean auchFeld, int childs) { 
    anzahlKopien++;
    if (MainCalneTo.graphikBeenden()) return;
    DrawHeap drObj1 = (DrawHeap)(Objekte.get(von));
    drObj1.farbe = 9;
    Mover mover = new Mover(this, von, FeldX(nach), FeldY(nach), Anzahl, heapXchilds(nach, childs), heapYchilds(nach,childs),auchFeld);
    mover.start();
    try { mover.join(); } catch (Exception e) { } 
    fehlstellungen();
  }

  /**
   * Both tokens move together, each with an array target and a heap target; nothing is counted.
   */
  public void moveHeap(int n, int x, int y, int xh,  int yh, int n2, int x2, int y2, int xh2,  int yh2, int Anzahl, boolean auchFeld) {
    if (MainCalneTo.graphikBeenden()) return;
    Mover mover = new Mover(this, n, x , y, Anzahl, xh, yh,auchFeld);
    Mover mover2 = new Mover(this, n2, x2 , y2, Anzahl, xh2, yh2,auchFeld);
    mover.start();
    mover2.start();
    try { mover.join(); } catch (Exception e) { } 
    try { mover2.join(); } catch (Exception e) { } 
  }

  /**
   * Sets the highlight colour with no restore and no repaint; n must be a valid index.
   */
  public void highlite(DataSet[] Feld, int n) { 
    if (MainCalneTo.graphikBeenden()) return;
    DrawObject drObj1 = (DrawObject)(Objekte.get(n));
    drObj1.farbe = highliteColor;
  }

  /**
   * bis is clamped to the last token; von must not be negative.
   */
  public void highlite(DataSet[] Feld, int von, int bis, int hiFarbe) { 
    if (MainCalneTo.graphikBeenden()) return;
    if (Objekte == null) return;
    bis = Math.min(Objekte.size() - 1, bis);
    for (int i = von; i <= bis; i++) {
      DrawObject drObj1 = (DrawObject)(Objekte.get(i));
      drObj1.farbe = hiFarbe;
    }
  }

  public void highliteColor(DataSet[] Feld, int n, int hiFarbe) { 
    if (MainCalneTo.graphikBeenden()) return;
    if (0 <= n && n < Objekte.size()) {
    DrawObject drObj1 = (DrawObject)(Objekte.get(n));
      drObj1.farbe = hiFarbe;
    }
  }
  
  /**
   * An out-of-range n does nothing; otherwise the colour is restored after the wait.
   */
  public void highlite(DataSet[] Feld, int n, long zeit) { 
    if (MainCalneTo.graphikBeenden()) return;
    if (0 <= n && n < Objekte.size()) {
      DrawObject drObj1 = (DrawObject)(Objekte.get(n));
      int farbe = drObj1.farbe;
      drObj1.farbe = highliteColor;
      doReplay.setRepaint();
      warte(zeit);
      drObj1.farbe = farbe;
    }
  }
  
  /**
   * Both indexes must be in range or nothing changes. The colours are not restored.
   */
  public void highlite(DataSet[] Feld, int n, int n2) { 
    if (MainCalneTo.graphikBeenden()) return;
    if (0 <= n && n < Objekte.size() && 0 <= n2 && n2 < Objekte.size()) {
      DrawObject drObj1 = (DrawObject)(Objekte.get(n));
      DrawObject drObj2 = (DrawObject)(Objekte.get(n2));
      drObj1.farbe = highliteColor;
      drObj2.farbe = highliteColor;
    }
  }
  
  public void highlite(DataSet[] Feld, int n, int n2, long zeit) { 
    if (MainCalneTo.graphikBeenden()) return;
    if (0 <= n && n < Objekte.size() && 0 <= n2 && n2 < Objekte.size()) {
      DrawObject drObj1 = (DrawObject)(Objekte.get(n));
      DrawObject drObj2 = (DrawObject)(Objekte.get(n2));
      int farbe = drObj1.farbe;
      int farbe2 = drObj2.farbe;
      drObj1.farbe = highliteColor;
      drObj2.farbe = highliteColor;
      doReplay.setRepaint();
      warte(zeit);
      drObj1.farbe = farbe; 
      drObj2.farbe = farbe2; 
    }
  }
  
  /**
   * bis is clamped to Feld.length − 1, and the colours stay set after the wait.
   */
  public void highliteColor(DataSet[] Feld, int von, int bis, int hiFarbe, long zeit) { 
    if (MainCalneTo.graphikBeenden()) return;
    if (0 <= von && von < Feld.length) {
      bis = Math.min(Feld.length - 1, bis);
      for (int i = von; i <= bis; i++) {
        (((DrawObject)(Objekte.get(i)))).farbe = hiFarbe;
      }
      doReplay.setRepaint();
      warte(zeit);
    }
  }
  
  public void highlite(DataSet[] Feld, int n, int n2, int n3, long zeit) { 
    if (MainCalneTo.graphikBeenden()) return;
    if (0 <= n && n < Objekte.size() && 0 <= n2 && n2 < Objekte.size() && 0 <= n3 && n3 < Objekte.size()) {
      DrawObject drObj1 = (DrawObject)(Objekte.get(n));
      DrawObject drObj2 = (DrawObject)(Objekte.get(n2));
      DrawObject drObj3 = (DrawObject)(Objekte.get(n3));
      int farbe = drObj1.farbe;
      int farbe2 = drObj2.farbe;
      int farbe3 = drObj3.farbe;
      drObj1.farbe = highliteColor;
      drObj2.farbe = highliteColor;
      drObj3.farbe = highliteColor;
      doReplay.setRepaint();
      warte(zeit);
      drObj1.farbe = farbe;
      drObj2.farbe = farbe2;
      drObj3.farbe = farbe3;
    }
  }
  
  /**
   * The middle token gets col and the other two get highliteColor; all three are restored after
   * the wait.
   */
  public void highlite(DataSet[] Feld, int n, int n2, int col, int n3, long zeit) { 
    if (MainCalneTo.graphikBeenden()) return;
    int size = Objekte.size();
    if (0 <= n && n < Objekte.size() && 0 <= n2 && n2 < Objekte.size() && 0 <= n3 && n3 < Objekte.size()) {
      if (n < size && n2 < size && n3 < size) {
      DrawObject drObj1 = (DrawObject)(Objekte.get(n));
      DrawObject drObj2 = (DrawObject)(Objekte.get(n2));
      DrawObject drObj3 = (DrawObject)(Objekte.get(n3));
      int farbe = drObj1.farbe;
      int farbe2 = drObj2.farbe;
      int farbe3 = drObj3.farbe;
      drObj1.farbe = highliteColor;
      drObj2.farbe = col;
      drObj3.farbe = highliteColor;
      doReplay.setRepaint();
      warte(zeit);
      drObj1.farbe = farbe;
      drObj2.farbe = farbe2;
      drObj3.farbe = farbe3;
      }
    }
  }

  /**
   * Counts first, then refreshes the summary for graphikFeld, highlights, and refreshes it for
   * Feld. The second text replaces the first.
   */
  public void vergleich(DataSet[] Feld, int n) {
    anzahlVergleiche++;
    fehlstellungen();
    highlite(Feld, n);
    fehlstellungen(Feld);
  }
  
  public void vergleich(DataSet[] Feld, int n, long zeit) {
    anzahlVergleiche++;
    fehlstellungen();
    highlite(Feld, n, zeit);
    fehlstellungen(Feld);
  }

  public void vergleich(DataSet[] Feld, int n, int n2) {
    anzahlVergleiche++;
    fehlstellungen();
    highlite(Feld, n, n2);
    fehlstellungen(Feld);
  }

  public void vergleich(DataSet[] Feld, int n, int n2, long zeit) {
    anzahlVergleiche++;
    fehlstellungen();
    highlite(Feld, n, n2, zeit);
    fehlstellungen(Feld);
  }

  /**
   * Token n keeps colour 3 after the call, while token n2 flashes for a fixed 500.
   */
  public void vergleich2(DataSet[] Feld, int n, int n2, long zeit) {
    anzahlVergleiche++;
    fehlstellungen();
    highliteColor(Feld, n, 3);
    highlite(Feld, n2, 500L);
    fehlstellungen(Feld);
  }

  public void vergleich(DataSet[] Feld, int n, Color farbe, int n2 , long zeit) {
    anzahlVergleiche++;
    fehlstellungen();
    highlite(Feld, n, n2, zeit);
    fehlstellungen(Feld);
  }
  
  public void vergleich(DataSet[] Feld, int n, int n2, int n3, long zeit) {
    anzahlVergleiche++;
    fehlstellungen();
    highlite(Feld, n, n2, n3, zeit);
    fehlstellungen(Feld);
  }

  /**
   * Both tokens are marked with colour 9, moved together to the constant target pair, and then
   * each moves into the other's slot. Colour 9 stays afterwards.
   */
  public void vertausche(DataSet[] Feld, int von, int nach) { 
    anzahlVertauschungen++;
    if (MainCalneTo.graphikBeenden()) return;
    DrawObject drObj1 = (DrawObject)(Objekte.get(nach));
      drObj1.farbe = 9;
    DrawObject drObj2 = (DrawObject)(Objekte.get(von));
    drObj2.farbe = 9;
    move(drObj1, 10000, 10000 + tauschHöhe, drObj2, 10000, 10000 + tauschHöhe, 10);
    move(drObj1, FeldX(von), FeldY(von), drObj2, FeldX(nach), FeldY(nach), 10);
    fehlstellungen();
  }

  /**
   * Rotates three tokens: n1 ends in slot n2, n2 in slot n3 and n3 in slot n1.
   */
  public void vertausche(DataSet[] Feld, int n1, int n2, int n3) {
    anzahlVertauschungen++;
    if (MainCalneTo.graphikBeenden()) return;
    DrawObject drObj1 = (DrawObject)(Objekte.get(n1));
      drObj1.farbe = 9;
    DrawObject drObj2 = (DrawObject)(Objekte.get(n2));
    drObj2.farbe = 9;
    DrawObject drObj3 = (DrawObject)(Objekte.get(n3));
    drObj3.farbe = 9;
    move(drObj1, 10000, 10000 + tauschHöhe, drObj2, 10000, 10000 + tauschHöhe, drObj3, 10000, 10000 + tauschHöhe, 10);
    move(drObj1, FeldX(n2), FeldY(n2), drObj2, FeldX(n3), FeldY(n3), drObj3, FeldX(n1), FeldY(n1), 10);
    fehlstellungen();
  }

 /**
  * Summary text, drawn last by paint; clearAll resets it.
  */
 Text FehlStellungen = null;

  /**
   * Counts pairs i < j with Feld[i].key > Feld[j].key by checking every pair, so the work grows
   * with the square of the length; [3, 1, 2] gives 2. Each call replaces the previous Text with a
   * new one.
   */
  public int fehlstellungen(DataSet[] Feld, int x, int y) {
    if (MainCalneTo.graphikBeenden()) return 0;
    int fehls = 0;
    for (int i =0; i < Feld.length; i++) for (int j = i+1; j < Feld.length; j++) {
      if (Feld[i].key > Feld[j].key)
        fehls++;
    }
    FehlStellungen = new Text(x,y,"" + fehls + " inversions, " + anzahlVertauschungen + " exchanges, " + anzahlVergleiche + " comparisons, " + anzahlKopien + " movements.");
    doReplay.setRepaint();
    return fehls;
  }

  public int fehlstellungen(DataSet[] Feld) {
    // A null array reports 0 and leaves the summary unchanged.
    if (Feld == null) return 0;
    return fehlstellungen(Feld, linksText, obenFehlstellungen);
  }
  
  public int fehlstellungen() {
    // Without a drawn array (graphikFeld null), nothing is counted or written.
    if (graphikFeld == null) return 0;
    return fehlstellungen(graphikFeld, linksText, obenFehlstellungen);
  }
  
  /**
   * Appends without removing earlier captions; löscheText clears them first.
   */
  public Text schreibeText(String text, int x, int y) {
    if (MainCalneTo.graphikBeenden()) return null;
    Text drawText = new Text(x, y, text);
    textObjekte.add(drawText);
    doReplay.setRepaint();
    return drawText;
  }

  public Text schreibeText(String text) {
    if (MainCalneTo.graphikBeenden()) return null;
    return schreibeText(text, linksText, obenText);
  }

  public Text löscheText(String text, int x, int y) {
    if (MainCalneTo.graphikBeenden()) return null;
    textObjekte.clear();
    return schreibeText(text, x, y);
  }

  /**
   * No repaint is requested, so the caption shows at the next redraw.
   */
  public Text schreibeTextColor(String text, int x, int y, int highlite) {
    if (MainCalneTo.graphikBeenden()) return null;
    Text drawText = new Text(x, y, text, highlite);
    textObjekte.add(drawText);
    return drawText;
  }

  /**
   * obj is removed by equals if present, otherwise nothing is removed. The new caption is added at
   * the end.
   */
  public Text ersetzeTextColor(DrawObject obj, String text, int x, int y, int highlite) {
    if (MainCalneTo.graphikBeenden()) return null;
    Text drawText = new Text(x, y, text, highlite);
    textObjekte.remove(obj);
    textObjekte.add(drawText);
    return drawText;
  }

  public void ersetzeTextColor(Text obj, int highlite) {
    if (MainCalneTo.graphikBeenden()) return;
    obj.schriftFarbe = MainCalneTo.holeFarbe(highlite);
  }

  /**
   * Appends txt to the existing caption instead of replacing it.
   */
  public void ersetzeTextText(Text obj, String txt, int highlite) {
    if (MainCalneTo.graphikBeenden()) return;
    String text = obj.text;
    obj.text = text + txt;
    obj.schriftFarbe = MainCalneTo.holeFarbe(highlite);
  }

  public void ersetzeTextColor(Text obj, String text, int highlite) {
    if (MainCalneTo.graphikBeenden()) return;
    obj.schriftFarbe = MainCalneTo.holeFarbe(highlite);
    obj.text = text;
  }

  public Text loescheText(String text) {
    if (MainCalneTo.graphikBeenden()) return null;
    return löscheText(text, linksText, obenText);
  }

  public void löscheText() {
    if (MainCalneTo.graphikBeenden()) return;
    textObjekte.clear();
    doReplay.setRepaint();
  }

  /**
   * zeit is scaled per thousand by the timer setting read from MainCalneTo: zeit 500 with a
   * setting of 800 sleeps 400 ms. An interrupt ends the wait early and is swallowed.
   */
  public void warte(long zeit) {
    if (MainCalneTo.graphikBeenden()) return;
    try {
              Thread.sleep(Math.round(zeit / 1000.0 * MainCalneTo.holeTimerWarte()));
    } catch (Exception e) {
    }
  }
  /**
   * Static copy of warte(long) for callers without a Graphik instance.
   */
  static public void warteStatic(long zeit){
    if (MainCalneTo.graphikBeenden()) return;
    try {
              Thread.sleep(Math.round(zeit / 1000.0 * MainCalneTo.holeTimerWarte()));
    } catch (Exception e) {
    }
  }

  /**
   * Sleeps the given milliseconds directly, without the timer scaling.
   */
  public void warte(float zeit) {
    if (MainCalneTo.graphikBeenden()) return;
    try {
      Thread.sleep(Math.round(zeit));
    }
    catch (Exception e) {
    }
  }

  /**
   * Scales by holeTimerWert() / 300 in integer arithmetic: zeit 600 with a value of 150 sleeps 300
   * ms.
   */
  public void warteI(int zeit) {
    if (MainCalneTo.graphikBeenden()) return;
    try {
      Thread.sleep(zeit * MainCalneTo.holeTimerWert() / 300L);
    }
    catch (Exception e) {
    }
  }

 /**
  * Stops the current replay thread; the flag in MainCalneTo is left unchanged.
  */
 void this_componentRemoved(ContainerEvent e) {
     doReplay.stopMe();
 }

 /**
  * Also sets MainCalneTo.windowClosed, which the constructor reset to false.
  */
 void this_windowClosed(WindowEvent e) {
     doReplay.stopMe();
     MainCalneTo.windowClosed = true;
 }

} // ENDE-Class
