package calneTo;

import java.awt.Dimension;

/**
 * speichert zus‰tzlich Position und Gr¸ﬂe des Fensters
 */
class SaversAll extends Savers{
	private static final long serialVersionUID = 1L;

	Dimension frame;
	int x, y, w, h;
	SaversAll( Controlle controlle){
		super(controlle);
		x = controlle.getLocation().x;		//speichert Position und Gr¸ﬂe des Fensters
		y = controlle.getLocation().y;
		w = controlle.getWidth();     
		h = controlle.getHeight();
	}

	@Override
	public void restore( Controlle controlle){
		// The base state is restored first; position, size, background and visibility follow.
		super.restore( controlle);
		controlle.setLocation( x, y);					//setzt Koordinaten und gr¸ﬂe des grafischen Fensters
		controlle.setSize( w, h);
		// Uses the static controlle, not the parameter, and replaces the preview in jPanel29.
		MainCalneTo.controlle.jPanel29.removeAll();
		MainCalneTo.controlle.jPanel29.add(MainCalneTo.gcHintergrund=	
				new GraphikComponent( MainCalneTo.Hintergrund));	
		controlle.setzeHintergrund();
		controlle.startPhase = false;
		// Shown only at the end, after startPhase is cleared.
		controlle.setVisible(true);
	}
}
