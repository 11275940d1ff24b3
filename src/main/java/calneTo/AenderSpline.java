/*
 * A polling thread that checks every 50 ms. When the slider moves while the same nonzero point
 * number stays entered, it sends the difference from the last position to Spline.aendereY.
 * Changing the number only rebases the slider reference, and zero clears the selection.
 */
package calneTo;

class AenderSpline extends Thread
{
	int alteNummer=0;       
	int slider=0;

	// wird aufgerufen,nachdem die Änderung vollzogen ist...
	public void aenderSpline()
	{
		slider=(int)MainCalneTo.holeTimerTempo();
	}

	public void reset()
	{
		alteNummer=0;       
		slider=(int)MainCalneTo.holeTimerTempo();
	}

	// wenn der T-Slider das tut, was er soll:
	@Override
	public void run()
	{
		while (true)
		{
			int nummer=(int)Spline.macheDouble(MainCalneTo.controlle.jTextFieldNumerikWert.getText());
			if (nummer!=0)
			{
				if (nummer==alteNummer)
				{
					int s = (int)MainCalneTo.holeTimerTempo();
					if (s!=slider) 
					{
						Spline.aendereY(nummer,s-slider);
						slider=s;
					}
				}
				else
				{
					alteNummer=nummer;
					slider=(int)MainCalneTo.holeTimerTempo();
				}
			}
			else alteNummer=0;
			try 
			{
				sleep(50);
			}
			catch (Exception e)
			{
			}      		    
		}    	
	}
}
