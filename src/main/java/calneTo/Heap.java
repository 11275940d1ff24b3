package calneTo;

public class Heap 
{	
	public static void UpUp(DataSet Feld[], int Ende) 
	{	// Ende = letzter Index des zu sortierenden Feldes
	    int Vater, SohnL, SohnR;
	    DataSet run;

	    // Parent of the last index. Example with Ende=6: Vater=2, SohnL=5 and SohnR=6. With
	    // Ende=5, SohnL equals Ende, so the last parent has only one child.
	    Vater = (Ende-1) >> 1;		// untersten Vater
	    SohnL = (Vater << 1) + 1;   // dessen linker Sohn und
	    SohnR = SohnL + 1;			// dessen rechter Sohn

	    // größeren Sohn des untersten Vaters in das Büro (run),
	    // Feld[0] auf Index Ende
	    if (SohnL == Ende)  
	    {   // untersten Vater nur ein Sohn
	        run = Feld[Ende]; 
	    }  
	    else  
	    {   // untersten Vater genau zwei Söhne
	        // SohnR equals Ende in this branch, so Feld[Ende] is the right child.
	        if (Feld[SohnL].key <= Feld[Ende].key)   
	        {   // der linke ist nicht größer
	            run = Feld[Ende];
	        }  
	        else  
	        {
	            run = Feld[SohnL]; 
	            Feld[SohnL] = Feld[Ende]; 
	        }  
	    }  
	    // The root is moved to the last position before the loop reuses run as a carried element.
	    Feld[Ende] = Feld[0];
	        
	    // dito bis Feld[0] = Büro, aufsteigender Teil des Heapsorts
	    while (Vater > 0)  
	    {	// eine Ebene nach oben
	    	// Moves up one level and recomputes both children of the new parent.
	    	Vater = (Vater-1) >> 1; SohnL = (Vater << 1) + 1; SohnR = SohnL + 1;
	        if (Feld[SohnL].key <= Feld[SohnR].key)
	        {   // run tauscht mit dem größeren der Söhne
	        	DataSet swap = Feld[SohnR];
	        	Feld[SohnR] = run;
	            run = swap;
	            Senke(Feld, SohnR, Ende-1);
	        }  
	        else  
	        {   // run tauscht mit dem größeren der Söhne
	        	DataSet swap = Feld[SohnL];
	        	Feld[SohnL] = run;
	            run = swap;
	            Senke(Feld, SohnL, Ende-1);
	        }  
	    }  

	    Feld[0] = run;
	    // das Büro wird auf seinen richtigen Platz gesetzt
	}

	
	/**
	 * Swapping variant of the sift. Each level does a full exchange, so Feld[Vater] is rewritten
	 * on every step.
	 */
	public static void SenkeAlt(DataSet Feld[], int Vater, int Ende) 

	{	// Senke Feld[Vater] nach unten bis Feld[Ende]
		// die Teilbäume unterhalb von Feld[Vater] sind bereits Heaps
	    int Sohn, SohnL, SohnR, key;
	    while (true)  
	    {   // derweil noch ein Sohn existiert
	        SohnL = (Vater << 1) + 1; // aus 2*Vater + 1
	        	// i.e. *2, wobei der root des heap der Index 0 hat

	        if (SohnL > Ende) return;    
	        	// Sohn außerhalb des Heap; Heapeigenschaft ist erfüllt.
		         
	        SohnR = SohnL + 1;
	        Sohn = SohnL;	// erster Sohn
	        	// Wenn der zweite Sohn innerhalb des Heaps liegt und
	        if (SohnR <= Ende) 
	        	// wenn der erste Sohn kleiner als der zweite ist,
	            if (Feld[SohnL].key < Feld[SohnR].key) Sohn = SohnR; 
	            	// dann nehme den 2. Sohn; ansonsten den 1.

	        // wenn der Sohn nicht größer als der Vater ist, so ist die
	        	// Heap-Eigenschaft erfüllt - die Funktion kann beendet werden.
	        if (Feld[Sohn].key <= Feld[Vater].key) return; 
	            
	        // ansonsten ist ein Sohn größer als der Vater; tausche:
	        // tausche Sohn mit Vater; verschiebe Vater
	        // und verfahre vom Sohn abwärts weiter.
	        DataSet swap = Feld[Sohn]; 
	        Feld[Sohn] = Feld[Vater];
	        Feld[Vater] = swap;		// tausche
	        Vater = Sohn;			// gehe zum Sohn, als neuer Vater
	    }  // entweder  Heap-Eigenschaft war nicht verletzt,
	    	// oder Vater = Ende vorbei.
	}


	/**
	 * Sift-down with a hole. run is kept aside and larger children are copied upward. run is
	 * written once at the end, which saves the repeated three-way swaps done in SenkeAlt.
	 */
	public static void Senke(DataSet Feld[], int Vater, int Ende) 
	{	// Senke Feld[Vater] nach unten bis Feld[Ende]
		// die Teilbäume unterhalb von Feld[Vater] sind bereits Heaps
	    DataSet run = Feld[Vater]; 
	    // The key is read once, because Feld[Vater] is overwritten while the hole moves down.
	    int  key = run.key, Sohn, SohnL, SohnR;
	    while ((SohnL = (Vater << 1) + 1) <= Ende)  
	    {	// SohnL ist erster Sohn
	        if (((SohnR = SohnL + 1) <= Ende) && 
	        	// wenn es SohnR auch gibt,
	            (Feld[SohnL].key < Feld[SohnR].key)) SohnL = SohnR;
	            	// nehme den größeren der Söhne.

	        // Sohn ist nun bessere Sohnadresse
	        if (Feld[SohnL].key <= key) break;
	        
	        Sohn = SohnL;			// speichere bessere Sohnadresse
	        Feld[Vater] = Feld[Sohn]; 
	        Vater = Sohn;			// Sohn übernimmt
	    }  
	    // Vater is now the hole: either a leaf or the first node whose larger child is not larger
	    // than key.
	    Feld[Vater] = run;			// run kommt an seinen Platz
	}


	/**
	 * Bottom-up sift. First a hole goes down along the larger children to a leaf with no
	 * comparison against run. Then run climbs back to its place. This needs only one comparison
	 * per level on the way down, and the element swapped in from the end usually belongs near the
	 * bottom.
	 */
	public static void SenkeUp(DataSet Feld[], int Vater, int Ende) 
	{	// Senke Feld[Vater] nach unten bis Feld[Ende]
		// die Teilbäume unterhalb von Feld[Vater] sind bereits Heaps
	    DataSet run = Feld[Vater]; 
	    int Sohn = Vater, SohnL, SohnR, Vater2;

	    // Each level writes the larger child into the current hole, so the hole ends at a leaf.
	    while ((SohnL = (Sohn << 1) + 1) <= Ende)
	    // solange noch Söhne innerhalb des Heap existieren=> 1. Sohn
	    // weg nach unten
	    {   
	        if ((SohnR = SohnL + 1) <= Ende)
	        // wenn es SohnR auch gibt,
	            if (Feld[SohnL].key < Feld[SohnR].key)
	            // und wenn SohnL < SohnR:
	            {   // loche erstmal SohnR
	                Feld[Sohn] = Feld[SohnR]; 
	                Sohn = SohnR;
	                // Sohn von Sohn wird nächster Vater. 
	            }  
	            else  
	            // wenn SohnL >= SohnR: loche SohnL
	            {   
	                Feld[Sohn] = Feld[SohnL]; 
	                Sohn = SohnL; 
	                // Sohn von Sohn wird nächster Vater.
	            }  
	        else  
	        {   // existiert unter dem nächsten Vater nur ein Sohn? 
	        	// loche diesen Sohn.
	            Feld[Sohn] = Feld[SohnL]; 
	            Sohn = SohnL; 
	            // Sohn von Sohn wird nächster Vater.
	        }  
	    }  // ich bin jetzt ganz unten an einem Sohn.

	    // weg nach oben
	    for (;;) 
	    {   
	        // Root reached: run is larger than every element on its path.
	        if (Sohn == 0) 
	        {	// bin ganz oben angelangt
	            Feld[0] = run; return;
	        }  

	        // Als Sohn war ich mal Vaters linker oder rechter Sohn
	        Vater2 = (Sohn-1) / 2;
	        // Strictly smaller parents move down. On equal keys run stays below the parent.
	        if (Feld[Vater2].key < run.key) 
	        {   // loche weiter bis zu einem Vater, der nicht kleiner ist
	            Feld[Sohn] = Feld[Vater2]; Sohn = Vater2;
	        }  
	        else  
	        {	// der Vater ist nicht kleiner: run kommt hierher
	            Feld[Sohn] = run; return;
	        }  
	    }  
	}  


	/**
	 * Builds a max-heap, then sorts ascending in place. Arrays of length 0 or 1 are left
	 * unchanged.
	 */
	public static void heap(DataSet Feld[]) 
	{
		if (Feld.length <= 1) return;
		
	    int Ende = Feld.length-1;
	    // Starting at Ende/2 covers every parent. Example with Ende=10: the last parent is
	    // (10-1)/2=4. Node 5 has child 11>10, so its call returns at once.
	    for (int Knoten = Ende / 2; Knoten >= 0; Knoten--) 
	    	Senke(Feld, Knoten, Ende);
	    	// Knoten von Ende / 2 bis 0 nach unten senken,
	    	// so lange, bis der Heap hergestellt ist.

	    for (int Knoten = Ende; Knoten >= 1; Knoten--)
	    {	// Knoten wird abwärts von Ende bis 1 gezählt.
	        DataSet swap = Feld[Knoten];		// tausche das n-te (letzte)
	        Feld[Knoten] = Feld[0];		// gegen das 0-te aus, dann
	        Feld[0] = swap;
	        // The heap shrinks by one each round. Indices Knoten..Ende already hold the largest
	        // keys in ascending order.
	        Senke(Feld, 0, Knoten-1);
	        // muß auch Feld[0] wieder nach unten gesenkt werden.
	    } 
	} 

	//***************************************************//
	//***************************************************//
	//***************************************************//
	public static void Senke3(DataSet Feld[], int Vater, int Ende) 
	{
		DataSet run = Feld[Vater];
		int key = run.key, Sohn1, Sohn2, Sohn3;
		while ((Sohn1 = 3*Vater+1) <= Ende) 
		{
			if ((Sohn3 = Sohn1+2) <= Ende) 
			{	/* Ich habe drei Söhne. */
				// The first two children are compared, then the winner is compared with the third.
				// Sohn1 ends as the index of the largest.
				if (Feld[Sohn1].key < Feld[Sohn1+1].key) Sohn1++;
				if (Feld[Sohn1].key < Feld[Sohn3].key) Sohn1 = Sohn3;
			}
			else if ((Sohn2 = Sohn1+1) <= Ende) 
			{	/* Ich habe genau zwei Söhne */
				if (Feld[Sohn1].key < Feld[Sohn2].key) 
					Sohn1 = Sohn2;
			}
			/* Sonst habe ich nur einen Sohn! */
			/* Sohn1 ist jetzt der größte Sohn */
			if (Feld[Sohn1].key <= key) break;
			Feld[Vater] = Feld[Sohn1]; Vater = Sohn1;
		}
		Feld[Vater] = run;
	}


	public static void Heap3(DataSet Feld[]) 
	{
		if (Feld.length <= 1) return;
		int Ende = Feld.length-1;
		
		// Ende/3 is never below the last parent (Ende-1)/3. Example with Ende=10: both are 3.
		for (int Knoten = Ende/3; Knoten >= 0; Knoten--) 
			Senke3(Feld, Knoten, Ende);

    	for (int Knoten = Ende; Knoten >= 1; Knoten--) 
    	{
			DataSet run = Feld[Knoten]; Feld[Knoten] = Feld[0]; Feld[0] = run;
    		Senke3(Feld, 0, Knoten-1);
    	}
	}

	//***************************************************//
	//***************************************************//
	//***************************************************//
	public static void Senke4(DataSet Feld[], int Vater, int Ende) 
	{
		DataSet run = Feld[Vater];
		int key = run.key, Sohn1, Sohn2, Sohn3, Sohn4;
		while ((Sohn1 = 4*Vater+1) <= Ende) 
		{
			if ((Sohn4 = Sohn1+3) <= Ende) 
			{	/* Ich habe vier Söhne. */
				if (Feld[Sohn1].key < Feld[Sohn2 = Sohn1+1].key) Sohn1 = Sohn2;
				if (Feld[Sohn1].key < Feld[Sohn3 = Sohn4-1].key) Sohn1 = Sohn3;
				if (Feld[Sohn1].key < Feld[Sohn4].key) Sohn1 = Sohn4;
			}
			else if ((Sohn3 = Sohn1+2) <= Ende) 
			{	/* Ich habe genau drei Söhne */
				if (Feld[Sohn1].key < Feld[Sohn2 = Sohn1+1].key) Sohn1 = Sohn2;
				if (Feld[Sohn1].key < Feld[Sohn3].key) Sohn1 = Sohn3;
			}
			else if ((Sohn2 = Sohn1+1) <= Ende) 
			{	/* Ich habe genau zwei Söhne */
				if (Feld[Sohn1].key < Feld[Sohn2].key) Sohn1 = Sohn2;
			}
			/* Sonst habe ich nur einen Sohn! */
			if (Feld[Sohn1].key <= key) break;
			Feld[Vater] = Feld[Sohn1]; Vater = Sohn1;
		}
		Feld[Vater] = run;
	}

	
	/**
	 * Four-way version of the bottom-up sift. It always goes to the bottom, then steps back with
	 * parent (Sohn-1)/4.
	 */
	public static void Senke4Up(DataSet Feld[], int Vater, int Ende) 
	{
		DataSet run = Feld[Vater];
		int Sohn = Vater, Sohn1, Sohn2, Sohn3, Sohn4, Vater2;
		/* Erst mal nach unten! */
		while ((Sohn1 = 4*Sohn+1) <= Ende) 
		{
			// Children that lie beyond Ende are skipped by the bounds tests below, before their
			// keys are read.
			Sohn2 = Sohn1+1; Sohn3 = Sohn1+2; Sohn4 = Sohn1+3;
			/* Habe ich mindestens zwei Söhne? */
			if (Sohn2 <= Ende && Feld[Sohn1].key < Feld[Sohn2].key)
				Sohn1 = Sohn2;
			/* Habe ich mindestens drei Söhne? */
			if (Sohn3 <= Ende && Feld[Sohn1].key < Feld[Sohn3].key)
				Sohn1 = Sohn3;
			/* Habe ich vier Söhne? */
			if (Sohn4 <= Ende && Feld[Sohn1].key < Feld[Sohn4].key)
				Sohn1 = Sohn4;
			/* Tauche den Sohn auf den Vater */
			Feld[Sohn] = Feld[Sohn1]; Sohn = Sohn1;
			/* Änderung zur Funktion Senke4(): Laufe immer bis ganz nach
			* unten! */
		}
		
		/* Trete zurück! */
		while (Sohn != 0) 
		{
			// Parent in the 4-ary layout, for example (8-1)/4 = 1 and (5-1)/4 = 1.
			Vater2 = (Sohn-1) / 4;
			if (Feld[Vater2].key < run.key) 
			{
				Feld[Sohn] = Feld[Vater2]; Sohn = Vater2;
			}
			else break;
		}
		Feld[Sohn] = run;
	}

	public static void Heap4(DataSet Feld[]) 
	{
		if (Feld.length <= 1) return;
		int Ende = Feld.length-1;
		
		// Ende/4 is not below the last parent (Ende-1)/4. Any extra node has no child, so its call
		// returns at once.
		for (int Knoten = Ende/4; Knoten >= 0; Knoten--) 
			Senke4(Feld, Knoten, Ende);

		for (int Knoten = Ende; Knoten >= 1; Knoten--) 
		{
			DataSet run = Feld[Knoten]; Feld[Knoten] = Feld[0]; Feld[0] = run;
			// The sort phase uses the bottom-up Senke4Up. The build phase uses the top-down
			// Senke4.
			Senke4Up(Feld, 0, Knoten-1);
		}
	}

	//***************************************************//
	//***************************************************//
	//***************************************************//
	public static void Senke5(DataSet Feld[], int Vater, int Ende) 
	{
		DataSet run = Feld[Vater];
		int key = run.key, Sohn1, Sohn2, Sohn3, Sohn4, Sohn5;
		while ((Sohn1 = 5*Vater+1) <= Ende) 
		{
			if ((Sohn5 = Sohn1+4) <= Ende) 
			{	/* Ich habe fünf Söhne. */
				if (Feld[Sohn1].key < Feld[Sohn2 = Sohn1+1].key) Sohn1 = Sohn2;
				if (Feld[Sohn1].key < Feld[Sohn3 = Sohn5-2].key) Sohn1 = Sohn3;
				if (Feld[Sohn1].key < Feld[Sohn4 = Sohn5-1].key) Sohn1 = Sohn4;
				if (Feld[Sohn1].key < Feld[Sohn5].key) Sohn1 = Sohn5;
			}
			else if ((Sohn4 = Sohn1+3) <= Ende) 
			{	/* Ich habe genau vier Söhne */
				if (Feld[Sohn1].key < Feld[Sohn2 = Sohn1+1].key) Sohn1 = Sohn2;
				if (Feld[Sohn1].key < Feld[Sohn3 = Sohn4-1].key) Sohn1 = Sohn3;
				if (Feld[Sohn1].key < Feld[Sohn4].key) Sohn1 = Sohn4;
			}
			else if ((Sohn3 = Sohn1+2) <= Ende) 
			{	/* Ich habe genau drei Söhne */
				if (Feld[Sohn1].key < Feld[Sohn2 = Sohn1+1].key) Sohn1 = Sohn2;
				if (Feld[Sohn1].key < Feld[Sohn3].key) Sohn1 = Sohn3;
			}
			else if ((Sohn2 = Sohn1+1) <= Ende) 
			{	/* Ich habe genau zwei Söhne */
				if (Feld[Sohn1].key < Feld[Sohn2].key) Sohn1 = Sohn2;
			}
			/* Sonst habe ich nur einen Sohn! */
			if (Feld[Sohn1].key <= key) break;
			Feld[Vater] = Feld[Sohn1]; Vater = Sohn1;
		}
		Feld[Vater] = run;
	}

	public static void Heap5(DataSet Feld[]) 
	{
		if (Feld.length <= 1) return;
		int Ende = Feld.length-1;
		
		for (int Knoten = Ende/5; Knoten >= 0; Knoten--) 
			Senke5(Feld, Knoten, Ende);

		for (int Knoten = Ende; Knoten >= 1; Knoten--) 
		{
			/* Rotiere das Max-Element an die letzte Stelle */
			DataSet run = Feld[Knoten]; Feld[Knoten] = Feld[0]; Feld[0] = run;
			/* Stelle unten die Heap-Bedingung wieder her. */
			Senke5(Feld, 0, Knoten-1);
		}
	}

	//***************************************************//
	//***************************************************//
	//***************************************************//
	public static void Senke6(DataSet Feld[], int Vater, int Ende) 
	{
		DataSet run = Feld[Vater];
		int key = run.key, Sohn1, Sohn2, Sohn3, Sohn4, Sohn5, Sohn6;
		while ((Sohn1 = 6*Vater+1) <= Ende) 
		{
			if ((Sohn6 = Sohn1+5) <= Ende) 
			{	/* Ich habe sechs Söhne. */
				if (Feld[Sohn1].key < Feld[Sohn2 = Sohn1+1].key) Sohn1 = Sohn2;
				if (Feld[Sohn1].key < Feld[Sohn3 = Sohn6-3].key) Sohn1 = Sohn3;
				if (Feld[Sohn1].key < Feld[Sohn4 = Sohn6-2].key) Sohn1 = Sohn4;
				if (Feld[Sohn1].key < Feld[Sohn5 = Sohn6-1].key) Sohn1 = Sohn5;
				if (Feld[Sohn1].key < Feld[Sohn6].key) Sohn1 = Sohn6;
			}
			else if ((Sohn5 = Sohn1+4) <= Ende) 
			{	/* Ich habe fünf Söhne. */
				if (Feld[Sohn1].key < Feld[Sohn2 = Sohn1+1].key) Sohn1 = Sohn2;
				if (Feld[Sohn1].key < Feld[Sohn3 = Sohn5-2].key) Sohn1 = Sohn3;
				if (Feld[Sohn1].key < Feld[Sohn4 = Sohn5-1].key) Sohn1 = Sohn4;
				if (Feld[Sohn1].key < Feld[Sohn5].key) Sohn1 = Sohn5;
			}
			else if ((Sohn4 = Sohn1+3) <= Ende) 
			{	/* Ich habe genau vier Söhne */
				if (Feld[Sohn1].key < Feld[Sohn2 = Sohn1+1].key) Sohn1 = Sohn2;
				if (Feld[Sohn1].key < Feld[Sohn3 = Sohn4-1].key) Sohn1 = Sohn3;
				if (Feld[Sohn1].key < Feld[Sohn4].key) Sohn1 = Sohn4;
			}
			else if ((Sohn3 = Sohn1+2) <= Ende) 
			{	/* Ich habe genau drei Söhne */
				if (Feld[Sohn1].key < Feld[Sohn2 = Sohn1+1].key) Sohn1 = Sohn2;
				if (Feld[Sohn1].key < Feld[Sohn3].key) Sohn1 = Sohn3;
			}
			else if ((Sohn2 = Sohn1+1) <= Ende) 
			{	/* Ich habe genau zwei Söhne */
				if (Feld[Sohn1].key < Feld[Sohn2].key) Sohn1 = Sohn2;
			}
			/* Sonst habe ich nur einen Sohn! */
			if (Feld[Sohn1].key <= key) break;
			Feld[Vater] = Feld[Sohn1]; Vater = Sohn1;
		}
		Feld[Vater] = run;
	}

	public static void Heap6(DataSet Feld[]) 
	{
		if (Feld.length <= 1) return;
		int Ende = Feld.length-1;
		
		for (int Knoten = Ende/6; Knoten >= 0; Knoten--) 
			Senke6(Feld, Knoten, Ende);

		for (int Knoten = Ende; Knoten >= 1; Knoten--) 
		{
			/* Rotiere das Max-Element an die letzte Stelle des Feldes */
			DataSet run = Feld[Knoten]; Feld[Knoten] = Feld[0]; Feld[0] = run;
			/* Stelle unten die Heap-Bedingung wieder her. */
			Senke6(Feld, 0, Knoten-1);
		}
	}

	//***************************************************//
	//***************************************************//
	//***************************************************//
	/* Beliebiges N. */
	public static void SenkeN(DataSet Feld[], int Vater, int Ende, int N) 
	{
		DataSet run = Feld[Vater];
		int key = run.key, Sohn, Sohn0, end;
		while ((Sohn =Sohn0= N*Vater+1) <= Ende) 
		{
			/* Durchsuche die Söhne nach dem größten. */
			end = Math.min(Ende-Sohn, N-1);
			for (int i = 1; i <= end; i++)
			{
				// Only a strictly larger key replaces the candidate, so on ties the lower index
				// wins.
				if (Feld[Sohn].key < Feld[Sohn0+i].key) Sohn  = Sohn0+i;
			}
			
			if (Feld[Sohn].key <= key) break;
			Feld[Vater] = Feld[Sohn]; Vater = Sohn;
		}
		Feld[Vater] = run;
	}

	public static void HeapN(DataSet Feld[], int N) 
	{
		if (Feld.length <= 1) return;
		int Ende = Feld.length-1;
		
		// Ende/N covers every parent, because (Ende-1)/N is never above it. N=0 would divide by
		// zero here.
		for (int Knoten = Ende/N; Knoten >= 0; Knoten--) 
			SenkeN(Feld, Knoten, Ende, N);

		for (int Knoten = Ende; Knoten >= 1; Knoten--) 
		{
			/* Rotiere das Max-Element an die letzte Stelle des Feldes */
			DataSet run = Feld[Knoten]; Feld[Knoten] = Feld[0]; Feld[0] = run;
			/* Stelle unten die Heap-Bedingung wieder her. */
			SenkeN(Feld, 0, Knoten-1, N);
		}
	}

	/**
	 * Like heap, but each sift after the exchange uses the bottom-up SenkeUp.
	 */
	public static void HeapUp(DataSet Feld[]) 
	{
		if (Feld.length <= 1) return;
		int Ende = Feld.length-1;
		
		for (int Knoten = Ende/2; Knoten >= 0; Knoten--) 
			Senke(Feld, Knoten, Ende);

		for (int Knoten = Ende; Knoten >= 1; Knoten--) 
		{
			DataSet swap = Feld[Knoten]; Feld[Knoten] = Feld[0]; Feld[0] = swap;
			/* Erst bis ganz nach unten, dann wieder aufsteigen. */
			SenkeUp(Feld, 0, Knoten-1);
		}
	}

	/* Heapsort mit eingebautem Senken */
	public static void Heap2(DataSet Feld[]) 
	{
		int Ende = Feld.length-1;
		int Vater = 0, Sohn = 0, key = 0, Ende2 = 0, SohnL = 0, SohnR = 0;
		DataSet swap = null;
		
		for (int Knoten = Ende/2; Knoten >= 0; Knoten--) 
		{
			// Sohn starts at Vater, so the break below leaves Vater as the hole.
			Vater = Knoten; swap = Feld[Vater]; Sohn = Vater; key = swap.key;
			while ((SohnL = (Vater << 1) + 1) <= Ende) 
			{
				if ((SohnR = SohnL + 1) <= Ende && Feld[SohnL].key < Feld[SohnR].key) 
					Sohn = SohnR;
				else 
					Sohn = SohnL;
				// The strict comparison lets a child with a key equal to key still move up before
				// the loop stops.
				if (Feld[Sohn].key < key) break;
				Feld[Vater] = Feld[Sohn]; Vater = Sohn;
			}
			Feld[Vater] = swap;
		}

		for (int Knoten = Ende; Knoten >= 1; Knoten--) 
		{
			/* Max-Element nach hinten; das letzte wird von der Wurzel aus gesenkt */
			swap = Feld[Knoten];
			// The old root goes to Knoten. The element taken from Knoten is sifted down from the
			// root over 0..Knoten-1.
			Feld[Knoten] = Feld[0];
			Vater = 0; Ende2 = Knoten-1; Sohn = 0; key = swap.key;
			while ((SohnL = (Vater << 1) + 1) <= Ende2) 
			{
				if ((SohnR = SohnL + 1) <= Ende2 && Feld[SohnL].key < Feld[SohnR].key) 
					Sohn = SohnR;
				else 
					Sohn = SohnL;
				if (Feld[Sohn].key < key) break;
				Feld[Vater] = Feld[Sohn]; Vater = Sohn;
			}
			Feld[Vater] = swap;
		}
	}


	//***************************************************//
	//***************************************************//
	//   Animierte Varianten
	//***************************************************//
	//***************************************************//

	public static void HeapUp(Graphik g, DataSet Feld[], int heapfeld) 
	{
		if (Feld.length <= 1) return;
		// heapfeld at most 1 also draws the array view. heapfeld at least 1 draws the tree, so the
		// value 1 shows both.
		boolean auchFeld = heapfeld <=1;
		if (auchFeld) g.zeichneFeld(Feld);
		if (heapfeld >= 1 ) g.zeichneHeap(Feld);
		int Ende = Feld.length-1;
					
	      g.setTitle("Heap-Sort depth first");
		g.reinitHeap(Feld, -1, auchFeld);
		g.fehlstellungen(Feld);
		g.loescheText("Heap-Sort Depth: Build heap!");

		for (int Knoten = Ende/2; Knoten >= 0; Knoten--) 
		{
			Senke(g, Feld, Knoten, Ende, auchFeld);
			g.reinitHeap(Feld, -1, auchFeld);
			// Returning early on a stop request leaves Feld only partly sorted.
			if (MainCalneTo.anhaltenOderBeenden(g)) return;
		}
		
	    for (int Knoten = Ende; Knoten >= 1; Knoten--) 
		{
	    	g.loescheText("Heap-Sort Depth: compare!");
	    	// The elements at Knoten and the root are highlighted before they are exchanged in the
	    	// drawing and then in the array.
	    	g.highlite(Feld, Knoten, 0, 1000);
			g.vertauscheHeap(Feld, Knoten, 0, auchFeld);
			DataSet swap = Feld[Knoten];
			Feld[Knoten] = Feld[0];
			Feld[0] = swap;
			g.reinitHeap(Feld, -1, Knoten, auchFeld);
			g.loescheText("Heap-Sort Depth: sink!");
			// Sorting phase of the animated bottom-up variant, with the heap limited to
			// 0..Knoten-1.
			SenkeUp(g, Feld, 0, Knoten-1, auchFeld);
			g.reinitHeap(Feld, -1, Knoten, auchFeld);
			g.fehlstellungen(Feld);
			if (MainCalneTo.anhaltenOderBeenden(g)) return;
		}	
		MainCalneTo.clearGraphikBeenden();
		g.fehlstellungen();
		g.loescheText("Heap-Sort Depth: terminated!");
		g.reinitHeap(Feld, Feld.length-1, auchFeld);
		MainCalneTo.setGraphikBeenden();
	}


	public static void heap(Graphik g, DataSet Feld[], int heapfeld) 
	{
		if (Feld.length <= 1) return;
		boolean auchFeld = heapfeld <=1;
		if (auchFeld) g.zeichneFeld(Feld);
		if (heapfeld >= 1 ) g.zeichneHeap(Feld);
		int Ende = Feld.length-1;
		
	      g.setTitle("Heap-Sort");
		g.reinitHeap(Feld, -1, auchFeld);
		g.fehlstellungen(Feld);
		g.loescheText("Heap-Sort: Build Heap!");
			
		for (int Knoten = Ende/2; Knoten >= 0; Knoten--) 
		{
			Senke(g, Feld, Knoten, Ende, auchFeld);
			g.reinitHeap(Feld, -1, auchFeld);
			if (MainCalneTo.anhaltenOderBeenden(g)) return;
		}
		
		for (int Knoten = Ende; Knoten >= 1; Knoten--) 
		{
			g.loescheText("Heap: exchange!");
			g.highlite(Feld, Knoten, 0, 1000);
			g.vertauscheHeap(Feld, Knoten, 0, auchFeld);
			DataSet swap = Feld[Knoten];
			Feld[Knoten] = Feld[0];
			Feld[0] = swap;
			g.reinitHeap(Feld, -1, Knoten, auchFeld);
			g.loescheText("Heap: sift!");
			Senke(g, Feld, 0, Knoten-1, auchFeld);
			g.reinitHeap(Feld, -1, Knoten, auchFeld);
			g.fehlstellungen(Feld);
			if (MainCalneTo.anhaltenOderBeenden(g)) return;
		}	
		MainCalneTo.clearGraphikBeenden();
		g.fehlstellungen();
		g.loescheText("Heap-Sort: terminated!");
		g.reinitHeap(Feld, Feld.length-1, auchFeld);
		MainCalneTo.setGraphikBeenden();
	}

	public static void HeapChilds(Graphik g, DataSet Feld[], int heapfeld, int childs) 
	{
		if (Feld.length <= 1) return;
		boolean auchFeld = heapfeld <=1;
		if (auchFeld) g.zeichneFeld(Feld);
		if (heapfeld >= 1 ) g.zeichneHeapChilds(Feld, childs);
		int Ende = Feld.length-1;
					
	      g.setTitle("Heap-Sort " + childs);
	      g.doReplay.setRepaint();
		g.reinitHeapChilds(Feld, -1, auchFeld, childs);
		g.fehlstellungen(Feld);
		g.loescheText("Heap " + childs + ": Build " + childs + "-Heap!");
			
		// Ende/childs covers every parent of a heap with childs children per node. childs must be
		// at least 1.
		for (int Knoten = Ende/childs; Knoten >= 0; Knoten--) 
		{
			SenkeChilds(g, Feld, Knoten, Ende, auchFeld, childs);
			g.reinitHeapChilds(Feld, -1, auchFeld, childs);
			if (MainCalneTo.anhaltenOderBeenden(g)) return;
		}
		
		for (int Knoten = Ende; Knoten >= 1; Knoten--) 
		{
			g.loescheText("Heap " + childs + ": exchange!");
			g.highlite(Feld, Knoten, 0, 1000);
			g.vertauscheHeapChilds(Feld, Knoten, 0, auchFeld, childs);
			DataSet swap = Feld[Knoten];
			Feld[Knoten] = Feld[0];
			Feld[0] = swap;
			g.reinitHeapChilds(Feld, -1, Knoten, auchFeld, childs);
			g.loescheText("Heap " + childs + ": sink!");
			SenkeChilds(g, Feld, 0, Knoten-1, auchFeld, childs);
			g.reinitHeapChilds(Feld, -1, Knoten, auchFeld, childs);
			g.fehlstellungen(Feld);
			if (MainCalneTo.anhaltenOderBeenden(g)) return;
		}	
		MainCalneTo.clearGraphikBeenden();
		g.fehlstellungen();
		g.loescheText("Heap " + childs + ": terminated!");
		g.reinitHeapChilds(Feld, Feld.length-1, auchFeld, childs);
		MainCalneTo.setGraphikBeenden();
	}

					
	public static void Senke(Graphik g, DataSet Feld[], int Vater, int Ende, boolean auchFeld) 
	{
		DataSet swap = Feld[Vater];
		int Vater0 = Vater, Sohn = Vater, key = swap.key, SohnL, SohnR;
		// The drawing lifts the element out first, matching the hole that the array gets.
		g.moveHeap(Vater0, 10, auchFeld);
		
		while ((SohnL = (Vater << 1) + 1) <= Ende) 
		{
			Sohn = SohnL;
			if ((SohnR = SohnL + 1) <= Ende)  
			{
				g.vergleich(Feld, SohnL, SohnR, 500L);
				if (Feld[SohnL].key < Feld[SohnR].key) Sohn = SohnR;  
			}
			
			// The drawing compares against Vater0, because the carried key was taken from there.
			// The array slot at Vater0 may already be overwritten.
			g.vergleich(Feld, Sohn, Vater0, 500L);
			if (Feld[Sohn].key <= key) break;
			Feld[Vater] = Feld[Sohn];
			g.moveHeap(Sohn, Vater, 10, auchFeld);
			Vater = Sohn;
		}  
		// The array write and the drawing move both place the held element at the final hole.
		Feld[Vater] = swap;
		g.moveHeap(Vater0, Vater, 10, auchFeld);
	}


	/* Senke für Heaps mit childs Söhnen je Knoten */
	public static void SenkeChilds(Graphik g, DataSet Feld[], int Vater, int Ende, boolean auchFeld, int childs) 
	{
		DataSet swap = Feld[Vater];
		int Vater0 = Vater, Sohn = Vater, key = swap.key, Sohn0, end;
		g.moveHeapChilds(Vater0, 10, auchFeld, childs);
		
		while ((Sohn0 = Vater*childs+1) <= Ende) 
		{
			// Limits the child scan to indices at most Ende. Example with childs=3, Sohn0=10 and
			// Ende=11: end=1.
			end = Math.min(Ende-Sohn0, childs-1);
			Sohn = Sohn0;
			for (int j = 1; j <= end; j++) 
			{
				g.vergleich(Feld, Sohn, Sohn0 + j, 500L);
				if (Feld[Sohn].key < Feld[Sohn0+j].key) Sohn  = Sohn0+j; 
			}
			
			g.vergleich(Feld, Sohn, Vater0, 500L);
			if (Feld[Sohn].key <= key) break;
			Feld[Vater] = Feld[Sohn];
			g.moveHeapChilds(Sohn, Vater, 10, auchFeld, childs);
			Vater = Sohn;
		}  
		
		Feld[Vater] = swap;
		g.moveHeapChilds(Vater0, Vater, 10, auchFeld, childs);
	}


	public static void SenkeUp(Graphik g, DataSet Feld[], int Vater, int Ende, boolean auchFeld) 
	{
		DataSet swap = Feld[Vater];
		int Vater0 = Vater, Sohn = Vater, SohnL, SohnR, Vater2;

		g.moveHeap(Vater0, 10, auchFeld);
		 /* Vater wird durch den Größeren seiner Söhne ersetzt, den er somit
		  * Sohn nennt, bis er ganz unten ist. */ 
		while ((SohnL = (Sohn << 1) + 1) <= Ende) 
		{   
			if ((SohnR = SohnL + 1) <= Ende) 
			{
				g.vergleich(Feld, SohnL, SohnR, 500L);
				if (Feld[SohnL].key < Feld[SohnR].key) 
				{   
					g.moveHeap(SohnR, Sohn, 10, auchFeld);
					Feld[Sohn] = Feld[SohnR]; Sohn = SohnR;  
				}
				else    
				{ 
					g.moveHeap(SohnL, Sohn, 10, auchFeld);
					Feld[Sohn] = Feld[SohnL]; Sohn = SohnL;   
				} 
			}
			else  
			{ 
				g.moveHeap(SohnL, Sohn, 10, auchFeld);
				Feld[Sohn] = Feld[SohnL]; Sohn = SohnL;
			} 
		 }
		// On the way back up, each parent smaller than the held element moves down one level into
		// the hole. The held element is written once, where the climb stops.
		for (;;) // Weg nach oben 
		{  
			// wenn mein Vater ich selbst bin, bin ich an der Wurzel.
			g.vergleich(Feld, Vater0, Sohn, 500L);
			// Java integer division truncates toward zero, so (0-1)/2 is 0. Vater2 equals Sohn
			// only at the root, which makes this the root test.
			if ((Vater2 = (Sohn-1) / 2) == Sohn) 
			{   
				Feld[0] = swap; 
				g.moveHeap(Vater0, 0, 10, auchFeld);
				break;
			}
			else if (Feld[Vater2].key >= swap.key) 
			{   
				Feld[Sohn] = swap; 
				g.moveHeap(Vater0, Sohn, 10, auchFeld);
				break;
			}
			else 
			{	// tausche Sohn und Vater und schiebe rückwärts weiter
				Feld[Sohn] = Feld[Vater2]; 
				// Only the drawing is updated here. The array copy happens on the line before.
				g.moveHeap(Sohn, Sohn, 10, auchFeld);
				Sohn = Vater2;
			}  
		}
	}


	/* Senkt in einem Min-Heap, dessen Wurzel bei Anfang liegt */
	public static void SenkeN(Graphik g, DataSet Feld[], int Vater, int Ende, int Anfang, boolean auchFeld) 
	{
		DataSet swap = Feld[Vater];
		int Vater0 = Vater, Sohn = Vater, key = swap.key, SohnL, SohnR;
		g.moveHeap(Vater0, 10, auchFeld);
		
		// The child index is shifted by Anfang so the root can sit at Anfang. With Anfang=0 this
		// is the usual 2*Vater+1.
		while ((SohnL = ((Vater << 1) + 1)-Anfang) <= Ende) 
		{
			Sohn = SohnL;
			if ((SohnR = SohnL + 1) <= Ende)  
			{
				g.vergleich(Feld, SohnL, SohnR, 500L);
				// The comparisons are reversed here: the smaller child is chosen, and the loop
				// stops once no child is smaller than key.
				if (Feld[SohnL].key > Feld[SohnR].key) Sohn = SohnR;  
			}
			g.vergleich(Feld, Sohn, Vater0, 500L);
			if (Feld[Sohn].key >= key) break;
			Feld[Vater] = Feld[Sohn];
			g.moveHeap(Sohn, Vater, 10, auchFeld);
			Vater = Sohn;
		}  
		Feld[Vater] = swap;
		g.moveHeap(Vater0, Vater, 10, auchFeld);
	}

	/* Senkt in einem Max-Heap, der von hinten (Index Ende) aus aufgebaut ist */
	public static void SenkeN2(Graphik g, DataSet Feld[], int Vater, int Ende, int Anfang, boolean auchFeld) 
	{
		DataSet swap = Feld[Vater];
		int Vater0 = Vater, Sohn = Vater, key = swap.key, SohnL, SohnR;
		g.moveHeap(Vater0, 10, auchFeld);
		
		// Child indices are mirrored from the back of the array. Example with Ende=9 and Anfang=0:
		// Vater=9 gives SohnL=8 and SohnR=7, and Vater=8 gives SohnL=6. The loop therefore ends on
		// a negative index, not on one above Ende.
		while ((SohnL = Ende+Anfang-(Ende-Vater<<1)-1) >= 0) 
		{
			Sohn = SohnL;
			if ((SohnR = SohnL - 1) >= 0)  
			{
				g.vergleich(Feld, SohnL, SohnR, 500L);
				if (Feld[SohnL].key < Feld[SohnR].key) Sohn = SohnR;  
			}
			g.vergleich(Feld, Sohn, Vater0, 500L);
			if (Feld[Sohn].key <= key) break;
			Feld[Vater] = Feld[Sohn];
			g.moveHeap(Sohn, Vater, 10, auchFeld);
			Vater = Sohn;
		}   
		Feld[Vater] = swap;
		g.moveHeap(Vater0, Vater, 10, auchFeld);
	}

	public static void HeapN(Graphik g, DataSet Feld[], int heapfeld) 
	{
		boolean auchFeld = heapfeld <=1;
		if (auchFeld) g.zeichneFeld(Feld);
		if (heapfeld >= 1 ) g.zeichneHeap(Feld);
		int Ende = Feld.length-1;
		
	      g.setTitle("Heap-Sort");
		g.reinitHeap(Feld, -1, auchFeld);
		g.fehlstellungen(Feld);
		g.loescheText("Heap-Sort: Build heap!");
			
		// This loop runs only once, with anf=0. The next value is 255*0+1=1, which fails anf<1.
		for (int anf = 0; anf < 1; anf = 255*anf + 1)
		{
			for (int Knoten = (Ende+anf)/2; Knoten >= anf; Knoten--) 
			{
				SenkeN(g, Feld, Knoten, Ende, anf, auchFeld);
				g.reinitHeap(Feld, anf-1, auchFeld);
				
				g.fehlstellungen(Feld);
				
				SenkeN2(g, Feld, Ende-Knoten, Ende, anf, auchFeld);
				g.reinitHeap(Feld, anf-1, auchFeld);

				g.fehlstellungen(Feld);
			}
		}
		
		// After the heap passes the array is finished by the Einfuegen routine over 0..Ende, so
		// the result does not depend on a complete heap order.
		Einfuegen.einfuegen(g, Feld, 0, Ende);
		
		MainCalneTo.clearGraphikBeenden();
		g.fehlstellungen();
		g.loescheText("Heap-Sort: terminated!");
		g.reinitHeap(Feld, Feld.length-1, auchFeld);
		MainCalneTo.setGraphikBeenden();
	}

			
	/* Heapsort nur in der Felddarstellung */
	public static void HeapNurFeld(Graphik g, DataSet Feld[], int heapfeld) 
	{
		if (Feld.length <= 1) return;
		int Ende = Feld.length-1;
		
		g.zeichneFeld(Feld);
			
	      g.setTitle("Heap-Sort");
		g.reinit(Feld, -1);
		g.fehlstellungen(Feld);
		g.loescheText("Heap-Sort: Build heap!");
		
		// The same two-phase heapsort as heap, but drawn only in the array view. There is no check
		// for a stop request.
		for (int Knoten = Ende/2; Knoten >= 0; Knoten--) 
		{
			SenkeNurFeld(g, Feld, Knoten, Ende);
			g.reinit(Feld, -1);
		}
		
		for (int Knoten = Ende; Knoten >= 1; Knoten--) 
		{
			/* Rotiere das Max-Element an die letzte Stelle des Feldes */
			g.loescheText("Heap: exchange!");
			g.highlite(Feld, Knoten, 0, 1000);
			g.vertausche(Feld, Knoten, 0);
			DataSet run = Feld[Knoten]; Feld[Knoten] = Feld[0]; Feld[0] = run;
			g.reinit(Feld, -1, Knoten);
			g.loescheText("Heap: sink!");
			/* Stelle unten die Heap-Bedingung wieder her. */
			SenkeNurFeld(g, Feld, 0, Knoten-1);
			
			g.reinit(Feld, -1, Knoten);
			g.fehlstellungen(Feld);
		}	
		MainCalneTo.clearGraphikBeenden();
		g.fehlstellungen();
		g.loescheText("Heap-Sort: terminated!");
		g.reinit(Feld, Feld.length-1);
		MainCalneTo.setGraphikBeenden();
	}


	/**
	 * Array-view twin of the animated Senke, with the same hole technique and comparisons against
	 * Vater0.
	 */
	public static void SenkeNurFeld(Graphik g, DataSet Feld[], int Vater, int Ende) 
	{
		DataSet swap = Feld[Vater];
		int Vater0 = Vater, Sohn = Vater, key = swap.key, SohnL, SohnR;
		g.moveIndex(Vater0, 10);
		
		while ((SohnL = (Vater << 1) + 1) <= Ende) 
		{
			Sohn = SohnL;
			if ((SohnR = SohnL + 1) <= Ende)  
			{
				g.vergleich(Feld, SohnL, SohnR, 500L);
				if (Feld[SohnL].key < Feld[SohnR].key) Sohn = SohnR;  
			}
			
			g.vergleich(Feld, Sohn, Vater0, 500L);
			if (Feld[Sohn].key <= key) break;
			Feld[Vater] = Feld[Sohn];
			g.moveIndex(Sohn, Vater, 10);
			Vater = Sohn;
		}  
		Feld[Vater] = swap;
		g.moveIndex(Vater0, Vater, 10);
	}
}
