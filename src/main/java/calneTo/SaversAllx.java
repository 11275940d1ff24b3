/*
 * Adds the window's location and size to the saved state, read after the base constructor and
 * reapplied after the base restore, which then adds a GraphikComponent of Main.Hintergrund to
 * jPanel29, clears startPhase and shows the window.
 */
package calneTo;

import java.awt.Dimension;

/**
 * Diese Klasse speichert zus‰tzlich Position und Gr¸ﬂe des Fensters auf dem Bildschirm
 *
 */
class SaversAllx extends Savers{
	private static final long serialVersionUID = 1L;

	Dimension frame;
	int x, y, w, h;
	
	SaversAllx( Controlle controlle){
		super(controlle);
		x = controlle.getLocation().x;
		y = controlle.getLocation().y;
		w = controlle.getWidth();
		h = controlle.getHeight();
	}

	@Override
	public void restore( Controlle controlle){
		super.restore( controlle);
		controlle.setLocation( x, y);
		controlle.setSize( w, h);
		Main.controlle.jPanel29.add(Main.gcHintergrund=	
				new GraphikComponent( Main.Hintergrund));	
		controlle.setzeHintergrund();
		controlle.startPhase = false;
		controlle.setVisible(true);
	}
}
