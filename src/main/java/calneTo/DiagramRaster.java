package calneTo;

import java.awt.Color;
import java.awt.Font;
import java.awt.Stroke;

public class DiagramRaster {
	//	 Hält die Einstellparameter für das Diagramm
	int Positionlinks=100;		//	x-Koordinate der linken Kante des Diagramms
	/**
	 * PositionRechts, PositionOben and PositionUnten are insets from the panel edges, not absolute
	 * coordinates, so they keep working when the panel is resized.
	 */
	int PositionRechts=20;				//	rechte Kante relativ zum rechten Rand (Positiv nach Innen)
	int PositionOben=60;				//	Oberekante des Diagramms relativ zum oberen Rand (positiv nach unten)
	int PositionUnten=50;				//	Unterkante
	int AbstandLinks=60;				//	Abstand des Diagramms vom linken Rand
	int AbstandUnten=10;				//	Abstand vom unteren Rand
	int TitelAbstandOben=20;
	Color HintergrundFarbe= Color.white;		//	Hintergrundfarbe des Diagramms
	Color DiagrammFarbe= new Color(190,190,170);
	Color RandFarbe= Color.gray;
	/**
	 * These defaults read static fields of Diagramm. Those fields must already be initialized when
	 * a DiagramRaster is created.
	 */
	Stroke RandDicke=Diagramm.stroke3;
	String Titel="Titel";
	Color TitelFarbe= Color.black;
	Font TitelFont= Diagramm.Font32;
	Color SchriftFarbe= Color.black;
	Font Schrift= Diagramm.Font24;
	boolean mitTitel=true;
	int YScalenAnzahl=10;
	int YIntervallePerScale=5;
	Stroke YScaleDicke= Diagramm.stroke2;
	Stroke YLinesDicke= Diagramm.stroke1;
	Color YScaleFarbe= Color.gray;
	Color YLinesFarbe= Color.lightGray;
	String YTitel="Y-Achse";
	int YTitelAbstand=10;
	Font YSchrift= Diagramm.Font16;
	Font FontYSkala= Diagramm.Font16;
	Color YSchriftFarbe= Color.black;
	boolean mitYTitel=true;
	/**
	 * The X defaults copy the Y values when the object is built. Changing a Y field later does not
	 * change the matching X field.
	 */
	int XScalenAnzahl=YScalenAnzahl;
	int XIntervallePerScale=YIntervallePerScale;
	Stroke XScaleDicke=YScaleDicke;
	Stroke XLinesDicke=YLinesDicke;
	Color XScaleFarbe= YScaleFarbe;
	Color XLinesFarbe= YLinesFarbe;
	String XTitel="X-Achse";
	double scaleXTitel= 1.;
	double shiftXTitel= 0.;
	float incrementTextX=0f;
	float feinRasterTextX=0f;
	int XTitelAbstand=15;
	Font XSchrift= Diagramm.Font16;
	Font FontXSkala= Diagramm.Font12;
	Color XSchriftFarbe= Color.black;
	boolean mitXTitel=true;
			//	wenn true wird auch ein Titel unter der X-Achse gezeichnet
	boolean mitLegende=true;				//	wenn true wird die Legende der DiaKurven eingeblendet
	int LegendenAbstandLinks=10;
	int LegendenAbstandOben=60;
	int LegendenBreite=150;			//  Breite der Legende
	int LegendenHoeheJeEintrag=20;
	/**
	 * LegendenSchrift and LegendenSchriftFarbe copy Schrift and SchriftFarbe at construction.
	 * Reassigning Schrift or SchriftFarbe afterwards leaves the legend unchanged.
	 */
	Font LegendenSchrift=Schrift;			//	Zeichensatz der Legende wenn nicht selbst spezifiziert, wird  Schrift des Diagramms benutzt
	Color LegendenSchriftFarbe=SchriftFarbe;		//	Farbe	der Schrift wenn nicht selbst spezifiziert, wird Schriftfarbe des Diagramms benutzt
}
