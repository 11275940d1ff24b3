/*
 * A thread that every 50 ms reads the number in the numeric field and the timer slider position.
 * While the same nonzero number stays selected, each slider movement is passed as a delta to
 * AlgorithmusGraphik.aendereY. A new number or zero only resets the reference position.
 */
package calneTo;

public class AenderGraphik extends Thread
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
						AlgorithmusGraphik.aendereY(nummer,s-slider);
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
