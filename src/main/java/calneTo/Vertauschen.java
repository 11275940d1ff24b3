package calneTo;

/**
 * Klasse enth&auml;lt in statischen Methoden Implementationen von <code>BubbleSort</code> und weiteren
 * Algorithmen, die aus <code>BubbleSort</code> abgeleitet wurden
 */
public class Vertauschen
{
/**
 * Bubble Sort: durchl&auml;uft das Feld <code>Feld.length-1</code> mal vollst&auml;ndig
 * und vertauscht benachbarte Elemente, die in falscher Reihenfolge stehen.
 *
 * @param Feld
 *     Referenz auf sortierendes Array.
 */
public static void BubbleSort(DataSet [] Feld)
   { // Bubble Sort; der groesste Schluessel steht hinten
   int zaehler, index;
   // Runs length-1 passes over the whole array, even when the array is already sorted; one pass
   // more would only compare already ordered pairs.
   for(zaehler=1; zaehler<Feld.length; zaehler++)
     { 
     // Always goes to the end of the array, including the tail already holding the largest keys;
     // that tail is compared but never exchanged.
     for(index=1; index<Feld.length; index++)
       if(Feld[index-1].key>Feld[index].key)
         { // vertausche Werte, um den Hoechstwert nach hinten zu bringen.
         //             ggf. zum naechsten Element springen und erneut pruefen.
         DataSet vert=Feld[index-1]; Feld[index-1]=Feld[index]; Feld[index]=vert;
         }
     }
   }

/**
 * selects a sorting variant by <code>nr</code>: 0 uses <code>VertauschenW</code>,
 * 12345 uses <code>Gnome</code>, every other value uses <code>VertauschenW2</code>.
 *
 * @param Feld
 *     Referenz auf sortierendes Array.
 * @param nr
 *     Nummer der Variante.
 */
public static void vertauschen(DataSet [] Feld, int nr) {
	// The number 12345 is the only value that selects Gnome; any other non-zero value, including
	// negatives, selects VertauschenW2.
	if (nr == 0) VertauschenW(Feld);
	else if (nr == 12345) Gnome(Feld);
	else VertauschenW2(Feld);
}
/**
 * sorts the array in ascending order by exchanging neighbours, using for loops
 * and an upper bound that shrinks after every pass.
 *
 * @param Feld
 *     Referenz auf sortierendes Array.
 */
public static void vertauschen(DataSet [] Feld)
{ int grenze, index;
	// After each pass the largest remaining key sits at grenze, so the next pass can stop one
	// position earlier; e.g. length 5 gives inner bounds 4, 3, 2, 1.
	for(grenze = Feld.length-1 ; grenze >= 1 ; --grenze)
      //         ^                                               ^
      //         Grenze muss nicht jedesmal neu berechnet werden 
      for(index=1; index <= grenze; ++index)
          if(Feld[index-1].key>Feld[index].key) 
               { // vertausche Werte, um den Hoechstwert nach hinten zu bringen. 
                 DataSet vert=Feld[index]; Feld[index]=Feld[index-1]; Feld[index-1]=vert;
               }
   }
/**
 * sorts the array in ascending order by exchanging neighbours, using while loops
 * and an upper bound that shrinks after every pass.
 *
 * @param Feld
 *     Referenz auf sortierendes Array.
 */
public static void VertauschenW(DataSet [] Feld) {
      int grenze, index;
       
      grenze = Feld.length; 
      // The pre-decrement makes the first pass use grenze = length-1, the last valid index for
      // Feld[index]; e.g. length 4 gives passes with bounds 3, 2, 1. An empty array gives -1 and
      // no pass.
      while(--grenze >= 1) 
        { 
          index = 0;
          // The pre-increment means the first comparison is index 1 against index 0, and the last
          // is grenze against grenze-1.
          while(++index <= grenze)
            if(Feld[index-1].key > Feld[index].key) {
                 DataSet vert=Feld[index]; Feld[index]=Feld[index-1]; Feld[index-1]=vert;
            }
        }
}
/**
 * sorts the array in ascending order by exchanging neighbours, using while loops;
 * stops as soon as a pass made no exchange.
 *
 * @param Feld
 *     Referenz auf sortierendes Array.
 */
public static void VertauschenW2(DataSet [] Feld) {
      int grenze, index;
      boolean wurdeVertauscht;
     
      grenze = Feld.length; wurdeVertauscht=true; 
      // The wurdeVertauscht test comes first, so grenze is only decremented while the previous
      // pass exchanged something. Starting at true forces the first pass.
      while( wurdeVertauscht && --grenze >= 1) 
        {
          // index restarts at 0 for every pass because the loop condition increments it before the
          // first comparison.
          index = 0; wurdeVertauscht = false;
          while(++index <= grenze)
            if(Feld[index-1].key > Feld[index].key) {
                DataSet vert=Feld[index]; Feld[index]=Feld[index-1]; Feld[index-1]=vert;
                  wurdeVertauscht = true;
                 }
        }
   }

/**
 * sorts the array in ascending order by exchanging neighbours;
 * stops as soon as a pass made no exchange.
 *
 * @param Feld
 *     Referenz auf sortierendes Array.
 */
public static void Vertauschen2(DataSet [] Feld)
{ int grenze, index;
  boolean wurdeVertauscht; // wurde im aktuellen Durchlauf vertauscht ?
	// For length 0 or 1 grenze is below 1 and the method returns without touching the array.
	grenze = Feld.length-1;
	while(grenze>=1)
	 { wurdeVertauscht=false;
	   for(index=1; index <= grenze; ++index)
          if(Feld[index-1].key>Feld[index].key) 
               { // vertausche Werte, um den Hoechstwert nach hinten zu bringen. 
                 DataSet vert=Feld[index]; Feld[index]=Feld[index-1]; Feld[index-1]=vert;
                 wurdeVertauscht = true;
               }
	   // A pass without an exchange means every neighbouring pair is ordered, so the whole array
	   // is sorted and further passes can be skipped.
	   if(!wurdeVertauscht) return;
	   /* wenn nichts mehr vertauscht wurde, 
	      ist das Einsortieren beendet 
	    */    
  	   --grenze;
	  }
}
/**
 * sorts by exchanging neighbours; the upper bound is limited to <code>bis</code>
 * and the passes end when the bound reaches <code>von</code>;
 * stops as soon as a pass made no exchange.
 *
 * @param Feld
 *     Referenz auf sortierendes Array.
 * @param von
 * @param bis
 */
public static void Vertauschen2(DataSet [] Feld, int von, int bis)
{ int grenze, index;
  boolean wurdeVertauscht; // wurde im aktuellen Durchlauf vertauscht ?
	// Clamping keeps bis a valid last index and von non-negative; e.g. with length 5, bis=10
	// becomes 4 and von=-3 becomes 0. The inner loop still starts at index 1, so pairs below von
	// are compared as well.
	bis = Math.min(bis, Feld.length-1); von = Math.max(0,von);
	grenze = bis;
	while(grenze>von)
	 { wurdeVertauscht=false;
	   for(index=1; index <= grenze; ++index)
          if(Feld[index-1].key>Feld[index].key) 
               { // vertausche Werte, um den Hoechstwert nach hinten zu bringen. 
                 DataSet vert=Feld[index]; Feld[index]=Feld[index-1]; Feld[index-1]=vert;
                 wurdeVertauscht = true;
               }
	   if(!wurdeVertauscht) return;
	   /* wenn nichts mehr vertauscht wurde, 
	      ist das Einsortieren beendet 
	    */ 
  	   --grenze;
	  }
}
/**
 * sorts the interval [von, bis] in ascending order by exchanging neighbours;
 * stops as soon as a pass made no exchange. Always returns <code>true</code>.
 *
 * @param Feld
 *     Referenz auf sortierendes Array.
 * @param von
 * @param bis
 */
public static boolean Vertauschen2x(DataSet [] Feld, int von, int bis) {
	int Grenze; boolean wurdeVertauscht;
    int Lauf;
       
    Grenze = bis; 
    // The bound goes down to von itself; when Grenze equals von the inner loop does no
    // comparisons, so that last pass always finds no exchange and returns.
    while(Grenze >= von) 
      { wurdeVertauscht = false;
        Lauf = von;
        // Lauf stops one short of Grenze because each comparison reads Lauf+1; Grenze is therefore
        // the highest index touched, e.g. von=2, bis=5 compares pairs (2,3), (3,4), (4,5).
        while(Lauf < Grenze)
          { if(Feld[Lauf].key > Feld[Lauf + 1].key) {
               DataSet vert=Feld[Lauf+1]; Feld[Lauf+1]=Feld[Lauf]; Feld[Lauf]=vert;
               wurdeVertauscht = true; 
              }
            ++Lauf;
          }
        // Returning true here and at the end means callers can't tell an early stop from a full
        // run; the result is always true.
        if(!wurdeVertauscht) return true; // wenn die aktuellen Zellen ordnungsgemaess liegen
        --Grenze;
    }
    return true;
}
/**
 * Gnome Sort: moves an element backwards by exchanging until it is in place,
 * then continues forwards.
 *
 * @param Feld
 *     Referenz auf sortierendes Array.
 */
public static void Gnome(DataSet [] Feld) {
    // Starting at 1 makes arrays of length 0 or 1 skip the loop entirely.
    int gnome = 1;  
    while (gnome < Feld.length){
    	// The gnome > 0 check must come first so Feld[gnome-1] is never read at index -1 after the
    	// element has been walked back to the front.
    	if (gnome > 0 && Feld[gnome-1].key > Feld[gnome].key) {
    		DataSet vert=Feld[gnome-1]; Feld[gnome-1] = Feld[gnome]; Feld[gnome] = vert;
    		// Stepping back rechecks the moved element against its new left neighbour; e.g. keys
    		// 3,1,2 go to 1,3,2 (gnome 0, then forward), then 1,2,3.
    		gnome--;
    	}
    	else gnome++;
    }
   }

/** Option 1: Abarbeitung mit Visualisierung des aktuellen Vergleiches */
/**
 * Performs Bubble Sort but visualizes in detail; compared Keys wander into the code
 * and will be visualized using color and execution of <code>Graphik.vertausche</code> .
 *
 * @param Feld
 *              Referenz auf sortierendes Array.
 */
public static void BubbleSort(Graphik graphik, DataSet [] Feld)
   { // Bubble Sort; der groesste Schluessel steht hinten
   int zaehler, index;

   // The array is drawn once before any comparison, so vergleich and vertausche have something to
   // act on.
   graphik.zeichneFeld(Feld); graphik.reinit(Feld,-1); 
   graphik.setTitle("Bubble Sort: Exhange in total field");
   for(zaehler=1; zaehler<Feld.length; zaehler++)
     { 
     for(index=1; index<Feld.length; index++)
       {
       graphik.fehlstellungen(Feld);
       graphik.loescheText("Bubble Sort: compare key " + (index-1) + " with " + index);
       graphik.vergleich(Feld,index-1,index,500);
       if(Feld[index-1].key>Feld[index].key)
         { // vertausche Werte, um den Hoechstwert nach hinten zu bringen.
           //             ggf. zum naechsten Element springen und erneut pruefen.
         DataSet vert=Feld[index-1]; Feld[index-1]=Feld[index]; Feld[index]=vert;
         graphik.loescheText("Bubble Sort: exchange two elements!");
         graphik.vertausche(Feld,index-1,index);
         }  
       // zaehler passes have moved the zaehler largest keys to the end, so the marked boundary is
       // length-zaehler+1 during the pass and length-zaehler after it.
       graphik.reinit(Feld,-1,Feld.length-zaehler+1);
       // Every comparison gives the user a chance to pause or stop; a stop returns at once and
       // leaves the array partly sorted.
       if(MainCalneTo.anhaltenOderBeenden(graphik)) return;
       }
     graphik.reinit(Feld,-1,Feld.length-zaehler);
     if(MainCalneTo.anhaltenOderBeenden(graphik)) return;
     }

   // The end flag is cleared before the final display and set again afterwards, so the last
   // picture is drawn in between.
   MainCalneTo.clearGraphikBeenden(); 
   graphik.reinit(Feld,Feld.length-1);
   graphik.fehlstellungen(Feld);
   graphik.loescheText("Bubble Sort: Terminated!");  
   MainCalneTo.setGraphikBeenden();
   }

/**
 * Performs Bubble Sort but visualizes in detail; compared Keys wander into the code
 * and will be visualized using color and execution of <code>Graphik.vertausche</code> .
 * Variation of formulation of algorithms -> equivalent to Bubble Sort.
 *
 * @param Feld
 *              Referenz auf sortierendes Array.
 */
public static void vertauschenG(Graphik graphik, DataSet [] Feld)
{ int grenze, index; DataSet vert;
  graphik.zeichneFeld(Feld); graphik.reinit(Feld,-1); graphik.setTitle("Exchange with variabler upper bound.");
	for(grenze = Feld.length-1 ; grenze >= 1 ; --grenze)
      //         ^                                               ^
      //         Grenze muss nicht jedesmal neu berechnet werden  
    { for(index=1; index <= grenze; ++index)
        { graphik.fehlstellungen(Feld);
          graphik.loescheText("Exchange: compare key " + (index-1) + " with " + index);                                                                                           
          graphik.vergleich(Feld,index-1,index,500);
          if(Feld[index-1].key>Feld[index].key)
              { // vertausche Werte, um den Hoechstwert nach hinten zu bringen.               
                vert=Feld[index];
                Feld[index]=Feld[index-1]; Feld[index-1]=vert;
                graphik.loescheText("Exchange: exchange two elements!");
                graphik.vertausche(Feld,index-1,index);                                      
                // The extra wait lets the exchange stay visible before the next comparison starts.
                graphik.warte(300);                  
              }
          graphik.reinit(Feld,-1,grenze+1);
          if(MainCalneTo.anhaltenOderBeenden(graphik)) return;                             
        }                     
                       
     graphik.reinit(Feld,-1,grenze);
     if(MainCalneTo.anhaltenOderBeenden(graphik)) return;            
 }        

   MainCalneTo.clearGraphikBeenden(); 
   graphik.reinit(Feld,Feld.length-1);
   graphik.fehlstellungen(Feld);
   graphik.loescheText("Exchange: Terminated!");                      
   MainCalneTo.setGraphikBeenden();
   }

/**
 * Performs Bubble Sort but visualizes in detail; compared Keys wander into the code
 * and will be visualized using color and execution of <code>Graphik.vertausche</code> .
 * Includes a control which stops the algorithm as soon as the array is in ascending order.
 *
 * @param Feld
 *              Referenz auf sortierendes Array.
 */
public static void Vertauschen2(Graphik graphik, DataSet [] Feld)
{ 
  graphik.zeichneFeld(Feld); graphik.reinit(Feld,-1); graphik.setTitle("Exchange with variable upper bound, break when sorted!");
  int grenze, index; DataSet vert;
  boolean wurdeVertauscht; // wurde im aktuellen Durchlauf vertauscht ?                                                                   
	grenze = Feld.length-1;
	l1: while(grenze>=1)
	 { wurdeVertauscht=false;
	   for(index=1; index <= grenze; ++index)
          { graphik.fehlstellungen(Feld);
            graphik.loescheText("Exchange: compare key " + (index-1) + " with " + index);
            graphik.vergleich(Feld,index-1,index,500);                                      
            if(Feld[index-1].key>Feld[index].key) 
               { // vertausche Werte, um den Hoechstwert nach hinten zu bringen.
                 vert=Feld[index];
                 Feld[index]=Feld[index-1]; Feld[index-1]=vert;             
                 wurdeVertauscht = true;               
                 graphik.loescheText("Exchange: exchange two elements!");
                 graphik.vertausche(Feld,index-1,index);                                      
                 graphik.warte(300);                                             
               }
              graphik.reinit(Feld,-1,grenze+1);
              if(MainCalneTo.anhaltenOderBeenden(graphik)) return;             
          }
          
                 	   
	   // Leaving through break instead of return lets the final display steps below still run when
	   // the array is found to be sorted.
	   if(!wurdeVertauscht) break l1;
	   /* wenn nichts mehr vertauscht wurde, 
	      ist das Einsortieren beendet 
	    */
       if(MainCalneTo.anhaltenOderBeenden(graphik)) return;
	   
  	   --grenze;
	  }
   
   MainCalneTo.clearGraphikBeenden(); 
   graphik.reinit(Feld,Feld.length-1);
   graphik.fehlstellungen(Feld);
   graphik.loescheText("Exchange: Terminated!");                      
   MainCalneTo.setGraphikBeenden();
   }
   
/** Zusammenfassung aller Loesungen */
/**
 * selects a visualized variant by <code>nr</code>: 0 uses <code>vertauschenG</code>,
 * every other value uses <code>Vertauschen2</code>.
 *
 * @param Feld
 *              Referenz auf sortierendes Array.
 */
public static void vertauschen(Graphik graphik, DataSet [] Feld, int nr) {
	// Only nr == 0 selects vertauschenG; every other value selects the variant that stops early.
	if (nr == 0) vertauschenG(graphik, Feld);
	else Vertauschen2(graphik, Feld);
   }
   
/**
 * Shaker Sort: exchanges neighbours alternately upwards and downwards;
 * after every pass the area still to be sorted shrinks.
 *
 * @param Feld
 *     Referenz auf sortierendes Array.
 */
public static void Shaker(DataSet [] Feld)
{ int index, oben, unten;
  DataSet vert;
  // The length check keeps arrays of length 0 or 1 out of the loops, and the null check avoids
  // reading Feld.length on null.
  if(Feld==null || Feld.length<=1) return;
  // unten starts at 1 because every comparison reads Feld[index-1]; oben is the last index.
  oben = Feld.length-1; unten=1;               
  while(oben>=unten)
	 { for(index=unten; index <= oben; index++)
        if(Feld[index-1].key>Feld[index].key) 
               { // vertausche Werte, um den Hoechstwert nach hinten zu bringen. 
                 vert=Feld[index]; Feld[index]=Feld[index-1]; Feld[index-1]=vert;
               }           
	   // After the upward pass the largest key of the range sits at oben, so it is excluded before
	   // the downward pass.
	   oben--;
	   for(index=oben; index >= unten; index--)
        if(Feld[index-1].key>Feld[index].key) 
               { // vertausche Werte, um den kleineren Wert nach vorne zu bringen. 
                 vert=Feld[index]; Feld[index]=Feld[index-1]; Feld[index-1]=vert;
               }	
	   // After the downward pass the smallest key of the range sits at unten-1, so the lower bound
	   // moves up by one; e.g. length 5 gives ranges [1,4], then [2,3].
	   unten++;
       }
}

/**
 * Shaker Sort: exchanges neighbours alternately upwards and downwards;
 * after every pass the area still to be sorted shrinks.
 * Stops as soon as a pass made no exchange.
 * @param Feld
 *     Referenz auf sortierendes Array.
 */
public static void Shaker2(DataSet [] Feld)
{ int index, oben, unten;
  DataSet vert;
  boolean wurdeVertauscht; 
  if(Feld==null || Feld.length<=1) return;
  unten = 1; oben = Feld.length-1;              
  l1: while(oben>=unten)
	 { wurdeVertauscht=false;
	    for(index=unten; index <= oben; index++)
          if(Feld[index-1].key>Feld[index].key) 
               { // vertausche Werte, um den Hoechstwert nach hinten zu bringen. 
                 vert=Feld[index]; Feld[index]=Feld[index-1]; Feld[index-1]=vert;
                 wurdeVertauscht = true;
               }
	   // A sorted array is detected after the first upward pass and the method returns at once.
	   if(!wurdeVertauscht) return;
	   /* wenn nichts mehr vertauscht wurde, 
	      ist das Einsortieren beendet 
	    */
	   oben--;
	   // The flag is reset so that only exchanges of the downward pass decide the break below.
	   wurdeVertauscht=false; 
	   for(index=oben; index >= unten; index--)
        if(Feld[index-1].key>Feld[index].key) 
               { // vertausche Werte, um den kleineren Wert nach vorne zu bringen. 
                 vert=Feld[index]; Feld[index]=Feld[index-1]; Feld[index-1]=vert;
                 wurdeVertauscht = true;
               }
	   if(!wurdeVertauscht) break l1;
	   /* wenn nichts mehr vertauscht wurde, 
	      ist das Einsortieren beendet 
	    */	   
	   unten++;	
	  }     
}

/**
 * selects a Shaker variant by <code>nr</code>: 0 uses <code>Shaker</code>,
 * every other value uses <code>Shaker2</code>.
 *
 * @param Feld
 *              Referenz auf sortierendes Array.
 */
public static void Shaker(DataSet [] Feld, int nr) {
	// Only nr == 0 selects the plain Shaker; every other value selects Shaker2.
	if (nr == 0) Shaker(Feld);
	else Shaker2(Feld);
}

/**
 * Shaker Sort: exchanges neighbours alternately upwards and downwards;
 * after every pass the area still to be sorted shrinks.
 * This version uses graphics!
 * @param Feld
 *     Referenz auf sortierendes Array.
 */
public static void Shaker(Graphik graphik, DataSet [] Feld)
   { int index, oben, unten;
     DataSet vert;
     if(Feld==null || Feld.length<=1) return;
     graphik.zeichneFeld(Feld);
     graphik.reinit(Feld,-1); graphik.setTitle("Exchange up and down with variabler upper bound.");
     oben = Feld.length-1; unten=1;
     // The loop ends only through the bound check at the top or through a stop request, after
     // which the final display steps below are skipped.
     l1: while(true)
      {
      	if(oben<unten) break l1;      
      	for(index=unten; index <= oben; index++)
          { graphik.fehlstellungen(Feld);
            graphik.loescheText("Exchange: compare key " + (index-1) + " with " + index);  
            graphik.vergleich(Feld,index-1,index,500);           					                          
            if(Feld[index-1].key>Feld[index].key) 
               { // vertausche Werte, um den Hoechstwert nach hinten zu bringen.
                 vert=Feld[index];
                 Feld[index]=Feld[index-1]; Feld[index-1]=vert;
                 graphik.loescheText("Exchange: exchange two elements!");                  
                 graphik.vertausche(Feld,index-1,index);
                 graphik.warte(300);
               }           
            // The range passed to reinit covers unten-2 to oben+1, the indices that border the
            // part still being sorted on either side.
            graphik.reinit(Feld,unten-2,oben+1);
            if(MainCalneTo.anhaltenOderBeenden(graphik)) return;
          }
	    // After oben-- the comparison range of the downward pass ends one index lower than that of
	    // the upward pass.
	    oben--;	    
             
            
        graphik.reinit(Feld,unten-2,oben+1); 
        if(MainCalneTo.anhaltenOderBeenden(graphik)) return;  
            	
	    for(index=oben; index >= unten; index--)
          { graphik.fehlstellungen(Feld);
            graphik.loescheText("Exchange: compare key " + (index-1) + " with " + index);  
            graphik.vergleich(Feld,index-1,index,500);
            if(Feld[index-1].key>Feld[index].key) 
               { // vertausche Werte, um den kleineren Wert nach vorne zu bringen.
                 vert=Feld[index]; 
                 Feld[index]=Feld[index-1]; Feld[index-1]=vert;  
                 graphik.loescheText("Exchange: exchange two elements!");                                                                
                 graphik.vertausche(Feld,index-1,index);
                 graphik.warte(300);                          
               }
            graphik.reinit(Feld,unten-2,oben+1); 
            if(MainCalneTo.anhaltenOderBeenden(graphik)) return;                              
          }
	    unten++; 
        graphik.reinit(Feld,unten-2,oben+1); 
        if(MainCalneTo.anhaltenOderBeenden(graphik)) return;                         
       }

     MainCalneTo.clearGraphikBeenden(); 
     graphik.reinit(Feld,Feld.length-1);
     graphik.fehlstellungen(Feld);
     graphik.loescheText("Shaker: Terminated!");
     MainCalneTo.setGraphikBeenden();
    }

/**
 * Shaker Sort: exchanges neighbours alternately upwards and downwards;
 * after every pass the area still to be sorted shrinks.
 * This version uses graphics and stops when an upward pass made no exchange.
 * @param Feld
 *     Referenz auf sortierendes Array.
 */
public static void Shaker2(Graphik graphik, DataSet [] Feld)
{ int index, oben, unten;
  DataSet vert;
  boolean wurdeVertauscht;
  if(Feld==null || Feld.length<=1) return;
  graphik.zeichneFeld(Feld);
  graphik.reinit(Feld,-1); graphik.setTitle("Exchange up and down with variable upper bound, break when sorted!");
  unten = 1; oben = Feld.length-1;              
  l1: while(oben>=unten)
	 { wurdeVertauscht=false;
	    for(index=unten; index <= oben; index++)
          {
          graphik.fehlstellungen(Feld);
          graphik.loescheText("Shaker: compare key " + (index-1) + " with " + index);  
          graphik.vergleich(Feld,index-1,index,500);                     
          if(Feld[index-1].key>Feld[index].key) 
               { // vertausche Werte, um den Hoechstwert nach hinten zu bringen. 
                 vert=Feld[index];
                 Feld[index]=Feld[index-1]; Feld[index-1]=vert;
                 wurdeVertauscht = true;
                 graphik.loescheText("Shaker: exchange two elements!");                                          
                 graphik.vertausche(Feld,index-1,index);
                 graphik.warte(300);                 
               }
             graphik.reinit(Feld,unten-2,oben+1);
             if(MainCalneTo.anhaltenOderBeenden(graphik)) return;
          }
	   oben--;
	   graphik.reinit(Feld,unten-2,oben+1); 
	   // The graphical Shaker2 only stops after an upward pass without exchange; the display is
	   // refreshed first so the reduced bound is shown.
	   if(!wurdeVertauscht) break l1;
	   /* wenn nichts mehr vertauscht wurde, 
	      ist das Einsortieren beendet 
	    */
	   if(MainCalneTo.anhaltenOderBeenden(graphik)) return;  
	    
	   for(index=oben; index >= unten; index--)
        {
          graphik.fehlstellungen(Feld);
          graphik.loescheText("Shaker: compare key " + (index-1) + " with " + index);                          
          graphik.vergleich(Feld,index-1,index,500);
          if(Feld[index-1].key>Feld[index].key) 
               { // vertausche Werte, um den kleineren Wert nach vorne zu bringen. 
             	 vert=Feld[index]; Feld[index]=Feld[index-1]; Feld[index-1]=vert;
                 wurdeVertauscht = true;      
                 graphik.loescheText("Shaker: exchange two elements!");                                                                         
                 graphik.vertausche(Feld,index-1,index);
                 graphik.warte(300);                          
               }
          graphik.reinit(Feld,unten-2,oben+1);    
          if(MainCalneTo.anhaltenOderBeenden(graphik)) return;               
        }
	   
	   unten++;

       graphik.reinit(Feld,unten-2,oben+1);        
	   // wurdeVertauscht was not reset before the downward pass, so this break is taken only when
	   // neither pass of the round exchanged anything.
	   if(!wurdeVertauscht) break l1;
       if(MainCalneTo.anhaltenOderBeenden(graphik)) return;            
	  }

     MainCalneTo.clearGraphikBeenden(); 
     graphik.reinit(Feld,Feld.length-1);
     graphik.fehlstellungen(Feld);
     graphik.loescheText("Shaker: Terminated!");
     MainCalneTo.setGraphikBeenden();       
}

/**
 * selects a visualized Shaker variant by <code>nr</code>: 0 uses <code>Shaker</code>,
 * every other value uses <code>Shaker2</code>.
 *
 * @param Feld
 */
public static void Shaker(Graphik graphik, DataSet [] Feld, int nr) {
	// Only nr == 0 selects the graphical Shaker; every other value selects the graphical Shaker2.
	if (nr == 0) Shaker(graphik, Feld);
	else Shaker2(graphik, Feld);
   } 
}
