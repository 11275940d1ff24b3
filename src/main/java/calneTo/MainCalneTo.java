/*
 * Loads the program's pictures from the classpath, then tries to restore a saved Controlle window
 * from a serialized file, and builds a default window through init if that fails. All other
 * members are static helpers around the shared controlle field. They turn its speed slider into
 * delays, report the pause, stop and graphics switches, colour the start buttons and map colour
 * indices to Color values and node images. The slider and button helpers dereference controlle, so
 * they only work after the constructor or init has assigned it.
 */
package calneTo;

import java.awt.Color;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;

public class MainCalneTo
{

    /**
     * Fits a Lagrange polynomial through seven points and prints its value at each x, so every
     * printed pair can be checked against y. It then calls p.rest(q) and prints p labelled as the
     * quotient and r as the remainder. Finally it prints r + p·q so the output can be compared
     * with the first printing of p.
     */
    static void testpolynom()
    {
        double[] x =
        {
            0, 1, 2, 3, 4, 5, 9
        };
        double[] y =
        {
            1, 0, 2, 5, 2, 55, 67
        };
        Polynom p = Polynom.lagrange(x, y);
        p.drucke();
        for (int i = 0; i < x.length; i++)
        {
            System.out.print("(" + x[i] + ", " + p.wert(x[i]) + ")");
        }
        Polynom q = new Polynom(0.006, 2, -3);
        p.drucke("\np= ");
        q.drucke(" / divisor = ");
        Polynom r = p.rest(q);
        p.drucke(" = quotient = ");
        r.drucke(" + rest = ");
        Polynom produkt = r.summe(p.produkt(q));
        produkt.drucke(" test produkt = ");
    }

    /**
     * The constructor does all the setup; the created instance is not kept.
     */
    public static void main(String[] args)
    {
        new MainCalneTo();
    }

    long AnzahlZuSortieren = 0;
    /**
     * Read by anhaltenOderBeenden, which reports true as soon as this is set.
     */
    public static boolean windowClosed = false;

    /**
     * Falls as the slider rises, for example 302 at slider value 0 and 2 at value 300.
     */
    public static long holeTimerWert()
    {
        return 302 - (1 * controlle.jSliderGeschwindigkeit.getValue());
    }

    /**
     * True only when the slider sits exactly on its maximum.
     */
    public static boolean timerMaximumValue()
    {
        if (controlle.jSliderGeschwindigkeit.getValue()
                == controlle.jSliderGeschwindigkeit.getMaximum())
        {
            return true;
        }
        return false;
    }

    /**
     * Piecewise delay from the slider value, forced to 0 at the slider maximum.
     */
    public static long holeTimerWarte()
    {
        if (timerMaximumValue())
        {
            return 0;
        }
        float x = controlle.jSliderGeschwindigkeit.getValue();
        double d;
        if (x < 150F)
        {
            // Falls linearly by 38 per step (5700/150) from 6000 at value 0, for example 75 gives
            // 6000 - 2850 = 3150 and 149 gives 338.
            d = (double) (6000F - ((x * 5700F) / 150F));
        }
        else
        {
            // From 150 upward it counts down one per step, so 150 gives 150 and 200 gives 100.
            d = 300F - x;
        }
        return Math.round(d);
    }

    public static long holeTimerTempo()
    {
        return controlle.jSliderGeschwindigkeit.getValue();
    }

    /**
     * ** Berechnet Die Verzögerungszeit in ms in abhängigkeit des Wertes des
 Geschwindigkeitsschiebereglers für die Repaint Methode
     *
     * @return RepaintWert in ms
     */
    public static long holeRepaintWert()
    {
        // 400 minus the slider value with a floor of 20, for example 100 gives 300 and 390 gives
        // 20 instead of 10.
        return Math.max(20, 400 - (controlle.jSliderGeschwindigkeit.getValue()));
    }

    /**
     * ** Pürft ob der Anhalten-Knopf gedrückt worden ist
     *
     * @return boolean true bei gedrückten Knopf
     */
    public static boolean anhalten()
    {
        return controlle.anhalten;
    }

    /**
     * ** Wartet, solange der Anhalten-Knopf gedrückt ist
     *
     * @return true, wenn der Algorithmus beendet oder das Fenster geschlossen
 wurde
     */
    public static boolean anhaltenOderBeenden(Graphik graphik)
    {
        // Checked before pausing so a stop request returns at once without entering the wait loop.
        if (beenden())
        {
            return true;
        }
        if (windowClosed)
        {
            return true;
        }
        // Polls the pause flag once per graphik.warte(1000) call; only the anhalten flag is tested
        // here, so the loop ends only when it is cleared outside this method.
        while (controlle.anhalten)
        {
            graphik.warte(1000);
        }
        // Checked again because stop or window close may have been requested during the pause.
        if (beenden())
        {
            return true;
        }
        if (windowClosed)
        {
            return true;
        }
        return false;
    }

    /**
     * ** Pürft ob der Beenden-Knopf gedrückt worden ist
     *
     * @return boolean true bei gedrückten Knopf
     */
    public static boolean beenden()
    {
        return controlle.algoBeenden;
    }
    /**
     * When true, graphikBeenden reports false whatever the checkbox says; set by
     * clearGraphikBeenden and reset by setGraphikBeenden.
     */
    static boolean graphikBeendenAusnahme = false;
    /**
     * Assigned either by the constructor's restore path or by init; every slider and button helper
     * here reads it.
     */
    public static Controlle controlle;
    /**
     * Indices shared by holeBild and holeFarbe. lila and magenta are both 8, so the switches can
     * hold only one label for 8 and use magenta, and pink is 9.
     */
    public static final int rot = 0, braun = 1, orange = 2, gelb = 3, gruen = 4, hellgruen = 5, blau = 6,
            hellblau = 7, lila = 8, magenta = 8, pink = 9,
            weiss = 10, schwarz = 11, grau = 12, hellgrau = 13, dunkelgrau = 14;

    /**
     * ** Prüft, ob die Graphik abgeschaltet ist
     *
     * @return true bei nicht gesetztem jCheckBoxGraphik
     */
    public static boolean graphikBeenden()
    {
        // The exception flag keeps graphics reported as on regardless of the checkbox.
        if (graphikBeendenAusnahme)
        {
            return false;
        }
        return !controlle.jCheckBoxGraphik.isSelected();
    }

    /**
     * True when graphics are off or the slider is at its maximum.
     */
    public static boolean graphikMaxSpeed()
    {
        if (graphikBeenden() || timerMaximumValue())
        {
            return true;
        }
        return false;
    }

    public static void clearGraphikBeenden()
    {
        graphikBeendenAusnahme = true;
    }

    public static void setGraphikBeenden()
    {
        graphikBeendenAusnahme = false;
    }

    /**
     * Gives all seven start buttons the same background.
     */
    public static void setStartButtonColor(Color col)
    {
        controlle.jButtonAlgoStart.setBackground(col);
        controlle.jButtonDatenSStart.setBackground(col);
        controlle.jButtonGraphsStart.setBackground(col);
        controlle.jButtonGraphikStart.setBackground(col);
        controlle.jButtonNumerikStart.setBackground(col);
        controlle.jButtonSuchenStart.setBackground(col);
        controlle.jButtonStart.setBackground(col);
    }
    public static final Color colorRot = Color.red;
    public static final Color colorBraun = new Color(150, 100, 0);
    public static final Color colorOrange = new Color(175, 175, 0);
    public static final Color colorGelb = Color.yellow;
    public static final Color colorGruen = Color.green;
    public static final Color colorHellgruen = new Color(100, 200, 100);
    public static final Color colorBlau = Color.blue;
    public static final Color colorHellblau = new Color(100, 100, 200);
    public static final Color colorLila = Color.magenta;
    public static final Color colorMagenta = Color.magenta;
    public static final Color colorGrau = Color.gray;
    public static final Color colorHellgrau = Color.lightGray;
    public static final Color colorDunkelgrau = Color.darkGray;
    public static final Color colorRosa = Color.pink;
    public static final Color colorWeiss = Color.white;
    public static final Color colorSchwarz = Color.black;

    /**
     * Returns the node image for an index. Because the constructor loads KnotenBlau.gif into
     * KnotenBildDunkelblau, blau yields that picture, and hellblau yields KnotenDunkelblau.gif.
     * grau, hellgrau, dunkelgrau and any unknown index fall to the default. A field left null by a
     * failed load makes getImage throw.
     */
    public static Image holeBild(int index)
    {
        switch (index)
        {
            case rot:
                return KnotenBildRot.getImage();
            case braun:
                return KnotenBildBraun.getImage();
            case orange:
                return KnotenBildOrange.getImage();
            case gelb:
                return KnotenBildGelb.getImage();
            case gruen:
                return KnotenBildGruen.getImage();
            case hellgruen:
                return KnotenBildHellgruen.getImage();
            case blau:
                return KnotenBildDunkelblau.getImage();
            case hellblau:
                return KnotenBildBlau.getImage();
            case magenta:
                return KnotenBildLila.getImage();
            case pink:
                return KnotenBildMagenta.getImage();
            case weiss:
                return KnotenBildGrau.getImage();
            case schwarz:
                return KnotenBildHellgrau.getImage();
        }
        return KnotenBildBlau.getImage();
    }

    public static Color holeFarbe(int index)
    {
        // The remainder keeps positive indices in 0..15, for example 17 gives 1 (braun). Index 15
        // and negative indices, whose remainder is negative, reach the default darkGray.
        switch (index % 16)
        {
            case rot:
                return colorRot;
            case braun:
                return colorBraun;
            case orange:
                return colorOrange;
            case gelb:
                return colorGelb;
            case gruen:
                return colorGruen;
            case hellgruen:
                return colorHellgruen;
            case blau:
                return colorBlau;
            case hellblau:
                return colorHellblau;
            case magenta:
                return colorLila;
            case pink:
                return colorRosa;
            case weiss:
                return colorWeiss;
            case schwarz:
                return colorSchwarz;
            case grau:
                return colorGrau;
            case hellgrau:
                return colorHellgrau;
            case dunkelgrau:
                return colorDunkelgrau;
        }
        return Color.darkGray;
    }
    /**
     * Position of holeFarbe() in its cycle, always in 0..10.
     */
    static int nextColor = 0;
    /**
     * Set by init when the background component is added to the window.
     */
    static GraphikComponent gcHintergrund;
    static BufferedImage bufferedImage;
    static ImageIcon image;
    static ImageIcon imageBig;
    static ImageIcon Hintergrund;
    static ImageIcon[] hintergruende;
    static ImageIcon KnotenBildRot;
    static ImageIcon KnotenBildBraun;
    static ImageIcon KnotenBildOrange;
    static ImageIcon KnotenBildGelb;
    static ImageIcon KnotenBildHellgruen;
    static ImageIcon KnotenBildGruen;
    static ImageIcon KnotenBildBlau;
    static ImageIcon KnotenBildDunkelblau;
    static ImageIcon KnotenBildLila;
    static ImageIcon KnotenBildMagenta;
    static ImageIcon KnotenBildGrau;
    static ImageIcon KnotenBildHellgrau;

    /**
     * Hands out colours round-robin over indices 0..10, rot through weiss, so the twelfth call
     * returns rot again.
     */
    public static Color holeFarbe()
    {
        int color = nextColor;
        nextColor = (nextColor + 1) % 11;
        return holeFarbe(color);
    }

    public MainCalneTo()
    {
        // All pictures are resolved as classpath resources under image/.
        ClassLoader classLoader = getClass().getClassLoader();
        hintergruende = new ImageIcon[11];
        // Declared outside the try so the catch can report progress. In hintergruende[i++] = ...
        // the index is taken before the right side runs, so a missing Hintergrund3.jpg (slot 4)
        // prints i=5. A missing resource gives a null URL, ImageIcon then throws, and every later
        // slot stays null.
        int i = 0;
        try
        {
            i = 0;
            // Slots 0 and 1 both hold Hintergrund0.jpg, so slot k holds Hintergrund(k-1) from k =
            // 1 on. The same icon is kept in Hintergrund for init.
            hintergruende[i++] = Hintergrund = new ImageIcon(classLoader.getResource("image/Hintergrund0.jpg"));
            hintergruende[i++] = new ImageIcon(classLoader.getResource("image/Hintergrund0.jpg"));
            hintergruende[i++] = new ImageIcon(classLoader.getResource("image/Hintergrund1.jpg"));
            hintergruende[i++] = new ImageIcon(classLoader.getResource("image/Hintergrund2.jpg"));
            hintergruende[i++] = new ImageIcon(classLoader.getResource("image/Hintergrund3.jpg"));
            hintergruende[i++] = new ImageIcon(classLoader.getResource("image/Hintergrund4.jpg"));
            hintergruende[i++] = new ImageIcon(classLoader.getResource("image/Hintergrund5.jpg"));
            hintergruende[i++] = new ImageIcon(classLoader.getResource("image/Hintergrund6.jpg"));
            hintergruende[i++] = new ImageIcon(classLoader.getResource("image/Hintergrund7.jpg"));
            hintergruende[i++] = new ImageIcon(classLoader.getResource("image/Hintergrund8.jpg"));
            hintergruende[i++] = new ImageIcon(classLoader.getResource("image/Hintergrund9.jpg"));
        }
        catch (Exception ee)
        {
            System.out.println("error reading pictures! i=" + i);
        }

        try
        {
            image = new ImageIcon(
                    classLoader.getResource("image/Baum.gif"));
        }
        catch (Exception ee)
        {
            System.out.println("image/Baum.gif not found");
        }
        try
        {
            // Decodes Baum.gif a second time through ImageIO into a BufferedImage; any failure
            // only prints a message and leaves bufferedImage null.
            bufferedImage = ImageIO.read(new BufferedInputStream(getClass().getClassLoader().getResourceAsStream("image/Baum.gif")));
        }
        catch (Exception ee)
        {
            System.out.println("image/Baum.gif not found");
        }
        try
        {
            KnotenBildRot = new ImageIcon(classLoader.getResource("image/KnotenRot.gif"));
        }
        catch (Exception ee)
        {
            System.out.println("image/KnotenRot.gif not found");
        }
        try
        {
            KnotenBildMagenta = new ImageIcon(
                    classLoader.getResource("image/KnotenMagenta.gif"));
        }
        catch (Exception ee)
        {
            System.out.println("image/KnotenMagenta.gif not found");
        }

        try
        {
            KnotenBildBraun = new ImageIcon(classLoader.getResource("image/KnotenBraun.gif"));
        }
        catch (Exception ee)
        {
            System.out.println("image/KnotenBraun.gif not found");
        }

        try
        {
            KnotenBildOrange = new ImageIcon(classLoader.getResource("image/KnotenOrange.gif"));
        }
        catch (Exception ee)
        {
            System.out.println("image/KnotenOrange.gif not found");
        }
        try
        {
            KnotenBildGelb = new ImageIcon(classLoader.getResource("image/KnotenGelb.gif"));
        }
        catch (Exception ee)
        {
            System.out.println("image/KnotenGelb.gif not found");
        }

        try
        {
            KnotenBildGruen = new ImageIcon(classLoader.getResource("image/KnotenGruen.gif"));
        }
        catch (Exception ee)
        {
            System.out.println("image/KnotenGruen.gif not found");
        }

        try
        {
            KnotenBildHellgruen = new ImageIcon(classLoader.getResource("image/KnotenHellgruen.gif"));
        }
        catch (Exception ee)
        {
            System.out.println("image/KnotenHellgruen.gif not found");
        }
        try
        {
            // Stores KnotenDunkelblau.gif in KnotenBildBlau, while the next block stores
            // KnotenBlau.gif in KnotenBildDunkelblau; holeBild reads these fields as stored.
            KnotenBildBlau = new ImageIcon(classLoader.getResource("image/KnotenDunkelblau.gif"));
        }
        catch (Exception ee)
        {
            System.out.println("image/KnotenDunkelblau.gif not found");
        }

        try
        {
            KnotenBildDunkelblau = new ImageIcon(classLoader.getResource("image/KnotenBlau.gif"));
        }
        catch (Exception ee)
        {
            System.out.println("image/KnotenBlau.gif not found");
        }

        try
        {
            KnotenBildLila = new ImageIcon(classLoader.getResource("image/KnotenLila.gif"));
        }
        catch (Exception ee)
        {
            System.out.println("image/KnotenLila.gif not found");
        }

        try
        {
            KnotenBildMagenta = new ImageIcon(classLoader.getResource("image/KnotenMagenta.gif"));
        }
        catch (Exception ee)
        {
            System.out.println("image/KnotenMagenta.gif not found");
        }

        try
        {
            KnotenBildGrau = new ImageIcon(classLoader.getResource("image/KnotenGrau.gif"));
        }
        catch (Exception ee)
        {
            System.out.println("image/KnotenGrau.gif not found");
        }

        try
        {
            KnotenBildHellgrau = new ImageIcon(classLoader.getResource("image/KnotenHellgrau.gif"));
        }
        catch (Exception ee)
        {
            System.out.println("image/KnotenHellgrau.gif not found");
        }

        try
        {
            // Reads one serialized object from SaveSortierenUndSuchen.sax in the working
            // directory; a missing file throws an IOException and leads to init.
            ObjectInputStream in = new ObjectInputStream(
                    new FileInputStream(
                    new File("SaveSortierenUndSuchen.sax")));
            Object o = in.readObject();
            in.close();
            // If the file holds null, neither this branch nor init runs and controlle stays null.
            if (o != null)
            {
                controlle = new Controlle();
                controlle.startPhase = true;
                // The Internationalisierung is built from controlle.language before restore runs.
                controlle.internat = new Internationalisierung (controlle.language);
                // An object of another type raises ClassCastException, which none of the handlers
                // below catch, so it propagates out of the constructor.
                SaversAll s = (SaversAll) o;
                s.restore(controlle);
            }
        }
        catch (IOException ee)
        {
            // Any read or deserialization failure falls back to the default window.
            System.out.println("IOException: " + ee.getMessage() + ", " + ee.getLocalizedMessage());
            init();
            return;
        }
        catch (ClassNotFoundException ee)
        {
            System.out.println("ClassNotFoundException" + ee.getMessage() + ", " + ee.getLocalizedMessage());
            init();
            return;
        }
        catch (NullPointerException ee)
        {
            // A NullPointerException thrown during restore also leads to init, which replaces
            // controlle with a new Controlle.
            System.out.println("NullPointerException" + ee.getMessage() + ", " + ee.getLocalizedMessage());
            init();
            return;
        }
    }

    /**
     * Builds the default 400 by 400 window at (100, 100). startPhase stays true while the window
     * is set up and becomes false before the texts are applied. It must run after the
     * constructor's image loading, because it adds a background component built from Hintergrund.
     */
    static void init()
    {
        controlle = new Controlle();
        System.out.println("Standard initialization");
        controlle.startPhase = true;
        controlle.setLocation(100, 100);
        controlle.setSize(400, 400);
        controlle.jPanel29.add(gcHintergrund = new GraphikComponent(Hintergrund));
        controlle.setVisible(true);
        controlle.startPhase = false;
        // The texts are set through a new Internationalisierung only after the window is visible.
        controlle.internat = new Internationalisierung();
        controlle.internat.setText(controlle);
    }
}
