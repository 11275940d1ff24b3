package calneTo;



/**
 * Holds the static sorting routines together with the static state shared by the animated
 * half-auxiliary sort and by the four-way sort with an insertion threshold.
 */
public class StandardMischen  {

  //********************************************
  //* Feld-Versionen fuer Animationen
  //* ======================
  //********************************************


  public static void mischeRek(DataSet[] Feld ) {
    // Entry point of the plain top-down two-way sort: sortiereRek sorts Feld[0..length-1] in place
    // and uses Feld2 only as merge scratch, copying each merged range back. This single-argument
    // overload is told apart from the five-argument merge of the same name by its parameter list.
    if(Feld == null) return;
    if(Feld.length <= 1) return;  // nichts zu tun ;-)
    // The scratch array has the same length, so every merge can write at the same indices it reads
    // and copy back without offsets.
    DataSet[] Feld2 = new DataSet [Feld.length];
    sortiereRek(Feld, Feld2, 0,  Feld.length - 1);
  }

  /**
   * Sorts Von[von..bis] inclusive in place, with Nach only as scratch. The split at
   * mitte=(von+bis)/2 gives the left half the extra element for odd lengths, e.g. von=0,bis=4
   * gives 0..2 and 3..4. A one-element range (von==bis) needs nothing and returns through the
   * failed test.
   */
  static void sortiereRek(DataSet[] Von, DataSet[] Nach , //Hilfsfeld
                               int von, int bis) {
    if(von < bis) {
      int mitte = (von + bis) / 2;
      sortiereRek(Von, Nach, von , mitte);
      sortiereRek(Von, Nach, mitte+1, bis);
      // The five-argument mischeRek expects Von[von..mitte] and Von[mitte+1..bis] each already
      // sorted, which the two recursive calls above guarantee; the order of these three calls
      // cannot be changed.
      mischeRek(Von, Nach, von, mitte+1, bis);
    }
  }
  
  
  /**
   * Merges the sorted runs Von[von1..von2-1] and Von[von2..bis2] through Nach and copies the
   * merged range back into Von at the same positions, so the caller always finds the result in
   * Von.
   */
  static void mischeRek(DataSet[] Von, DataSet[] Nach,
                               int von1, int von2, int bis2) {
    int bis1 = von2 - 1 ;
    // If the last key of the left run is not above the first key of the right run, the two runs
    // already form one sorted run, and both the merge and the copy are skipped. Already sorted
    // input therefore costs one comparison per merge.
    if(Von[bis1].key <= Von[von2].key) return;
    // start and anzahl keep the range bounds because von1 is advanced by the merge loop; anzahl =
    // bis2-von1+1, e.g. 5 for the range 3..7.
    int start = von1;
    int nach = von1;
    int anzahl = bis2 - von1 + 1;
    while((von1<=bis1)&&(von2<=bis2)){ // mische von Von=[von1,bis1] und Von=[von2,bis2] nach Nach=[von1 .. )
      // Using <= takes the left element on equal keys, so records with equal keys keep their
      // original order and the sort is stable.
      if(Von[von1].key <= Von[von2].key) Nach[nach++] = Von[von1++];
      else Nach[nach++] = Von[von2++];
    }
    while(von1<=bis1) Nach[nach++] = Von[von1++]; // die Reste
    while(von2<=bis2) Nach[nach++] = Von[von2++];
    // Only the merged range is copied back, so Von outside von1..bis2 is not touched.
    System.arraycopy(Nach, start, Von, start, anzahl);
  }

  /**
   * Alternating variant with an insertion cutoff: ranges holding at most anzahl elements are
   * insertion sorted, longer ones are halved. The two recursive helpers alternate which array
   * receives the sorted result, so no copy-back pass is needed.
   */
  public static void mischeAlternierendRekursiv(DataSet[] Feld,int anzahl ) {
    if(Feld == null) return;
    if(Feld.length <= 1) return;  // nichts zu tun ;-)
    DataSet[] Feld2 = new DataSet [Feld.length];
    // This overload leaves its result in its first array, Feld, so nothing has to be copied at the
    // end.
    mischeAlternierendRekursiv(Feld, Feld2, 0, Feld.length - 1, anzahl);
  }

  /**
   * Classifies the three keys a=Von[von], b=Von[von+1], c=Von[von+2] into six cases: 1 a≤b≤c, 2
   * c<a≤b, 3 a≤c<b, 4 c<b<a, 5 b<a≤c, 6 b≤c<a. Callers apply a fixed permutation per case. Ties
   * resolve so equal keys keep their original order; e.g. a=b=c gives case 1, and a=c<b gives case
   * 3, order a,c,b.
   */
  private static int test3( DataSet[] Von,int von) {
    if(Von[von].key <= Von[von+1].key){
      if(Von[von+1].key <= Von[von+2].key) return 1;
      if(Von[von+2].key < Von[von].key) return 2;
      return 3;
    }
 // else
    if(Von[von+2].key < Von[von+1].key) return 4;
    if(Von[von+2].key >= Von[von].key) return 5;
    return 6;
  }

  /**
   * Leaves the sorted Von[von..bis] in Von. Ranges no longer than anzahl are insertion sorted
   * directly in Von. Longer ones have both halves sorted into Nach by
   * mischeAlternierendRekursivAlt and then merged from Nach back into Von by mischeVonNach.
   */
  static void mischeAlternierendRekursiv(DataSet[] Von, DataSet[] Nach, // Nach wird Hilfsfeld
                               int von, int bis, int anzahl) {

    // Leaf test: von+anzahl>bis means the range holds at most anzahl elements. Example anzahl=3:
    // von=0,bis=2 is a leaf, von=0,bis=3 is split into 0..1 and 2..3.
    if (von+anzahl>bis) {
    //aufsteigend sortieren

        if(Von[von].key>Von[bis].key){
          DataSet swap;
          swap=Von[von];Von[von]=Von[bis];Von[bis]=swap;
        }

        // Straight insertion: each Von[i] is lifted out, larger keys to its left move one slot
        // right, and it drops into the gap. The strict > stops at an equal key, so equal keys keep
        // their order.
        for ( int i = von+1; i <= bis; i++ ){
          DataSet next = Von[i];
          int key = next.key;
          int j = i-1;
          while(Von[j].key > key) {
            Von[j+1] = Von[j];
            j--;
            // The explicit break stops before the while condition would read Von[von-1], which
            // lies outside the range and may lie outside the array; Von[j+1] then is Von[von].
            if (j < von) break;
          }
          Von[j+1] = next;
        }
        return;
     }

    if(von < bis) {
      int mitte = (von + bis) / 2;
       // Both halves go through the Alt helper, which leaves its results in Nach; the merge below
       // therefore has to read Nach.
       mischeAlternierendRekursivAlt(Von, Nach, von , mitte, anzahl);
       mischeAlternierendRekursivAlt(Von, Nach, mitte+1, bis,anzahl);
      // Arguments swapped on purpose: Nach is the source of the merge and Von the destination.
      mischeVonNach(Nach, Von, von, mitte+1, bis);
    }
  }

  
    /**
     * Counterpart that leaves the sorted Von[von..bis] in Nach. Its halves are sorted in place in
     * Von by mischeAlternierendRekursiv and then merged from Von into Nach, so the two methods
     * call each other and each level flips the destination.
     */
    static void mischeAlternierendRekursivAlt(DataSet[] Von, DataSet[] Nach, // Nach wird Hilfsfeld
                               int von, int bis, int anzahl) {

    if (von+anzahl>bis) {
    //aufsteigend sortieren

        if(Von[von].key>Von[bis].key){
          Nach[von]=Von[bis];
          Nach[bis]=Von[von];
        } else {
          Nach[von]=Von[von];
          Nach[bis]=Von[bis];
        }


         // Insertion into Nach: Nach[von] is seeded with the first element, then each further
         // Von[i] is inserted into the sorted prefix Nach[von..i-1]. Von is only read here, and
         // after the loop every slot Nach[von..bis] has been written from Von.
         Nach[von]=Von[von];
        for ( int i = von+1; i <= bis; i++ ){
          int key = Von[i].key;
          int j = i-1;
          // The comparison runs against Nach, where the sorted prefix is built, and not against
          // Von.
          while(Nach[j].key > key) {
            Nach[j+1] = Nach[j];
            j--;
            if (j < von) break;
          }
          Nach[j+1] = Von[i];
        }
        return;
     }

    if(von < bis) {
      int mitte = (von + bis) / 2;
       mischeAlternierendRekursiv(Von, Nach, von , mitte, anzahl);
       mischeAlternierendRekursiv(Von, Nach, mitte+1, bis,anzahl);
      mischeVonNach(Von, Nach, von, mitte+1, bis);
    }
    else Nach[von]=Von[von];
  }

  
  
  /**
   * Merges Von[von1..von2-1] with Von[von2..bis2] into Nach at the same indices, with no copy
   * back; the caller picks Von and Nach so the result lands where the level above needs it.
   */
  static void mischeVonNach(DataSet[] Von, DataSet[] Nach,
                               int von1, int von2, int bis2) {
    int bis1 = von2 ;
    
  int nach = von1;
    while((von1<bis1)&&(von2<=bis2)){ // mische von Von=[von1,bis1) und Von=[von2,bis2] nach Nach=[von1 .. )
      // <= takes the left run on equal keys, keeping the merge stable.
      if(Von[von1].key <= Von[von2].key) Nach[nach++] = Von[von1++];
      else Nach[nach++] = Von[von2++];
    }
    while(von1<bis1) Nach[nach++] = Von[von1++]; // die Reste
    while(von2<=bis2) Nach[nach++] = Von[von2++];
  }
  

  /**
   * Alternating merge sort without an insertion cutoff. Feld2 starts as a full copy of Feld
   * because sortNachHilf does nothing for a one-element range and still claims its result is in
   * Hilf. The copy puts that element in both arrays; leaf positions are only overwritten by the
   * merge of their own parent.
   */
  public static void mischeAltEinfach(DataSet[] Feld ) {
    if(Feld == null) return;
    if(Feld.length <= 1) return;  // nichts zu tun ;-)
    DataSet[] Feld2 = new DataSet [Feld.length];
    // Without this copy, a single element sorted "into Hilf" would exist only in Feld and the
    // parent merge would read an empty slot.
    System.arraycopy(Feld, 0, Feld2,0,Feld.length);

    sortZumZiel(Feld, Feld2, 0,  Feld.length - 1);
  }


  /**
   * Sorts Ziel[von..bis] so the result ends in Ziel: both halves are sorted into Hilf by
   * sortNachHilf, and mischEinfach merges them from Hilf back into Ziel.
   */
  static void sortZumZiel(DataSet[] Ziel, DataSet[] Hilf,
                               int von, int bis) {
    if(von < bis) {
      int mitte = (von + bis) / 2;
      sortNachHilf(Ziel, Hilf, von , mitte);
      sortNachHilf(Ziel, Hilf, mitte+1, bis);
      mischEinfach(Hilf, Ziel, von, mitte+1, bis);
    }
  }
  
  /**
   * Counterpart ending with the sorted range in Hilf: halves are sorted into Ziel by sortZumZiel
   * and merged from Ziel into Hilf. A one-element range relies on the initial copy made by
   * mischeAltEinfach.
   */
  static void sortNachHilf(DataSet[] Ziel, DataSet[] Hilf,
                               int von, int bis) {
    if(von < bis) {
      int mitte = (von + bis) / 2;
      sortZumZiel(Ziel, Hilf, von, mitte);
      sortZumZiel(Ziel, Hilf, mitte + 1, bis);
      mischEinfach(Ziel, Hilf, von, mitte + 1, bis);
    }
    
  }
  
  
  /**
   * Stable two-way merge of Von[von1..von2-1] and Von[von2..bis2] into Nach from von1, with no
   * already-in-order shortcut and no copy back.
   */
  static void mischEinfach(DataSet[] Von, DataSet[] Nach, 
                               int von1, int von2, int bis2) {
    int bis1=von2;
    int nach = von1;
    while((von1<bis1)&&(von2<=bis2)){ // mische von Von=[von1,bis1) und Von=[von2,bis2] nach Nach=[von1 .. )
      if(Von[von1].key <= Von[von2].key) Nach[nach++] = Von[von1++];
      else Nach[nach++] = Von[von2++];
    }
    while(von1<bis1) Nach[nach++] = Von[von1++]; // die Reste
    while(von2<=bis2) Nach[nach++] = Von[von2++];
  }

  //********************************************
  //* Merge3 - MergeSort mit Mergen von 3, 4 und mehr Stuecken
  //********************************************


  /** rekursives Merge3, kurze Stuecke (mindestens 3) per Einfuegesortieren
 */
    public static void merge3(DataSet[] Feld) {merge3(Feld,3);}
  /**
   * Three-way merge sort: ranges with at most anzahl elements are insertion sorted, longer ones
   * are cut into thirds, and the thirds are merged.
   */
  public static void merge3(DataSet[] Feld, int anzahl) { // Merge3
	if(Feld == null) return;
	if(Feld.length <= 1){ // gibt nichts zu tun
	    return;
	}
	DataSet[] Feld2 = new DataSet[Feld.length];
        // anzahl is raised to at least 3, so a range reaching the split has four or more elements
        // and three non-empty thirds. With anzahl 1, the range 0..1 would split into 0..0, an
        // empty 1..0 and 1..1.
        if(anzahl<=3) anzahl=3;
	// sort3ToField leaves its result in its first array, so Feld is sorted on return.
	sort3ToField(Feld, Feld2, 0, Feld.length - 1,anzahl);
    }

    /**
     * Sorts field[from..to] with the result in field. Short ranges are insertion sorted in place.
     * Longer ones have their thirds sorted into field2 by sort3Tofield2 and merged back into
     * field. Example from=0,to=9: mean1=(0+9)/3=3, mean2=(0+18)/3=6, giving 0..3, 4..6 and 7..9.
     */
    static void sort3ToField(DataSet[] field, DataSet[] field2,
			     int from, int to, int anzahl){
        if(from+anzahl>to){
         //aufsteigend sortieren
        for ( int i = from+1; i <= to; i++ ){
          DataSet next = field[i];
          int key = next.key;
          int j = i-1;
          while(field[j].key > key) {
            field[j+1] = field[j];
            j--;
            // Stops before field[from-1] would be read; field[from] then receives the element.
            if (j < from) break;
          }
          field[j+1] = next;
        }
	}
	else if(from < to){
	    int mean1= (2*from+to)/3;
	    int mean2 = (from+ 2*to) / 3;
	    // Each third ends up sorted in field2, which is why the merge below reads field2.
	    sort3Tofield2(field, field2, from, mean1, anzahl);
	    sort3Tofield2(field, field2, mean1 + 1, mean2,anzahl);
	    sort3Tofield2(field, field2, mean2 + 1, to, anzahl);
	    // Source and destination are swapped: the thirds are in field2 and the merge writes into
	    // field.
	    merge3(field2, field, from, mean1+1, mean2+1, to);
	}
    }

    /**
     * Counterpart ending with the sorted range in field2. The leaf inserts from field directly
     * into field2; the split case sorts the thirds in place in field and merges them into field2.
     */
    static void sort3Tofield2(DataSet[] field, DataSet[] field2,
			      int from, int to, int anzahl){
        if(from+anzahl>to){
	  // Seeds the sorted prefix in field2; the loop then inserts each field[i] into
	  // field2[from..i-1], comparing against field2.
	  field2[from]=field[from];
          for ( int i = from+1; i <= to; i++ ){
          int key = field[i].key;
          int j = i-1;
          while(field2[j].key > key) {
            field2[j+1] = field2[j];
            j--;
            if (j < from) break;
          }
          field2[j+1] = field[i];
        }
	return;
	}
	if(from < to){
	    int mean1= (2 * from + to) / 3;
	    int mean2 = (from + 2 * to) / 3;
	    sort3ToField(field, field2, from, mean1,anzahl);
	    sort3ToField(field, field2, mean1 + 1, mean2,anzahl);
	    sort3ToField(field, field2, mean2 + 1, to,anzahl);
	    merge3(field, field2, from, mean1+1, mean2+1, to);
	}
	else field2[from]=field[from];
    }

    /**
     * Stable three-way merge of field[from1..from2-1], field[from2..from3-1] and field[from3..to3]
     * into field2 from from1. Each pass takes the smallest head, and a later run wins only with a
     * strictly smaller key. Example heads 5,5,4 take run 3 (4<5); then heads 5,5,7 take run 1.
     */
    static void merge3(DataSet[] field, DataSet[] field2,
		       int from1, int from2, int from3, int to3){
      int to1 = from2 - 1;
      int to2 = from3 - 1;
      int to = from1;
      while((from1<=to1)&&(from2<=to2)&&(from3<=to3)){ // mische
        if(field[from1].key <= field[from2].key){
          if( field[from3].key < field[from1].key){ // 3 < 1 <= 2
        field2[to++] = field[from3++];
      }else field2[to++] = field[from1++]; // 1 <= 2 && 3 >= 1
    }
    else{  // 2 < 1
        if( field[from3].key < field[from2].key) field2[to++] = field[from3++]; // 3 < 2 < 1
    else field2[to++] = field[from2++]; // 2 <= 3 && 2 < 1
    }
    }
    // jetzt nur noch 2 Teile
    if(from3>to3){
      // When the three-way loop stops exactly one run is empty, since each pass moves one element.
      // Only the block for that run does merging work; the other blocks find one side already
      // empty, and the tail loops copy the single run that is left.
      while((from1<=to1)&&(from2<=to2)){
        if(field[from1].key <= field[from2].key) field2[to++] = field[from1++]; // 1 <= 2
    else field2[to++] = field[from2++];
      }
    }
    if(from2>to2){
      while((from1<=to1)&&(from3<=to3)){
        if(field[from1].key <= field[from3].key) field2[to++] = field[from1++]; //1 <= 3
    else field2[to++] = field[from3++];
      }
    }
    if(from1>to1){
      while((from2<=to2)&&(from3<=to3)){
        if(field[from2].key <= field[from3].key) field2[to++] = field[from2++]; //2 <= 3
    else field2[to++] = field[from3++];
      }
    }

    while(from1<=to1) field2[to++] = field[from1++]; // die Reste
    while(from2<=to2) field2[to++] = field[from2++];
    while(from3<=to3) field2[to++] = field[from3++];
  }

  //******************************************************************
  //* Feld-Versionen fuer Animationen (Merge4 )
  //* ======================
  //******************************************************************

  public static void merge4(DataSet[] Feld ) {
    // Four-way merge sort without an insertion cutoff: ranges of four or more are cut into
    // quarters, ranges of three are ordered by test3 with fixed moves, and ranges of two by one
    // comparison.
    if(Feld == null) return;
    if(Feld.length <= 1){
      return;  // nichts zu tun ;-)
    }
    DataSet[] Feld2 = new DataSet [Feld.length];
    // sort4ToField leaves the result in its first array, so Feld is sorted on return.
    sort4ToField(Feld, Feld2, 0,  Feld.length - 1);
  }


   /**
    * Sorts field[from..to] with the result in field. For at least four elements (from+3<=to), the
    * quarters are sorted into field2 by sort4ToField2 and merged back into field. Example
    * from=0,to=9: mean1=9/4=2, mean2=4, mean3=27/4=6, giving 0..2, 3..4, 5..6, 7..9; for 0..3
    * every quarter is one element.
    */
   static void sort4ToField(DataSet[] field, DataSet[] field2,
			    int from, int to) {
    DataSet swap;
    if(from + 3 <= to) {
      int mean1 = (3 * from + to) / 4;
      int mean2 = (from + to) / 2;
      int mean3 = (from + 3 * to) / 4;
      sort4ToField2(field, field2, from, mean1);
      sort4ToField2(field, field2, mean1+1, mean2);
      sort4ToField2(field, field2, mean2+1, mean3);
      sort4ToField2(field, field2, mean3+1, to);
      merge4(field2, field, from, mean1+1, mean2+1, mean3+1, to); // Ergebnis in field
    } else if(from + 2 == to) { // drei Elemente: 6 Faelle
      // The case number from test3 selects a fixed permutation. Case 1 is already ordered and
      // needs no move; the others move two or three references, using swap as the temporary.
      switch(test3(field, from)) {
      case 1:
        break;
      case 2: //               3 1 2
        // Case 2 (c<a≤b): rotates right, so the smallest element from from+2 goes to the front and
        // the other two move up one slot.
        swap=field[from];field[from]=field[from+2];
        field[from+2]=field[from+1];field[from+1]=swap;

        break;
      case 3: //               1 3 2
        // Case 3 (a≤c<b): only the last two change places.
        swap=field[from+2];field[from+2]=field[from+1];
        field[from+1]=swap;
        break;
      case 4: //              3 2 1
        // Case 4 (c<b<a): the ends change places; the middle element is already in place.
        swap=field[from];field[from]=field[from+2];
        field[from+2]=swap;
        break;
      case 5: //               2 1 3
        // Case 5 (b<a≤c): only the first two change places.
        swap=field[from];field[from]=field[from+1];
        field[from+1]=swap;
        break;
      case 6: //              2 3 1
        // Case 6 (b≤c<a): rotates left, so the largest element from from goes to the end.
        swap=field[from];field[from]=field[from+1];
        field[from+1]=field[from+2];field[from+2]=swap;
        break;
      }
    } else if(from + 1 == to) {
      // Two elements are swapped only on a strictly greater key, so equal keys stay in order.
      if(field[from].key > field[to].key) { // swap
        swap=field[from];field[from]=field[to];field[to]=swap;
      }
    }
  }
  
  /**
   * Counterpart ending in field2. Quarters are sorted in place in field by sort4ToField and merged
   * into field2. The three-, two- and one-element cases write the ordered elements into field2
   * instead of swapping inside field.
   */
  static void sort4ToField2(DataSet[] field, DataSet[] field2,
			    int from, int to) {
    if(from + 3 <= to) {
      //  4er Zerlegung
      int mean1 = (3 * from + to) / 4;
      int mean2 = (from + to) / 2;
      int mean3 = (from + 3 * to) / 4;
      sort4ToField(field, field2, from, mean1);
      sort4ToField(field, field2, mean1+1, mean2);
      sort4ToField(field, field2, mean2+1, mean3);
      sort4ToField(field, field2, mean3+1, to);
       merge4(field, field2, from, mean1+1, mean2+1, mean3+1, to); // Ergebnis in field2
    } else if(from + 2 == to) { // drei Elemente: 6 Faelle
      // Same six cases as in sort4ToField, but each writes the three elements into field2 in
      // sorted order and leaves field unchanged.
      switch(test3(field, from)) {
      case 1:
	field2[from] =  field[from];
	field2[from+1] =  field[from+1];
	field2[from+2] =  field[from+2];
	break;
      case 2: //               3 1 2
	field2[from] = field[from + 2];
	field2[from+1] =  field[from];
	field2[from+2] =  field[from+1];
	break;
      case 3: //               1 3 2
	field2[from] =  field[from];
	field2[from+1] =  field[from+2];
	field2[from+2] =  field[from+1];
	break;
      case 4: //              3 2 1
	field2[from] = field[from+2];
	field2[from+1] =  field[from+1];
	field2[from+2] =  field[from];
	break;
      case 5: //               2 1 3
	field2[from] =field[from+1];
	field2[from+1] =  field[from];
	field2[from+2] =  field[from+2];
	break;
      case 6: //              2 3 1
	field2[from] =  field[from+1];
	field2[from+1] =  field[from+2];
	field2[from+2] =  field[from];
	break;
      }
    } else if(from + 1 == to) { // noch zwei Elemente
      // Two elements are written into field2 in order, exchanged only on a strictly greater key.
      if(field[from].key > field[to].key) {
	field2[from] =  field[to];
	field2[to] =  field[from];
      } else {
	field2[from] =  field[from];
	field2[to] =  field[to];
      }
    } else field2[to] = field[to]; // ein Element
  }

   /**
    * Stable four-way merge of field[from1..from2-1], [from2..from3-1], [from3..from4-1] and
    * [from4..to4] into field2 from from1. When one run empties, the rest move into slots 1 to 3
    * and a three-way, then a two-way loop continues; the last run is copied.
    */
   static void merge4(DataSet[] field, DataSet[] field2,
		      int from1, int from2, int from3, int from4, int to4) {
    int to1 = from2 - 1;
    int to2 = from3 - 1;
    int to3 = from4 - 1;
    int to = from1;
    while((from1<=to1)&&(from2<=to2)&&(from3<=to3)&&(from4<=to4)){ // mische
      // 8 Faelle : 1/2 2/3 1/3 oplus &4
      int k1=field[from1].key;
      int k2=field[from2].key;
      int k3=field[from3].key;
      int k4=field[from4].key;
      if(k1<=k2){
        if(k3<k1) {
          if(k4<k3) field2[to++] = field[from4++];
          else field2[to++] = field[from3++];
        } else{ // 1 <= min(2,3)
          if(k4<k1) field2[to++] = field[from4++];
          else field2[to++] = field[from1++];
       }
      } else { // 2 < 1
           if(k3<k2) {
            if(k4<k3) field2[to++] = field[from4++];
          else field2[to++] = field[from3++];
        } else{ // 2 <= min(1,3)
          if(k4<k2) field2[to++] = field[from4++];
          else field2[to++] = field[from2++];
          }
       }
    }
    // jetzt nur noch 3 Teile
    if(from1>to1){ from1=from2;to1=to2;from2=from3;to2=to3;from3=from4;to3=to4; }
    else if(from2>to2){from2=from3;to2=to3;from3=from4;to3=to4;}
    else if(from3>to3){from3=from4;to3=to4;}

    // Exactly one run is empty when the four-way loop ends. The shifts above close its gap so the
    // remaining runs keep their order in slots 1 to 3. If run 4 was the empty one no shift is
    // needed, because the three-way loop never looks at slot 4.
    while((from1<=to1)&&(from2<=to2)&&(from3<=to3)){ // mische
        if(field[from1].key <= field[from2].key){
          if( field[from3].key < field[from1].key){ // 3 < 1 <= 2
        field2[to++] = field[from3++];
      }else field2[to++] = field[from1++]; // 1 <= 2 && 3 >= 1
    }
    else{  // 2 < 1
        if( field[from3].key < field[from2].key) field2[to++] = field[from3++]; // 3 < 2 < 1
    else field2[to++] = field[from2++]; // 2 <= 3 && 2 < 1
    }
    }
    // Same renumbering after the three-way loop; if run 3 emptied, slots 1 and 2 already hold the
    // two remaining runs.
    if(from1>to1){from1=from2;to1=to2;from2=from3;to2=to3;}
    else if(from2>to2){from2=from3;to2=to3;}
    // jetzt nur noch 2 Teile

    while((from1<=to1)&&(from2<=to2)){ // Mischen 
      if(field[from1].key <= field[from2].key) field2[to++] = field[from1++]; // 1 <= 2
      else field2[to++] = field[from2++];
    }
    // Whichever run still has elements is moved to slot 1 and copied; its elements are already in
    // order among themselves.
    if(from1>to1) {from1=from2;to1=to2;}
    while(from1<=to1) field2[to++] = field[from1++]; // der Rest
  }

  //************************************************
  //* Animations-Versionen von Merge4
  //* ======================
  //************************************************

  static void merge4X(DataSet[] field, DataSet[] field2,
		      int from1, int from2, int from3, int from4, int to4) {
    // Four-way merge like merge4, but the smallest head is found by a running minimum: ind marks
    // the first of runs 1 to 3 holding the smallest key, and run 4 is taken only if its key is
    // strictly smaller. The three- and two-way phases match merge4.
    int to1 = from2 - 1;
    int to2 = from3 - 1;
    int to3 = from4 - 1;
    int to = from1;
    while((from1<=to1)&&(from2<=to2)&&(from3<=to3)&&(from4<=to4)){ // mische
      int k1=field[from1].key;
      int k2=field[from2].key;
      int k3=field[from3].key;
      int k4=field[from4].key;
      int ind=1;
      // A later run replaces the current minimum only on a strictly smaller key, so ties go to the
      // earlier run.
      if(k2<k1){k1=k2;ind=2;}
      if(k3<k1){k1=k3;ind=3;}
      if(k4<k1){field2[to++] = field[from4++];}
      else
        switch(ind){
          case 1:field2[to++] = field[from1++];break; // im normalen Fall
          case 2:field2[to++] = field[from2++];break; // oder von 2 
          case 3:field2[to++] = field[from3++];break; // oder 3 
        }
    }
    // jetzt nur noch 3 Teile
    if(from1>to1){ from1=from2;to1=to2;from2=from3;to2=to3;from3=from4;to3=to4; }
    else if(from2>to2){from2=from3;to2=to3;from3=from4;to3=to4;}
    else if(from3>to3){from3=from4;to3=to4;}

    while((from1<=to1)&&(from2<=to2)&&(from3<=to3)){ // mische
        if(field[from1].key <= field[from2].key){
          if( field[from3].key < field[from1].key){ // 3 < 1 <= 2
        field2[to++] = field[from3++];
      }else field2[to++] = field[from1++]; // 1 <= 2 && 3 >= 1
    }
    else{  // 2 < 1
        if( field[from3].key < field[from2].key) field2[to++] = field[from3++]; // 3 < 2 < 1
    else field2[to++] = field[from2++]; // 2 <= 3 && 2 < 1
    }
    }
    // Renumbering after the three-way loop, as in merge4.
    if(from1>to1){from1=from2;to1=to2;from2=from3;to2=to3;}
    else if(from2>to2){from2=from3;to2=to3;}
    // jetzt nur noch 2 Teile

    while((from1<=to1)&&(from2<=to2)){ // Mischen 
      if(field[from1].key <= field[from2].key) field2[to++] = field[from1++]; // 1 <= 2
      else field2[to++] = field[from2++];
    }
    if(from1>to1) {from1=from2;to1=to2;}
    while(from1<=to1) field2[to++] = field[from1++]; // der Rest
  }
  
    
    /**
     * Four-way merge sort with an insertion cutoff: par, raised to at least 3, is the largest
     * range sorted by insertion. A split range then has at least four elements and four non-empty
     * quarters.
     */
    public static void merge4X(DataSet[] Feld, int par ) {
	if(Feld == null) return;
	if(Feld.length <= 1){
	    return;  // nichts zu tun ;-)
	}
	DataSet[] Feld2 = new DataSet [Feld.length];
	sort4ToFieldX(Feld, Feld2, 0, Feld.length - 1,Math.max(3,par));
    }


  /**
   * Sorts field[from..to] with the result in field: short ranges by insertion in place, longer
   * ones by sorting quarters into field2 with sort4ToAux and merging them back with merge4.
   */
  static void sort4ToFieldX(DataSet[] field, DataSet[] field2,
			    int from, int to,int par) {
    if(from + par > to) {
        for ( int i = from+1; i <= to; i++ ){
          DataSet next = field[i];
          int key = next.key;
          int j = i-1;
          while(field[j].key > key) {
            field[j+1] = field[j];
              j--;
            if (j < from) break;
          }
          field[j+1] = next;
        }

    } else {
      //  4er Zerlegung
      int mean1 = (3 * from + to) / 4;
      int mean2 = (from + to) / 2;
      int mean3 = (from + 3 * to) / 4;
      sort4ToAux(field, field2, from, mean1,par);
      sort4ToAux(field, field2, mean1+1, mean2,par);
      sort4ToAux(field, field2, mean2+1, mean3,par);
      sort4ToAux(field, field2, mean3+1, to,par);
      // The quarters are in field2, so merge4 reads field2 and writes field.
      merge4(field2, field, from, mean1+1, mean2+1, mean3+1, to); // Ergebnis in field
    }  
  }


	/**
	 * Counterpart ending in field2. Its leaf sorts by insertion in field and then copies the range
	 * into field2, so both arrays hold it sorted. Longer ranges sort quarters in place with
	 * sort4ToFieldX and merge them into field2. n3, n2 and n1 are the same cut points as mean1,
	 * mean2 and mean3.
	 */
	static void sort4ToAux(DataSet[] field, DataSet[] field2, int from, int to, int par) {
		if (from + par > to) {
			// "straight insertion"
			for (int i=from+1; i<=to; i++) {
				DataSet T = field[i];
				int k = T.key; int j=i-1;
				while (field[j].key > k) {
					field[j+1] = field[j];
					j = j-1;
					if (j<from) break;
				}
				field[j+1] = T;
			}
			// The copy makes field2[from..to] match the range just sorted in field.
			for (int i=from; i<=to; i++) {
				field2[i] = field[i];
			}
			return;
		}
		
		int n3 = (3*from + to)/4;
		int n2 = (from+to)/2;
		int n1 = (from + 3*to)/4;
		sort4ToFieldX(field,field2,from,n3,par);
		sort4ToFieldX(field,field2,n3+1,n2,par);
		sort4ToFieldX(field,field2,n2+1,n1,par);
		sort4ToFieldX(field,field2,n1+1,to,par);
		merge4(field,field2,from,n3+1,n2+1,n1+1,to);
	}
	
	/**
	 * Animated alternating four-way merge sort: after the Graphik set-up calls, misch421 sorts
	 * Feld[0..n-1] with its result in Feld, using Feld2 as the other array. The method name and
	 * every recursion call are also printed to standard output.
	 */
	public static void mische4(Graphik graphik, DataSet[] Feld) {
		System.out.println("mische4");
		if (Feld == null) return;
		int n = Feld.length;
		if (n <= 1) return;
		DataSet[] Feld2 = new DataSet[n];
		graphik.setTitle("Alternating Merge Sort 4");
		graphik.zeichneFeldMerge(0,1,Feld);
		graphik.zeichneFeldMerge(0,2,Feld2,11);
		graphik.reinitMerge(0,1,n,Feld, -1);
		graphik.fehlstellungen(Feld);
		misch421(graphik,Feld,Feld2,0,n-1);
		MainCalneTo.clearGraphikBeenden();
		graphik.reinitMerge(0,1,n,Feld, n);
		graphik.loescheText("Alternating Merge Sort 4: terminated!");
		graphik.fehlstellungen(Feld);
		MainCalneTo.setGraphikBeenden();
	}
	
	
	/**
	 * Sorts Von[von..bis] with the result in Von. Ranges of at most four elements (von+3>=bis) are
	 * insertion sorted in place, passing each lift, shift and drop to graphik with codes 1, 3 and
	 * 2. Longer ranges have their quarters sorted into Nach by misch412 and merged back into Von.
	 */
	static void misch421(Graphik graphik, DataSet[] Von, DataSet[] Nach, int von, int bis) {
		System.out.println("mische421 ("+von+","+bis+")");
		if (von+3>=bis) {
			// "straight insertion"
			for (int i=von+1; i<=bis; i++) {
				DataSet T = Von[i];
				graphik.moveMerge(i,i,1);
				int k = T.key; int j=i-1;
				while (Von[j].key > k) {
					Von[j+1] = Von[j];
					graphik.moveMerge(j,j+1,3);
					j = j-1;
					// Stops before Von[von-1] would be read.
					if (j<von) break;
				}
				Von[j+1] = T;
				graphik.moveMerge(i,j+1,2);
			}
			return;
		}
		if (von<bis) {
			// "merge sort"
			int n3 = (3*von + bis)/4;
			// (2*von+2*bis)/4 equals (von+bis)/2 in integer division for non-negative indices, the
			// same midpoint as the other four-way splits.
			int n2 = (2*von + 2*bis)/4;
			int n1 = (von + 3*bis)/4;
			graphik.loescheText("Alternating Merge Sort 4: select (" + von + "," + n3+")");
			misch412(graphik,Von,Nach,von,n3);
			graphik.loescheText("Alternating Merge Sort 4: select (" + (n3+1) + "," + n2+")");
			misch412(graphik,Von,Nach,n3+1,n2);
			graphik.loescheText("Alternating Merge Sort 4: select (" + (n2+1) + "," + n1+")");
			misch412(graphik,Von,Nach,n2+1,n1);
			graphik.loescheText("Alternating Merge Sort 4: select (" + (n1+1) + "," + bis+")");
			misch412(graphik,Von,Nach,n1+1,bis);
			graphik.loescheText("Alternating Merge Sort: merge (" + von + "," + n3+"), (" + (n3+1) + "," + (n2+1) + "," + n1+") with (" + (n1+1) + "," + bis+") to 1");
			// Arrays swapped: the quarters are read from Nach and the merge writes Von; the last
			// argument 2 goes to graphik with every move.
			mische4(graphik,Nach,Von,von,n3+1,n2+1,n1+1,bis,2);
		}
	}
	
	
	
	/**
	 * Counterpart of misch421 ending in Nach. The leaf seeds Nach[von] and inserts each further
	 * Von element into Nach, comparing against Nach. Longer ranges sort quarters in place in Von
	 * with misch421 and merge them into Nach with code 1.
	 */
	static void misch412(Graphik graphik, DataSet[] Von, DataSet[] Nach, int von, int bis) {
		System.out.println("mische412 ("+von+","+bis+")");
		if (von+3>=bis) {
			Nach[von] = Von[von]; graphik.moveMerge(von,von,1);
			// "straight insertion"
			for (int i=von+1; i<=bis; i++) {
				int k = Von[i].key; int j=i-1;
				// The sorted prefix being extended is in Nach, so the shift moves Nach elements.
				while (Nach[j].key > k) {
					Nach[j+1] = Nach[j];
					graphik.moveMerge(j,j+1,4);
					j = j-1;
					if (j<von) break;
				}
				Nach[j+1] = Von[i];
				graphik.moveMerge(i,j+1,1);
			}
			return;
		}
		if (von<bis) {
			// "merge sort"
			int n3 = (3*von + bis)/4;
			int n2 = (2*von + 2*bis)/4;
			int n1 = (von + 3*bis)/4;
			graphik.loescheText("Alternating Merge Sort 4: select (" + von + "," + n3+")");
			misch421(graphik,Von,Nach,von,n3);
			graphik.loescheText("Alternating Merge Sort 4: select (" + (n3+1) + "," + n2+")");
			misch421(graphik,Von,Nach,n3+1,n2);
			graphik.loescheText("Alternating Merge Sort 4: select (" + (n2+1) + "," + n1+")");
			misch421(graphik,Von,Nach,n2+1,n1);
			graphik.loescheText("Alternating Merge Sort 4: select (" + (n1+1) + "," + bis+")");
			misch421(graphik,Von,Nach,n1+1,bis);
			graphik.loescheText("Alternating Merge Sort: merge (" + von + "," + n3+"), (" + (n3+1) + "," + (n2+1) + "," + n1+") with (" + (n1+1) + "," + bis+") to 2");
			// The quarters are in Von, so this merge reads Von and writes Nach.
			mische4(graphik,Von,Nach,von,n3+1,n2+1,n1+1,bis,1);
		}
		else {
			graphik.moveMerge(von,von,1);
			Nach[von] = Von[von];
		}
	}
	
	
	
	
	/**
	 * Merges four adjacent sorted runs of Von into Nach from von1 by repeated selection. Each pass
	 * starts from the first run that still has elements and moves to a later run only if its head
	 * is strictly smaller, so equal keys leave in run order. n goes to graphik with each move, and
	 * 3-n (1 becomes 2, 2 becomes 1) goes to the final highlight call.
	 */
	static void mische4(Graphik graphik,
			DataSet[] Von, DataSet[] Nach,
			int von1,int von2,int von3,int von4,int bis4, int n) {
		// merges the four adjacent sorted runs of Von into Nach
		int v; int ind;
		int bis1 = von2-1; int bis2=von3-1; int bis3=von4-1;
		int nach = von1;
		graphik.highliteMerge(1,von1,bis1,von3,bis3,1);
		int anf=von1;
		int ende=bis4;
		while (true) {
			// v=-1 marks that no run has elements left; it is the only way out of the loop.
			if (von1<=bis1) {v=von1; ind=1;}
			else if (von2<=bis2) {v=von2; ind=2;}
			else if (von3<=bis3) {v=von3; ind=3;}
			else if (von4<=bis4) {v=von4; ind=4;}
			else {v=-1; ind=0;}
			if (v<0) break;
			// Each later run is checked only while it has elements, so no head past the run end is
			// read.
			if ((von2<=bis2) && (Von[von2].key<Von[v].key))
				{v=von2; ind=2;}
			if ((von3<=bis3) && (Von[von3].key<Von[v].key))
				{v=von3; ind=3;}
			if ((von4<=bis4) && (Von[von4].key<Von[v].key))
				{v=von4; ind=4;}
			graphik.moveMerge(v,nach,n);
			// v is now the index taken plus one; the switch stores it back into the cursor of the
			// run it came from.
			Nach[nach++] = Von[v++];
			switch (ind) {
			case 1: von1 = v; break;
			case 2: von2 = v; break;
			case 3: von3 = v; break;
			case 4: von4 = v; break;
			}
		}
		graphik.highliteMerge(3-n,anf,ende, 7);
	}
	   
	
	
	/**
	 * Stable five-way merge into field2 from from1. Each pass finds the first of runs 1 to 4 with
	 * the smallest head and takes run 5 only if strictly smaller. When a run empties, the later
	 * runs shift down one slot and four-, three- and two-way loops follow, ending with a copy of
	 * the last run.
	 */
	static void merge5X(DataSet[] field, DataSet[] field2,
			int from1, int from2, int from3, int from4, int from5, int to5) {
	    int to1 = from2-1;
	    int to2 = from3-1;
	    int to3 = from4-1;
	    int to4 = from5-1;
	    int to = from1;
	    while (from1<=to1 && from2<=to2 && from3<=to3 && from4<=to4 && from5<=to5) {
	    	int k1 = field[from1].key; int k2=field[from2].key; int k3=field[from3].key; int k4=field[from4].key; int k5=field[from5].key;
	    	int ind=1;
	    	// A later run becomes the minimum only on a strictly smaller key, so equal keys leave
	    	// in run order.
	    	if (k2 < k1) {k1=k2; ind=2;}
	    	if (k3 < k1) {k1=k3; ind=3;}
	    	if (k4 < k1) {k1=k4; ind=4;}
	    	// continue skips the switch, so exactly one element moves per pass.
	    	if (k5 < k1) {field2[to++]=field[from5++]; continue;}
			switch (ind) {
			case 1: field2[to++]=field[from1++]; break;
			case 2: field2[to++]=field[from2++]; break;
			case 3: field2[to++]=field[from3++]; break;
			case 4: field2[to++]=field[from4++]; break;
	    	}
	    }
	    // drop the exhausted run and continue with the remaining four
	    if (from1>to1) {
	    	// Exactly one run is empty here, and the shift closes its gap. If run 5 is the empty
	    	// one nothing shifts, because the four-way loop never reads slot 5.
	    	from1=from2; to1=to2; from2=from3; to2=to3; from3=from4; to3=to4; from4=from5; to4=to5;}
	    else if (from2>to2) {
	    	from2=from3; to2=to3; from3=from4; to3=to4; from4=from5; to4=to5;}
	    else if (from3>to3) {
	    	from3=from4; to3=to4; from4=from5; to4=to5;}
	    else if (from4>to4) {
	    	from4=from5; to4=to5;}
	    // Same loop as merge4X over the four remaining runs.
	    while (from1<=to1 && from2<=to2 && from3<=to3 && from4<=to4) {
	    	int k1 = field[from1].key; int k2=field[from2].key; int k3=field[from3].key; int k4=field[from4].key;
	    	int ind=1;
	    	if (k2 < k1) {k1=k2; ind=2;}
	    	if (k3 < k1) {k1=k3; ind=3;}
	    	if (k4 < k1) {field2[to++]=field[from4++]; continue;}
			switch (ind) {
			case 1: field2[to++]=field[from1++]; break;
			case 2: field2[to++]=field[from2++]; break;
			case 3: field2[to++]=field[from3++]; break;
	    	}
	    }
	    // Renumbering after the four-way loop, following the same pattern as above.
	    if (from1>to1) {
	    	from1=from2; to1=to2; from2=from3; to2=to3; from3=from4; to3=to4;}
	    else if (from2>to2) {
	    	from2=from3; to2=to3; from3=from4; to3=to4;}
	    else if (from3>to3) {
	    	from3=from4; to3=to4;}
		while (from1<=to1 && from2<=to2 && from3<=to3) {
			if (field[from1].key<=field[from2].key) {
				if (field[from3].key<field[from1].key) {
					field2[to++]=field[from3++];
				}
				else {
					field2[to++]=field[from1++];
				}
			}
			else {
				if (field[from3].key<field[from2].key) {
					field2[to++]=field[from3++];
				}
				else {
					field2[to++]=field[from2++];
				}
			}
		}
	    // Renumbering after the three-way loop.
	    if (from1>to1) {
	    	from1=from2; to1=to2; from2=from3; to2=to3;}
	    else if (from2>to2) {
	    	from2=from3; to2=to3;}
		while (from1<=to1 && from2<=to2) {
			if (field[from1].key<=field[from2].key) {
				field2[to++]=field[from1++]; 
			}
			else {
				field2[to++]=field[from2++];
			}
		}
	    // The run still holding elements moves to slot 1 so one copy loop finishes the merge.
	    if (from1>to1) {
	    	from1=from2; to1=to2;}
	    while (from1<=to1) {
	    	field2[to++]=field[from1++]; 
	    }
	}
	
	/**
	 * Five-way merge sort: par, raised to at least 4, is the largest range sorted directly by
	 * selection. Split ranges then have at least five elements and five non-empty fifths; for 0..4
	 * every fifth is one element.
	 */
	public static void merge5X(DataSet[] Feld,int par) {
		if (Feld == null) return;
		int n = Feld.length;
		if (n <= 1) return;
		DataSet[] Feld2 = new DataSet[n];
		par = Math.max(4, par);
		sort5ToFieldX(Feld,Feld2,0,Feld.length-1,par);
	}
	
	
	
	/**
	 * Sorts field[from..to] with the result in field. Short ranges use straight selection in
	 * place: each pass finds the smallest remaining key and swaps it to slot i. Longer ranges are
	 * cut into fifths, sorted into field2 by sort5ToAux and merged back. Example from=0,to=9:
	 * n4=1, n3=3, n2=5, n1=7, giving 0..1, 2..3, 4..5, 6..7, 8..9.
	 */
	static void sort5ToFieldX(DataSet[] field, DataSet[] field2, int from, int to, int par) {
		if (from + par > to) {
			// "straight selection"
			for (int i=from; i<to; i++) {
				int min=i;
				for (int j=i+1; j<=to; j++) 
					if (field[j].key<field[min].key) min=j;
				DataSet d = field[min];
				field[min] = field[i];
				field[i] = d;
			}
			return;
		}
		int n4 = (4*from + to)/5;
		int n3 = (3*from + 2*to)/5;
		int n2 = (2*from + 3*to)/5;
		int n1 = (from + 4*to)/5;
		sort5ToAux(field,field2,from,n4,par);
		sort5ToAux(field,field2,n4+1,n3,par);
		sort5ToAux(field,field2,n3+1,n2,par);
		sort5ToAux(field,field2,n2+1,n1,par);
		sort5ToAux(field,field2,n1+1,to,par);
		// The fifths are in field2, so merge5X reads field2 and writes field.
		merge5X(field2,field,from,n4+1,n3+1,n2+1,n1+1,to);
	}
	
	
	
	
	
	/**
	 * Counterpart ending in field2. Its selection leaf sorts field in place and writes each
	 * element to field2 as soon as slot i is final. Longer ranges sort the fifths in place with
	 * sort5ToFieldX and merge them into field2.
	 */
	static void sort5ToAux(DataSet[] field, DataSet[] field2, int from, int to, int par) {
		if (from + par > to) {
			// "straight selection", result also copied to field2
			for (int i=from; i<to; i++) {
				int min=i;
				for (int j=i+1; j<=to; j++) 
					if (field[j].key<field[min].key) min=j;
				DataSet d = field[min];
				field[min] = field[i];
				field[i] = d;
				field2[i] = d;
			}
			// The loop stops at to-1; the last element is final once all smaller ones are fixed,
			// so it is copied separately.
			field2[to] = field[to];
			return;
		}
		
		int n4 = (4*from + to)/5;
		int n3 = (3*from + 2*to)/5;
		int n2 = (2*from + 3*to)/5;
		int n1 = (from + 4*to)/5;
		
		sort5ToFieldX(field,field2,from,n4,par);
		sort5ToFieldX(field,field2,n4+1,n3,par);
		sort5ToFieldX(field,field2,n3+1,n2,par);
		sort5ToFieldX(field,field2,n2+1,n1,par);
		sort5ToFieldX(field,field2,n1+1,to,par);
		// The fifths were sorted in place in field, so this merge reads field and writes field2.
		merge5X(field,field2,from,n4+1,n3+1,n2+1,n1+1,to);
	}
	
	/**
	 * Animated alternating five-way merge sort: after the Graphik set-up calls, misch521 sorts
	 * Feld[0..n-1] with the result in Feld, using Feld2 as the other array.
	 */
	public static void mische5(Graphik graphik, DataSet[] Feld) {
		System.out.println("mische5");
		if (Feld == null) return;
		int n = Feld.length;
		if (n <= 1) return;
		
		DataSet[] Feld2 = new DataSet[n];
		graphik.setTitle("Alternating Merge Sort 5");
		graphik.zeichneFeldMerge(0,1,Feld);
		graphik.zeichneFeldMerge(0,2,Feld2,11);
		graphik.reinitMerge(0,1,n,Feld, -1);
		graphik.fehlstellungen(Feld);
		misch521(graphik,Feld,Feld2,0,n-1);
		MainCalneTo.clearGraphikBeenden();
		graphik.reinitMerge(0,1,n,Feld, n);
		graphik.loescheText("Alternating Merge Sort 5: terminated!");
		graphik.fehlstellungen(Feld);
		MainCalneTo.setGraphikBeenden();
	}
	
	
	
	
	
	
	/**
	 * Sorts Von[von..bis] with the result in Von. At most five elements (von+4>=bis) are insertion
	 * sorted in place. Longer ranges are cut into fifths, each sorted into Nach by misch512, and
	 * merged back into Von by the ten-argument mische5 with code 2.
	 */
	static void misch521(Graphik graphik, DataSet[] Von, DataSet[] Nach, int von, int bis) {
		System.out.println("mische521 ("+von+","+bis+")");
		if (von+4>=bis) {
			// "straight insertion"
			for (int i=von+1; i<=bis; i++) {
				DataSet T = Von[i];
				graphik.moveMerge(i,i,1);
				int k = T.key; int j=i-1;
				while (Von[j].key > k) {
					Von[j+1] = Von[j];
					graphik.moveMerge(j,j+1,3);
					j = j-1;
					if (j<von) break;
				}
				Von[j+1] = T;
				graphik.moveMerge(i,j+1,2);
			}
			return;
		}
		if (von<bis) {
	        // "merge sort"
	        int n4 = (4*von + bis)/5;
	        int n3 = (3*von + 2*bis)/5;
	        int n2 = (2*von + 3*bis)/5;
	        int n1 = (von + 4*bis)/5;
	        graphik.loescheText("Alternating Merge Sort 5: select (" + von + "," + n4+")");
	        misch512(graphik,Von,Nach,von,n4);
	        graphik.loescheText("Alternating Merge Sort 5: select (" + (n4+1) + "," + n3+")");
	        misch512(graphik,Von,Nach,n4+1,n3);
	        graphik.loescheText("Alternating Merge Sort 5: select (" + (n3+1) + "," + n2+")");
	        misch512(graphik,Von,Nach,n3+1,n2);
	        graphik.loescheText("Alternating Merge Sort 5: select (" + (n2+1) + "," + n1+")");
	        misch512(graphik,Von,Nach,n2+1,n1);
	        graphik.loescheText("Alternating Merge Sort 5: select (" + (n1+1) + "," + bis+")");
	        misch512(graphik,Von,Nach,n1+1,bis);
	        graphik.loescheText("Alternating Merge Sort: merge (" + von + "," + n4+"), (" + (n4+1) + "," + (n3+1) + "," + n2+") with (" + (n2+1) + "," + bis+") to 1");
	        // Arrays swapped: the fifths are read from Nach and the merge writes Von.
	        mische5(graphik,Nach,Von,von,n4+1,n3+1,n2+1,n1+1,bis,2);
		}
	}



  //-------------------------------------Merge-Computing (Compare) - Routinen---------------------
  // abwechselnde 4-Computing- Verfahren
  // MischSort-Version

  /**
  * sort the data keys in Von[von..bis] (including the indices von and bis) into Nach
  * alternate computing of 5 equal parts with merging and insertion
  *
  * @param graphik the animation
  * @param Von the source field
  * @param Nach the destination field
  * @param von index of the lowest element
  * @param bis index of the highets element
  */
  static void misch512(Graphik graphik, DataSet[] Von, DataSet[] Nach, int von, int bis)
    {
    // Counterpart of misch521 ending in Nach. The leaf seeds Nach[von] and inserts each following
    // Von element into Nach; longer ranges sort fifths in place in Von with misch521 and merge
    // them into Nach with code 1.
    System.out.println("mische512 "+"("+von+","+bis+")");

    if (von+4 >=bis)
      {
      // falls laenge<=5 wird insertsort benutzt
      Nach[von]=Von[von];
      graphik.moveMerge(von,von,1);
      for (int i=von+1; i<=bis; i++)
        {
        int key = Von[i].key;                                                // the actual value of Von
        int j=i-1;
        while (Nach[j].key>key)                                                   // search the place of the element and shift
          {
          Nach[j+1]=Nach[j];
          graphik.moveMerge(j,j+1,4);
          // Pre-decrement and test in one step: the loop stops once j falls below von, so
          // Nach[von-1] is never read.
          if (--j<von) break;
          }
        Nach[j+1]=Von[i];                                                         // insert the element
        graphik.moveMerge(i,j+1,1);
        }
      }
    else if (von<bis)
      {
      // Cut points at fifths, the same formulas as n4..n1 in misch521; for von=0,bis=9 they are 1,
      // 3, 5 and 7.
      int von23 = (4*von+bis)/5;

      int von45 = (3*von+2*bis)/5;
      int von67 = (2*von+3*bis)/5;
      int von89 = (von+4*bis)/5;

      graphik.loescheText("Alternating Merge Sort 5: select (" + von + "," + von23 + ")");
      misch521(graphik, Von,Nach,von,von23);
      graphik.loescheText("Alternating Merge Sort 5: select (" + (von23+1) + "," + von45 + ")");
      misch521(graphik, Von,Nach,von23+1,von45);
      graphik.loescheText("Alternating Merge Sort 5: select (" + (von45+1) + "," + von67 + ")");
      misch521(graphik, Von,Nach,von45+1,von67);
      graphik.loescheText("Alternating Merge Sort 5: select (" + (von67+1) + "," + von89 + ")");
      misch521(graphik, Von,Nach,von67+1,von89);
      graphik.loescheText("Alternating Merge Sort 5: select (" + (von89+1) + "," + bis + ")");
      misch521(graphik, Von,Nach,von89+1,bis);
      graphik.loescheText("Alternating Merge Sort: merge (" + von + "," + von23 + "), (" + (von23+1) + "," + (von45+1) + "," + von67 + ") with (" + (von67+1) + "," + bis + ") to 2");
      // The fifths were sorted in place in Von, so this merge reads Von and writes Nach.
      mische5(graphik, Von,Nach,von,von23+1,von45+1,von67+1,von89+1,bis,1);
      }
    else
      {
      graphik.moveMerge(von,von,1);
      Nach[von]=Von[von];
      }
    }


  // mische die fuenf Folgen Von[von1..von2-1], Von[von2..von3-1], Von[von3..von4-1], Von[von4..von5-1]
  // und Von[von5..bis5] zusammen und schreibe das Ergebnis nach Nach[von1..bis5]
  static void mische5(Graphik graphik, DataSet[] Von, DataSet[] Nach, int von1, int von2, int von3, int von4, int von5, int bis5, int n)
    {
    // Each pass seeds v with the first run that still has elements and moves to a later run only
    // on a strictly smaller head, so equal keys leave in run order. When no run has elements v
    // stays -1 and the loop ends. n goes to graphik with each move and 3-n to the closing
    // highlight.
    int bis1 = von2 - 1;
    int bis2 = von3 - 1;
    int bis3 = von4 - 1;
    int bis4 = von5 - 1;
    int nach = von1;
    int anf = von1;
    int ende = bis5;
    int v,ind;

    graphik.highliteMerge(1,von1,bis1,von3,bis3,von5,bis5,9);

    while (true)
      {
      v=-1;
      ind=0;
      if (von1<=bis1) {v=von1;ind=1;}else
        if (von2<=bis2) {v=von2;ind=2;}else
          if (von3<=bis3) {v=von3;ind=3;}else
            if (von4<=bis4) {v=von4;ind=4;}else
              if (von5<=bis5) {v=von5;ind=5;}
      if (v<0) break;

      // Each later run is checked only while it still has elements.
      if (von2<=bis2) if (Von[von2].key<Von[v].key) {v=von2;ind=2;}
      if (von3<=bis3) if (Von[von3].key<Von[v].key) {v=von3;ind=3;}
      if (von4<=bis4) if (Von[von4].key<Von[v].key) {v=von4;ind=4;}
      if (von5<=bis5) if (Von[von5].key<Von[v].key) {v=von5;ind=5;}

      graphik.moveMerge(v,nach,n);
      // v now points past the element taken; the switch writes it back to that run's cursor.
      Nach[nach++]=Von[v++];
      switch (ind)
        {
        case 1: von1=v;break;
        case 2: von2=v;break;
        case 3: von3=v;break;
        case 4: von4=v;break;
        case 5: von5=v;break;
        }
      }
    graphik.highliteMerge(3-n,anf,ende,7);
    }

  //--------------------------------------------------------------------------------------
  // Compare-Methoden fuer lokale Verwendung
  //--------------------------------------------------------------------------------------



  private static boolean lessComp(DataSet [] field, int ind1, int ind2)
    {
      // True only if field[ind1] orders strictly before field[ind2] by compareTo; the merges use
      // it where a later run may win only on a strict inequality.
      if (field[ind1].compareTo(field[ind2])<0)
        return true;
      else
        return false;
    }

  //--------------------------------------------------------------------------------------

  private static boolean lessEqualComp(DataSet [] field, int ind1, int ind2)
    {
      // True if field[ind1] orders before or equal to field[ind2]; the merges use it where the
      // earlier run wins ties.
      if (field[ind1].compareTo (field[ind2])<=0)
        return true;
      else
        return false;
    }

  //-------------------------------------------------------------------------------------

  private static int test3Comp(DataSet [] field, int from)
    // compares the 3 elements in field[from..from+2]
    // returns the number 1..6 of their order (a <= b <= c)
    {
    // Same decision tree as test3 but through compareTo, so callers reuse the same six
    // permutations; ties resolve so equal elements keep their original order.
    if (lessEqualComp(field, from, from+1))
      {
        if (lessEqualComp(field, from+1, from+2)) return 1;   // 1: abc
        else if (lessComp(field, from+2, from)) return 2;  // 2: bca
        else return 3;                        // 3: acb
      }
    else if (lessComp(field, from+2, from+1)) return 4; // 4: cba
    else if (lessEqualComp(field, from, from+2)) return 5; // 5: bac
    else return 6;                              // 6: cab
    }

  //--------------------------------------------------------------------------------------------

  public static void merge4Comp(DataSet [] Feld)
    // sort the field Feld[0..length-1]
    {
    // Four-way merge sort that compares through compareTo in the merges and in the three-element
    // cases; two-element ranges still compare the key field directly.
    if (Feld == null) return;
    if (Feld.length <= 1) return;
    DataSet [] Feld2 = new DataSet[Feld.length];
    // sort4ToFieldComp leaves its result in Feld.
    sort4ToFieldComp(Feld,Feld2,0,Feld.length-1);
    }

  //-----------------------------------------------------------------------------------------------

  static void sort4ToFieldComp(DataSet [] field, DataSet [] field2, int from, int to)
    // sort the field field[from..to] in place, using field2 as auxiliary field
    {
    // Split into quarters only for at least four elements; shorter ranges are ordered directly in
    // field.
    if (from+3<=to)							// if (to-from)>=3 then
      {	
      int mean1 = (3*from+to)/4;                      // 4 equal parts of the field
      int mean2 = (from+to)/2;
      int mean3 = (from+3*to)/4;
        
      sort4ToField2Comp(field,field2,from,mean1);	// sort portions 1+2
      sort4ToField2Comp(field,field2,mean1+1,mean2);	// "
      sort4ToField2Comp(field,field2,mean2+1,mean3);	// sort portions 3+4
      sort4ToField2Comp(field,field2,mean3+1,to);	// "
      // The quarters are in field2, so the merge reads field2 and writes field.
      merge4Comp(field2,field,from,mean1+1,mean2+1,mean3+1,to);// merge the 4 portions to field
      }
    else
      if (from+2==to)						// length=3 ?
      {								// find ascending permutation of 3
        switch (test3Comp(field,from))
        {
          case 2:						// permutation bca -> abc
          // Case 2 rotates the three elements right; the element at from+2 comes first.
          DataSet swap = field[from];			// exchange 0,2; 2,1
          field[from] = field[from+2];
          field[from+2] = field[from+1];	// to abc
          field[from+1] = swap;
          break;
          case 3:						// permutation acb -> abc
            // Case 3 exchanges the last two elements.
            swap = field[from+2];
            field[from+2] = field[from+1];
            field[from+1] = swap;
            break;
          case 4:						// permutation cba -> abc
            // Case 4 exchanges the first and last elements.
            swap = field[from];
            field[from] = field[from+2];
            field[from+2] = swap;
            break;
          case 5:						// permutation bac -> abc
            // Case 5 exchanges the first two elements.
            swap = field[from];
            field[from] = field[from+1];
            field[from+1] = swap;
            break;
          case 6:						// permutation cab -> abc
            // Case 6 rotates the three elements left; the element at from goes last.
            swap = field[from];
            field[from] = field[from+1];
            field[from+1] = field[from+2];	// to abc
            field[from+2] = swap;
            break;
          default:	// already abc: 1
        }
      }
      else if (from+1==to)					// length=2 ?
      {								// exchange if c[from] > c[to]
        // Two elements are exchanged only on a strictly greater key, so equal keys stay in order.
        if (field[from].key > field[to].key)
        {
          DataSet swap = field[from];
          field[from] = field[to];
          field[to] = swap;
        }
      }
      // else length=1 (from=to)
    }

  //-------------------------------------------------------------------------------------------

  static void sort4ToField2Comp(DataSet [] field, DataSet [] field2, int from, int to)
    // sort the field field[from..to] into field2[from..to]
    {
    // Counterpart ending in field2: quarters sorted in place by sort4ToFieldComp, then merged into
    // field2; the short cases write into field2 directly.
    if (from+3<=to)							// if (to-from)>=3 then
      {
      int mean1 = (3*from+to)/4;                      // 4 equal parts of the field
      int mean2 = (from+to)/2;
      int mean3 = (from+3*to)/4;
        
      sort4ToFieldComp(field,field2,from,mean1);		// sort portions 1+2
      sort4ToFieldComp(field,field2,mean1+1,mean2);	// "
      sort4ToFieldComp(field,field2,mean2+1,mean3);	// sort portions 3+4
      sort4ToFieldComp(field,field2,mean3+1,to);	// "
        
      // The quarters were sorted in place in field, so this merge reads field and writes field2.
      merge4Comp(field,field2,from,mean1+1,mean2+1,mean3+1,to);// merge the 4 portions to field2
      }
    else
      if (from+2==to)						// length=3 ?
      {								// find ascending permutation of 3
        // Each of the six cases writes the three elements into field2 in sorted order; field is
        // left unchanged.
        switch (test3Comp(field,from))
        {
          case 1:						// permutation abc -> abc
            field2[from] = field[from];
            field2[from+1] = field[from+1];
            field2[from+2] = field[from+2];		// to abc
            break;
          case 2:						// permutation bca -> abc
            field2[from] = field[from+2];
            field2[from+1] = field[from];
            field2[from+2] = field[from+1];		// to abc
            break;
          case 3:						// permutation acb -> abc
            field2[from] = field[from];
            field2[from+1] = field[from+2];
            field2[from+2] = field[from+1];		// to abc
            break;
          case 4:						// permutation cba -> abc
            field2[from] = field[from+2];
            field2[from+1] = field[from+1];
            field2[from+2] = field[from];			// to abc
            break;
          case 5:						// permutation bac -> abc
            field2[from] = field[from+1];
            field2[from+1] = field[from];
            field2[from+2] = field[from+2];		// to abc
            break;
          case 6:						// permutation cab -> abc
            field2[from] = field[from+1];
            field2[from+1] = field[from+2];
            field2[from+2] = field[from];			// to abc
            break;
          default:
          }
      }
      else
        if (from+1==to)	{  // length=2 ?
          // Two elements are written into field2, exchanged only on a strictly greater key.
          if (field[from].key > field[to].key) {
            field2[from] = field[to];
            field2[to] = field[from];		// exchange if c[from] > c[to]
          } else {
            field2[from] = field[from];			    // or simply copy
            field2[to] = field[to];
          }

        }
        else							// length = 1 (from=to) : copy DataSet
        field2[from] = field[from];			// copy DataSet
    }

  //------------------------------------------------------------------------------------------
  static void merge4Comp(DataSet [] field, DataSet [] field2, int from1, int from2, int from3, int from4, int to4)
    // merge the fields field[from1..from2-1], field[from2..from3-1],
    // field[from3..from4-1] and field[from4..to4] to field2[from1..to4]
    {
    // Ties are settled as in merge4: lessEqualComp lets run 1 beat run 2 on equal elements, and
    // lessComp lets a later run win only when strictly smaller, so the merge is stable.
    int to1 = from2-1;
    int to2 = from3-1;
    int to3 = from4-1;
    int to = from1;
      
    while (from1<=to1 && from2<=to2 && from3<=to3 && from4<=to4)
      {	// merge the 4 portions
      if (lessEqualComp(field, from1,from2))                   // val1 <= val2
        {
        if (lessComp(field, from3,from1))                      // val3 < val1
          {
          if (lessComp(field, from4,from3))                  // val4 < val3
            field2[to++]=field[from4++];		                    // take val4 as first
          else
            field2[to++]=field[from3++];		                  // take val3 as first
          }
        else
          {			// val3 >= val1
          if (lessComp(field, from4,from1))                          // val4 < val1
            field2[to++]=field[from4++];	                        // take val4
          else
            field2[to++]=field[from1++];	                        // take val 1
          }
        }
      else
        {			// val1 > val2
        if (lessComp(field, from3,from2))                          // val3 < val2
          {
          if (lessComp(field, from4,from3))                          // val4 < val3
            field2[to++]=field[from4++];	                        // take val4
          else
            field2[to++]=field[from3++];	                        // take val3
          }
        else
          {			// val3 >= val2
          if (lessComp(field, from4,from2))                          // val4 < val2
            field2[to++]=field[from4++];	                        // take val4
          else field2[to++]=field[from2++];	                  // take val2
          }
        }
      }		// end of:  merge the 4 portions

    // Exactly one run is empty after the four-way loop. The shifts close its gap; none is needed
    // if run 4 emptied, because the three-way loop only uses slots 1 to 3.
    if (from1>to1)
      {
      from1=from2; to1=to2; from2=from3; to2=to3; from3=from4; to3=to4;
      }
    else
      if (from2>to2)
        {
        from2=from3; to2=to3; from3=from4; to3=to4;
        }
      else
        if (from3>to3)
          {
          from3=from4; to3=to4;
          }
      
    while (from1<=to1 && from2<=to2 && from3<=to3)
      {	// merge the 3 portions
      if (lessEqualComp(field, from1,from2))
        {			//val1 <= val2
        if (lessComp(field, from3,from1))
          {		//val3 < val1
          field2[to++]=field[from3++];		//take val3
          }
        else
          {			//val3 >= val1
          field2[to++]=field[from1++];		//take val1
          }
        }
      else
        {			//val1 > val2
        if (lessComp(field, from3,from2))
          {		//val3 < val2
          field2[to++]=field[from3++];		//take val3
          }
        else
          {			//val3 >= val2
          field2[to++]=field[from2++];		//take val2
          }
        }
      }		// end of: merge the 3 portions



    // Same renumbering after the three-way loop; if run 3 emptied, slots 1 and 2 already hold the
    // remaining runs.
    if (from1>to1)
      {
      from1=from2; to1=to2; from2=from3; to2=to3;
      }
    else
      if (from2>to2)
        {
        from2=from3; to2=to3;
        }

    while (from1<=to1 && from2<=to2)
      {	// merge the 2 portions
      if (lessEqualComp(field, from1,from2))	{
        field2[to++]=field[from1++];	                      // take val1
      } else {
        field2[to++]=field[from2++];	                      // take val2
      }
      }

    // The run still holding elements moves to slot 1, so one copy loop suffices.
    if (from1>to1) { from1=from2; to1=to2; }

    while (from1<=to1) field2[to++]=field[from1++];	// copy the last portion

    }


  //-------------------------------------------------------------------------------------------------
  /** minimal distance (to-from) of a portion that is still split and merged,
  * shorter portions are sorted by insertion; default value 3
  */
  static int merge4CompInsPar2 = 3;

  /**
  * sort the field by merging 4 portions and by insertion for short portions
  * @param field the field to sort
  * @param par2 new value of merge4CompInsPar2, values smaller than 3 are ignored
  */
   public static void merge4CompIns(DataSet [] field, int par2)
    {
    // The threshold is static, so a value set here stays in force for later calls, including calls
    // that pass a smaller par2. A par2 below 3 keeps the previous value rather than resetting it
    // to 3.
    if (par2 >= 3)
      merge4CompInsPar2 = par2;

    if (field == null) return;
    if (field.length <= 1) return;
    DataSet [] Feld2 = new DataSet[field.length];
    // sort4ToFieldCompIns leaves its result in field.
    sort4ToFieldCompIns(field,Feld2,0,field.length-1);
    }

 //-------------------------------------------------------------------------------------------
  /**
  * sort the field field[from..to] by insertion
  */
   public static void insertCompIns(DataSet [] field, int from, int to) {
      // Ranges of zero or one element are already sorted.
      if (from>=to) return;

      for (int start=from+1; start<=to; start++) {
         DataSet actual = field[start];
         int index=start-1;
         // index>=from is tested first, so field[from-1] is never read; compareTo>0 stops at an
         // equal element, keeping equal elements in order.
         while (index>=from && (field[index].compareTo(actual))>0) {
            field[index+1] = field[index];
            index--;
         }
         field[index+1] = actual;
      }
   }

  //-------------------------------------------------------------------------------------------
  /**
  * sort the field field[from..to] by insertion into field2[from..to]
  */
   public static void insertCompIns(DataSet [] field, DataSet [] field2, int from, int to) {
      // When from>=to nothing is written to field2, so a single element is not copied;
      // sort4ToField2CompIns copies that case itself.
      if (from>=to) return;

      // Seeds the sorted prefix in field2; each further field element is inserted into
      // field2[from..start-1].
      field2[from]=field[from];
      for (int start=from+1; start<=to; start++) {
         DataSet aktuelles = field[start];
         int index=start-1;
         // The shift compares and moves within field2, where the prefix is built.
         while (index>=from && (field2[index].compareTo(aktuelles))>0) {
            field2[index+1] = field2[index];
            index--;
         }
         field2[index+1] = aktuelles;
      }
   }

   //-------------------------------------------------------------------------------------------------

   static void sort4ToFieldCompIns(DataSet [] field, DataSet [] field2, int from, int to) {
      // sort the field field[from..to] in place, using field2 as auxiliary field
      if (from+merge4CompInsPar2<=to) {							// if (to-from)>=merge4CompInsPar2 then
          // Reached only when the range has more than merge4CompInsPar2 elements; with the default
          // 3 that means at least four, as in sort4ToFieldComp.
          int mean1 = (3*from+to)/4;                      // 4 equal parts of the field
          int mean2 = (from+to)/2;
          int mean3 = (from+3*to)/4;

          sort4ToField2CompIns(field,field2,from,mean1);	// sort portions 1+2
          sort4ToField2CompIns(field,field2,mean1+1,mean2);	// "
          sort4ToField2CompIns(field,field2,mean2+1,mean3);	// sort portions 3+4
          sort4ToField2CompIns(field,field2,mean3+1,to);	// "

          // The quarters were sorted into field2, so the merge reads field2 and writes field.
          merge4CompIns(field2,field,from,mean1+1,mean2+1,mean3+1,to);// merge the 4 portions to field
          } else  if (from<to) insertCompIns(field,from,to);
      // else length=1 (from=to), quick and dirty: nothing to do for insertion

  }

  //-------------------------------------------------------------------------------------------

   static void sort4ToField2CompIns(DataSet [] field, DataSet [] field2, int from, int to) {
      // sort the field field[from..to] into field2[from..to]
      if (from+merge4CompInsPar2<=to) {							// if (to-from)>=merge4CompInsPar2 then
          // Same quarter cut points as in sort4ToFieldCompIns.
          int mean1 = (3*from+to)/4;                      // 4 equal parts of the field
          int mean2 = (from+to)/2;
          int mean3 = (from+3*to)/4;

          sort4ToFieldCompIns(field,field2,from,mean1);		// sort portions 1+2
          sort4ToFieldCompIns(field,field2,mean1+1,mean2);	// "
          sort4ToFieldCompIns(field,field2,mean2+1,mean3);	// sort portions 3+4
          sort4ToFieldCompIns(field,field2,mean3+1,to);	// "

          // The quarters were sorted in place in field, so this merge reads field and writes
          // field2.
          merge4CompIns(field,field2,from,mean1+1,mean2+1,mean3+1,to);// merge the 4 portions to field2
          } else  if (from<to) insertCompIns(field,field2,from,to);
          else field2[from]=field[from];           // length=1 (from=to): copy DataSet

  }

  //------------------------------------------------------------------------------------------
  static void merge4CompIns(DataSet [] field, DataSet [] field2, int from1, int from2, int from3, int from4, int to4)
    // merge the fields field[from1..from2-1], field[from2..from3-1],
    // field[from3..from4-1] and field[from4..to4] to field2[from1..to4]
    {
    // Same merge as merge4Comp, with the same tie rules and the same renumbering of runs as each
    // one empties.
    int to1 = from2-1;
    int to2 = from3-1;
    int to3 = from4-1;
    int to = from1;
      
    while (from1<=to1 && from2<=to2 && from3<=to3 && from4<=to4)
      {	// merge the 4 portions
      if (lessEqualComp(field, from1,from2))                   // val1 <= val2
        {
        if (lessComp(field, from3,from1))                      // val3 < val1
          {
          if (lessComp(field, from4,from3))                  // val4 < val3
            field2[to++]=field[from4++];		                    // take val4 as first
          else
            field2[to++]=field[from3++];		                  // take val3 as first
          }
        else
          {			// val3 >= val1
          if (lessComp(field, from4,from1))                          // val4 < val1
            field2[to++]=field[from4++];	                        // take val4
          else
            field2[to++]=field[from1++];	                        // take val 1
          }
        }
      else
        {			// val1 > val2
        if (lessComp(field, from3,from2))                          // val3 < val2
          {
          if (lessComp(field, from4,from3))                          // val4 < val3
            field2[to++]=field[from4++];	                        // take val4
          else
            field2[to++]=field[from3++];	                        // take val3
          }
        else
          {			// val3 >= val2
          if (lessComp(field, from4,from2))                          // val4 < val2
            field2[to++]=field[from4++];	                        // take val4
          else field2[to++]=field[from2++];	                  // take val2
          }
        }
      }		// end of:  merge the 4 portions

    // Exactly one run is empty after the four-way loop; the shifts close its gap.
    if (from1>to1)
      {
      from1=from2; to1=to2; from2=from3; to2=to3; from3=from4; to3=to4;
      }
    else
      if (from2>to2)
        {
        from2=from3; to2=to3; from3=from4; to3=to4;
        }
      else
        if (from3>to3)
          {
          from3=from4; to3=to4;
          }
      
    while (from1<=to1 && from2<=to2 && from3<=to3)
      {	// merge the 3 portions
      if (lessEqualComp(field, from1,from2))
        {			//val1 <= val2
        if (lessComp(field, from3,from1))
          {		//val3 < val1
          field2[to++]=field[from3++];		//take val3
          }
        else
          {			//val3 >= val1
          field2[to++]=field[from1++];		//take val1
          }
        }
      else
        {			//val1 > val2
        if (lessComp(field, from3,from2))
          {		//val3 < val2
          field2[to++]=field[from3++];		//take val3
          }
        else
          {			//val3 >= val2
          field2[to++]=field[from2++];		//take val2
          }
        }
      }		// end of: merge the 3 portions



    // Renumbering after the three-way loop.
    if (from1>to1)
      {
      from1=from2; to1=to2; from2=from3; to2=to3;
      }
    else
      if (from2>to2)
        {
        from2=from3; to2=to3;
        }

    while (from1<=to1 && from2<=to2)
      {	// merge the 2 portions
      if (lessEqualComp(field, from1,from2))	{
        field2[to++]=field[from1++];	                      // take val1
      } else
        field2[to++]=field[from2++];	                      // take val2
      }

    // The run still holding elements moves to slot 1 for the final copy.
    if (from1>to1) { from1=from2; to1=to2; }

    while (from1<=to1) field2[to++]=field[from1++];	// copy the last portion

    }


//aktuelle Daten
// wird für merge + Anzeige benutzt
private static Graphik graphik;
// Merge Input und -Output
//*****************************************************************************************************************
// Version ohne Graphik
private static DataSet[] feld,feld2;


  //-------------------------------------------------------------------------------------------------
  //abwechseld Verfahren
  //-------------------------------------------------------------------------------------------------

  /**
  * sort the whole field Feld
  */
public static void mische3c(DataSet[] Feld)
    {
    // Three-way alternating merge sort by compareTo; misch21c sorts Feld in place and uses Feld2
    // for the sorted thirds.
    if (Feld == null) return;
    if (Feld.length <= 1) return;
    DataSet[] Feld2=new DataSet[Feld.length];
    misch21c(Feld,Feld2,0,Feld.length-1);
    }

  //-------------------------------------------------------------------------------------------------

  static void misch21c(DataSet[] Ziel, DataSet[] Hilf, int von, int bis)
    // sort the field Ziel[von..bis] in place by merging 3 equal portions,
    // using Hilf as auxiliary field
    {
    // Two elements are exchanged in place when out of order. Three or more are cut into thirds at
    // (2*von+bis)/3 and (von+2*bis)/3, sorted into Hilf by misch12c and merged back into Ziel. For
    // von=0,bis=3 the thirds are 0..1, 2..2 and 3..3; a single element is already in Ziel.
    if (von+1==bis)
    {								// length=2 ?
      if (Ziel[von].compareTo(Ziel[bis])>0)	// swap if c[von] > c[bis]
      {
        DataSet swap = Ziel[von];
        Ziel[von] = Ziel[bis];
        Ziel[bis] = swap;
      }
    }
    else
      if (von<bis)
      {
        int mitte1 = (2*von+bis)/3;
        int mitte2 = (von+2*bis)/3;
        misch12c(Ziel,Hilf,von,mitte1);
        misch12c(Ziel,Hilf,mitte1+1,mitte2);
        misch12c(Ziel,Hilf,mitte2+1,bis);
        // Here the six-argument mische3c reads Hilf and writes Ziel, the reverse of its use in
        // misch12c.
        mische3c(Hilf,Ziel,von,mitte1+1,mitte2+1,bis);
      }
      // else length=1 (von=bis)
  }

  //------------------------------------------------------------------------------------------

  static void misch12c(DataSet[] Ziel, DataSet[] Hilf, int von, int bis)
    // sort the field Ziel[von..bis] into Hilf[von..bis] by merging 3 equal portions
    {
    // Counterpart ending in Hilf: three elements use test3 on the key field and are written into
    // Hilf in sorted order, two are compared by compareTo, and one is copied. Longer ranges sort
    // thirds in place with misch21c and merge them into Hilf.
    if (von+2==bis)
    {								// length=3 ?
      switch (test3(Ziel,von))
      {
        case 1:						// permutation abc -> abc
          Hilf[von] = Ziel[von];
          Hilf[von+1] = Ziel[von+1];
          Hilf[von+2] = Ziel[von+2];
          break;
        case 2:						// permutation bca -> abc
          Hilf[von] = Ziel[von+2];
          Hilf[von+1] = Ziel[von];
          Hilf[von+2] = Ziel[von+1];		// to abc
          break;
        case 3:						// permutation acb -> abc
          Hilf[von] = Ziel[von];
          Hilf[von+1] = Ziel[von+2];
          Hilf[von+2] = Ziel[von+1];		// to abc
          break;
        case 4:						// permutation cba -> abc
          Hilf[von] = Ziel[von+2];
          Hilf[von+1] = Ziel[von+1];
          Hilf[von+2] = Ziel[von];
          break;
        case 5:						// permutation bac -> abc
          Hilf[von] = Ziel[von+1];
          Hilf[von+1] = Ziel[von];
          Hilf[von+2] = Ziel[von+2];
          break;
        case 6:						// permutation cab -> abc
          Hilf[von] = Ziel[von+1];
          Hilf[von+1] = Ziel[von+2];
          Hilf[von+2] = Ziel[von];
          break;
        default:
      }
    }
    else
      if (von+1==bis)
      {								// length=2 ?
        // Two elements are written into Hilf, exchanged only when compareTo reports the first as
        // greater.
        if (Ziel[von].compareTo(Ziel[bis])>0)
        {							// swap if c[von] > c[bis]
          Hilf[von] = Ziel[bis];
          Hilf[bis] = Ziel[von];
        }
        else
        {
          Hilf[von] = Ziel[von];			// or simply copy
          Hilf[bis] = Ziel[bis];
        }
      }
      else
        if (von<bis)
        {
          int mitte1 = (2*von+bis)/3;
          int mitte2 = (von+2*bis)/3;
          misch21c(Ziel,Hilf,von,mitte1);
          misch21c(Ziel,Hilf,mitte1+1,mitte2);
          misch21c(Ziel,Hilf,mitte2+1,bis);
          // The thirds were sorted in place in Ziel, so this merge reads Ziel and writes Hilf.
          mische3c(Ziel,Hilf,von,mitte1+1,mitte2+1,bis);
        }
        else							// length=1 (von=bis)
        Hilf[von] = Ziel[von];
  }

  



    // ------------------------------------------------------------------------------------------
    static void mische3c(DataSet[] field, DataSet[] field2,
                         int anf1, int anf2, int anf3, int end3)
        // field and field2 swap usage after each merge resp. sort
    {
        // Stable three-way merge by compareTo of field[anf1..anf2-1], [anf2..anf3-1] and
        // [anf3..end3] into field2 from anf1. Run 3 wins only when strictly smaller, and run 1
        // beats run 2 on ties.
        int end1 = anf2-1;
        int end2 = anf3-1;
        int p = anf1;

        while (anf1 <= end1 && anf2 <= end2 && anf3 <= end3) {
            if (field[anf1].compareTo(field[anf2]) <= 0) {
                if (field[anf3].compareTo(field[anf1]) < 0)
                    field2[p++] = field[anf3++];
                else
                    field2[p++] = field[anf1++];
            } else {
                if (field[anf3].compareTo(field[anf2]) < 0)
                    field2[p++] = field[anf3++];
                else
                    field2[p++] = field[anf2++];
            }
        }

        // Exactly one run is empty when the first loop ends, so only the two-way loop for that
        // case moves elements; in the other blocks one side is already empty. The tail loops copy
        // the single run left.
        if (anf3 > end3)  // Feld 3 fertig
            while (anf1 <= end1 && anf2 <= end2)
                if (field[anf1].compareTo(field[anf2]) <= 0)
                    field2[p++] = field[anf1++];
                else
                    field2[p++] = field[anf2++];
        if (anf2 > end2)  // Feld 2 fertig
            while (anf1 <= end1 && anf3 <= end3)
                if (field[anf1].compareTo(field[anf3]) <= 0)
                    field2[p++] = field[anf1++];
                else
                    field2[p++] = field[anf3++];
        if (anf1 > end1)  // Feld 1 fertig
            while (anf2 <= end2 && anf3 <= end3)
                if (field[anf2].compareTo(field[anf3]) <= 0)
                    field2[p++] = field[anf2++];
                else
                    field2[p++] = field[anf3++];

        while (anf1 <= end1)
            field2[p++] = field[anf1++];
        while (anf2 <= end2)
            field2[p++] = field[anf2++];
        while (anf3 <= end3)
            field2[p++] = field[anf3++];
    }

    // ------------------------------------------------------------------------------------------
    public static void mische3(Graphik gr, DataSet[] field)
    {
        // Animated three-way alternating merge sort; after the Graphik set-up calls, misch21 sorts
        // field[0..length-1] with the result in field.
        System.out.println("mische3");
        if (field == null)
            return;
        if (field.length <= 1)
            return;

        // Auxiliary array; misch12 leaves its sorted thirds here for the merges of misch21.
        final DataSet[] field2 = new DataSet[field.length]; // Merge Input-Feld
        gr.setTitle("Alternating Merge Sort 3");
        gr.zeichneFeldMerge(0, 1, field);
        gr.zeichneFeldMerge(0, 2, field2, 11);
        gr.reinitMerge(0, 1, field.length, field, -1);
        gr.fehlstellungen(field);

        // misch21 leaves its result in its first array, so field is sorted afterwards.
        misch21(gr, field, field2, 0, field.length-1);

        MainCalneTo.clearGraphikBeenden();
        gr.reinitMerge(0, 1, field.length, field, field.length);
        gr.loescheText("Alternating Merge Sort 3: terminated!");
        gr.fehlstellungen(field);
        MainCalneTo.setGraphikBeenden();
    }


    /**
     * Sorts field[anf..end] with the result in field: two elements are exchanged in place when out
     * of order, and three or more are cut into thirds, sorted into field2 by misch12 and merged
     * back. A single element already sits in field and needs nothing.
     */
    static void misch21(Graphik gr, DataSet[] field, DataSet[] field2, int anf, int end)
        // field and field2 swap usage after each merge resp. sort
    {
        System.out.println ("mische21 ("  + anf + "," + end + ")");
        final int eins_drittel, zwei_drittel;

        if(anf+1 == end)
        {
            if (field[anf].key > field[end].key)
            {
                gr.loescheText ("Alternating Merge Sort 3: exchange ("  + anf + "," + end + ")");
                gr.moveMerge(anf, end, 5); // Exchange
                DataSet swap = field[anf];
                field[anf] = field[end];
                field[end] = swap;
            }
        }
        else if (anf < end)
        {
            // For anf=0,end=4: eins_drittel=4/3=1 and zwei_drittel=8/3=2, giving thirds 0..1, 2..2
            // and 3..4.
            eins_drittel = (2 * anf + end) / 3;
            zwei_drittel = (anf + 2 * end) / 3;

            gr.loescheText ("Alternating Merge Sort 3: select ("  + anf + "," + eins_drittel + ")");
            misch12 (gr, field, field2, anf, eins_drittel); // rekursiv
            gr.loescheText ("Alternating Merge Sort 3: select ("  + (eins_drittel+1) + "," + zwei_drittel + ")");
            misch12(gr, field, field2, eins_drittel + 1, zwei_drittel); // rekursiv
            gr.loescheText ("Alternating Merge Sort 3: select ("  + (zwei_drittel+1) + "," + end + ")");
            misch12 (gr, field, field2, zwei_drittel + 1, end); // rekursiv

            gr.loescheText ("Alternating Merge Sort: merge ("  + anf + "," + eins_drittel + "), ("  + (eins_drittel+1) + "," + zwei_drittel + ") with (" +
                    (zwei_drittel+1) + "," + end + ") to 1");
            // Arrays swapped: the thirds are in field2 and the merge writes field; source 2 goes
            // to graphik with each move.
            mische3 (gr, field2, field, anf, eins_drittel+1, zwei_drittel+1, end, 2);
        }
    }

    /**
     * Counterpart ending in field2: two elements are written into field2 in order, three or more
     * have their thirds sorted in place by misch21 and merged into field2 with source 1, and a
     * single element is copied.
     */
    static void misch12(Graphik gr, DataSet[] field, DataSet[] field2, int anf, int end)
        // field and field2 swap usage after each merge resp. sort
    {
        System.out.println ("mische12 (" + anf + "," + end + ")");
        int eins_drittel, zwei_drittel;

        if(anf+1 == end)
        {
            if (field[anf].key > field[end].key)
            {
                gr.loescheText ("Alternating Merge Sort: Exchange ("  + anf + "," + end + ")");
                gr.moveMerge(anf, end, 1); // Exchange
                gr.moveMerge(end, anf, 1);
                // Exchanged order is written into field2; field itself is left unchanged.
                field2[anf] = field[end];
                field2[end] = field[anf];
            }
            else
            {
                gr.loescheText ("Alternating Merge Sort: move ("  + anf + "," + end + ")");
                gr.moveMerge(anf, anf, 1);
                gr.moveMerge(end, end, 1);
                field2[anf] = field[anf];
                field2[end] = field[end];
            }
        }
        else if (anf < end)
        {
            eins_drittel = (2 * anf + end) / 3;
            zwei_drittel = (anf + 2 * end) / 3;

            gr.loescheText ("Alternating Merge Sort 3: select ("  + anf + "," + eins_drittel + ")");
            misch21 (gr, field, field2, anf, eins_drittel); // rekursiv
            gr.loescheText ("Alternating Merge Sort 3: select ("  + (eins_drittel+1) + "," + zwei_drittel + ")");
            misch21(gr, field, field2, eins_drittel + 1, zwei_drittel); // rekursiv
            gr.loescheText ("Alternating Merge Sort 3: select ("  + (zwei_drittel+1) + "," + end + ")");
            misch21 (gr, field, field2, zwei_drittel + 1, end); // rekursiv

            gr.loescheText ("Alternating Merge Sort: merge ("  + anf + "," + eins_drittel + "), ("  + (eins_drittel+1) + "," + zwei_drittel + ") with (" +
                    (zwei_drittel+1) + "," + end + ") to 2");
            // The thirds were sorted in place in field, so this merge reads field and writes
            // field2.
            mische3 (gr, field, field2, anf, eins_drittel+1, zwei_drittel+1, end, 1);

        }
        else // anf == end (Merge of one element = move)
        {
            gr.moveMerge(anf, anf, 1);
            field2[anf] = field[anf];
        }
    }

    // ------------------------------------------------------------------------------------------
    static void mische3(Graphik gr, DataSet[] field, DataSet[] field2,
                        int anf1, int anf2, int anf3, int end3, int source)
        // field and field2 swap usage after each merge resp. sort
    {
        // Same stable three-way merge as the six-argument mische3c, but on the key field and
        // passing each comparison and move to gr with the given source code. first and last keep
        // the range for the final highlight, since anf1 advances during the merge.
        int end1 = anf2-1;
        int end2 = anf3-1;
        int pos = anf1;

        int first = anf1; // first Index of first Subarray
        int last = end3;  // last Index of third Subarray

        // Subarrays mark with source possibility
        gr.highliteMerge(1, anf1, end1, anf3, end3, 1);

        // The first comparison picks the smaller of heads 1 and 2, with run 1 winning ties; run 3
        // replaces it only when strictly smaller.
        while (anf1 <= end1 && anf2 <= end2 && anf3 <= end3) {

            gr.vergleichMerge(anf1, anf2, source);
            if (field[anf1].key <= field[anf2].key) {
                gr.vergleichMerge(anf1, anf3, source);
                if (field[anf3].key < field[anf1].key) {
                    gr.moveMerge(anf3, pos, source);
                    field2[pos++] = field[anf3++];
                } else {
                    gr.moveMerge(anf1, pos, source);
                    field2[pos++] = field[anf1++];
                }
            } else {
                gr.vergleichMerge(anf2, anf3, source);
                if (field[anf3].key < field[anf2].key) {
                    gr.moveMerge(anf3, pos, source);
                    field2[pos++] = field[anf3++];
                } else {
                    gr.moveMerge(anf2, pos, source);
                    field2[pos++] = field[anf2++];
                }
            }
        }

        // Only the block for the run that emptied first moves elements; in the other two blocks
        // one side is already empty.
        if (anf3 > end3)  // Feld 3 fertig
            while (anf1 <= end1 && anf2 <= end2)
            {
                gr.vergleichMerge(anf1, anf2, source);
                if (field[anf1].key <= field[anf2].key)
                {
                    gr.moveMerge(anf1, pos, source);
                    field2[pos++] = field[anf1++];
                }
                else
                {
                    gr.moveMerge(anf2, pos, source);
                    field2[pos++] = field[anf2++];
                }
            }
        if (anf2 > end2)  // Feld 2 fertig
            while (anf1 <= end1 && anf3 <= end3)
            {
                gr.vergleichMerge(anf1, anf3, source);
                if (field[anf1].key <= field[anf3].key)
                {
                    gr.moveMerge(anf1, pos, source);
                    field2[pos++] = field[anf1++];
                } else
                {
                    gr.moveMerge(anf3, pos, source);
                    field2[pos++] = field[anf3++];
                }
            }
        if (anf1 > end1)  // Feld 1 fertig
            while (anf2 <= end2 && anf3 <= end3)
            {
                gr.vergleichMerge(anf3, anf2, source);
                if (field[anf2].key <= field[anf3].key)
                {
                    gr.moveMerge(anf2, pos, source);
                    field2[pos++] = field[anf2++];
                } else
                {
                    gr.moveMerge(anf3, pos, source);
                    field2[pos++] = field[anf3++];
                }
            }

        // The tail loops copy the single run that still has elements.
        while (anf1 <= end1)
        {
            gr.moveMerge(anf1, pos, source);
            field2[pos++] = field[anf1++];
        }
        while (anf2 <= end2)
        {
            gr.moveMerge(anf2, pos, source);
            field2[pos++] = field[anf2++];
        }
        while (anf3 <= end3)
        {
            gr.moveMerge(anf3, pos, source);
            field2[pos++] = field[anf3++];
        }

        // unmark subarrays with possibility = 7 (standardhighlite)
        gr.highliteMerge(3-source, first, last, 7);
    }

    // ------------------------------------------------------------------------------------------
    /**
     *  Main method for recursive merge sort
     */
    public static void mischeEinfach(Graphik gr, DataSet[] field)
    {
        // Animated top-down merge sort that copies each merge back: mische sorts field in place
        // and uses field2 only as scratch.
        if (field == null)
            return;
        if (field.length <= 1)
            return;

        final DataSet[] field2 = new DataSet[field.length]; // Merge Input-Feld
        gr.setTitle("Recursive Merge Sort");
        gr.zeichneFeldMerge(0, 1, field);
        gr.zeichneFeldMerge(0, 2, field2, 11);
        gr.reinitMerge(0, 1, field.length, field, -1);
        gr.fehlstellungen(field);

        mische(gr, field, field2, 0, field.length - 1);

        MainCalneTo.clearGraphikBeenden();
        gr.reinitMerge(0, 1, field.length, field, field.length);
        gr.loescheText("Recursive Merge Sort: terminated!");
        gr.fehlstellungen(field);
        MainCalneTo.setGraphikBeenden();
    }


    /**
     * Halves the range at (anf+end)/2, sorts each half in place, then merges them; a one-element
     * range returns at once.
     */
    static void mische(Graphik gr, DataSet[] field, DataSet[] field2, int anf, int end)
        // field and field2 swap usage after each merge resp. sort
    {
        final int mitte;

        if (anf < end) {
            mitte = (anf + end) / 2;

            gr.loescheText ("Recursive Merge Sort: select ("  + anf + "," + mitte + ")");
            mische(gr, field, field2, anf, mitte); // rekursiv
            gr.loescheText ("Recursive Merge Sort: select ("  + (mitte+1) + "," + end + ")");
            mische(gr, field, field2, mitte + 1, end); // rekursiv

            gr.loescheText ("Recursive Merge Sort: merge ("  + anf + "," + mitte + ") with ("  + (mitte+1) + "," + end + ") to 1");
            mische(gr, field, field2, anf, mitte + 1, end);
        }
    }

    /**
     * Merges field[anf1..anf2-1] with field[anf2..end2] into field2 and copies the merged range
     * back into field. If the left run's last key is not above the right run's first key, the runs
     * are already in order and nothing is moved.
     */
    static void mische(Graphik gr, DataSet[] field, DataSet[] field2, int anf1, int anf2, int end2)
        // merges into field2, then copies the result back into field
    {
        final int end1 = anf2 - 1;
        int p;

        gr.vergleichMerge(end1, anf2, 1);
        if (field[end1].key <= field[anf2].key)
            return; // Mische nicht

        p = anf1; // Mische
        final int start = anf1;

        while (anf1 <= end1 && anf2 <= end2)
        {
            gr.vergleichMerge(anf1, anf2, 1);
            // <= keeps the left element first on equal keys, so the sort is stable.
            if (field[anf1].key <= field[anf2].key)
            {
                gr.moveMerge(anf1, p, 1);
                field2[p++] = field[anf1++];
            }
            else
            {
                gr.moveMerge(anf2, p, 1);
                field2[p++] = field[anf2++];
            }
        }

        while (anf1 <= end1)
        {
            gr.moveMerge(anf1, p, 1);
            field2[p++] = field[anf1++]; // Kopiere Reste
        }
        while (anf2 <= end2)
        {
            gr.moveMerge(anf2, p, 1);
            field2[p++] = field[anf2++]; // Kopiere Reste
        }

        gr.loescheText ("Recursive Merge Sort: move (" + start + "," + end2 + ") to 1");
        for (p=start; p <= end2; p++) // Uebertrage alles von field2 zu field zurueck
        {
            gr.moveMerge(p, p, 2);
            field[p] = field2[p];
        }
    }

    // ------------------------------------------------------------------------------------------
    /**
     *  Main method for alternating merge sort
     */
    public static void mischeAlternierend(Graphik gr, DataSet[] field)
    {
        // Animated alternating merge sort: mische2 leaves the sorted data in field and uses field2
        // as the other array, so no copy-back pass is needed.
        if (field == null)
            return;
        if (field.length <= 1)
            return;

        final DataSet[] field2 = new DataSet[field.length]; // Merge Input-Feld
        gr.setTitle("Alternating Merge Sort");
        gr.zeichneFeldMerge(0, 1, field);
        gr.zeichneFeldMerge(0, 2, field2, 11);
        gr.reinitMerge(0, 1, field.length, field, -1);
        gr.fehlstellungen(field);

        mische2(gr, field, field2, 0, field.length - 1);

        MainCalneTo.clearGraphikBeenden();
        gr.reinitMerge(0, 1, field.length, field, field.length);
        gr.loescheText("Alternating Merge Sort: terminated!");
        gr.fehlstellungen(field);
        MainCalneTo.setGraphikBeenden();
    }

    // Start with field.
    // field and field2 swap usage after each merge resp. sort
    static void mische2(Graphik gr, DataSet[] field, DataSet[] field2, int anf, int end)
    {
        // Sorts field[anf..end] with the result in field: the halves are sorted into field2 by
        // mischAlt, then merged from field2 into field with code 2. A single element is already in
        // field.
        int mitte;

        if (anf < end)
        {
            mitte = (anf + end) / 2;

            gr.loescheText ("Alternating Merge Sort: select ("  + anf + "," + mitte + ")");
            mischAlt(gr, field, field2, anf, mitte);

            gr.loescheText ("Alternating Merge Sort: select ("  + (mitte+1) + "," + end + ")");
            mischAlt(gr, field, field2, mitte + 1, end);

            gr.loescheText ("Alternating Merge Sort: merge ("  + anf + "," + mitte + ") with ("  + (mitte+1) + "," + end + ") to 1");
            // Arrays swapped for the merge: field2 is the source and field the destination.
            mische2(gr, field2, field, anf, mitte+1, end, 2);
        }
    }

    // Start with field.
    // field and field2 swap usage after each merge resp. sort
    static void mischAlt(Graphik gr, DataSet[] field, DataSet[] field2, int anf, int end)
    {
        // Counterpart ending in field2: the halves are sorted in place by mische2 and merged into
        // field2 with code 1; a single element is copied across.
        int mitte;

        if (anf < end)
        {
            mitte = (anf + end) / 2;

            gr.loescheText ("Alternating Merge Sort: select ("  + anf + "," + mitte + ")");
            mische2(gr, field, field2, anf, mitte);

            gr.loescheText ("Alternating Merge Sort: select ("  + (mitte+1) + "," + end + ")");
            mische2(gr, field, field2, mitte + 1, end);

            gr.loescheText ("Alternating Merge Sort: select ("  + anf + "," + mitte + ") with ("  + (mitte+1) + "," + end + ") to 2");
            mische2(gr, field, field2, anf, mitte + 1, end, 1);
        }
        else
        {
            gr.moveMerge(anf, anf, 1);
            field2[anf] = field[anf];
        }
    }

    // Merges Field[anf1-end1] and Field[anf2-end2] and store mergeres in Field2.
    static void mische2(Graphik gr, DataSet[] field, DataSet[] field2, int anf1, int anf2, int end2, int index)
        // field <-> field2 swap after each merge resp. sort
    {
        // Stable two-way merge of field[anf1..anf2-1] and field[anf2..end2] into field2 from anf1,
        // passing each comparison and move to gr with the given index. Unlike mische there is no
        // in-order shortcut and no copy back.
        final int end1 = anf2 - 1;
        int p = anf1;

        while (anf1 <= end1 && anf2 <= end2)
        {
            gr.vergleichMerge(anf1, anf2, index);
            if (field[anf1].key <= field[anf2].key)
            {
                gr.moveMerge(anf1, p, index);
                field2[p++] = field[anf1++];
            }
            else
            {
                gr.moveMerge(anf2, p, index);
                field2[p++] = field[anf2++];
            }
        }

        while (anf1 <= end1)
        {
            gr.moveMerge(anf1, p, index);
            field2[p++] = field[anf1++];
        }
        while (anf2 <= end2)
        {
            gr.moveMerge(anf2, p, index);
            field2[p++] = field[anf2++];
        }
    }

    // ------------------------------------------------------------------------------------------
    /**
     * Alternating Merge-Sort, OVS, stable, NoCopy.
     */
    public static void mischeAlternierendOVStableNocopy(Graphik gr, DataSet[] field)
    {
        // Animated natural merge sort on ascending runs that alternates between field and field2.
        // A first group of runs is found, a second group at level exp is built after it with
        // makeOVStableNocopy21 or 12, and the two are merged; exp grows after each build. outfield
        // records which array ends sorted, and only that array gets the final highlight.
        if (field == null)
            return;
        if (field.length <= 1)
            return;

        final DataSet[] field2 = new DataSet[field.length];
        gr.setTitle("Alternating Merge Sort OVS");

        gr.loescheText ("Alternating Merge Sort OVS: Field 0.." + (field.length-1));
        gr.zeichneFeldMerge(0, 1, field);
        gr.zeichneFeldMerge(0, 2, field2, 11);
        gr.reinitMerge(0, 1, field.length, field, -1);
        gr.fehlstellungen(field);

        // true while the sorted prefix is in field; set to false when the last merge left it in
        // field2.
        boolean outfield = true;
        int left, right, right2, right3, exp;

        exp = 0; // Main Iteration Eqivalence Classes of Lengths = pow(2, exp)
        left = 0;

        // With exp 0 this returns the exclusive end of the first non-descending run; for keys 2 5
        // 7 1 it returns 3.
        right = makeOVStableNocopy21(gr, field, field2, left, exp, true);
        while (right < field.length) // Main Iteration
        {
            left = 0;
            gr.loescheText ("Alternating Merge Sort OVS: " + (int)Math.pow(2, exp) + " runs at " + right + "..?");
            gr.highliteMerge(1, left, right-1, 9);
            right2 = makeOVStableNocopy21(gr, field, field2, right, exp, true);
            gr.highliteMerge(1, right, right2-1, 3);
            exp++;

            gr.loescheText ("Alternating Merge Sort OVS: merge = " + left + ".." + (right-1) + " and " + right + ".." + (right2-1));
            // mergeOVStable returns its last bound, so right becomes right2, the end of the merged
            // prefix.
            right = mergeOVStable(gr, field, field2, 1, 1, left, right, right2);
            // This merge wrote into field2, so if the prefix now covers the whole array the result
            // is in field2.
            if (right >= field.length)
            {
                outfield = false; // Not field, but field2 is complete sorted.
                break;
            }

            gr.loescheText ("Alternating Merge Sort OVS: run " + exp + "= " + left + ".." + (right2-1));
            gr.highliteMerge(1, left, right-1, 9);
            right3 = makeOVStableNocopy12(gr, field, field2, right, exp, false);
            gr.highliteMerge(2, right, right3-1, 3);
            exp++;

            gr.loescheText ("Alternating Merge Sort OVS: merge = " + left + ".." + (right-1) + " and " + right + ".." + (right3-1));
            System.out.println("AB " + left + ".." + right + ".." + right3);
            // This merge reads field2 and writes field, so the prefix is back in field.
            right = mergeOVStable(gr, field2, field, 2, 2, left, right, right3);
            gr.loescheText ("Alternating Merge Sort OVS: run " + exp + "= " + left + ".." + (right-1));
        }

        if (outfield)
            {gr.highliteMerge(1, 0, field.length-1, 4); // color ready
             MainCalneTo.clearGraphikBeenden();
             gr.loescheText("Alternating Merge Sort OVS: terminated!");
             gr.fehlstellungen(field);
            }
        else
            {gr.highliteMerge(1, 0, field2.length-1, 4); // color ready
             MainCalneTo.clearGraphikBeenden();
             gr.loescheText("Alternating Merge Sort OVS: terminated!");
             gr.fehlstellungen(field2);
            }
        MainCalneTo.setGraphikBeenden();
    }


    
    //*****************************************************************************************************************
    // Version ohne Kopieren: alterniert zwischen feld und feld2 (12 und 21)
    
    public static int makeOVStableNocopy12(Graphik graphik, DataSet[] feld, DataSet[] feld2, int anfang, int zweierpotenz, boolean zielfeld01) {
        // Builds level zweierpotenz from anfang and returns the exclusive end of what it covered.
        // Level 0 is one ascending run found by mergeOVSfindRun without moving data. Higher levels
        // build two groups one level lower with makeOVStableNocopy21 and merge them from feld into
        // feld2. If the first group already reaches the array end, it is copied into feld2 and
        // returned.
        if (zweierpotenz==0) return mergeOVSfindRun(graphik, feld, anfang); // Länge eines Zeichenflusses
        int ende=0;
        ende = makeOVStableNocopy21(graphik, feld, feld2, anfang, zweierpotenz-1, zielfeld01); // erster Subzeichenfluss in Feld 01
        graphik.highliteMerge(1, anfang, ende-1, 0);
        if (ende>=feld.length) {
            for (int i=anfang; i<ende; i++) { graphik.moveMerge(i,i,1); feld2[i]=feld[i]; }
            System.out.println("12 "+ (ende-anfang));
            return ende;
        }
        int ende2 = makeOVStableNocopy21(graphik, feld, feld2, ende, zweierpotenz-1, zielfeld01); // zweiter Subzeichenfluss in Feld 01
        graphik.highliteMerge(1, ende, ende2-1, 3);
        mergeOVStable(graphik, feld, feld2, 1, 1, anfang, ende, ende2);   // mischen: Ausgabe in Feld 02
        return ende2;
    } 

    /**
     * Mirror of makeOVStableNocopy12: its groups come from makeOVStableNocopy12, they are merged
     * from feld2 into feld, and in the end case feld2 is copied into feld.
     */
    public static int makeOVStableNocopy21(Graphik graphik, DataSet[] feld, DataSet[] feld2, int anfang, int zweierpotenz, boolean zielfeld01) {
        if (zweierpotenz==0) return mergeOVSfindRun(graphik, feld, anfang); // Länge eines Zeichenflusses
        int ende=0;
        ende = makeOVStableNocopy12(graphik, feld, feld2, anfang, zweierpotenz-1, zielfeld01); // erster Subzeichenfluss in Feld 02
        graphik.highliteMerge(2, anfang, ende-1, 0);
        if (ende>=feld.length) {
            for (int i=anfang; i<ende; i++) { graphik.moveMerge(i,i,2); feld[i]=feld2[i];}
            System.out.println("21 "+ (ende-anfang));
            return ende;
        }
        int ende2 = makeOVStableNocopy12(graphik, feld, feld2, ende, zweierpotenz-1, zielfeld01); // zweiter Subzeichenfluss in Feld 02
        graphik.highliteMerge(2, ende, ende2-1, 3);
        mergeOVStable(graphik, feld2, feld, 2, 2, anfang, ende, ende2);   // mischen: Ausgabe in Feld 01
        return ende2;
    } 
    
    // grundlegende Mischfunktionen (allgemein)
    public static int mergeOVStable(Graphik graphik, DataSet[] feld1, DataSet[] feld2, int verg, int move, int anf1, int anf2, int anf3) {
                                // merge an1..an2-1 mit an2..an3-1
                                // ergibt an1..an3-1 in feld2
                                // mit "repektiereStabilitaet" ( mit < statt mit <=).
        int ix1 =anf2-1; int end1=anf1;
        // Backward stable merge of feld1[anf1..anf2-1] and feld1[anf2..anf3-1] into
        // feld2[anf1..anf3-1]. Both cursors start at their run's last element and ig at anf3-1. On
        // equal keys the right run's element is written first, landing after its equal. Example
        // left 1 4, right 2 4: slots fill 4R, 4L, 2, 1, giving 1 2 4L 4R.
        int ix2 =anf3-1; int end2=anf2;
        int ig  =  anf3-1;
        while (ix1>=end1 && ix2>=end2) { 
            graphik.vergleichMerge(ix1, ix2, verg);
            if (feld1[ix1].key>feld1[ix2].key) { // Vergleich
                graphik.moveMerge(ix1, ig, move);          
                feld2[ig--] = feld1[ix1--];
            } else {
                graphik.moveMerge(ix2, ig, move);               
                feld2[ig--] = feld1[ix2--];
            }
        }
        while (ix1>=end1) { 
            graphik.moveMerge(ix1, ig, move);           
            feld2[ig--] = feld1[ix1--];
        }
        while (ix2>=end2) { 
            graphik.moveMerge(ix2, ig, move);           
            feld2[ig--] = feld1[ix2--];
        }
        // Returns anf3 so the caller can use the merged end as the next start.
        return anf3;
    }

    /**
     * Unanimated form of the same run-building loop. Instead of copying, it returns whichever
     * array holds the sorted data, feld or feld2; null input gives null, and arrays of length 0 or
     * 1 are returned as they are.
     */
    public static DataSet[] mischeAlternierendOVStableNocopy(DataSet[] feld) {
        if (feld==null) return null; // Array muss belegt sein
        if (feld.length<=1) return feld; // zu wenig Elemente
        DataSet[] feld2 = new DataSet[feld.length];
        boolean outfield = true;
        // Zeichenfluss-Erzeugung: berechnet Zeichenfluesse und alterniert dabei in feld und feld2
        int zweierpotenz=0;
        // With zweierpotenz 0 this returns the exclusive end of the first ascending run.
        int ende = makeOVStableNocopy21(feld,feld2,0, zweierpotenz,true); // erster Zeichenfluss in Feld 01
        // merge-Versuch: mache 3 Durchgaenge (ZF erzeugen und zweimal mischen)
        while (ende<feld.length) {
            int ende2 = makeOVStableNocopy21(feld, feld2, ende, zweierpotenz, true); // zweiter ZF in Feld 02 
            zweierpotenz++;
            ende = mergeOVStable(feld, feld2, 1, 1, 0,ende, ende2);  // mischen: Ausgabe in Feld 02
            // The merge wrote into feld2; if it covers the whole array, feld2 is the result.
            if (ende>=feld.length) {outfield=false;break;} // ein Lauf entstanden
            ende2 = makeOVStableNocopy12(feld,feld2, ende, zweierpotenz, false); // dritter ZF
            zweierpotenz++;
            ende = mergeOVStable(feld2, feld, 2, 2, 0, ende, ende2);   // 3.te mischen: Ausgabe in feld 01
        }
        if (outfield) return feld;
        else return feld2;
    }
 
    // Erzeugung von einem Testdaten-Laufpaar (3 Zeichenfluesse)
    public static int makeOVStableNocopy12(DataSet[] feld, DataSet[] feld2, int anfang, int zweierpotenz, boolean zielfeld01) {
        // Same scheme as the animated makeOVStableNocopy12: level 0 is one run found in place,
        // higher levels merge two lower groups from feld into feld2.
        if (zweierpotenz==0) return mergeOVSfindRun(feld, anfang); // Länge eines Zeichenflusses
        int ende=0;
        ende = makeOVStableNocopy21(feld, feld2, anfang, zweierpotenz-1, zielfeld01); // erster Subzeichenfluss in Feld 01
        if (ende>=feld.length) {
            for (int i=anfang; i<ende; i++) feld2[i]=feld[i];
            return ende;
        }
        int ende2 = makeOVStableNocopy21(feld, feld2, ende, zweierpotenz-1, zielfeld01); // zweiter Subzeichenfluss in Feld 01
        mergeOVStable(feld, feld2, 1, 1, anfang, ende, ende2);   // mischen: Ausgabe in feld 02
        return ende2;
    } 

    /**
     * Mirror: merges the two lower groups from feld2 into feld, copying feld2 to feld in the end
     * case.
     */
    public static int makeOVStableNocopy21(DataSet[] feld, DataSet[] feld2, int anfang, int zweierpotenz, boolean zielfeld01) {
        if (zweierpotenz==0) return mergeOVSfindRun(feld, anfang); // Länge eines Zeichenflusses
        int ende=0;
        ende = makeOVStableNocopy12(feld, feld2, anfang, zweierpotenz-1, zielfeld01); // erster Subzeichenfluss in Feld 02
        if (ende>=feld.length) {
            for (int i=anfang; i<ende; i++) feld[i]=feld2[i];
            return ende;
        }
        int ende2 = makeOVStableNocopy12(feld, feld2, ende, zweierpotenz-1, zielfeld01); // zweiter Subzeichenfluss in Feld 02
        mergeOVStable(feld2, feld, 2, 2, anfang, ende, ende2);   // mischen: Ausgabe in Feld 01
        return ende2;
    } 
    
    // grundlegende Mischfunktionen (allgemein)
    // mit "repektiereStabilitaet" ( mit < statt mit <=).
    public static int mergeOVStable(DataSet[] feld1, DataSet[] feld2, int verg, int move, int anf1, int anf2, int anf3) {
        // merge an1..an2-1 mit an2..an3-1
        // ergibt an1..an3-1 in feld2
         int ix1  =anf2-1; int end1=anf1;
         // Same backward merge as the animated overload, from feld1 into feld2; equal keys take
         // the right run so equal records keep their order.
         int ix2  =anf3-1; int end2=anf2;
         int ig   =anf3-1;
         while (ix1>=end1 && ix2>=end2) { 
             if (feld1[ix1].key>feld1[ix2].key) { // Vergleich
                 feld2[ig--] = feld1[ix1--];
             } else {
                 feld2[ig--] = feld1[ix2--];
             }
         }
         while (ix1>=end1) { 
             feld2[ig--] = feld1[ix1--];
         }
         while (ix2>=end2) { 
             feld2[ig--] = feld1[ix2--];
         }
         return anf3;
    }
    
    //*****************************************************************************************************************
    // Version mit Graphik; Richtung der Ausgabe über zielfeld01
    
    public static void mischeAlternierendOVStable(Graphik graphik, DataSet[] feld) {
        // Animated natural merge sort that keeps the growing sorted prefix in feld. Each pass
        // builds the next group of ascending runs in feld2 with makeOVStable at level zweierpotenz
        // and merges it backward into feld behind the prefix. A level-L group holds up to 2^L
        // runs, so the prefix doubles its run count per pass.
        if (feld==null) return; // Array muss belegt sein
        if (feld.length<=1) return; // zu wenig Elemente
        DataSet[] feld2 = new DataSet[feld.length];
        graphik.setTitle("Alternating Merge Sort OVS");  
        graphik.loescheText("Alternating Merge Sort OVS: "+ "Field 0.."+(feld.length-1));
        graphik.zeichneFeldMerge(0, 1, feld);
        graphik.zeichneFeldMerge(0, 2, feld2, 11);
        graphik.reinitMerge(0, 1, feld.length, feld, -1);
        graphik.fehlstellungen(feld);
         // Zeichenfluss-Erzeugung: berechnet Zeichenfluesse und alterniert dabei in feld und feld2
         int zweierpotenz=0;
         // Level 0 with zielfeld01 true: the first ascending run stays in feld and its exclusive
         // end is returned.
         int ende = makeOVStable(graphik,feld,feld2,0, zweierpotenz,true); // erster Zeichenfluss in Feld 01
         // je Durchgang: ZF erzeugen und mischen
         while (ende<feld.length) {
             graphik.loescheText("Alternating Merge Sort OVS: "+  ((int)Math.pow(2,zweierpotenz)) + " runs at "+ende+"..?");
             graphik.highliteMerge(1, 0, ende-1, 9);
             // zielfeld01 false builds the group with its result in feld2, the layout the merge
             // below expects for its second run.
             int ende2 = makeOVStable(graphik,feld, feld2, ende, zweierpotenz, false); // zweiter ZF in Feld 02 
             graphik.highliteMerge(2, ende, ende2-1, 3);
             zweierpotenz++;
             graphik.loescheText("Alternating Merge Sort OVS: "+ "merge = 0.."+(ende-1)+" and "+ende+".."+(ende2-1));
             // With t true, the prefix feld[0..ende-1] and the group feld2[ende..ende2-1] merge
             // into feld[0..ende2-1], and ende becomes ende2.
             ende = mergeOVStable(graphik,feld, feld2, 0, ende, ende2, true);  // mischen: Ausgabe in Feld 01
             graphik.loescheText("Alternating Merge Sort OVS: "+ "run " + zweierpotenz + "= 0.."+(ende2-1));
         }
         graphik.highliteMerge(1, 0, feld.length-1, 4);
         MainCalneTo.clearGraphikBeenden();
         graphik.loescheText("Alternating Merge Sort OVS: terminated!");
         graphik.fehlstellungen(feld);
         MainCalneTo.setGraphikBeenden();
    }
 
    // Erzeugung von einem Testdaten-Laufpaar (3 Zeichenfluesse)
    public static int makeOVStable(Graphik graphik, DataSet[] feld, DataSet[] feld2, int anfang, int zweierpotenz, boolean zielfeld01) {
        // Builds level zweierpotenz from anfang with the sorted result in feld when zielfeld01 is
        // true, else in feld2, and returns the exclusive end. Level 0 is one ascending run, left
        // in feld or copied to feld2 by mergeOVScopyRun. Above that, the first sub-group is built
        // in the target array and the second in the other one, the layout the backward merge with
        // t=zielfeld01 needs.
        if (zweierpotenz==0) {
            int ende=0;
            if (zielfeld01) ende = mergeOVSfindRun(graphik,feld, anfang);
            else            ende = mergeOVScopyRun(graphik,feld, feld2, anfang); 
            return ende;
        } 
        // zweierpotenz > 0
        int ende=0;
        ende = makeOVStable(graphik,feld, feld2, anfang, zweierpotenz-1, zielfeld01); // erster Subzeichenfluss in Feld andere Seite
        graphik.highliteMerge(zielfeld01?1:2, anfang, ende-1, 0);
        // If the first sub-group reaches the array end there is nothing to merge, and it already
        // sits in the target array.
        if (ende>=feld.length) return ende;
        int ende2 = makeOVStable(graphik,feld, feld2, ende, zweierpotenz-1, !zielfeld01); // zweiter Subzeichenfluss in Feld aktuelle Seite
        graphik.highliteMerge(zielfeld01?2:1, ende, ende2-1, 3);
        mergeOVStable(graphik,feld, feld2, anfang, ende, ende2, zielfeld01);   // mischen: Ausgabe in feld andere Seite
        return ende2;
    } 
    
    /**
     * Returns the exclusive end of the non-descending run starting at anfang; the result is at
     * least anfang+1, and equal neighbours continue the run. Example keys 3 3 5 2 from 0 give 3.
     * No data is moved.
     */
    public static int mergeOVSfindRun(Graphik graphik, DataSet[] feld, int anfang) {
        // Bestimmung der Länge eines Zeichenflusses
        int ende = anfang+1;
        while (ende<feld.length && (feld[ende-1].key<=feld[ende].key )) {
            graphik.vergleichMerge(ende-1, ende, 1);
            ende++;
        }
        return ende;
    }
 
    /**
     * Like mergeOVSfindRun, but each element of the run is also copied to feld2 at the same index,
     * so the run exists in feld2 for a later backward merge.
     */
    public static int mergeOVScopyRun(Graphik graphik, DataSet[] feld, DataSet[] feld2, int anfang) {
        // Bestimmung der Länge eines Zeichenflusses, dabei Kopie nach feld2
        graphik.moveMerge(anfang, anfang, 1);
        feld2[anfang]=feld[anfang];
        int ende = anfang+1;
        while (ende<feld.length && (feld[ende-1].key<=feld[ende].key )) {
            graphik.vergleichMerge(ende-1, ende, 1);
            graphik.moveMerge(ende, ende, 1);
            feld2[ende]=feld[ende];
            ende++;
        }
        return ende;
    }

    public static int mergeOVStable(Graphik graphik, DataSet[] feld1, DataSet[] feld2, int anf1, int anf2, int anf3, boolean t) {
        // merge an1..an2-1 mit an2..an3-1
        // ergibt an1..an3-1 in feld1 (t=true) oder feld2 (t=false)
        // mit "repektiereStabilitaet" ( mit < statt mit <=).
        int ix1  =anf2-1; int end1=anf1;
        // Run 1 lies in the target array and run 2 in the other. ig-ix1 equals the unread part of
        // run 2, so writing down from the top never overwrites unread run-1 elements. When run 2
        // empties, ig equals ix1 and run 1's rest is in place, so only run 2 has a tail loop. Ties
        // take run 2, keeping the merge stable.
        int ix2  =anf3-1; int end2=anf2;
        int ig   =anf3-1;
        if (t) { // erst Test, dann move
            while (ix1>=end1 && ix2>=end2) { 
                graphik.vergleichMerge(ix1, ix2, 3);
                if (feld1[ix1].key>feld2[ix2].key) {  
                    graphik.moveMerge(ix1, ig, 3);
                    feld1[ig--] = feld1[ix1--]; // Vergleich
                } else {
                    graphik.moveMerge(ix2, ig, 2);
                    feld1[ig--] = feld2[ix2--];
                }
            }
            while (ix2>=end2) { 
                graphik.moveMerge(ix2, ig, 2);
                feld1[ig--] = feld2[ix2--];
            }
            return anf3;
        } else {
            // Mirror case: run 1 is in feld2, run 2 in feld1, and the output goes to feld2.
            while (ix1>=end1 && ix2>=end2) { 
                graphik.vergleichMerge(ix1, ix2, 4);
                if (feld2[ix1].key>feld1[ix2].key) {  
                    graphik.moveMerge(ix1, ig, 4);
                    feld2[ig--] = feld2[ix1--]; // Vergleich
                } else {
                    graphik.moveMerge(ix2, ig, 1);
                    feld2[ig--] = feld1[ix2--];
                }
            }
            while (ix2>=end2) { 
                graphik.moveMerge(ix2, ig, 1);
                feld2[ig--] = feld1[ix2--];
            }
            return anf3;
        }
    }   
    
    //*****************************************************************************************************************
    // Version mit Graphik; mischt mit getrennten True- und False-Funktionen
    
    public static void mischeAlternierendOVStableNoBool(Graphik graphik, DataSet[] feld) {
        // Same algorithm as mischeAlternierendOVStable, with the boolean direction split into
        // separate True methods (result in feld) and False methods (result in feld2).
        if (feld==null) return; // Array muss belegt sein
        if (feld.length<=1) return; // zu wenig Elemente
        DataSet[] feld2 = new DataSet[feld.length];
        graphik.setTitle("Alternating Merge Sort OVS");  
        graphik.loescheText("Alternating Merge Sort OVS: "+ "Field 0.."+(feld.length-1));
        graphik.zeichneFeldMerge(0, 1, feld);
        graphik.zeichneFeldMerge(0, 2, feld2, 11);
        graphik.reinitMerge(0, 1, feld.length, feld, -1);
        graphik.fehlstellungen(feld);
         // Zeichenfluss-Erzeugung: berechnet Zeichenfluesse und alterniert dabei in feld und feld2
         int zweierpotenz=0;
         // Level 0 in feld: the first ascending run stays where it is.
         int ende = makeOVStableTrue(graphik,feld,feld2,0, zweierpotenz); // erster Zeichenfluss in Feld 01
         // je Durchgang: ZF erzeugen und mischen
         while (ende<feld.length) {
             graphik.loescheText("Alternating Merge Sort OVS: "+  ((int)Math.pow(2,zweierpotenz)) + " runs at "+ende+"..?");
             graphik.highliteMerge(1, 0, ende-1, 9);
             int ende2 = makeOVStableFalse(graphik,feld, feld2, ende, zweierpotenz); // zweiter ZF in Feld 02 
             graphik.highliteMerge(2, ende, ende2-1, 3);
             zweierpotenz++;
             graphik.loescheText("Alternating Merge Sort OVS: "+ "merge = 0.."+(ende-1)+" and "+ende+".."+(ende2-1));
             // Merges the prefix in feld with the new group in feld2 into feld, and ende becomes
             // ende2.
             ende = mergeOVStableTrue(graphik,feld, feld2, 0, ende, ende2);  // mischen: Ausgabe in Feld 01
             graphik.loescheText("Alternating Merge Sort OVS: "+ "run " + zweierpotenz + "= 0.."+(ende2-1));
         }
         graphik.highliteMerge(1, 0, feld.length-1, 4);
         MainCalneTo.clearGraphikBeenden();
         graphik.loescheText("Alternating Merge Sort OVS: terminated!");
         graphik.fehlstellungen(feld);
         MainCalneTo.setGraphikBeenden();
    }
 
    /**
     * Level builder whose result ends in feld: the first sub-group is also built in feld, the
     * second in feld2 by makeOVStableFalse, and mergeOVStableTrue merges both backward into feld.
     */
    public static int makeOVStableTrue(Graphik graphik, DataSet[] feld, DataSet[] feld2, int anfang, int zweierpotenz) {
        // Erzeugung von einem Testdaten-Laufpaar (3 Zeichenfluesse)
        if (zweierpotenz==0) return mergeOVSfindRun(graphik,feld, anfang);  // Feld1
        int ende=0;
        ende = makeOVStableTrue(graphik,feld, feld2, anfang, zweierpotenz-1); // erster Subzeichenfluss in Feld1
        graphik.highliteMerge(1, anfang, ende-1, 0);
        // The first sub-group reached the array end and already lies in feld, so no merge is
        // needed.
        if (ende>=feld.length) return ende; // hat bis zum Ende geführt; alles schon in Feld1
        int ende2 = makeOVStableFalse(graphik,feld, feld2, ende, zweierpotenz-1); // zweiter Subzeichenfluss in Feld 02
        graphik.highliteMerge(2, ende, ende2-1, 3);
        mergeOVStableTrue(graphik,feld, feld2, anfang, ende, ende2);  // mischen: Ausgabe in feld 01
        return ende2;
    } 

    /**
     * Mirror builder whose result ends in feld2: the first sub-group in feld2, the second in feld
     * by makeOVStableTrue, merged backward into feld2.
     */
    public static int makeOVStableFalse(Graphik graphik, DataSet[] feld, DataSet[] feld2, int anfang, int zweierpotenz) {
        if (zweierpotenz==0) return mergeOVScopyRun(graphik,feld, feld2, anfang); // Feld2
        int ende=0;
        ende = makeOVStableFalse(graphik,feld, feld2, anfang, zweierpotenz-1); // erster Subzeichenfluss in Feld 02
        graphik.highliteMerge(2, anfang, ende-1, 0);
        if (ende>=feld.length) return ende; // hat bis zum Ende geführt; alles in Feld2
        int ende2 = makeOVStableTrue(graphik,feld, feld2, ende, zweierpotenz-1); // zweiter Subzeichenfluss in Feld 01
        graphik.highliteMerge(1, ende, ende2-1, 3);
        mergeOVStableFalse(graphik,feld, feld2, anfang, ende, ende2);   // mischen: Ausgabe in feld 02
        return ende2;
    }
    
    //**********************************************************************
    // grundlegende Mischfunktionen (allgemein)
    // mit "repektiereStabilitaet" ( mit < statt mit <=).
    public static int mergeOVStableTrue(Graphik graphik, DataSet[] feld1, DataSet[] feld2, int anf1, int anf2, int anf3) {
        // merge an1..an2-1 mit an2..an3-1
        // ergibt an1..an3-1 in feld1
        int ix1  =anf2-1; int end1=anf1;
        // Backward merge of feld1[anf1..anf2-1] with feld2[anf2..anf3-1] into feld1, as in
        // mergeOVStable with t=true; run 1's rest needs no tail loop because it is already in
        // place when run 2 empties.
        int ix2  =anf3-1; int end2=anf2;
        int ig   =anf3-1;
        while (ix1>=end1 && ix2>=end2) { 
            graphik.vergleichMerge(ix1, ix2, 3);
            if (feld1[ix1].key>feld2[ix2].key) {  
                graphik.moveMerge(ix1, ig, 3);
                feld1[ig--] = feld1[ix1--]; // Vergleich
            } else {
                graphik.moveMerge(ix2, ig, 2);
                feld1[ig--] = feld2[ix2--];
            }
        }
        while (ix2>=end2) { 
            graphik.moveMerge(ix2, ig, 2);
            feld1[ig--] = feld2[ix2--];
        }
        return anf3;
    }   
    
    public static int mergeOVStableFalse(Graphik graphik, DataSet[] feld1, DataSet[] feld2, int anf1, int anf2, int anf3) {
        // merge an1..an2-1 mit an2..an3-1
        // ergibt an1..an3-1 in feld2
         int ix1  =anf2-1; int end1=anf1;
         // Mirror: run 1 in feld2 and run 2 in feld1, merged backward into feld2.
         int ix2  =anf3-1; int end2=anf2;
         int ig   =anf3-1;
         while (ix1>=end1 && ix2>=end2) { 
             graphik.vergleichMerge(ix1, ix2, 4);
             if (feld2[ix1].key>feld1[ix2].key) { // ev. Vergleich
                 graphik.moveMerge(ix1, ig, 4);
                 feld2[ig--] = feld2[ix1--];
             } else {
                 graphik.moveMerge(ix2, ig, 1);
                 feld2[ig--] = feld1[ix2--];
             }
         }
         while (ix2>=end2) {
             graphik.moveMerge(ix2, ig, 1);
             feld2[ig--] = feld1[ix2--];
         }
         return anf3;
    }   
    
    
    //*****************************************************************************************************************
    // Version ohne Graphik; mischt mit expliziten Indizes
    public static void mischeAlternierendOVStableNoBool(DataSet[] feld) {
        // Unanimated version that passes explicit inclusive cursors to the seven-argument
        // mergeOVStableTrue. Run 1 is read from feld at ende-1 down to 0, run 2 from feld2 at
        // ende2-1 down to ende, and output starts at ende2-1.
        if (feld==null) return; // Array muss belegt sein
        if (feld.length<=1) return; // zu wenig Elemente
        DataSet[] feld2 = new DataSet[feld.length];
         // Zeichenfluss-Erzeugung: berechnet Zeichenfluesse und alterniert dabei in feld und feld2
         int zweierpotenz=0;
         int ende = makeOVStableTrue(feld,feld2,0, zweierpotenz); // erster Zeichenfluss in Feld 01
         // je Durchgang: ZF erzeugen und mischen
         while (ende<feld.length) {
             // The group after the prefix is built with its result in feld2.
             int ende2 = makeOVStableFalse(feld, feld2, ende, zweierpotenz); // zweiter ZF in Feld 02 
             zweierpotenz++;
             mergeOVStableTrue(feld, feld2, ende-1, 0, ende2-1, ende, ende2-1);  // mischen: Ausgabe in Feld 01
             ende = ende2;
         }
    }
 
    public static int makeOVStableTrue(DataSet[] feld, DataSet[] feld2, int anfang, int zweierpotenz) {
        // Erzeugung von einem Testdaten-Laufpaar (3 Zeichenfluesse)
        if (zweierpotenz==0) return mergeOVSfindRun(feld, anfang);  // Feld1
        int ende=0;
        ende = makeOVStableTrue(feld, feld2, anfang, zweierpotenz-1); // erster Subzeichenfluss in Feld1
        if (ende>=feld.length) return ende; // hat bis zum Ende geführt; alles schon in Feld1
        int ende2 = makeOVStableFalse(feld, feld2, ende, zweierpotenz-1); // zweiter Subzeichenfluss in Feld 02
        // Same call pattern with anfang as the lower bound of the first group.
        mergeOVStableTrue(feld, feld2, ende-1, anfang, ende2-1, ende, ende2-1);  // mischen: Ausgabe in feld 01
        return ende2;
    } 

    public static int makeOVStableFalse(DataSet[] feld, DataSet[] feld2, int anfang, int zweierpotenz) {
        if (zweierpotenz==0) return mergeOVScopyRun(feld, feld2, anfang); // Feld2
        int ende=0;
        ende = makeOVStableFalse(feld, feld2, anfang, zweierpotenz-1); // erster Subzeichenfluss in Feld 02
        if (ende>=feld.length) return ende; // hat bis zum Ende geführt; alles in Feld2
        int ende2 = makeOVStableTrue(feld, feld2, ende, zweierpotenz-1); // zweiter Subzeichenfluss in Feld 01
        // feld2 is passed as the first array here, so the seven-argument merge writes into feld2,
        // reading the first group from feld2 and the second from feld.
        mergeOVStableTrue(feld2, feld, ende-1, anfang, ende2-1, ende, ende2-1);   // mischen: Ausgabe in feld 02
        return ende2;
    }
    
    //**********************************************************************
    // grundlegende Mischfunktionen (allgemein)
    // mit "repektiereStabilitaet" ( mit < statt mit <=).
    public static void mergeOVStableTrue(DataSet[] feld1, DataSet[] feld2, int anf1, int anf2, int anf3) {
        // merge an1..an2-1 mit an2..an3-1
        // ergibt an1..an3-1 in feld1
        int ix1  =anf2-1; int end1=anf1;
        // Same backward merge as the animated mergeOVStableTrue, from feld1 and feld2 into feld1.
        int ix2  =anf3-1; int end2=anf2;
        int ig   =anf3-1;
        while (ix1>=end1 && ix2>=end2) { 
            if (feld1[ix1].key>feld2[ix2].key) {  
                feld1[ig--] = feld1[ix1--]; // Vergleich
            } else {
                feld1[ig--] = feld2[ix2--];
            }
        }
        while (ix2>=end2) { 
            feld1[ig--] = feld2[ix2--];
        }
    }   
    
    // mischt rückwärts: feld1 von anf1 bis anf2 mit feld2 von anf3 bis anf4, Ausgabe in feld1 ab ziel abwärts
    public static void mergeOVStableTrue(DataSet[] feld1, DataSet[] feld2, int anf1, int anf2, int anf3, int anf4, int ziel) {
        // Bounds are inclusive cursors: ix1 runs from anf1 down to anf2 in feld1, and ix2 from
        // anf3 down to anf4 in feld2. Both callers pass ziel equal to anf3, so ziel-anf1 equals
        // run 2's length and run 1's rest lands in place when run 2 empties.
        int ix1  =anf1; int end1=anf2;
        int ix2  =anf3; int end2=anf4;
        int ig   = ziel;
        while (ix1>=end1 && ix2>=end2) { 
            if (feld1[ix1].key>feld2[ix2].key) {  
                feld1[ig--] = feld1[ix1--]; // Vergleich
            } else {
                feld1[ig--] = feld2[ix2--];
            }
        }
        while (ix2>=end2) { 
            feld1[ig--] = feld2[ix2--];
        }
    } 
    
    public static void mergeOVStableFalse(DataSet[] feld1, DataSet[] feld2, int anf1, int anf2, int anf3) {
        // merge an1..an2-1 mit an2..an3-1
        // ergibt an1..an3-1 in feld2
         int ix1  =anf2-1; int end1=anf1;
         // Mirror of the five-argument mergeOVStableTrue: run 1 in feld2, run 2 in feld1, output
         // in feld2.
         int ix2  =anf3-1; int end2=anf2;
         int ig   =anf3-1;
         while (ix1>=end1 && ix2>=end2) { 
             if (feld2[ix1].key>feld1[ix2].key) { // ev. Vergleich
                 feld2[ig--] = feld2[ix1--];
             } else {
                 feld2[ig--] = feld1[ix2--];
             }
         }
         while (ix2>=end2) {
             feld2[ig--] = feld1[ix2--];
         }
    } 
    
    //*****************************************************************************************************************
    // Dreiergruppenmischen: erzeugt drei Läufe und mischt sie
    
    public static void mischeAlternierendOVStable3(Graphik graphik, DataSet[] feld) {
        // Three-way version: each pass builds two further groups of level zweierpotenz in feld2
        // and merges them with the prefix in feld by a backward three-way merge, so the prefix
        // triples its run count per pass. If the array ends after the first group, a two-way merge
        // finishes instead.
        if (feld==null) return; // Array muss belegt sein
        if (feld.length<=1) return; // zu wenig Elemente
        DataSet[] feld2 = new DataSet[feld.length];
        graphik.setTitle("Alternating Merge Sort OVS");  
        graphik.loescheText("Alternating Merge Sort OVS: "+ "Field 0.."+(feld.length-1));
        graphik.zeichneFeldMerge(0, 1, feld);
        graphik.zeichneFeldMerge(0, 2, feld2, 11);
        graphik.reinitMerge(0, 1, feld.length, feld, -1);
        graphik.fehlstellungen(feld);
         // Zeichenfluss-Erzeugung: berechnet Zeichenfluesse und alterniert dabei in feld und feld2
         int zweierpotenz=0;
         int ende = mergeOVStable3(graphik,feld,feld2,0, zweierpotenz,true); // erster Zeichenfluss in Feld 01
         // je Durchgang: zwei ZF erzeugen und dreifach mischen
         while (ende<feld.length) {
             graphik.loescheText("Alternating Merge Sort OVS: "+  ((int)Math.pow(3,zweierpotenz)) + " runs at "+ende+"..?");
             graphik.highliteMerge(1, 0, ende-1, 9);
             int ende2 = mergeOVStable3(graphik,feld, feld2, ende, zweierpotenz, false); // zweiter ZF in Feld 02 
             graphik.highliteMerge(2, ende, ende2-1, 3);
             // Only two groups exist, so the two-way merge with t=true finishes and the loop ends.
             if (ende2>=feld.length) {
                 mergeOVStable(graphik,feld, feld2, 0, ende, ende2, true);  // mischen: Ausgabe in Feld 01
                 break;
             }
             graphik.loescheText("Alternating Merge Sort OVS: "+ "merge = 0.."+(ende-1)+" and "+ende+".."+(ende2-1));
             int ende3 = mergeOVStable3(graphik,feld, feld2, ende2, zweierpotenz, false); // dritter ZF in Feld 02 
             graphik.highliteMerge(2, ende2, ende3-1, 5);
             // The eight-argument mergeOVStable3 merges feld[0..ende-1], feld2[ende..ende2-1] and
             // feld2[ende2..ende3-1] backward into feld and returns ende3.
             ende = mergeOVStable3(graphik,feld, feld2, 0, ende, ende2, ende3, true);  // mischen der drei ZF
             graphik.loescheText("Alternating Merge Sort OVS: "+ "run " + zweierpotenz + "= 0.."+(ende-1));
             graphik.fehlstellungen(feld);
             zweierpotenz++;
         }
         graphik.highliteMerge(1, 0, feld.length-1, 4);
         MainCalneTo.clearGraphikBeenden();
         graphik.loescheText("Alternating Merge Sort OVS: terminated!");
         graphik.fehlstellungen(feld);
         MainCalneTo.setGraphikBeenden();
    }





  // Mischen mit Überspringen vorgeordneter Elemente:
  
  public static int mergeOVStable3(Graphik graphik, 
		                    DataSet[] feld, 
		                    DataSet[] feld2, 
		                    int from, 
		                    int exp, 
		                    boolean up) {
	// Level builder with three sub-groups: the first in the target array (feld when up is true),
	// the other two in the other array, matching the backward three-way merge. If the array ends
	// after the first group it is returned as is; after the second, a two-way merge finishes the
	// level. Level 0 is one run, as in makeOVStable.
	if (exp == 0) {
	    int from2 = 0;
	    if (up)
	      from2 = mergeOVSfindRun(graphik, feld, from);
	    else 
	      from2 = mergeOVScopyRun(graphik, feld, feld2, from);
        return from2;
	}
	int from2 = 0;
    from2 = mergeOVStable3(graphik, feld, feld2, from, exp-1, up);
	graphik.highliteMerge(up ? 1 : 2, from, from2-1, 0);
	// The first sub-group reached the array end and already lies in the target array.
	if (from2 >= feld.length) return from2;
	int from3 = mergeOVStable3(graphik, feld, feld2, from2, exp-1, !up);
	graphik.highliteMerge(up ? 2 : 1, from2, from3-1, 3);
	if (from3 >= feld.length) {
	  // Only two sub-groups exist, so the two-way backward merge finishes the level.
	  mergeOVStable(graphik, feld, feld2, from, from2, from3, up);
	  return from3;
	}
	int from4 = mergeOVStable3(graphik, feld, feld2, from3, exp-1, !up);
	graphik.highliteMerge(up ? 2 : 1, from3, from4-1, 5);
	mergeOVStable3(graphik, feld, feld2, from, from2, from3, from4, up);
	return from4;
  }
  
  // Backward-Merge ohne Overwriting Feld 3:
  
  public static int mergeOVStable3xx(Graphik graphik, 
		                             DataSet[] field1, 
		                             DataSet[] field2, 
		                             int from_1, 
		                             int from_2, 
		                             int from_3,
		                             int until_3,
		                             boolean up) 
  {
    // Backward three-way merge of field1[from_1..from_2-1], field2[from_2..from_3-1] and
    // field2[from_3..until_3-1] into field1 when up is true, or the mirror with the arrays' roles
    // swapped otherwise. from1..from3 are current top cursors, until1..until3 the lowest index of
    // each run, and the comp and move numbers are codes for graphik.
    int from1 = from_2-1;
    int until1 = from_1;
    int from2 = from_3-1;
    int until2 = from_2;
    int from3 = until_3-1;
    int until3 = from_3;
    int to = until_3-1;
    int comp12 = 3;
    int comp22 = 2;
    int comp21 = 4;
    int comp11 = 1;
    int move11 = 3;
    int move12 = 1; 
    int move21 = 2;
    int move22 = 4;
    
    if (up) {
	    // Each pass writes the largest head to the top: run 3 wins ties with either other run, and
	    // run 2 wins a tie with run 1, so equal keys keep run order in the result.
	    while (from1 >= until1 && from2 >= until2 && from3 >= until3) {
	        graphik.vergleichMerge(from1, from2, comp12);
	        if (field1[from1].key > field2[from2].key) {
	          graphik.vergleichMerge(from1, from3, comp12);
	          if (field1[from1].key <= field2[from3].key) {
	            graphik.moveMerge(from3, to, move21);
	            field1[to--] = field2[from3--];
	          }
	          else {
	            graphik.moveMerge(from1, to, move11);
		        field1[to--] = field1[from1--];
	          }
	        }
	        else {
	          graphik.vergleichMerge(from2, from3, comp22);
	          if (field2[from2].key <= field2[from3].key) {
		        graphik.moveMerge(from3, to, move21);
		        field1[to--] = field2[from3--];
	          }
	          else {
	        	graphik.moveMerge(from2, to, move21);
                field1[to--] = field2[from2--];
              	
	          }
	        } 
	    }
	    
	    if (from3 < until3) { 		// i.e. cancelled because from3 < until3
	      while (from1 >= until1 && from2 >= until2) {
	        graphik.vergleichMerge(from1, from2, comp12);
	        if (field1[from1].key > field2[from2].key) {
	          graphik.moveMerge(from1, to, move11);
	          field1[to--] = field1[from1--];
	        } 
	        else {
          	  graphik.moveMerge(from2, to, move21);
	          field1[to--] = field2[from2--];
	        } 
	      }
	      // No tail for run 1: with runs 2 and 3 empty, to equals from1 and run 1's rest is
	      // already in place.
	      while (from2 >= until2) {
          	graphik.moveMerge(from2, to, move21);
	        field1[to--] = field2[from2--];
	      }
	    }
	    else if (from2 < until2) {  	// i.e. cancelled because from2 < until2
	      while (from1 >= until1 && from3 >= until3) {
	        graphik.vergleichMerge(from1, from3, comp12);
	        if (field1[from1].key > field2[from3].key) {
	          graphik.moveMerge(from1, to, move11);
	          field1[to--] = field1[from1--];
	        } 
	        else {
          	  graphik.moveMerge(from3, to, move21);
	          field1[to--] = field2[from3--];
	        } 
	      }
	      while (from3 >= until3) {
          	graphik.moveMerge(from3, to, move21);
	        field1[to--] = field2[from3--];
	      }	    
	    }
	    else {							// i.e. cancelled because from1 < until1
	    	while (from2 >= until2 && from3 >= until3) {
	    		graphik.vergleichMerge(from2, from3, comp22);
	    		if (field2[from2].key > field2[from3].key) {
		            graphik.moveMerge(from2, to, move21);
		            field1[to--] = field2[from2--];
		        } 
		        else {
	          	  graphik.moveMerge(from3, to, move21);
		          field1[to--] = field2[from3--];
		        } 
	    	}
	        while (from2 >= until2) {
            	graphik.moveMerge(from2, to, move21);
		        field1[to--] = field2[from2--];
	          }
	        while (from3 >= until3) {
            	graphik.moveMerge(from3, to, move21);
		        field1[to--] = field2[from3--];
	          }
	    }
	}
    else {					// i.e. down
	    // Mirror of the up branch: run 1 in field2, runs 2 and 3 in field1, output into field2.
	    while (from1 >= until1 && from2 >= until2 && from3 >= until3) {
	        graphik.vergleichMerge(from1, from2, comp21);
	        if (field2[from1].key > field1[from2].key) {
	          graphik.vergleichMerge(from1, from3, comp21);
	          if (field2[from1].key <= field1[from3].key) {
	            graphik.moveMerge(from3, to, move12);
	            field2[to--] = field1[from3--];
	          }
	          else {
	            graphik.moveMerge(from1, to, move22);
		        field2[to--] = field2[from1--];
	          }
	        }
	        else {
	          graphik.vergleichMerge(from2, from3, comp11);
	          if (field1[from2].key <= field1[from3].key) {
		        graphik.moveMerge(from3, to, move12);
		        field2[to--] = field1[from3--];
	          }
	          else {
	     	    graphik.moveMerge(from2, to, move12);
                field2[to--] = field1[from2--];
	          }
	        } 
	    }
	    if (from3 < until3) {
	      while (from1 >= until1 && from2 >= until2) {
	        graphik.vergleichMerge(from1, from2, comp21);
	        if (field2[from1].key > field1[from2].key) {
	          graphik.moveMerge(from1, to, move22);
	          field2[to--] = field2[from1--];
	        } 
	        else {
          	  graphik.moveMerge(from2, to, move12);
	          field2[to--] = field1[from2--];
	        } 
	      }
	      while (from2 >= until2) {
          	graphik.moveMerge(from2, to, move12);
	        field2[to--] = field1[from2--];
	      }
	    }
	    else if (from2 < until2) {
	      while (from1 >= until1 && from3 >= until3) {
	        graphik.vergleichMerge(from1, from3, comp21);
	        if (field2[from1].key > field1[from3].key) {
	          graphik.moveMerge(from1, to, move22);
	          field2[to--] = field2[from1--];
	        } 
	        else {
           	  graphik.moveMerge(from3, to, move12);
	          field2[to--] = field1[from3--];
	        } 
	      }
	      while (from3 >= until3) {
           	graphik.moveMerge(from3, to, move12);
	        field2[to--] = field1[from3--];
	      }	    
	    }
	    else {
	    	while (from2 >= until2 && from3 >= until3) {
	    		graphik.vergleichMerge(from2, from3, comp11);
	    		if (field1[from2].key > field1[from3].key) {
		            graphik.moveMerge(from2, to, move12);
		            field2[to--] = field1[from2--];
		        } 
		        else {
	          	  graphik.moveMerge(from3, to, move12);
		          field2[to--] = field1[from3--];
		        } 
	    	}
	        while (from2 >= until2) {
            	graphik.moveMerge(from2, to, move12);
		        field2[to--] = field1[from2--];
	          }
	        while (from3 >= until3) {
            	graphik.moveMerge(from3, to, move12);
		        field2[to--] = field1[from3--];
	          }
	    }
    }	   
	// Returns the exclusive end of the merged range.
	return until_3;
 }
  
  // Backward-Merge dreier Läufe: bei up nach field1, sonst nach field2.
  public static int mergeOVStable3(Graphik graphik, 
                                   DataSet[] field1, 
                                   DataSet[] field2, 
                                   int from_1, 
                                   int from_2, 
                                   int from_3, 
                                   int until_3, 
                                   boolean up) { 
	
    // Converts half-open run bounds into the inclusive top-down cursors of the fourteen-argument
    // merge: run k=[from_k, from_{k+1}-1] is passed as (from_{k+1}-1, from_k). For down the arrays
    // are swapped, so the same code writes into field2. The four numbers are comparison and move
    // codes for graphik.
    if (up) {
	    mergeOVStable3(graphik, field1, field2, from_2-1, from_1, from_3-1, from_2, until_3-1, from_3,
	                   3, 2, 2, 3);
	}
    else {
	    mergeOVStable3(graphik, field2, field1, from_2-1, from_1, from_3-1, from_2, until_3-1, from_3,
	                   4, 1, 1, 4);
	}
    return until_3;
  }
  
  /* Backward-Merge dreier Läufe ohne Overwriting: der erste Lauf liegt in field1,
   * die beiden anderen in field2; das Ergebnis steht in field1 und endet bei from3.
   */
  public static int mergeOVStable3(Graphik graphik, 
                                   DataSet[] field1, 
                                   DataSet[] field2, 
                                   int from1, 
                                   int until1, 
                                   int from2, 
                                   int until2, 
                                   int from3, 
                                   int until3, 
                                   int comp12, 
                                   int comp22, 
                                   int move21, 
                                   int move11) { 
    // Same selection as the up branch of mergeOVStable3xx: the largest head goes to to, run 3 wins
    // ties with either run, and run 2 wins a tie with run 1. to starts at from3, the top of run 3
    // and of the whole range.
    int to = from3;
    while (from1 >= until1 && from2 >= until2 && from3 >= until3) {
        graphik.vergleichMerge(from1, from2, comp12);
        if (field1[from1].key > field2[from2].key) {
          graphik.vergleichMerge(from1, from3, comp12);
          if (field1[from1].key <= field2[from3].key) {
            graphik.moveMerge(from3, to, move21);
            field1[to--] = field2[from3--];
          }
          else {
            graphik.moveMerge(from1, to, move11);
	        field1[to--] = field1[from1--];
          }
        }
        else {
          graphik.vergleichMerge(from2, from3, comp22);
          if (field2[from2].key <= field2[from3].key) {
	        graphik.moveMerge(from3, to, move21);
	        field1[to--] = field2[from3--];
          }
          else {
        	graphik.moveMerge(from2, to, move21);
            field1[to--] = field2[from2--];
          	
          }
        } 
	}
	if (from3 < until3) { 		// i.e. cancelled because from3 < until3
	      while (from1 >= until1 && from2 >= until2) {
	        graphik.vergleichMerge(from1, from2, comp12);
	        if (field1[from1].key > field2[from2].key) {
	          graphik.moveMerge(from1, to, move11);
	          field1[to--] = field1[from1--];
	        } 
	        else {
         	  graphik.moveMerge(from2, to, move21);
	          field1[to--] = field2[from2--];
	        } 
	      }
	      // Run 1's rest is already in place, so only run 2 is drained.
	      while (from2 >= until2) {
         	graphik.moveMerge(from2, to, move21);
	        field1[to--] = field2[from2--];
	      }
	    }
	    else if (from2 < until2) {  	// i.e. cancelled because from2 < until2
	      while (from1 >= until1 && from3 >= until3) {
	        graphik.vergleichMerge(from1, from3, comp12);
	        if (field1[from1].key > field2[from3].key) {
	          graphik.moveMerge(from1, to, move11);
	          field1[to--] = field1[from1--];
	        } 
	        else {
         	  graphik.moveMerge(from3, to, move21);
	          field1[to--] = field2[from3--];
	        } 
	      }
	      while (from3 >= until3) {
         	graphik.moveMerge(from3, to, move21);
	        field1[to--] = field2[from3--];
	      }	    
	    }
	    else {							// i.e. cancelled because from1 < until1
	    	while (from2 >= until2 && from3 >= until3) {
	    		graphik.vergleichMerge(from2, from3, comp22);
	    		if (field2[from2].key > field2[from3].key) {
		            graphik.moveMerge(from2, to, move21);
		            field1[to--] = field2[from2--];
		        } 
		        else {
	          	  graphik.moveMerge(from3, to, move21);
		          field1[to--] = field2[from3--];
		        } 
	    	}
	        while (from2 >= until2) {
            	graphik.moveMerge(from2, to, move21);
		        field1[to--] = field2[from2--];
	          }
	        while (from3 >= until3) {
            	graphik.moveMerge(from3, to, move21);
		        field1[to--] = field2[from3--];
	          }
	    }
    // Returns until3, the lowest index of run 3; the wrapper returns its own until_3 instead.
    return until3;
  }
  
  // Backward-Merge von vier Läufen; ist einer erschöpft, mischt ein Dreiwege-Merge den Rest.
  public static int mergeOVStable4(Graphik graphik, 
                                   DataSet[] field1, 
                                   DataSet[] field2, 
                                   int from1, 
                                   int until1, 
                                   int from2, 
                                   int until2, 
                                   int from3, 
                                   int until3,
                                   int from4, 
                                   int until4,  
                                   int comp12, 
                                   int comp22, 
                                   int move21, 
                                   int move11) {
	  // The output starts at the last element of the fourth of four runs.
	  int to = from4;
	    // Each pass keeps a running maximum: f and fromx name the run holding it and key its
	    // value. <= hands ties to the later run, so run 4 is taken on any tie with the current
	    // maximum and equal keys stay in run order.
	    while (from1 >= until1 && from2 >= until2 && from3 >= until3 && from4 >= until4) {
	    	int f = 1;
	    	int fromx = from1;
	    	int key = field1[from1].key;
	        graphik.vergleichMerge(from1, from2, comp12);
	        if (key <= field2[from2].key) {
	        	f = 2;
				fromx = from2;
				key = field2[from2].key;
			}
	        graphik.vergleichMerge(fromx, from3, comp12);
	        if (key <= field2[from3].key) {
	        	f = 3;
				fromx = from3;
				key = field2[from3].key;
			}
	        graphik.vergleichMerge(fromx, from4, comp12);
	        if (key <= field2[from4].key) {
	            graphik.moveMerge(from4, to, move21);
	            field1[to--] = field2[from4--];
			}
	        else switch (f) {
	        	case 1:
	            graphik.moveMerge(from1, to, move11);
	            field1[to--] = field1[from1--];
	            break;
	        	case 2:
	              graphik.moveMerge(from2, to, move21);
	              field1[to--] = field2[from2--];
	              break;
	        	case 3:
	              graphik.moveMerge(from3, to, move21);
	              field1[to--] = field2[from3--];
	              break;
	            }
	    }
	    // After the four-way loop stops, the three runs that are still open are passed on to the
	    // three-way merge, which continues writing from the current output position.
	    if (from1 < until1)
	    		merge43BackwardDirectNoField1(graphik, field1, field2, comp12, comp22, move21, move11, from2, until2, from3, until3, from4, until4, to);
	    else if (from2 < until2) 
	    		merge43BackwardDirectWithField1(graphik, field1, field2, comp12, comp22, move21, move11, from1, until1, from3, until3, from4, until4, to);
	    		else if (from3 < until3) 
	    				merge43BackwardDirectWithField1(graphik, field1, field2, comp12, comp22, move21, move11, from1, until1, from2, until2, from4, until4, to);
	    		     else merge43BackwardDirectWithField1(graphik, field1, field2, comp12, comp22, move21, move11, from1, until1, from2, until2, from3, until3, to);
	        
	    return until3;
	  }
  

	// Backward-Merge beliebig vieler Läufe; fromT enthält je Lauf das Paar from, until:
	public static int mergeOVStable4x(Graphik graphik, 
			                         DataSet[] field1, 
			                         DataSet[] field2, 
			                         int comp12, 
			                         int comp22, 
			                         int move21, 
			                         int move11,
			                         int... fromT) {
		// fromT holds one (top cursor, lowest index) pair per run; run 0 is read from field1, the
		// others from field2. Each pass moves the largest head to field1[to], later runs winning
		// ties, and decrements that run's cursor inside fromT. When all runs are empty, f becomes
		// -1 and the loop ends.
		int last = fromT.length/2-1;
		int f = 0;
		// Output starts at the top cursor of the last run, the highest index of the whole range.
		int to = fromT[2*last];
		do {
			// erster noch nicht erschöpfter Lauf:
			int i = 0;
			while (i <= last && fromT[2*i] < fromT[2*i+1]) i++;
			int start = i > last ? -1 : i;
			f = start;
			// größten Kopf unter den übrigen Läufen suchen und ans Ziel bewegen:
			if (start >= 0) {
				int ff = f;
				int key = start == 0 ? field1[fromT[0]].key : field2[fromT[2*f]].key;
				for (i = start+1; i <= last; i++) {
					if (fromT[2*i] >= fromT[2*i+1]) {
						if (ff == 0) {
				        graphik.vergleichMerge(fromT[0], fromT[2*i], comp12);
				        if (field2[fromT[2*i]].key >= key) {
				    		ff = i;
			    			key = field2[fromT[2*i]].key;
			    			}
				        }
				        else {
				    	graphik.vergleichMerge(fromT[2*ff], fromT[2*i], comp22);
				        if (field2[fromT[2*i]].key >= key) {
			    			ff = i;
			    			key = field2[fromT[2*i]].key;
			    		}
				        }
					}
		    		}
				if (ff == 0) {
			        graphik.moveMerge(fromT[0], to, move11);
			        field1[to--] = field1[fromT[0]--];
			        }
				else {
		            graphik.moveMerge(fromT[2*ff], to, move21);
		            field1[to--] = field2[fromT[2*ff]--];
		            }
			}
		}
		while (f >= 0);
		return 0;
  }
  
  /**
   * Four-way version: each pass builds up to three groups of level exp in feld2 after the prefix
   * in feld and merges all of them backward into feld. With only one or two groups before the
   * array end, the two- or three-way merge finishes and the loop stops.
   */
  public static void mischeAlternierendOVStable4(Graphik graphik, DataSet[] feld) {
	    if (feld == null) return;
	    if (feld.length <= 1) return;
	    DataSet[] feld2 = new DataSet[feld.length];
	    graphik.setTitle("Alternating Merge Sort OVS");
		graphik.loescheText("Alternating Merge Sort OVS: Field 0.."+(feld.length-1));
  	    graphik.zeichneFeldMerge(0, 1, feld);
  	    graphik.zeichneFeldMerge(0, 2, feld2, 11);
  	    graphik.reinitMerge(0, 1, feld.length, feld, -1);
  	    graphik.fehlstellungen(feld);
		int i = 1;
		// fullFillFactor starts at 1 and is quadrupled each round. It only feeds the status text.
		int fullFillFactor = (int) Math.pow(3.0, i-1);
		int exp = 0;
		int merge = mergeOVStable4(graphik, feld, feld2, 0, exp, true);
		while (merge < feld.length) {
			graphik.loescheText("Alternating Merge Sort OVS: "+fullFillFactor+" runs at "+merge+"..?");
	  	    graphik.highliteMerge(1, 0, merge-1, 9);
			int merge2 = mergeOVStable4(graphik, feld, feld2, merge, exp, false);
	  	    graphik.highliteMerge(2, merge, merge2-1, 3);
    		if (merge2 >= feld.length) {
    			System.out.println("2:: 0.."+merge+".."+merge2);
    			// Only one group followed the prefix, so a two-way merge finishes.
    			mergeOVStable(graphik, feld, feld2, 0, merge, merge2, true);
    			break;
    		}
			graphik.loescheText("Alternating Merge Sort OVS: merge = 0.."+(merge-1)
    				+" and "+merge+".."+(merge2-1));
    	    graphik.highliteMerge(1, 0, merge-1, 9);
    		int merge3 = mergeOVStable4(graphik, feld, feld2, merge2, exp, false);
    	    graphik.highliteMerge(2, merge2, merge3-1, 3);
    		if (merge3 >= feld.length) {
    			System.out.println("3:: 0.."+merge+".."+merge2+".."+merge3);
    			// Two groups followed the prefix, so a three-way merge via mergeOVStable3x
    			// finishes.
    			mergeOVStable3x(graphik, feld, feld2, 0, merge, merge2, merge3, true);
    			break;
    		}
			graphik.loescheText("Alternating Merge Sort OVS: merge = 0.."+(merge-1)
    				+", "+merge+".."+(merge2-1)+" and "+merge2+".."+(merge3-1));
    		int merge4 = mergeOVStable4(graphik, feld, feld2, merge3, exp, false);
    	    graphik.highliteMerge(2, merge3, merge4-1, 5);
    		System.out.println("4:: 0.."+merge+".."+merge2+".."+merge3+".."+merge4);
    		// The nine-argument mergeOVStable4 merges the prefix and the three groups into feld
    		// and returns merge4, the new prefix end.
    		merge = mergeOVStable4(graphik, feld, feld2, 0, merge, merge2, merge3, merge4, true);
			graphik.loescheText("Alternating Merge Sort OVS: run "+exp+"= 0.."+(merge-1));
	  	    graphik.fehlstellungen(feld);
			exp++;
			fullFillFactor *= 4;
			}
	    graphik.highliteMerge(1, 0, feld.length-1, 4);
	    MainCalneTo.clearGraphikBeenden();
	    graphik.loescheText("Alternating Merge Sort OVS: terminated!");
		graphik.fehlstellungen(feld);
		MainCalneTo.setGraphikBeenden();
	  }
  
  // Alternierender OVS-Merge für Laufkennzahlen 0..exp:
	
  public static int mergeOVStable4(Graphik graphik, 
		                           DataSet[] field, 
		                           DataSet[] field2, 
		                           int from, 
		                           int exp, 
		                           boolean up) {
	// Level builder with four sub-groups: the first in the target array, the next three in the
	// other array. If the array ends early, the groups found so far are merged by the two- or
	// three-way merge and their end is returned.
	if (exp == 0) {
	    int from2 = 0;
	    if (up)
	      from2 = mergeOVSfindRun(graphik, field, from);
	    else 
	      from2 = mergeOVScopyRun(graphik, field, field2, from);
        return from2;
	}
	int from2 = 0;
    from2 = mergeOVStable4(graphik, field, field2, from, exp-1, up);
	graphik.highliteMerge(up ? 1 : 2, from, from2-1, 0);
	// The first sub-group reached the array end and already lies in the target array.
	if (from2 >= field.length) return from2;
	int from3 = mergeOVStable4(graphik, field, field2, from2, exp-1, !up);
	graphik.highliteMerge(up ? 2 : 1, from2, from3-1, 3);
	if (from3 >= field.length) {
		System.out.println("2::: "+from+".."+from2+".."+from3);
	  mergeOVStable(graphik, field, field2, from, from2, from3, up);
	  return from3;
	}
	int from4 = mergeOVStable4(graphik, field, field2, from3, exp-1, !up);
	graphik.highliteMerge(up ? 2 : 1, from3, from4-1, 0);
	if (from4 >= field.length) {
		System.out.println("3::: "+from+".."+from2+".."+from3+".."+from4);
		mergeOVStable3x(graphik, field, field2, from, from2, from3, from4, up);
		return from4;
	}
	int from5 = mergeOVStable4(graphik, field, field2, from4, exp-1, !up);
	graphik.highliteMerge(up ? 2 : 1, from4, from5-1, 5);
	mergeOVStable4(graphik, field, field2, from, from2, from3, from4, from5, up);
	return from5;
  }
  
    public static int mergeOVStable4(Graphik graphik, 
			                         DataSet[] field1, 
			                         DataSet[] field2, 
			                         int from_1, 
			                         int from_2, 
			                         int from_3,
			                         int from_4,
			                         int until_4,
			                         boolean up) {
      // Converts the half-open bounds of four runs into the (top, lowest) cursor pairs
      // merge4BackwardDirect expects, swapping the arrays for down so the result lands in field2.
      if (up) {
        merge4BackwardDirect(graphik, field1, field2, 3, 2, 2, 3, from_2-1, from_1, from_3-1, from_2,
	                   from_4-1, from_3, until_4-1, from_4);
		}
      else {
    	merge4BackwardDirect(graphik, field2, field1, 4, 1, 1, 4, from_2-1, from_1, from_3-1, from_2,
	                   from_4-1, from_3, until_4-1, from_4);
		}
      return until_4;
    }

    static int merge4BackwardDirect (Graphik graphik, DataSet[] field1, DataSet[] field2,
                                     int comp12, int comp22, int move21, int move11,
                                     int from1, int to1, int from2, int to2,
                                     int from3, int to3, int from4, int to4) {
        // Vier sortierte Folgen [from1...to1], [from2...to2], [from3...to3] und [from4...to4]
	// werden mit Rückwärtsmischen mit direktem Schreiben ins Zielfeld [field1] gemischt.
        int to = from4;
        // In these helpers from is a run's top cursor and to its lowest index, so a run is empty
        // when from<to. The separate output cursor to starts at from4, the top of the whole range.
        // Each turn either hands the three remaining runs to a three-way helper or moves the
        // largest head, later runs winning ties.
        for(;;) {
	    if (from1 < to1) return merge43BackwardDirectNoField1 // Es bleiben drei Folgen
                    (graphik, field1, field2, comp12, comp22, move21, move11,
                     from2, to2, from3, to3, from4, to4, to);
            else if (from2 < to2)
		return merge43BackwardDirectWithField1
                    (graphik, field1, field2, comp12, comp22, move21, move11,
                     from1, to1, from3, to3, from4, to4, to);
            else if (from3 < to3)
		return merge43BackwardDirectWithField1
                    (graphik, field1, field2, comp12, comp22, move21, move11,
                     from1, to1, from2, to2, from4, to4, to);
	    else if (from4 < to4)
		return merge43BackwardDirectWithField1
                    (graphik, field1, field2, comp12, comp22, move21, move11,
                     from1, to1, from2, to2, from3, to3, to);
	    else { // Es gibt alle vier Folgen, die Zielfolge ist [field1].
		// Example k1=7,k2=5,k3=7,k4=6: k1>k2 and k3>=k1 hold but k4>=k3 fails, so run 3's 7 is
		// written first and ends after run 1's equal 7.
		int k1 = field1[from1].key;
		int k2 = field2[from2].key;
		int k3 = field2[from3].key;
		int k4 = field2[from4].key;
		if (k1 > k2) {
                    if (k3 >= k1) {
                        if (k4 >= k3) {graphik.moveMerge(from4, to, move21); field1[to--] = field2[from4--];}
			else          {graphik.moveMerge(from3, to, move21); field1[to--] = field2[from3--];}
                    } else {
                        if (k4 >= k1) {graphik.moveMerge(from4, to, move21); field1[to--] = field2[from4--];}
			else          {graphik.moveMerge(from1, to, move11); field1[to--] = field1[from1--];}
                    }
		} else {
                    if (k3 >= k2) {
                        if (k4 >= k3) {graphik.moveMerge(from4, to, move21); field1[to--] = field2[from4--];}
			else          {graphik.moveMerge(from3, to, move21); field1[to--] = field2[from3--];}
                    } else {
                        if (k4 >= k2) {graphik.moveMerge(from4, to, move21); field1[to--] = field2[from4--];}
			else          {graphik.moveMerge(from2, to, move21); field1[to--] = field2[from2--];}
                    }
                }
            }
        }
    }

    static int merge43BackwardDirectNoField1 (Graphik graphik, DataSet[] field1, DataSet[] field2,
                                              int comp12, int comp22, int move21, int move11,
                                              int from1, int to1, int from2, int to2,
                                              int from3, int to3, int to) {
        // Drei sortierte Folgen [from1...to1], [from2...to2] und [from3...to3]
	// werden mit Rückwärtsmischen mit direktem Schreiben ins Zielfeld [field1] gemischt.
        for(;;) {
	    // All three runs are in field2 and are merged backward into field1 from to, with ties
	    // going to the later run; when one empties, the other two go to
	    // merge42BackwardDirectNoField1.
	    if (from1 < to1) return merge42BackwardDirectNoField1 // Es bleiben zwei Folgen
                    (graphik, field1, field2, comp12, comp22, move21, move11,
                     from2, to2, from3, to3, to);
            else if (from2 < to2)
		return merge42BackwardDirectNoField1
                    (graphik, field1, field2, comp12, comp22, move21, move11,
                     from1, to1, from3, to3, to);
            else if (from3 < to3)
		return merge42BackwardDirectNoField1
                    (graphik, field1, field2, comp12, comp22, move21, move11,
                     from1, to1, from2, to2, to);
	    else { // Es gibt alle drei Folgen, die Zielfolge ist [field1].
		int k1 = field2[from1].key;
		int k2 = field2[from2].key;
		int k3 = field2[from3].key;
		if (k1 > k2) {
                    if (k3 >= k1) {graphik.moveMerge(from3, to, move21); field1[to--] = field2[from3--];}
		    else          {graphik.moveMerge(from1, to, move21); field1[to--] = field2[from1--];}
		} else {
                    if (k3 >= k2) {graphik.moveMerge(from3, to, move21); field1[to--] = field2[from3--];}
		    else          {graphik.moveMerge(from2, to, move21); field1[to--] = field2[from2--];}
                }
            }
        }
    }

    static int merge43BackwardDirectWithField1 (Graphik graphik, DataSet[] field1, DataSet[] field2,
                                                int comp12, int comp22, int move21, int move11,
                                                int from1, int to1, int from2, int to2,
                                                int from3, int to3, int to) {
        // Drei sortierte Folgen [from1...to1], [from2...to2] und [from3...to3]
	// werden mit Rückwärtsmischen mit direktem Schreiben ins Zielfeld [field1] gemischt.
        for(;;) {
	    // Run 1 is in field1. If it empties, the remaining runs are both in field2; otherwise run
	    // 1 stays involved and merge42BackwardWithField1 is used.
	    if (from1 < to1) return merge42BackwardDirectNoField1 // Es bleiben zwei Folgen
                    (graphik, field1, field2, comp12, comp22, move21, move11,
                     from2, to2, from3, to3, to);
            else if (from2 < to2)
		return merge42BackwardWithField1
                    (graphik, field1, field2, comp12, comp22, move21, move11,
                     from1, to1, from3, to3, to);
            else if (from3 < to3)
		return merge42BackwardWithField1
                    (graphik, field1, field2, comp12, comp22, move21, move11,
                     from1, to1, from2, to2, to);
	    else { // Es gibt alle drei Folgen, die Zielfolge ist [field1].
		// Same largest-head choice as the four-way step, reading run 1 from field1.
		int k1 = field1[from1].key;
		int k2 = field2[from2].key;
		int k3 = field2[from3].key;
		if (k1 > k2) {
                    if (k3 >= k1) {graphik.moveMerge(from3, to, move21); field1[to--] = field2[from3--];}
                    else          {graphik.moveMerge(from1, to, move11); field1[to--] = field1[from1--];}
		} else {
                    if (k3 >= k2) {graphik.moveMerge(from3, to, move21); field1[to--] = field2[from3--];}
		    else          {graphik.moveMerge(from2, to, move21); field1[to--] = field2[from2--];}
                }
            }
        }
    }

    static int merge42BackwardDirectNoField1 (Graphik graphik, DataSet[] field1, DataSet[] field2,
                                              int comp12, int comp22, int move21, int move11,
                                              int from1, int to1, int from2, int to2, int to) {
	// Zwei sortierte Folgen [from1...to1] und [from2...to2] werden mit dem
	// Rückwärtsmischen ins Zielfeld [field1] gemischt.
        for(;;) {
	    // Both runs are in field2, so whichever run is left must be copied into field1 before
	    // returning 0.
	    if (from1 < to1) for(;;) {
                    if (from2 < to2) return 0;
                    graphik.moveMerge(from2, to, move21); field1[to--] = field2[from2--];
                }
	    else if (from2 < to2) for(;;) {
		    if (from1 < to1) return 0;
		    graphik.moveMerge(from1, to, move21); field1[to--] = field2[from1--];
		}
	    // Ties take run 2, so equal keys keep run order.
	    int k1 = field2[from1].key;
	    int k2 = field2[from2].key;
	    if (k1 > k2) {graphik.moveMerge(from1, to, move21); field1[to--] = field2[from1--];}
	    else          {graphik.moveMerge(from2, to, move21); field1[to--] = field2[from2--];}
        }
    }

    static int merge42BackwardWithField1 (Graphik graphik, DataSet[] field1, DataSet[] field2,
                                          int comp12, int comp22, int move21, int move11,
                                          int from1, int to1, int from2, int to2, int to) {
	// Zwei sortierte Folgen [from1...to1] und [from2...to2] werden mit dem
	// Rückwärtsmischen ins Zielfeld [field1] gemischt.
        for(;;) {
	    // Run 1 is in field1: when run 2 empties, run 1's rest is already at its final slots and
	    // the method returns; when run 1 empties, run 2 is drained.
	    if (from1 < to1) for(;;) {
                    if (from2 < to2) return 0;
                    graphik.moveMerge(from2, to, move21); field1[to--] = field2[from2--];
                }
	    else if (from2 < to2) return 0;
	    else if (field1[from1].key >  field2[from2].key) {
		graphik.moveMerge(from1, to, move11); field1[to--] = field1[from1--];
	    } else {
		graphik.moveMerge(from2, to, move21); field1[to--] = field2[from2--];
	    }
        }
    }


    /**
     * Unanimated copy of the animated merge4BackwardDirect, calling the unanimated three-way
     * helpers.
     */
    static int merge4BackwardDirectx (DataSet[] field1, DataSet[] field2,
                                      int from1, int to1, int from2, int to2,
                                      int from3, int to3, int from4, int to4) {
        // Vier sortierte Folgen [from1...to1], [from2...to2], [from3...to3] und [from4...to4]
	// werden mit Rückwärtsmischen mit direktem Schreiben ins Zielfeld [field1] gemischt.
        int to = from4;
        for(;;) {
	    if (from1 < to1) return merge43BackwardDirectNoField1 //  Es bleiben drei Folgen [from2...to2],  [from3...to3] und [from4...to4]
                    (field1, field2, from2, to2, from3, to3, from4, to4, to);
            else if (from2 < to2) return merge43BackwardDirectWithField1
		    (field1, field2, from1, to1,                    from3, to3, from4, to4, to);
            else if (from3 < to3) return merge43BackwardDirectWithField1
		    (field1, field2, from1, to1, from2, to2,                    from4, to4, to);
            else if (from4 < to4) return merge43BackwardDirectWithField1
		    (field1, field2, from1, to1, from2, to2, from3, to3,                    to);
	    else { // Es gibt alle vier Folgen.
		int k1 = field1[from1].key;
		int k2 = field2[from2].key;
		int k3 = field2[from3].key;
		int k4 = field2[from4].key;
		if (k1 > k2) {
                    if (k3 >= k1) {
                        if (k4 >= k3) field1[to--] = field2[from4--];
			else          field1[to--] = field2[from3--];
                    } else {
                        if (k4 >= k1) field1[to--] = field2[from4--];
			else          field1[to--] = field1[from1--];
                    }
		} else {
                    if (k3 >= k2) {
                        if (k4 >= k3) field1[to--] = field2[from4--];
			else          field1[to--] = field2[from3--];
                    } else {
                        if (k4 >= k2) field1[to--] = field2[from4--];
			else          field1[to--] = field2[from2--];
                    }
                }
            }
        }
    }

    static int merge43BackwardDirectNoField1x (DataSet[] field1, DataSet[] field2,
                                               int from2, int to2,
                                               int from3, int to3, int from4, int to4, int to) {
        // Drei sortierte Folgen [from2...to2], [from3...to3] und [from4...to4]
	// werden mit Rückwärtsmischen mit direktem Schreiben ins Zielfeld [field1] gemischt.
        for(;;) {
	    // All three runs are in field2; when one empties, the other two go to the two-way helper
	    // for field2-only runs.
	    if (from2 < to2) return merge42BackwardDirectNoField1 // Es bleiben zwei Folgen [from3...to3], [from4...to4]
                    (field1, field2, from3, to3, from4, to4, to);
            else if (from3 < to3) return merge42BackwardDirectNoField1
		    (field1, field2,        from2, to2,                    from4, to4, to);
            else if (from4 < to4) return merge42BackwardDirectNoField1
		    (field1, field2,          from2, to2,   from3, to3,                    to);
	    else { // Es gibt alle drei Folgen, die Zielfolge ist [field1].
		int k1 = field2[from2].key;
		int k2 = field2[from3].key;
		int k3 = field2[from4].key;
		if (k1 > k2) {
                    if (k3 >= k1) field1[to--] = field2[from4--];
		    else          field1[to--] = field2[from2--];
		} else {
                    if (k3 >= k2) field1[to--] = field2[from4--];
		    else          field1[to--] = field2[from3--];
                }
            }
        }
    }

    static int merge43BackwardDirectWithField1x (DataSet[] field1, DataSet[] field2,
                                                 int from1, int to1,
                                                 int from3, int to3, int from4, int to4, int to) {
        // Drei sortierte Folgen [from1...to1], [from3...to3] und [from4...to4]
	// werden mit Rückwärtsmischen mit direktem Schreiben ins Zielfeld [field1] gemischt.
        for(;;) {
	    // Run 1 is in field1; if it empties the rest are field2-only, otherwise the two-way helper
	    // keeps run 1 in field1.
	    if (from1 < to1) return merge42BackwardDirectNoField1 // Es bleiben zwei Folgen
                    (field1, field2,        from3, to3, from4, to4, to);
            else if (from3 < to3) return merge42BackwardWithField1
		    (field1, field2, from1, to1,                    from4, to4,     to);
            else if (from4 < to4) return merge42BackwardWithField1
		    (field1, field2, from1, to1,                              from3, to3, to);
	    else { // Es gibt alle drei Folgen, die Zielfolge ist [field1].
		int k1 = field1[from1].key;
		int k2 = field2[from3].key;
		int k3 = field2[from4].key;
		if (k1 > k2) {
                    if (k3 >= k1) field1[to--] = field2[from4--];
                    else          field1[to--] = field1[from1--];
		} else {
                    if (k3 >= k2) field1[to--] = field2[from4--];
		    else          field1[to--] = field2[from3--];
                }
            }
        }
    }





	/**
	 * Two runs in field2 merged backward into field1 from to; when one is empty the other is
	 * copied and 0 is returned. Ties take the second run.
	 */
	static int merge42BackwardDirectNoField1x (DataSet field1[], DataSet field2[], int from2, int to2, int from3, int to3, int to) {
		while (true) {
			if (from2<to2){
				while (from3>=to3){
					field1[to--]=field2[from3--];
				} 
				return 0;
			}
			if (from3<to3){
				while (from2>=to2){
					field1[to--]=field2[from2--];
				} 
				return 0;
			}
			int k1 = field2[from2].key;
			int k2 = field2[from3].key;
			if (k1>k2){
				field1[to--]=field2[from2--];
			} else {
				field1[to--]=field2[from3--];				
			}
		}
	}

	
	
	/**
	 * Run 1 in field1, run 2 in field2: if run 2 empties, run 1's rest is already in place and 0
	 * is returned.
	 */
	static int merge42BackwardWithField1x (DataSet field1[], DataSet field2[], int from1, int to1, int from3, int to3, int to) {
		while (true) {
			if (from1<to1) {
				while (from3>=to3){
					field1[to--]=field2[from3--];
				} 
				return 0;
			}
			if (from3<to3) return 0;
			if (field1[from1].key>field2[from3].key){
				field1[to--]=field1[from1--];
			} else {
				field1[to--]=field2[from3--];
			}
		}
	}

	





	// Mischt vier Läufe rückwärts nach field1; Lauf 1 liegt in field1, die Läufe 2 bis 4 in field2.
	static int merge4BackwardDirect (DataSet field1[], DataSet field2[],
			int from1, int to1,
			int from2, int to2,
			int from3, int to3,
			int from4, int to4) {
		// The loop runs while run 1 has elements. An emptied run 2, 3 or 4 hands over to the
		// three-way helper that keeps run 1 in field1. An emptied run 1 ends the loop, and runs 2
		// to 4 go to the helper for field2-only runs.
		int to = from4;
		while (from1>=to1) {
			if (from2<to2){
				return merge43BackwardDirectWithField1 (field1, field2, from1, to1, from3, to3, from4, to4, to);
			}
			if (from3<to3){
				return merge43BackwardDirectWithField1 (field1, field2, from1, to1, from2, to2, from4, to4, to);
			}
			if (from4<to4){
				return merge43BackwardDirectWithField1 (field1, field2, from1, to1, from2, to2, from3, to3, to);
			}
			// Largest head wins; on equal keys the later run is written first, which keeps the
			// merge stable.
			int k1 = field1[from1].key;
			int k2 = field2[from2].key;
			int k3 = field2[from3].key;
			int k4 = field2[from4].key;
			if (k1>k2){
				if (k3>=k1){
					if (k4>=k3){
						field1[to--] = field2[from4--];
					} else {
						field1[to--] = field2[from3--];
					}
				} else {
					if (k4>=k1){
						field1[to--] = field2[from4--];
					} else {
						field1[to--] = field1[from1--];
					}					
				}
			} else {
				if (k3>=k2){
					if (k4>=k3){
						field1[to--] = field2[from4--];
					} else {
						field1[to--] = field2[from3--];
					}
				} else {
					if (k4>=k2){
						field1[to--] = field2[from4--];
					} else {
						field1[to--] = field2[from2--];
					}					
				}
			}
		}
		return merge43BackwardDirectNoField1 (field1, field2, from2, to2, from3, to3, from4, to4, to);
	}


	// Alle drei Läufe liegen in field2.
	static int merge43BackwardDirectNoField1 (DataSet field1[], DataSet field2[], int from1, int to1, int from2, int to2, int from3, int to3, int to) {
		// Runs while run 1 has elements; once it empties, the remaining two go to the two-way
		// helper.
		while (from1>=to1) {
			if (from2<to2) {
				return merge42BackwardDirectNoField1 (field1, field2, from1, to1, from3, to3, to);
			} else if (from3<to3) {
				return merge42BackwardDirectNoField1 (field1, field2, from1, to1, from2, to2, to);
			} else {
				int k1 = field2[from1].key;
				int k2 = field2[from2].key;
				int k3 = field2[from3].key;
				if (k1>k2){
					if (k3>=k1){
						field1[to--] = field2[from3--];
					} else {
						field1[to--] = field2[from1--];
					}
				} else {
					if (k3>=k2){
						field1[to--] = field2[from3--];
					} else {
						field1[to--] = field2[from2--];
					}					
				}
			}
		}
		return merge42BackwardDirectNoField1 (field1, field2, from2, to2, from3, to3, to);
	}





	// Lauf 1 liegt in field1, die Läufe 2 und 3 in field2.
	static int merge43BackwardDirectWithField1 (DataSet field1[], DataSet field2[], int from1, int to1, int from2, int to2, int from3, int to3, int to) {
		// Runs while run 1, the field1 run, has elements; once it empties, runs 2 and 3 are both
		// in field2.
		while (from1>=to1) {
			if (from2<to2) {
				return merge42BackwardWithField1 (field1, field2, from1, to1, from3, to3, to);
			}
			if (from3<to3) {
				return merge42BackwardWithField1 (field1, field2, from1, to1, from2, to2, to);
			}
			int k1 = field1[from1].key;
			int k2 = field2[from2].key;
			int k3 = field2[from3].key;
			if (k1>k2){
				if (k3>=k1){
					field1[to--] = field2[from3--];
				} else {
					field1[to--] = field1[from1--];
				}
			} else {
				if (k3>=k2){
					field1[to--] = field2[from3--];
				} else {
					field1[to--] = field2[from2--];
				}					
			}
		}
		return merge42BackwardDirectNoField1 (field1, field2, from2, to2, from3, to3, to);
	}



	/**
	 * Whichever run is left is copied from field2 into field1; both runs live in field2.
	 */
	static int merge42BackwardDirectNoField1 (DataSet field1[], DataSet field2[], int from1, int to1, int from2, int to2, int to) {
		while (true) {
			if (from1<to1) {
				while (from2>=to2){
					field1[to--]=field2[from2--];
				} 
				return 0;
			}
			if (from2<to2){
				while (from1>=to1){
					field1[to--]=field2[from1--];
				} 
				return 0;
			}
			int k1 = field2[from1].key;
			int k2 = field2[from2].key;
			if (k1>k2){
				field1[to--]=field2[from1--];
			} else {
				field1[to--]=field2[from2--];
			}
		}
	}


	/**
	 * The loop ends with run 2 empty or drained; run 1 never needs copying because it already lies
	 * in field1 below the output cursor.
	 */
	static int merge42BackwardWithField1 (DataSet field1[], DataSet field2[], int from1, int to1, int from2, int to2, int to) {
		while (true) {
			if (from1<to1) {
				while (from2>=to2){
					field1[to--]=field2[from2--];
				} 
				return 0;
			}
			// Restliche Elemente von Lauf 1 stehen bereits an ihrem Platz.
			if (from2<to2) return 0;
			if (field1[from1].key>field2[from2].key){
				field1[to--]=field1[from1--];
			} else {
				field1[to--]=field2[from2--];
			}
		}
	}


	






	
	
	/**
	 * Same backward four-way merge as merge4BackwardDirect, written as successive four-, three-
	 * and two-way loops that renumber runs when one empties. empty records that slot 1 now holds a
	 * field2 run rather than the field1 run, so reads and moves for slot 1 switch arrays.
	 */
	static void merge4Backward (Graphik graphik, DataSet field1[], DataSet field2[], int comp12, int comp22, int move21, int move11, int from1, int to1, int from2, int to2, int from3, int to3, int from4, int to4) {
		int to = from4;
		boolean empty = false;

		while (from1>=to1 && from2>=to2 && from3>=to3 && from4>=to4) {
			int k1 = field1[from1].key;
			int k2 = field2[from2].key;
			int k3 = field2[from3].key;
			int k4 = field2[from4].key;
			if (k1>k2){
				if (k3>=k1){
					if (k4>=k3){
						graphik.moveMerge(from4, to, move21);
						field1[to--] = field2[from4--];
					} else {
						graphik.moveMerge(from3, to, move21);
						field1[to--] = field2[from3--];
					}
				} else {
					if (k4>=k1){
						graphik.moveMerge(from4, to, move21);
						field1[to--] = field2[from4--];
					} else {
						graphik.moveMerge(from1, to, move11);
						field1[to--] = field1[from1--];
					}					
				}
			} else {
				if (k3>=k2){
					if (k4>=k3){
						graphik.moveMerge(from4, to, move21);
						field1[to--] = field2[from4--];
					} else {
						graphik.moveMerge(from3, to, move21);
						field1[to--] = field2[from3--];
					}
				} else {
					if (k4>=k2){
						graphik.moveMerge(from4, to, move21);
						field1[to--] = field2[from4--];
					} else {
						graphik.moveMerge(from2, to, move21);
						field1[to--] = field2[from2--];
					}					
				}
			}
		}
		// Run 1, the field1 run, emptied; after the shift slot 1 holds a field2 run.
		if (from1<to1) {
			empty = true;
			from1 = from2;
			to1 = to2;
			from2 = from3;
			to2 = to3;
			from3 = from4;
			to3 = to4;
		} else if (from2<to2) {
			from2 = from3;
			to2 = to3;
			from3 = from4;
			to3 = to4;
		} else if (from3<to3) {
			from3 = from4;
			to3 = to4;
		}
		while (from1>=to1 && from2>=to2 && from3>=to3) {
			int k1 = empty?field2[from1].key:field1[from1].key;
			int k2 = field2[from2].key;
			int k3 = field2[from3].key;
			if (k1>k2){
				if (k3>=k1){
					graphik.moveMerge(from3, to, move21);
					field1[to--] = field2[from3--];
				} else {
					graphik.moveMerge(from1, to, empty?move21:move11);
					field1[to--] = empty?field2[from1--]:field1[from1--];
				}
			} else {
				if (k3>=k2){
					graphik.moveMerge(from3, to, move21);
					field1[to--] = field2[from3--];
				} else {
					graphik.moveMerge(from2, to, move21);
					field1[to--] = field2[from2--];
				}					
			}
		}

		// Same renumbering after the three-way loop; once set, empty stays true.
		if (from1<to1) {
			empty = true;
			from1 = from2;
			to1 = to2;
			from2 = from3;
			to2 = to3;
		} else if (from2<to2) {
			from2 = from3;
			to2 = to3;
		}
		while (from1>=to1 && from2>=to2) {
			int k1 = empty?field2[from1].key:field1[from1].key;
			int k2 = field2[from2].key;
			if (k1>k2){
				graphik.moveMerge(from1, to, empty?move21:move11);
				field1[to--] = empty?field2[from1--]:field1[from1--];
			} else {
				graphik.moveMerge(from2, to, move21);
				field1[to--] = field2[from2--];
			}					
		}

		// After the two-way loop one run is empty. Run 2's rest is drained first; once run 2 is
		// empty, slot 1's rest is copied only if it comes from field2, since a field1 rest already
		// sits in place.
		while (true) {
			if (from2<to2) {
				if (empty) {
					while (from1>=to1) {
						graphik.moveMerge(from1, to, move21);
						field1[to--]=field2[from1--];
					}
				}
				return;
			} else  {
				graphik.moveMerge(from2, to, move21);
				field1[to--] = field2[from2--];
			}
		}
	}


	
	/**
	 * Three-way backward loop with run 1 in field1 and runs 2 and 3 in field2; it stops when any
	 * run empties and leaves the rest to the caller.
	 */
	static void merge4Backward1 (DataSet field1[], DataSet field2[], int from1, int to1, int from2, int to2, int from3, int to3, int to) {
		while (from1>=to1 && from2>=to2 && from3>=to3) {
			int k1 = field1[from1].key;
			int k2 = field2[from2].key;
			int k3 = field2[from3].key;
			if (k1>k2){
				if (k3>=k1){
					field1[to--] = field2[from3--];
				} else {
					field1[to--] = field1[from1--];
				}
			} else {
				if (k3>=k2){
					field1[to--] = field2[from3--];
				} else {
					field1[to--] = field2[from2--];
				}					
			}
		}
	}

	/**
	 * Same three-way loop with all three runs in field2.
	 */
	static void merge4Backward0 (DataSet field1[], DataSet field2[], int from1, int to1, int from2, int to2, int from3, int to3, int to) {
		while (from1>=to1 && from2>=to2 && from3>=to3) {
			int k1 = field2[from1].key;
			int k2 = field2[from2].key;
			int k3 = field2[from3].key;
			if (k1>k2){
				if (k3>=k1){
					field1[to--] = field2[from3--];
				} else {
					field1[to--] = field2[from1--];
				}
			} else {
				if (k3>=k2){
					field1[to--] = field2[from3--];
				} else {
					field1[to--] = field2[from2--];
				}					
			}
		}
	}

	/**
	 * Unanimated copy of the animated merge4Backward, with the same renumbering and the same empty
	 * flag.
	 */
	static void merge4Backward (DataSet field1[], DataSet field2[], int from1, int to1, int from2, int to2, int from3, int to3, int from4, int to4) {
		int to = from4;
		boolean empty = false;
		while (from1>=to1 && from2>=to2 && from3>=to3 && from4>=to4) {
			int k1 = field1[from1].key;
			int k2 = field2[from2].key;
			int k3 = field2[from3].key;
			int k4 = field2[from4].key;
			if (k1>k2){
				if (k3>=k1){
					if (k4>=k3){
						field1[to--] = field2[from4--];
					} else {
						field1[to--] = field2[from3--];
					}
				} else {
					if (k4>=k1){
						field1[to--] = field2[from4--];
					} else {
						field1[to--] = field1[from1--];
					}					
				}
			} else {
				if (k3>=k2){
					if (k4>=k3){
						field1[to--] = field2[from4--];
					} else {
						field1[to--] = field2[from3--];
					}
				} else {
					if (k4>=k2){
						field1[to--] = field2[from4--];
					} else {
						field1[to--] = field2[from2--];
					}					
				}
			}
		}
		// Slot 1 now holds a field2 run.
		if (from1<to1) {
			empty = true;
			from1 = from2;
			to1 = to2;
			from2 = from3;
			to2 = to3;
			from3 = from4;
			to3 = to4;
		} else if (from2<to2) {
			from2 = from3;
			to2 = to3;
			from3 = from4;
			to3 = to4;
		} else if (from3<to3) {
			from3 = from4;
			to3 = to4;
		}
		while (from1>=to1 && from2>=to2 && from3>=to3) {
			int k1 = empty?field2[from1].key:field1[from1].key;
			int k2 = field2[from2].key;
			int k3 = field2[from3].key;
			if (k1>k2){
				if (k3>=k1){
					field1[to--] = field2[from3--];
				} else {
					field1[to--] = empty?field2[from1--]:field1[from1--];
				}
			} else {
				if (k3>=k2){
					field1[to--] = field2[from3--];
				} else {
					field1[to--] = field2[from2--];
				}					
			}
		}

		if (from1<to1) {
			empty = true;
			from1 = from2;
			to1 = to2;
			from2 = from3;
			to2 = to3;
		} else if (from2<to2) {
			from2 = from3;
			to2 = to3;
		}
		while (from1>=to1 && from2>=to2) {
			int k1 = empty?field2[from1].key:field1[from1].key;
			int k2 = field2[from2].key;
			if (k1>k2){
				field1[to--] = empty?field2[from1--]:field1[from1--];
			} else {
				field1[to--] = field2[from2--];
			}					
		}

		// Drains run 2, then copies slot 1's rest only if it lives in field2.
		while (true) {
			if (from2<to2) {
				if (empty) {
					while (from1>=to1) {
						field1[to--]=field2[from1--];
					}
				}
				return;
			} else  {
				field1[to--] = field2[from2--];
			}
		}
	}









	
	static  void merge3BackwardToOne (DataSet field1[], DataSet field2[], int from1, int to1, int from2, int to2, int from3, int to3) {
		
	}

	static void merge3BackwardAlt (DataSet field1[], DataSet field2[], int from1, int to1, int from2, int to2, int from3, int to3) {
		
	}

	
	/**
	 * Unanimated four-way natural merge sort; for non-null input the sorted data ends in feld,
	 * because every final merge here uses up true.
	 */
	public static DataSet[] mischeAlternierendOVStable4 (DataSet[] feld) {
		if (feld == null) return null;
		if (feld.length <= 1) return feld;

		DataSet[] feld2 = new DataSet[feld.length];
		int exp=0;
		int until = mergeOVStable4(feld, feld2, 0, exp, true);		
		while (until<feld.length) {
			int until2 = mergeOVStable4(feld, feld2, until, exp, false);
			if (until2>=feld.length) {
				mergeOVStable(feld, feld2, 0, until, until2, true);
				break;
			}
			int until3 = mergeOVStable4(feld, feld2, until2, exp, false);
			if (until3>=feld.length) {
				mergeOVStable3(feld, feld2, 0, until, until2, until3, true);
				break;
			}
			int until4 = mergeOVStable4(feld, feld2, until3, exp, false);
			until = mergeOVStable4(feld, feld2, 0, until, until2, until3, until4, true);
			exp++;
		}
		
		return feld;
	}

	public static int mergeOVStable4 (DataSet feld[],  
			DataSet feld2[],  
			int from, int exp, boolean up) {		
		// Level 0 is one run, left in feld for up or copied to feld2 otherwise; higher levels
		// build up to four sub-groups and merge as many as exist.
		if (exp == 0) { 
			int from2 = 0;
			if (up) from2 = mergeOVSfindRun (feld, from);
			else from2 = mergeOVScopyRun (feld, feld2, from);
			return from2;
		} else {
			int from2=0, from3, from4, from5;
			from2 = mergeOVStable4(feld, feld2, from, exp-1, up);
			if (from2>=feld.length) {
				return from2;
			}
			from3 = mergeOVStable4(feld, feld2, from2, exp-1, ! up);
			if (from3>=feld.length) {
				mergeOVStable (feld, feld2, from, from2, from3, up);
				return from3;
			}
			from4 = mergeOVStable4(feld, feld2, from3, exp-1, ! up);
			if (from4>=feld.length) {
				mergeOVStable3(feld, feld2, from, from2, from3, from4, up);
				return from4;
			}
			from5 = mergeOVStable4(feld, feld2, from4, exp-1, ! up);
			mergeOVStable4(feld, feld2, from, from2, from3, from4, from5, up);
			return from5;
		}
	}

	public static int mergeOVStable4 (DataSet field1[], 
			DataSet field2[], 
			int from_1, int from_2, int from_3, int from_4, int until_4, boolean up) {
		// Converts half-open bounds to top/lowest cursor pairs; down swaps the arrays so the
		// result lands in feld2.
		if (up)
			merge4BackwardDirect (field1, field2, from_2-1, from_1, from_3-1, from_2, from_4-1, from_3, until_4-1, from_4);
		else 
			merge4BackwardDirect (field2, field1, from_2-1, from_1, from_3-1, from_2, from_4-1, from_3, until_4-1, from_4);

		return until_4;
	}

	public static int mergeOVStable4x (DataSet field1[],
			DataSet field2[], 
			int... fromT) {
		// Same multiway backward merge as the animated mergeOVStable4x: fromT holds one (top
		// cursor, lowest index) pair per run, run 0 in field1 and the rest in field2. Each pass
		// writes the largest head to field1, and 0 is returned once all runs are empty.
		int compereTo, compareTo;
		int lastIndex = fromT.length/2 - 1;
		int toIndex = fromT[2*lastIndex];
		int keyIndex;
		while (true) {
			int first = -1;
			for (int i=0; i<=lastIndex; i++) {
				if (fromT[2*i]>=fromT[2*i+1]) { // von>=nach: Stream not empty
					first = i;
					break;
				}
			}
			if (first < 0) return 0;
			// alle TopValues vergleichen, Finde den größten und kopiere diesen
			keyIndex = first;
			if (first == 0) compareTo = field1[fromT[0]].key;
			else compareTo = field2[fromT[2*first]].key;
			for (int i=first+1; i<=lastIndex; i++) {
				if (fromT[2*i]>=fromT[2*i+1]) { // von>=nach: Stream not empty
					compereTo = field2[fromT[2*i]].key;
					// >= lets a later run win ties, so equal keys keep run order in the backward
					// merge.
					if (compereTo>=compareTo) {
						keyIndex = i;
						compareTo = compereTo;
					}
				}
			}
			if (keyIndex == 0) field1[toIndex--] = field1[fromT[0]--];
			else field1[toIndex--] = field2[fromT[2*keyIndex]--];
			
		}
	}


	public static int mergeOVStable3 (DataSet field1[], 
			DataSet field2[], 
			int from_1, int from_2, int from_3, int until_3, boolean up) {
		// Converts half-open bounds to top/lowest cursor pairs and swaps the arrays for down; the
		// four numbers are carried over from the animated form.
		if (up){
			mergeOVStable3(field1, field2, from_2-1, from_1, from_3-1, from_2, until_3-1, from_3, 3, 2, 2, 3);
		}
		else {
			mergeOVStable3(field2, field1, from_2-1, from_1, from_3-1, from_2, until_3-1, from_3, 4, 1, 1, 4);
		}
		return until_3;
	}
	
	public static int mergeOVStable3(DataSet field1[], DataSet field2[], 
			int from1, int to1, 
			int from2, int to2, 
			int from3, int to3,
			int comp12, int comp22,
			int move21, int move11) {
		
		// Backward three-way merge into field1 from to=from3. The strict > in both tests takes run
		// 1 only when larger than runs 2 and 3, and run 2 only when larger than run 3, so ties go
		// to the later run.
		int to = from3;
		
		while (from1>=to1 && from2>=to2 && from3>=to3) {
			if (field1[from1].key > field2[from2].key) {
				if (field1[from1].key > field2[from3].key) {
					field1[to--] = field1[from1--]; 
				} else {
					field1[to--] = field2[from3--];
				}
			} else {
				if (field2[from2].key > field2[from3].key) {
					field1[to--] = field2[from2--]; 
				} else {
					field1[to--] = field2[from3--];
				}
			}
		}
		
		// Run 3 emptied first; run 1's rest ends in place, so only run 2 is drained.
		if (from3<to3) {
			while (from1>=to1 && from2>=to2) {
				if (field1[from1].key > field2[from2].key) {
					field1[to--] = field1[from1--]; 
				} else {
					field1[to--] = field2[from2--];
				}
			}
			while (from2>=to2) {
				field1[to--] = field2[from2--];
			}
			return to3;
		}

		// Run 2 emptied first; only run 3 needs draining.
		if (from2<to2) {
			while (from1>=to1 && from3>=to3) {
				if (field1[from1].key > field2[from3].key) {
					field1[to--] = field1[from1--]; 
				} else {
					field1[to--] = field2[from3--];
				}
			}
			while (from3>=to3) {
				field1[to--] = field2[from3--];
			}
			return to3;
		}

		// Run 1 emptied first; runs 2 and 3 are both in field2 and are merged and drained
		// completely.
		while (from2>=to2 && from3>=to3) {
			if (field2[from2].key > field2[from3].key) {
				field1[to--] = field2[from2--]; 
			} else {
				field1[to--] = field2[from3--];
			}
		}
		while (from2>=to2) {
			field1[to--] = field2[from2--];
		}
		while (from3>=to3) {
			field1[to--] = field2[from3--];
		}
		return to3;
	}

	


    public static int mergeOVStable3x(Graphik graphik,
                                      DataSet[] field1, DataSet[] field2,
                                      int from_1, int from_2, int from_3, int until_3,
                                      boolean up) {
	    // Same three-way backward merge as mergeOVStable3xx, with fixed graphik codes: 3 and 2 in
	    // the up direction, 4 and 1 in the down direction.
	    int from1, until1,	from2, until2,	from3, until3,	to;
        from1 = from_2 - 1; until1 = from_1;
        from2 = from_3 - 1; until2 = from_2;
        from3 = until_3 - 1; until3 = from_3;
        to = until_3 - 1;
        // field1 is same length as field2 additional memory for merge
        if (up) {
            // Largest head goes to the top; run 3 wins ties with either run and run 2 wins a tie
            // with run 1.
            while (from1 >= until1 && from2 >= until2 && from3 >= until3) {
                graphik.vergleichMerge(from1,from2,3);
                if (field1[from1].key > field2[from2].key) {
                    graphik.vergleichMerge(from1,from3,3);
                    if (field1[from1].key <= field2[from3].key) {
                        graphik.moveMerge(from3,to,2);
                        field1[to--] = field2[from3--];
                    } else {
                        graphik.moveMerge(from1,to,3);
                        field1[to--] = field1[from1--];
                    }
                } else {
                    graphik.vergleichMerge(from2,from3,2);
                    if (field2[from2].key <= field2[from3].key) {
                        graphik.moveMerge(from3,to,2);
                        field1[to--] = field2[from3--];
                    } else {
                        graphik.moveMerge(from2,to,2);
                        field1[to--] = field2[from2--];
                    }
                }
            }
            if (from3 < until3) {
                while (from1 >= until1 && from2 >= until2) {
                    graphik.vergleichMerge(from1,from2,3);
                    if (field1[from1].key > field2[from2].key) {
                        graphik.moveMerge(from1,to,3);
                        field1[to--] = field1[from1--];
                    } else {
                        graphik.moveMerge(from2,to,2);
                        field1[to--] = field2[from2--];
                    }
                }
                while (from2 >= until2) {
                    graphik.moveMerge(from2,to,2);
                    field1[to--] = field2[from2--];
                }
            } else if (from2 < until2) {
                while (from1 >= until1 && from3 >= until3) {
                    graphik.vergleichMerge(from1,from3,3);
                    if (field1[from1].key > field2[from3].key) {
                        graphik.moveMerge(from1,to,3);
                        field1[to--] = field1[from1--];
                    } else {
                        graphik.moveMerge(from3,to,2);
                        field1[to--] = field2[from3--];
                    }
                }
                while (from3 >= until3) {
                    graphik.moveMerge(from3,to,2);
                    field1[to--] = field2[from3--];
                }
            } else {
                while (from2 >= until2 && from3 >= until3) {
                    graphik.vergleichMerge(from2,from3,2);
                    if (field2[from2].key > field2[from3].key) {
                        graphik.moveMerge(from2,to,2);
                        field1[to--] = field2[from2--];
                    } else {
                        graphik.moveMerge(from3,to,2);
                        field1[to--] = field2[from3--];
                    }
                }
                while (from2 >= until2) {
                    graphik.moveMerge(from2,to,2);
                    field1[to--] = field2[from2--];
                }
                while (from3 >= until3) {
                    graphik.moveMerge(from3,to,2);
                    field1[to--] = field2[from3--];
                }
            }
        } else {
            // Mirror: run 1 in field2, runs 2 and 3 in field1, output into field2.
            while (from1 >= until1 && from2 >= until2 && from3 >= until3) {
                graphik.vergleichMerge(from1,from2,4);
                if (field2[from1].key > field1[from2].key) {
                    graphik.vergleichMerge(from1,from3,4);
                    if (field2[from1].key <= field1[from3].key) {
                        graphik.moveMerge(from3,to,1);
                        field2[to--] = field1[from3--];
                    } else {
                        graphik.moveMerge(from1,to,4);
                        field2[to--] = field2[from1--];
                    }
                } else {
                    graphik.vergleichMerge(from2,from3,1);
                    if (field1[from2].key <= field1[from3].key) {
                        graphik.moveMerge(from3,to,1);
                        field2[to--] = field1[from3--];
                    } else {
                        graphik.moveMerge(from2,to,1);
                        field2[to--] = field1[from2--];
                    }
                }
            }
            if (from3 < until3) {
                while (from1 >= until1 && from2 >= until2) {
                    graphik.vergleichMerge(from1,from2,4);
                    if (field2[from1].key > field1[from2].key) {
                        graphik.moveMerge(from1,to,4);
                        field2[to--] = field2[from1--];
                    } else {
                        graphik.moveMerge(from2,to,1);
                        field2[to--] = field1[from2--];
                    }
                }
                while (from2 >= until2) {
                    graphik.moveMerge(from2,to,1);
                    field2[to--] = field1[from2--];
                }
            } else if (from2 < until2) {
                while (from1 >= until1 && from3 >= until3) {
                    graphik.vergleichMerge(from1,from3,4);
                    if (field2[from1].key > field1[from3].key) {
                        graphik.moveMerge(from1,to,4);
                        field2[to--] = field2[from1--];
                    } else {
                        graphik.moveMerge(from3,to,1);
                        field2[to--] = field1[from3--];
                    }
                }
                while (from3 >= until3) {
                    graphik.moveMerge(from3,to,1);
                    field2[to--] = field1[from3--];
                }
            } else {
                while (from2 >= until2 && from3 >= until3) {
                    graphik.vergleichMerge(from2,from3,1);
                    if (field1[from2].key > field1[from3].key) {
                        graphik.moveMerge(from2,to,1);
                        field2[to--] = field1[from2--];
                    } else {
                        graphik.moveMerge(from3,to,1);
                        field2[to--] = field1[from3--];
                    }
                }
                while (from2 >= until2) {
                    graphik.moveMerge(from2,to,1);
                    field2[to--] = field1[from2--];
                }
                while (from3 >= until3) {
                    graphik.moveMerge(from3,to,1);
                    field2[to--] = field1[from3--];
                }
            }
        }
        return until_3;
    }

    // alternate BackAndForth
    public static DataSet[] mischeAlternierendOVStable(DataSet[] feld) {
        // Unanimated two-way natural merge sort: each pass extends the prefix in feld by a group
        // of up to 2^exp runs built in feld2 and merged backward into feld; feld is returned.
        if (feld == null) return null;
        if (feld.length <= 1) return feld;
        DataSet feld2[] = new DataSet[feld.length];
        int from = 0, until, until2, exp = 0;
        until = mergeOVStable(feld, feld2, from, exp, true);
        while (until < feld.length) {
            until2 = mergeOVStable(feld, feld2, until, exp, false);
            exp++;
            from = 0;
            // Merges feld[0..until-1] with feld2[until..until2-1] into feld and returns until2.
            until = mergeOVStable(feld, feld2, from, until, until2, true);
        }
        return feld;
    }

    public static int mergeOVStable(DataSet[] field, DataSet[] field2,
                                    int from, int exp,
                                    boolean up) {
        // Level 0 is one run, left in field for up or copied to field2 otherwise; higher levels
        // build the first sub-group in the target and the second in the other array, then merge
        // them.
        if (exp == 0) {
            int from2 = 0;
            if (up) from2 = mergeOVSfindRun(field,from);
            else from2 = mergeOVScopyRun(field,field2,from);
            return from2;
        }
        // do recursion, from<from2<from3<bis
        int from2 = 0;
        from2 = mergeOVStable(field,field2,from,exp-1,up);
        // The first sub-group reached the array end and already lies in the target array.
        if (from2 >= field.length) {
            return from2;
        }
        int from3 = mergeOVStable(field,field2,from2,exp-1,!up);
        mergeOVStable(field,field2,from,from2,from3,up);
        return from3;
    }

    /**
     * Returns the exclusive end of the non-descending run starting at from; the loop body is empty
     * and only advances l. Example keys 1 2 2 0 from 0 give 3.
     */
    public static int mergeOVSfindRun(DataSet[] field, int from) {
        int l;
        for (l=from+1;l<field.length && field[l-1].key <= field[l].key;l++) ;
        return l;
    }

    /**
     * Same run end as mergeOVSfindRun, copying every element of the run to field2 at the same
     * index.
     */
    public static int mergeOVScopyRun(DataSet[] field, DataSet[] field2, int from) {
        int l;
        field2[from] = field[from];
        for (l=from+1;l<field.length && field[l-1].key <= field[l].key;l++) {
            field2[l] = field[l];
        }
        return l;
    }

    public static int mergeOVStable(DataSet[] field, DataSet[] field2,
                                    int from_1, int from_2, int until_2,
                                    boolean up) {
        // Backward two-way merge: up merges field[from_1..from_2-1] with field2[from_2..until_2-1]
        // into field, and the other branch does the same with field and field2 swapped. Ties take
        // run 2, keeping equal keys in order.
        int from1, until1,	from2, until2,	to;     // Mischen eines Vor- und Rueckwaertsteils
        from1 = from_2 - 1; until1 = from_1;
        from2 = until_2 - 1; until2 = from_2;
        to = until_2 - 1;
        if (up) {
            while (from1 >= until1 && from2 >= until2) {
                if (field[from1].key > field2[from2].key) {
                    field[to--] = field[from1--];
                } else {
                    field[to--] = field2[from2--];
                }
            }
            while (from1 >= until1) field[to--] = field[from1--];
            while (from2 >= until2) field[to--] = field2[from2--];
        } else {
            while (from1 >= until1 && from2 >= until2) {
                if (field2[from1].key > field[from2].key) {
                    field2[to--] = field2[from1--];
                } else {
                    field2[to--] = field[from2--];
                }
            }
            while (from1 >= until1) field2[to--] = field2[from1--];
            while (from2 >= until2) field2[to--] = field[from2--];
        }
        return until_2;
    }

    /**
     * Unanimated three-way natural merge sort: each pass builds two groups in feld2 after the
     * prefix in feld and merges all three backward into feld, finishing with a two-way merge if
     * only one group fits; feld is returned.
     */
    public static DataSet[] mischeAlternierendOVStable3(DataSet[] feld) {
        if (feld == null) return null;
        if (feld.length <= 1) return feld;
        DataSet feld2[] = new DataSet[feld.length];
        int from = 0, until, until2, until3, exp = 0;
        until = mergeOVStable3(feld, feld2, from, exp, true);
        while (until < feld.length) {
            until2 = mergeOVStable3(feld, feld2, until, exp, false);
            // check length of second field
            if (until2 >= feld.length) {
                mergeOVStable(feld,feld2,from,until,until2,true);
                break;
            }
            until3 = mergeOVStable3(feld, feld2, until2, exp, false);
            from = 0;
            until = mergeOVStable3(feld, feld2, from, until, until2, until3, true);
            exp++;
        }
        return feld;
    }

    public static int mergeOVStable3(DataSet[] field, DataSet[] field2,
                                     int from, int exp,
                                     boolean up) {
        // Level builder with three sub-groups, the first in the target array and the other two in
        // the other array; ends early with a two-way merge when only two exist.
        if (exp == 0) {
            int from2 = 0;
            if (up) from2 = mergeOVSfindRun(field,from);
            else from2 = mergeOVScopyRun(field,field2,from);
            return from2;
        }
        // do recursion, from<from2<from3<from4<bis
        int from2 = 0, from3, from4;
        from2 = mergeOVStable3(field,field2,from,exp-1,up);
        if (from2 >= field.length) {
        	return from2;
        }
        from3 = mergeOVStable3(field,field2,from2,exp-1,!up);
        // check length of third field
        if (from3 >= field.length) {
            mergeOVStable(field,field2,from,from2,from3,up);
            return from3;
        }
        from4 = mergeOVStable3(field,field2,from3,exp-1,!up);
        mergeOVStable3(field,field2,from,from2,from3,from4,up);
        return from4;
    }

    public static int mergeOVStable3x(DataSet[] field1, DataSet[] field2,
                                      int from_1, int from_2, int from_3, int until_3,
                                      boolean up) {
        // Unanimated copy of the animated mergeOVStable3x, with the same tie rules and the same
        // end phases.
        int from1, until1,	from2, until2,	from3, until3,	to;
        from1 = from_2 - 1; until1 = from_1;
        from2 = from_3 - 1; until2 = from_2;
        from3 = until_3 - 1; until3 = from_3;
        to = until_3 - 1;
        // field1 is same length as field2 additional memory for merge
        if (up) {
            // Largest head goes to the top; run 3 wins ties with either run and run 2 wins a tie
            // with run 1.
            while (from1 >= until1 && from2 >= until2 && from3 >= until3) {
                if (field1[from1].key > field2[from2].key) {
                    if (field1[from1].key <= field2[from3].key) {
                        field1[to--] = field2[from3--];
                    } else {
                        field1[to--] = field1[from1--];
                    }
                } else {
                    if (field2[from2].key <= field2[from3].key) {
                        field1[to--] = field2[from3--];
                    } else {
                        field1[to--] = field2[from2--];
                    }
                }
            }
            if (from3 < until3) {
                while (from1 >= until1 && from2 >= until2) {
                    if (field1[from1].key > field2[from2].key) {
                        field1[to--] = field1[from1--];
                    } else {
                        field1[to--] = field2[from2--];
                    }
                }
                while (from2 >= until2) {
                    field1[to--] = field2[from2--];
                }
            } else if (from2 < until2) {
                while (from1 >= until1 && from3 >= until3) {
                    if (field1[from1].key > field2[from3].key) {
                        field1[to--] = field1[from1--];
                    } else {
                        field1[to--] = field2[from3--];
                    }
                }
                while (from3 >= until3) {
                    field1[to--] = field2[from3--];
                }
            } else {
                while (from2 >= until2 && from3 >= until3) {
                    if (field2[from2].key > field2[from3].key) {
                        field1[to--] = field2[from2--];
                    } else {
                        field1[to--] = field2[from3--];
                    }
                }
                while (from2 >= until2) {
                    field1[to--] = field2[from2--];
                }
                while (from3 >= until3) {
                    field1[to--] = field2[from3--];
                }
            }
        } else {
            while (from1 >= until1 && from2 >= until2 && from3 >= until3) {
                if (field2[from1].key > field1[from2].key) {
                    if (field2[from1].key <= field1[from3].key) {
                        field2[to--] = field1[from3--];
                    } else {
                        field2[to--] = field2[from1--];
                    }
                } else {
                    if (field1[from2].key <= field1[from3].key) {
                        field2[to--] = field1[from3--];
                    } else {
                        field2[to--] = field1[from2--];
                    }
                }
            }
            if (from3 < until3) {
                while (from1 >= until1 && from2 >= until2) {
                    if (field2[from1].key > field1[from2].key) {
                        field2[to--] = field2[from1--];
                    } else {
                        field2[to--] = field1[from2--];
                    }
                }
                while (from2 >= until2) {
                    field2[to--] = field1[from2--];
                }
            } else if (from2 < until2) {
                while (from1 >= until1 && from3 >= until3) {
                    if (field2[from1].key > field1[from3].key) {
                        field2[to--] = field2[from1--];
                    } else {
                        field2[to--] = field1[from3--];
                    }
                }
                while (from3 >= until3) {
                    field2[to--] = field1[from3--];
                }
            } else {
                while (from2 >= until2 && from3 >= until3) {
                    if (field1[from2].key > field1[from3].key) {
                        field2[to--] = field1[from2--];
                    } else {
                        field2[to--] = field1[from3--];
                    }
                }
                while (from2 >= until2) {
                    field2[to--] = field1[from2--];
                }
                while (from3 >= until3) {
                    field2[to--] = field1[from3--];
                }
            }
        }
        return until_3;
    }

    // alternate BackAndForth
    public static void mischeAlternierendOVS(Graphik graphik, DataSet[] Feld) {
        // Animated alternating merge sort that skips merges of halves already in order.
        // mische2AlternierendOVS reports whether the result ended in Feld (true) or Feld2 (false);
        // in the second case it is copied back with System.arraycopy.
        if (Feld == null) return;
        if (Feld.length <= 1) return;
        DataSet[] Feld2 = new DataSet[Feld.length];

        graphik.setTitle("Alternating Merge Sort");
        graphik.zeichneFeldMerge(0,1,Feld);
        graphik.zeichneFeldMerge(0,2,Feld2,11);
        graphik.reinitMerge(0,1,Feld.length,Feld,-1);
        graphik.fehlstellungen(Feld);

        if (!mische2AlternierendOVS(graphik,Feld,Feld2,0,Feld.length-1)) {
        	System.out.println("Result on Auxfield!");
            System.arraycopy(Feld2, 0, Feld, 0, Feld.length);
        }

        MainCalneTo.clearGraphikBeenden();
        graphik.reinitMerge(0,1,Feld.length,Feld,Feld.length);
        graphik.loescheText("Alternating Merge Sort: terminated!");
        graphik.fehlstellungen(Feld);
        MainCalneTo.setGraphikBeenden();
   }

    // from und bis jeweils inklusive,	bis >= von
    static boolean mische2AlternierendOVS(Graphik graphik, DataSet[] Von, DataSet[] Nach, int von, int bis) {
        // Sorts Von[von..bis] and returns true if the result is in Von, false if in Nach; the
        // halves come from mischAltAlternierendOVS, whose true means Nach. Halves both in Nach are
        // merged into Von unless already in order, which leaves them in Nach. Split halves merge
        // into Von around the half already there. Halves both in Von are either in order or merged
        // into Nach.
        if (von < bis) {
            int mitte = (von + bis) / 2;
            graphik.loescheText("Alternating Merge Sort: select ("+von+","+mitte+")");
            boolean a = mischAltAlternierendOVS(graphik, Von,Nach,von,mitte);
            graphik.loescheText("Alternating Merge Sort: select ("+(mitte+1)+","+bis+")");
            boolean b = mischAltAlternierendOVS(graphik, Von,Nach,mitte+1,bis);
            graphik.loescheText("Alternating Merge Sort: merge ("+von+","+mitte+") with ("+(mitte+1)+","+bis+") to 1");
            if (a && b) {
                // The seven-argument call returns false when the halves were already in order; the
                // data then stays in Nach, matching this method's false.
                return mische2AlternierendOVS(graphik, Nach,Von,von,mitte+1,bis,2);
            } else if (a && !b) {
                // Left half in Nach, right half in Von: the forward merge writes Von and reads the
                // right half where it lies.
                mische2VorwaertsAlternierendOVS(graphik, Nach,Von,von,mitte+1,bis,4,2,3);
            } else if (!a && b) {
                // Left half in Von, right half in Nach: the backward merge writes Von and reads
                // the left half where it lies.
                mische2RueckwaertsAlternierendOVS(graphik, Nach,Von,von,mitte+1,bis,3,2,3);
            } else {
	            graphik.vergleichMerge(mitte,mitte+1,1);
	            // Both halves in Von and already in order, so Von holds the sorted range.
	            if (Von[mitte].key <= Von[mitte+1].key) return true;
                mische2AlternierendOVS(graphik, Von,Nach,von,mitte+1,bis,1);
                return false;
            }
        }
        return true;
    }

    // from und bis jeweils inklusive,	bis >= von
    static boolean mischAltAlternierendOVS(Graphik graphik, DataSet[] Von, DataSet[] Nach, int von, int bis) {
        // Mirror of mische2AlternierendOVS: returns true if the sorted Von[von..bis] is in Nach,
        // false if it is in Von; a single element is copied to Nach.
        if (von < bis) {
            int mitte = (von + bis) / 2;
            graphik.loescheText("Alternating Merge Sort: select ("+von+","+mitte+")");
            boolean a = mische2AlternierendOVS(graphik, Von,Nach,von,mitte);
            graphik.loescheText("Alternating Merge Sort: select ("+(mitte+1)+","+bis+")");
            boolean b = mische2AlternierendOVS(graphik, Von,Nach,mitte+1,bis);
            graphik.loescheText("Alternating Merge Sort: select ("+von+","+mitte+") with ("+(mitte+1)+","+bis+") to 2");
            if (a && b) {
                // The merge writes Nach and returns false if nothing had to move, which leaves the
                // data in Von as this method's false reports.
                return mische2AlternierendOVS(graphik, Von,Nach,von,mitte+1,bis,1);
            } else if (a && !b) {
                mische2VorwaertsAlternierendOVS(graphik, Von,Nach,von,mitte+1,bis,3,1,4);
            } else if (!a && b) {
                mische2RueckwaertsAlternierendOVS(graphik, Von,Nach,von,mitte+1,bis,4,1,4);
            } else {
	            graphik.vergleichMerge(mitte,mitte+1,2);
	            // Both halves in Nach and already in order, so Nach holds the sorted range.
	            if (Nach[mitte].key <= Nach[mitte+1].key) return true;
                mische2AlternierendOVS(graphik, Nach,Von,von,mitte+1,bis,1);
                return false;
            }
        } else {
            graphik.moveMerge(von,von,1);
        	Nach[von] = Von[von];
        }
        return true;
    }

    // from und bis jeweils inklusive,	bis >= von
    // returns false without merging if both parts are already in order
    static boolean mische2AlternierendOVS(Graphik graphik, DataSet[] Von, DataSet[] Nach, int von1, int von2, int bis2, int index) {
        // The one comparison of Von[bis1] with Von[von2] decides whether to merge; when they are
        // out of order a stable forward merge into Nach runs and true is returned.
        int bis1 = von2 - 1;
        int nach = von1;
        graphik.vergleichMerge(bis1,von2,index);
        if (Von[bis1].key > Von[von2].key) {
            while (von1 <= bis1 && von2 <= bis2) {
                graphik.vergleichMerge(von1,von2,index);
                if (Von[von1].key <= Von[von2].key) {
                    graphik.moveMerge(von1,nach,index);
                    Nach[nach++] = Von[von1++];
                } else {
                    graphik.moveMerge(von2,nach,index);
                    Nach[nach++] = Von[von2++];
                }
            }
            while (von1 <= bis1) {
                graphik.moveMerge(von1,nach,index);
                Nach[nach++] = Von[von1++];
            }
            while (von2 <= bis2) {
                graphik.moveMerge(von2,nach,index);
                Nach[nach++] = Von[von2++];
            }
            return true;
        }
        return false;
    }

    // from und bis jeweils inklusive,	bis >= von
    static void mische2RueckwaertsAlternierendOVS(Graphik graphik, DataSet[] Von, DataSet[] Nach, int von1, int von2, int bis2, int comp, int move1, int move2) {
        // Backward merge where run 1 already sits in Nach[von1..von2-1] and run 2 in
        // Von[von2..bis2]; output goes to Nach from bis2 down. nach-bis1 equals the unread part of
        // run 2, so no unread run-1 element is overwritten and run 1's rest is in place when run 2
        // empties. Ties take run 2.
        int bis1 = von2 - 1, nach = bis2;
        while (von1 <= bis1 && von2 <= bis2) {
            graphik.vergleichMerge(bis1,bis2,comp);
            if (Nach[bis1].key <= Von[bis2].key) {
                graphik.moveMerge(bis2,nach,move1);
                Nach[nach--] = Von[bis2--];
            } else {
                graphik.moveMerge(bis1,nach,move2);
                Nach[nach--] = Nach[bis1--];
            }
        }
        while (von2 <= bis2) {
            graphik.moveMerge(bis2,nach,move1);
            Nach[nach--] = Von[bis2--];
        }
    }

    // from und bis jeweils inklusive,	bis >= von
    static void mische2VorwaertsAlternierendOVS(Graphik graphik, DataSet[] Von, DataSet[] Nach, int von1, int von2, int bis2, int comp, int move1, int move2) {
        // Forward merge where run 1 is in Von and run 2 already in Nach[von2..bis2]; output goes
        // to Nach from von1. von2-nach equals the unread part of run 1, so writes never overtake
        // unread run-2 elements and run 2's rest is in place when run 1 empties. Ties take run 1.
        int bis1 = von2 - 1, nach = von1;
        while (von1 <= bis1 && von2 <= bis2) {
            graphik.vergleichMerge(von1,von2,comp);
            if (Von[von1].key <= Nach[von2].key) {
                graphik.moveMerge(von1,nach,move1);
                Nach[nach++] = Von[von1++];
            } else {
                graphik.moveMerge(von2,nach,move2);
                Nach[nach++] = Nach[von2++];
            }
        }
        while (von1 <= bis1) {
            graphik.moveMerge(von1,nach,move1);
            Nach[nach++] = Von[von1++];
        }
    }
    
 



	/**
	 * Unanimated form of the same scheme; when the result ends in the auxiliary array that array
	 * is returned instead of copied, so callers must use the return value.
	 */
	public static DataSet[] misch(DataSet[] Feld) {
		if (Feld == null) return null;
		if (Feld.length <= 1) return Feld;
		// misch leaves its result in Von on true and in Nach on false.
		DataSet[] Feld2 = new DataSet[Feld.length];
		if (!misch(Feld, Feld2, 0, Feld.length - 1)) {
			System.out.println("Result on Auxfield!");
			Feld = Feld2;
		}
		return Feld;
	}

	static boolean misch(DataSet[] Von, DataSet[] Nach, int von, int bis) {
		// true: Ergebnis steht in Von, false: Ergebnis steht in Nach
		if (von < bis) {
			// Halves come from misch2, whose true means the half is in Nach.
			int mitte = (von + bis) / 2;
			boolean links = misch2(Von, Nach, von, mitte);
			boolean rechts = misch2(Von, Nach, mitte + 1, bis);
			if (links && rechts) {
				// Both halves in Nach: merge into Von. misch3 returns false when they were already
				// in order, which leaves the result in Nach and matches misch's false.
				return misch3(Nach, Von, von, mitte + 1, bis);
			} else if (links && !rechts) {
				// Left half in Nach, right half in Von: mischAuf merges forward into Von, reading
				// the right half in place.
				mischAuf(Nach, Von, von, mitte + 1, bis);
			} else if (!links && rechts) {
				// Left half in Von, right half in Nach: mischAb merges backward into Von, reading
				// the left half in place.
				mischAb(Nach, Von, von, mitte + 1, bis);
			} else {
				// Both halves in Von: if already in order Von holds the result; otherwise they are
				// merged into Nach and false reports that.
				if (Von[mitte].key <= Von[mitte + 1].key) return true;
				misch3(Von, Nach, von, mitte + 1, bis);
				return false;
			}
		}
		return true;
	}

	static boolean misch2(DataSet[] Von, DataSet[] Nach, int von, int bis) {
		// true: Ergebnis steht in Nach, false: Ergebnis steht in Von
		if (von < bis) {
			int mitte = (von + bis) / 2;
			// Halves come from misch, whose true means the half is in Von.
			boolean links = misch(Von, Nach, von, mitte);
			boolean rechts = misch(Von, Nach, mitte + 1, bis);
			if (links && rechts) {
				// misch3 true puts the result in Nach; false means nothing moved and the result
				// stays in Von, matching misch2's meaning.
				return misch3(Von, Nach, von, mitte + 1, bis);
			} else if (links && !rechts) {
				mischAuf(Von, Nach, von, mitte + 1, bis);
			} else if (!links && rechts) {
				mischAb(Von, Nach, von, mitte + 1, bis);
			} else {
				// Both halves in Nach: in order means done in Nach, otherwise they are merged into
				// Von and false reports that.
				if (Nach[mitte].key <= Nach[mitte + 1].key) return true;
				misch3(Nach, Von, von, mitte + 1, bis);
				return false;
			}
		} else {
			// A single element is copied so that it is in Nach, as the return value true promises.
			Nach[von] = Von[von];
		}
		return true;
	}

	static boolean misch3(DataSet[] Von, DataSet[] Nach, int von1, int von2, int bis2) {
		// false: beide Ketten schon in Reihenfolge, nichts verschoben
		int bis1 = von2 - 1;
		int nach = von1;
		// One comparison of the left run's last key with the right run's first key detects runs
		// already in order.
		if (Von[bis1].key <= Von[von2].key) return false;
		while (von1 <= bis1 && von2 <= bis2) {
			// <= takes the left run on ties, so the merge is stable.
			if (Von[von1].key <= Von[von2].key) {
				Nach[nach++] = Von[von1++];
			} else {
				Nach[nach++] = Von[von2++];
			}
		}
		while (von1 <= bis1) {
			Nach[nach++] = Von[von1++];
		}
		while (von2 <= bis2) {
			Nach[nach++] = Von[von2++];
		}
		return true;
	}

	static void mischAb(DataSet[] Von, DataSet[] Nach, int von1, int von2, int bis2) {
		// erste Kette steht schon in Nach, zweite in Von: von hinten mischen
		int bis1 = von2 - 1;
		// nach-bis1 equals the unread part of run 2, so writes never overtake unread run-1
		// elements in Nach, and run 1's rest is in place when run 2 empties. Ties take run 2,
		// keeping the merge stable.
		int nach = bis2;
		while (von1 <= bis1 && von2 <= bis2) {
			if (Nach[bis1].key <= Von[bis2].key) {
				Nach[nach--] = Von[bis2--];
			} else {
				Nach[nach--] = Nach[bis1--];
			}
		}
		while (von2 <= bis2) {
			Nach[nach--] = Von[bis2--];
		}
	}

	static void mischAuf(DataSet[] Von, DataSet[] Nach, int von1, int von2, int bis2) {
		// erste Kette steht in Von, zweite schon in Nach: von vorne mischen
		int bis1 = von2 - 1;
		// von2-nach equals the unread part of run 1, so writes never overtake unread run-2
		// elements in Nach, and run 2's rest is in place when run 1 empties. Ties take run 1.
		int nach = von1;
		while (von1 <= bis1 && von2 <= bis2) {
			if (Von[von1].key <= Nach[von2].key) {
				Nach[nach++] = Von[von1++];
			} else {
				Nach[nach++] = Nach[von2++];
			}
		}
		while (von1 <= bis1) {
			Nach[nach++] = Von[von1++];
		}
	}

	/**
	 * test merge in 2 sets
	 */
	public static void mischeHalbAux(Graphik graphikIn, DataSet[] FeldIn) {
		// Animated merge sort with an auxiliary array of only (n+1)/2 elements, kept in the static
		// fields graphik, feld and feld2 that the helpers below read. mischeInSitu sorts feld in
		// place: each range sorts its right half in place, sorts its left half into feld2 from
		// index 0, then merges feld2 with the right half into feld.
		graphik = graphikIn;
		feld = FeldIn;
		if ((feld == null) || (feld.length <= 1)) return;
		// The left half of the top range is the largest range ever placed in feld2 and has (n+1)/2
		// elements, e.g. 4 of 7 (0..3).
		feld2 = new DataSet[(feld.length + 1) / 2];
		graphik.setTitle("Alternating Merge Sort half Auxiliary");
		graphik.zeichneFeldMerge(0, 1, feld);
		graphik.zeichneFeldMerge(0, 2, feld2, 11);
		graphik.reinitMerge(0, 1, feld.length, feld, -1); // reinit
		graphik.fehlstellungen(feld); // neugezeichnet
		// hier passiert das Mischen
		mischeInSitu(graphikIn, 0, feld.length - 1);
		MainCalneTo.clearGraphikBeenden();
		graphik.reinitMerge(0, 1, feld.length, feld, feld.length); // reinit
		graphik.loescheText("Alternating Merge Sort half Auxiliary: terminated!");
		graphik.fehlstellungen(feld); // neugezeichnet
		MainCalneTo.setGraphikBeenden();
	}

	/**
	 * The right half is sorted first because its in-place sort uses feld2 as scratch; only then is
	 * the left half put into feld2 and merged into feld by the three-argument mischeInSitu.
	 */
	static void mischeInSitu(Graphik graphik, int von, int bis) {
		if (von < bis) {
			int mitte = (von + bis) / 2;
			graphik.loescheText(new StringBuilder().append("Alternating Merge Sort half Auxiliary: select (").append(mitte + 1).append(",").append(bis).append(")").toString());
			mischeInSitu(graphik, mitte + 1, bis);
			graphik.loescheText(new StringBuilder().append("Alternating Merge Sort half Auxiliary: select (").append(von).append(",").append(mitte).append(")").toString());
			mischeAux(graphik, von, mitte);
			graphik.loescheText(new StringBuilder().append("Alternating Merge Sort half Auxiliary: merge (").append(von).append(",").append(mitte).append(") with (").append(mitte + 1).append(",").append(bis).append(") to 1").toString());
			mischeInSitu(von, mitte + 1, bis);
		}
	}

	/**
	 * Sorts feld[von..bis] into feld2[0..bis-von]: the right half in place first, since that uses
	 * feld2 as scratch, then the left half into feld2 from 0, then a backward merge inside feld2.
	 * A single element goes to feld2[0].
	 */
	static void mischeAux(Graphik graphik, int von, int bis) {
		if (von < bis) {
			int mitte = (von + bis) / 2;
			graphik.loescheText(new StringBuilder().append("Alternating Merge Sort half Auxiliary: select (").append(mitte + 1).append(",").append(bis).append(")").toString());
			mischeInSitu(graphik, mitte + 1, bis);
			graphik.loescheText(new StringBuilder().append("Alternating Merge Sort half Auxiliary: select (").append(von).append(",").append(mitte).append(")").toString());
			mischeAux(graphik, von, mitte);
			graphik.loescheText(new StringBuilder().append("Alternating Merge Sort half Auxiliary: select (").append(von).append(",").append(mitte).append(") with (").append(mitte + 1).append(",").append(bis).append(") to 2").toString());
			mischeAux(von, mitte + 1, bis);
		} else {
			// The auxiliary array is indexed from 0 relative to the range start, so a single
			// element always goes to slot 0.
			graphik.moveMerge(von, 0, 1);
			feld2[0] = feld[von];
		}
	}

	/**
	 * Merges the left run, held in feld2[0..von2-1-von1], with feld[von2..bis2] into feld from
	 * von1. Since the left run's length equals the gap between nach and von2, writes never
	 * overtake unread right-run elements, and the right run's rest is in place when feld2 empties.
	 */
	static void mischeInSitu(int von1, int von2, int bis2) {
		// von2 ist hier original
		// von1,von2 : kette zu mergen
		// bis2 : kette zu mergen
		int bis1 = von2 - 1 - von1; // relativ zu feld2
		int nach = von1; // original
		for (von1 = 0; von1 <= bis1 && von2 <= bis2; ) {
			graphik.vergleichMerge(von1, von2, 4);
			// <= takes the feld2 element on ties; that element came from the left half, so equal
			// keys keep their order.
			if (feld2[von1].key <= feld[von2].key) {
				graphik.moveMerge(von1, nach, 2);
				feld[nach++] = feld2[von1++]; // vom mischKnecht
			} else {
				graphik.moveMerge(von2, nach, 3);
				feld[nach++] = feld[von2++]; // vom A-Block
			}
		}
		// Reste Testen: nicht notwendig, da von2>bis2 schneller getestet
		while (von1 <= bis1) {
			graphik.moveMerge(von1, nach, 2);
			feld[nach++] =feld2[von1++]; // vom mischKnecht
		}
	}

	/**
	 * Backward merge inside feld2: the left run sits in feld2[0..bis1], the right run in
	 * feld[von2..bis2], and output fills feld2 from bis2-von1 down. nach-bis1 equals the unread
	 * part of the right run, so the left run's rest is in place once the right run is empty.
	 */
	static void mischeAux(int von1, int von2, int bis2) {
		// von2 ist hier original
		// von1,von2 : kette zu mergen
		// bis2 : kette zu mergen
		int bis1 = von2 - 1 - von1; // relativ zu feld2
		int nach = bis2 - von1; // relativ zu feld2
		for (von1 = 0; von1 <= bis1 && von2 <= bis2; ) {
			graphik.vergleichMerge(bis1, bis2, 4);
			if (feld2[bis1].key >= feld[bis2].key) {
				graphik.moveMerge(bis1, nach, 4);
				feld2[nach--] = feld2[bis1--]; // vom mische nach
			} else {
				graphik.moveMerge(bis2, nach, 1);
				feld2[nach--] = feld[bis2--]; // vom original
			}
		}
		// Reste nach feld2
		while (von2 <= bis2) {
			graphik.moveMerge(bis2, nach, 1);
			feld2[nach--] =feld[bis2--]; // vom A-Block
		}
	}

	/**
	 * Merge with half-size auxiliary
	 * Array
	 */
	public static void mischeHalbAux(DataSet[] dest) {
		// Unanimated half-auxiliary merge sort: mergeHalbToDest sorts dest in place with an aux
		// array of (n+1)/2 elements.
		if ((dest == null) || (dest.length <= 1)) return;
		DataSet[] aux = new DataSet[(dest.length + 1) / 2];
		mergeHalbToDest(dest, aux, 0, dest.length - 1);
	}

	static void mergeHalbToDest(DataSet[] dest, DataSet[] aux, int von, int bis) {
		// sortiert den Bereich ins Feld
		if (von + 1 == bis) {
			// Two elements are exchanged in place when out of order.
			if (dest[von].key > dest[bis].key) {
				DataSet tausch = dest[bis];
				dest[bis] = dest[von];
				dest[von] = tausch;
			}
		} else if (von < bis) {
			// this code is destination oriented
			int mitte = (von + bis) / 2;
			// The right half is sorted first because its in-place sort uses aux as scratch and
			// would overwrite the left half if that were already in aux.
			mergeHalbToDest(dest, aux, mitte + 1, bis);
			mergeHalbToAux(dest, aux, von, mitte);
			mergeHalbToDest(dest, aux, von, mitte + 1, bis);
		}
	}

	static void mergeHalbToAux(DataSet[] dest, DataSet[] aux, int von, int bis) {
		// sortiert den Bereich ins aux
		if (von + 1 == bis) {
			// Two elements are written into aux[0] and aux[1] in order, relative to the range
			// start.
			if (dest[von].key > dest[bis].key) {
				aux[0] = dest[bis];
				aux[1] = dest[von];
			} else {
				aux[0] = dest[von];
				aux[1] = dest[bis];
			}
		} else if (von < bis) {
			// this code is destination oriented
			int mitte = (von + bis) / 2;
			// Same order for the same reason: the right half's in-place sort must finish before
			// aux is filled.
			mergeHalbToDest(dest, aux, mitte + 1, bis);
			mergeHalbToAux(dest, aux, von, mitte);
			mergeHalbToAux(dest, aux, von, mitte + 1, bis);
		} else {
			// A single element goes to aux[0], the slot for the range start.
			aux[0] = dest[von];
		}
	}

	/**
	 * Forward merge of aux[0..von2-1-von1] with dest[von2..bis2] into dest from von1, testing both
	 * runs each pass; the tail loops copy whichever run remains.
	 */
	static void mergeHalbToDest3(DataSet[] dest, DataSet[] aux, int von1, int von2, int bis2) {
		//	 merge testing
		// von2 ist hier original
		// von1,von2 : kette zu mergen
		// bis2 : kette zu mergen
		int bis1 = von2 - 1 - von1; // relativ zur aux
		int nach = von1; // original
		for (von1 = 0; von1 <= bis1 && von2 <= bis2; ) {
			if (aux[von1].key <= dest[von2].key) {
				dest[nach++] = aux[von1++]; // vom mischKnecht
			} else {
				dest[nach++] = dest[von2++]; // vom A-Block
			}
		}
		// Reste Testen
		while (von1 <= bis1) {
			dest[nach++] = aux[von1++]; // vom mischKnecht
		}
		while (von2 <= bis2) {
			dest[nach++] = dest[von2++]; // vom A-Block
		}
	}

	/**
	 * Backward merge of aux[0..von2-1-von1] with dest[von2..bis2] into aux from bis2-von1 down,
	 * testing both runs each pass and then draining both.
	 */
	static void mergeHalbToAux3(DataSet[] dest, DataSet[] aux, int von1, int von2, int bis2) {
		//	 merge testing
		// von2 ist hier original
		// von1,von2 : kette zu mergen
		// bis2 : kette zu mergen
		int bis1 = von2 - 1 - von1; // relativ zur aux
		int nach = bis2 - von1; // relativ zur aux
		for (von1 = 0; von1 <= bis1 && von2 <= bis2; ) {
			if (aux[bis1].key >= dest[bis2].key) {
				aux[nach--] = aux[bis1--]; // vom mische nach
			} else {
				aux[nach--] = dest[bis2--]; // vom original
			}
		}
		// Reste nach aux
		while (von1 <= bis1) {
			aux[nach--] = aux[bis1--]; // vom mische nach
		}
		while (von2 <= bis2) {
			aux[nach--] = dest[bis2--]; // vom original
		}
	}

	/**
	 * Forward merge of the left run in aux[0..bis1] with dest[von2..bis2] into dest from von1. One
	 * comparison of the two last keys decides which run empties first, so each loop tests a single
	 * cursor.
	 */
	static void mergeHalbToDest(DataSet[] dest, DataSet[] aux, int von1, int von2, int bis2) {
		// von2 ist hier original
		// von1,von2 : kette zu mergen
		// bis2 : kette zu mergen
		int bis1 = von2 - 1 - von1; // relativ zur aux
		int nach = von1; // original
		von1 = 0;
		// If aux's last key is larger, no dest element follows it and dest empties first;
		// otherwise ties favour aux and aux empties first, leaving dest's rest in place. Example
		// aux 2 9, dest 3 5: 9>5, so the loop writes 2 3 5 and then copies 9.
		if (aux[bis1].key > dest[bis2].key) {
			while (von2 <= bis2) { // A-Block greater
				if (aux[von1].key <= dest[von2].key) {
					dest[nach++] = aux[von1++]; // vom mischKnecht
				} else {
					dest[nach++] = dest[von2++]; // vom A-Block
				}
			}
			while (von1 <= bis1) {
				dest[nach++] = aux[von1++]; // vom mischKnecht
			}
		} else {
			while (von1 <= bis1) { // A-Block smaller
				if (aux[von1].key <= dest[von2].key) {
					dest[nach++] = aux[von1++]; // vom mischKnecht
				} else {
					dest[nach++] = dest[von2++]; // vom A-Block
				}
			}
		}
	}

	/**
	 * A backward merge into aux. The chain whose first key is larger runs out first; on equal first
	 * keys that is aux, since ties take aux. If aux runs out first, the rest of dest is copied;
	 * otherwise the rest of aux already sits at its final slots.
	 */
	static void mergeHalbToAux(DataSet[] dest, DataSet[] aux, int von1, int von2, int bis2) {
		// von2 ist hier original
		// von1,von2 : kette zu mergen
		// bis2 : kette zu mergen
		int bis1 = von2 - 1 - von1; // relativ zur aux
		int nach = bis2 - von1; // relativ zur aux
		von1 = 0;
		// Example range 0..3 with aux 4 6 and dest[2..3] = 1 8: 4>=1, so aux empties first. Writes
		// 8, 6 and 4 into aux slots 3, 2 and 1, then copies 1 into slot 0.
		if (aux[von1].key >= dest[von2].key) {
			while (von1 <= bis1) { // A-Block greater
				if (aux[bis1].key >= dest[bis2].key) {
					aux[nach--] = aux[bis1--]; // vom mische nach
				} else {
					aux[nach--] = dest[bis2--]; // vom original
				}
			}
			while (von2 <= bis2) {
				aux[nach--] = dest[bis2--]; // vom original
			}
		} else {
			while (von2 <= bis2) { // A-Block smaller
				if (aux[bis1].key >= dest[bis2].key) {
					aux[nach--] = aux[bis1--]; // vom mische nach
				} else {
					aux[nach--] = dest[bis2--]; // vom original
				}
			}
		}
	}

	/**
	 * Merge with Two additional
	 * Arrays with animation
	 */
	public static void mische2OVS(Graphik graphik, DataSet[] Feld) {
		// Animated bottom-up natural merge sort: mische2OVS repeatedly merges neighbouring
		// ascending runs from one array into the other until a pass yields one run, then copies
		// the result back into Feld if it ended in Feld2.
		if ((Feld == null) || (Feld.length <= 1)) return;
		DataSet[] Feld2 = new DataSet[Feld.length]; // Aux Buffer for Merge
		graphik.setTitle("Alternating Merge Sort ovs");
		graphik.zeichneFeldMerge(0, 1, Feld);
		graphik.zeichneFeldMerge(0, 2, Feld2, 11);
		graphik.reinitMerge(0, 1, Feld.length, Feld, -1); // reinit
		graphik.fehlstellungen(Feld); // neugezeichnet

		mische2OVS(graphik, Feld, Feld2, 0, Feld.length - 1);

		MainCalneTo.clearGraphikBeenden();
		graphik.reinitMerge(0, 1, Feld.length, Feld, Feld.length); // reinit
		graphik.loescheText("Alternating Merge Sort: terminated!");
		graphik.fehlstellungen(Feld);
		MainCalneTo.setGraphikBeenden();
	}

	/**
	 * Each pass walks Von[von..bis], taking two consecutive non-descending runs [von1..von2-1] and
	 * [von2..bis2] and merging them into Nach; a lone last run is copied. count counts the pieces
	 * written; after a pass with count 1 the range is one run, otherwise the arrays swap roles and
	 * index flips between 1 and 2.
	 */
	static void mische2OVS(Graphik graphik, DataSet[] V, DataSet[] N, int von, int bis) {
		// Von nach Nach
		DataSet[] Von = V;
		DataSet[] Nach = N;
		int index = 1;
		while (true) {
			int von1 = von;
			int count = 0;
			while (von1 <= bis) {
				int von2 = von1 + 1;
				// von2 ends one past the first run; it exceeds bis when that run reaches the range
				// end.
				while ((von2 <= bis) && (Von[von2 - 1].key <= Von[von2].key)) {
					graphik.vergleichMerge(von2 - 1, von2, index);
					von2++;
				}
				int bis2 = von2;
				while ((bis2 < bis) && (Von[bis2].key <= Von[bis2 + 1].key)) {
					graphik.vergleichMerge(bis2, bis2 + 1, index);
					bis2++;
				}
				graphik.loescheText(new StringBuilder().append("Alternating Merge Sort: select ").append(von1).append(",").append(von2).append(",").append(bis2).toString());
				// Example keys 5 1 4 2 3: pass 1 merges [5] with [1 4] and copies [2 3], count 2;
				// pass 2 merges [1 4 5] with [2 3] into Feld, count 1, and the loop ends.
				if (von2 > bis) { // nur die Ränder
					while (von1 <= bis) {
						graphik.moveMerge(von1, von1, index);
						Nach[von1] = Von[von1++];
					}
				} else {
					mische2OVS(graphik, Von, Nach, von1, von2, bis2, index);
				}
				von1 = bis2 + 1;
				count++;
			}
			if (count == 1) break;
			DataSet[] d = Von;
			Von = Nach;
			Nach = d;
			index = 3 - index;
		}
		// index 1 means the last pass wrote into N, the original Feld2, so the result is copied
		// back into V.
		if (index == 1) {
			while (von <= bis) {
				graphik.moveMerge(von, von, 2);
				Von[von] = Nach[von++];
			}
		}
	}

	/**
	 * Stable two-way merge of Von[von1..von2-1] with Von[von2..bis2] into Nach from von1, passing
	 * each comparison and move to graphik with index.
	 */
	static void mische2OVS(Graphik graphik, DataSet[] Von, DataSet[] Nach, int von1, int von2, int bis2, int index) {
		// von2 ist hier original
		// von1,von2 : kette zu mergen
		// bis2 : kette zu mergen
		int bis1 = von2 - 1;
		int nach = von1;
		while (von1 <= bis1 && von2 <= bis2) {
			graphik.vergleichMerge(von1, von2, index);
			if (Von[von1].key <= Von[von2].key) {
				graphik.moveMerge(von1, nach, index);
				Nach[nach++] = Von[von1++];
			} else {
				graphik.moveMerge(von2, nach, index);
				Nach[nach++] = Von[von2++];
			}
		}
		while (von1 <= bis1) {
			graphik.moveMerge(von1, nach, index);
			Nach[nach++] = Von[von1++];
		}
		while (von2 <= bis2) {
			graphik.moveMerge(von2, nach, index);
			Nach[nach++] = Von[von2++];
		}
	}

	/**
	 * Returns the inclusive last index of the non-descending run starting at von, never past bis;
	 * keys 1 3 2 from 0 give 1.
	 */
	static int mischeFindOVS2(Graphik graphik, DataSet[] Von, int von, int bis, int index) {
		int bis2 = von;
		while ((bis2 < bis) && (Von[bis2].key <= Von[bis2 + 1].key)) {
			bis2++;
		}
		return bis2;
	}

	/**
	 * Merges groups of runs recursively. anzahl 2 finds two consecutive runs from von, merges them
	 * from Von into Nach and returns the last index merged. Larger anzahl builds two groups of
	 * anzahl/2 with the arrays swapped and index flipped, then merges them. If the range end comes
	 * after the first run or group, the rest is copied to Nach and bis returned.
	 */
	static int mische2OVS4(Graphik graphik, DataSet[] Von, DataSet[] Nach, int von, int anzahl, int bis, int index) {
		if (anzahl == 2) {
			int von2 = mischeFindOVS2(Von, von, bis, index);
			if (von2 < bis) {
				von2++;
				int bis2 = mischeFindOVS2(Von, von2, bis, index);
				mische2OVS(Von, Nach, von, von2, bis2, index);
				return bis2;
			} else {
				while (von <= bis) {
					graphik.moveMerge(von, von, index);
					Nach[von] = Von[von++];
				}
			}
		} else {
			int von2 = mische2OVS4(Nach, Von, von, anzahl / 2, bis, 3 - index);
			if (von2 < bis) {
				int bis2 = von2 + 1;
				von2 = mische2OVS4(Nach, Von, bis2, anzahl / 2, bis, 3 - index);
				mische2OVS(Von, Nach, von, bis2, von2, index);
				return von2;
			} else {
				while (von <= bis) {
					graphik.moveMerge(von, von, index);
					Nach[von] = Von[von++];
				}
			}
		}
		return bis;
	}

	/**
	 * Merge with Two additional
	 * Arrays
	 */
	public static void mische2OVS(DataSet[] Feld) {
		// Unanimated bottom-up natural merge sort; the result ends in Feld.
		if ((Feld == null) || (Feld.length <= 1)) return;
		DataSet[] Feld2 = new DataSet[Feld.length]; // Aux Buffer for Merge
		mische2OVS(Feld, Feld2, 0, Feld.length - 1);
	}

	static void mische2OVS(DataSet[] Von, DataSet[] Nach, int von, int bis) {
		// Von nach Nach
		int[] k = new int[Von.length * 2];
		int index = 1;
		int kkk = 0; // counter all
		while (true) {
			int von1 = von;
			int count = 0;
			int kk = 0; // counter current
			while (von1 <= bis) {
				count++;
				k[kk++] = von1;
				int von2, bis2;
				// Only the first pass compares keys to find run boundaries.
				if (kkk == 0) {
					von2 = von1 + 1;
					while ((von2 <= bis) && (Von[von2 - 1].key <= Von[von2].key)) {
						von2++;
					}
					bis2 = von2;
					while ((bis2 < bis) && (Von[bis2].key <= Von[bis2 + 1].key)) {
						bis2++;
					}
				} else {
					// Piece kk of this pass merges pieces 2kk-2 and 2kk-1 of the previous pass;
					// entries from index kk up are not yet overwritten. Example starts 0,3,5,8,
					// marker 10: piece 1 merges 0..2 with 3..4, piece 2 merges 5..7 with 8..9.
					von2 = k[2 * kk - 1];
					bis2 = k[2 * kk] - 1;
				}
				if (von2 <= bis) {
					mische2OVS(Von, Nach, von1, von2, bis2, index);
					von1 = bis2 + 1;
				} else {
					while (von1 <= bis) { // nur die Ränder
						Nach[von1] = Von[von1++];
					}
					k[kk++] = bis + 1; // dient nur als Counterende
					break;
				}
			}
			// End marker after the last piece of this pass, read by the next pass.
			k[kk++] = bis + 1;
			if (count == 1) break;
			DataSet[] d = Von;
			Von = Nach;
			Nach = d;
			index = 3 - index;
			kkk++;
		}
		// index 1 means the last pass wrote into the original auxiliary array, so the result is
		// copied back.
		if (index == 1) {
			while (von <= bis) {
				Von[von] = Nach[von++];
			}
		}
	}

	/**
	 * Stable two-way merge of Von[von1..von2-1] with Von[von2..bis2] into Nach from von1.
	 */
	static void mische2OVS(DataSet[] Von, DataSet[] Nach, int von1, int von2, int bis2, int index) {
		// von2 ist hier original
		// von1,von2 : kette zu mergen
		// bis2 : kette zu mergen
		int bis1 = von2 - 1;
		int nach = von1;
		while (von1 <= bis1 && von2 <= bis2) {
			if (Von[von1].key <= Von[von2].key) {
				Nach[nach++] = Von[von1++];
			} else {
				Nach[nach++] = Von[von2++];
			}
		}
		while (von1 <= bis1) {
			Nach[nach++] = Von[von1++];
		}
		while (von2 <= bis2) {
			Nach[nach++] = Von[von2++];
		}
	}

	/**
	 * anzahl grows 2, 8, 32, ... until it is at least the array length, e.g. 8 for length 7 and 32
	 * for length 10, and becomes the run budget of the top call.
	 */
	static void mischeStartOVS2(DataSet[] Von, DataSet[] Nach) {
		// this code is source - oriented
		int anzahl = 2;
		while (Von.length > anzahl) {
			anzahl *= 4;
		}
		mische2OVS4(Von, Nach, 0, anzahl, Von.length - 1, 1);
	}

	/**
	 * Returns the inclusive last index of the non-descending run starting at von, never past bis.
	 */
	static int mischeFindOVS2(DataSet[] Von, int von, int bis, int index) {
		int bis2 = von;
		while ((bis2 < bis) && (Von[bis2].key <= Von[bis2 + 1].key)) {
			bis2++;
		}
		return bis2;
	}

	/**
	 * Unanimated recursive group merge like the animated mische2OVS4: anzahl 2 merges two
	 * consecutive runs from Von into Nach, and larger anzahl builds two half-size groups with the
	 * arrays swapped and then merges them. An empty range returns bis at once.
	 */
	static int mische2OVS4(DataSet[] Von, DataSet[] Nach, int von, int anzahl, int bis, int index) {
		// this code is source - oriented

		// leerer Bereich: nichts zu tun
		if (von > bis) return bis;
		if (anzahl == 2) {
			int von2 = mischeFindOVS2(Von, von, bis, index);
			if (von2 < bis) {
				von2++;
				int bis2 = mischeFindOVS2(Von, von2, bis, index);
				mische2OVS(Von, Nach, von, von2, bis2, index);
				return bis2;
			} else {
				while (von <= bis) {
					Nach[von] = Von[von++];
				}
			}
		} else {
			int von2 = mische2OVS4(Nach, Von, von, anzahl / 2, bis, 3 - index);
			if (von2 < bis) {
				int bis2 = von2 + 1;
				von2 = mische2OVS4(Nach, Von, bis2, anzahl / 2, bis, 3 - index);
				mische2OVS(Von, Nach, von, bis2, von2, index);
				return von2;
			}
		}
		return bis;
	}


}
