package calneTo;



public class StandardMischen  {

  //********************************************
  //* Feld-Versionen fuer Animationen
  //* ======================
  //********************************************


  public static void mischeRek(DataSet[] Feld ) {
    if(Feld == null) return;
    if(Feld.length <= 1) return;  // nichts zu tun ;-)
    DataSet[] Feld2 = new DataSet [Feld.length];
    sortiereRek(Feld, Feld2, 0,  Feld.length - 1);
  }

  /**
   * Top-down merge sort on Von[von..bis]; Nach is only scratch space, and after each merge the
   * result is copied back, so the sorted data always ends up in Von.
   */
  static void sortiereRek(DataSet[] Von, DataSet[] Nach , //Hilfsfeld
                               int von, int bis) {
    if(von < bis) {
      int mitte = (von + bis) / 2;
      sortiereRek(Von, Nach, von , mitte);
      sortiereRek(Von, Nach, mitte+1, bis);
      mischeRek(Von, Nach, von, mitte+1, bis);
    }
  }
  
  
  static void mischeRek(DataSet[] Von, DataSet[] Nach,
                               int von1, int von2, int bis2) {
    int bis1 = von2 - 1 ;
    // If the last key of the left half is not greater than the first key of the right half, the
    // two halves already form one sorted run, so the merge and the copy back are skipped.
    if(Von[bis1].key <= Von[von2].key) return;
    int start = von1;
    int nach = von1;
    int anzahl = bis2 - von1 + 1;
    while((von1<=bis1)&&(von2<=bis2)){ // mische von Von=[von1,bis1] und Von=[von2,bis2] nach Nach=[von1 .. )
      // Using <= takes the left element on equal keys, which keeps equal keys in their input order
      // (stable).
      if(Von[von1].key <= Von[von2].key) Nach[nach++] = Von[von1++];
      else Nach[nach++] = Von[von2++];
    }
    while(von1<=bis1) Nach[nach++] = Von[von1++]; // die Reste
    while(von2<=bis2) Nach[nach++] = Von[von2++];
    // Only the merged range [start, start+anzahl) is copied back, because every other range of
    // Nach is still scratch.
    System.arraycopy(Nach, start, Von, start, anzahl);
  }

  public static void mischeAlternierendRekursiv(DataSet[] Feld,int anzahl ) {
    if(Feld == null) return;
    if(Feld.length <= 1) return;  // nichts zu tun ;-)
    DataSet[] Feld2 = new DataSet [Feld.length];
    mischeAlternierendRekursiv(Feld, Feld2, 0, Feld.length - 1, anzahl);
  }

  /**
   * Classifies three consecutive keys into one of six orderings. For example, keys 5 7 6 give case
   * 3 and keys 7 5 6 give case 5. The caller must ensure that von+2 is within the array.
   */
  private static int test3( DataSet[] Von,int von) {
    if(Von[von].key <= Von[von+1].key){
      if(Von[von+1].key <= Von[von+2].key) return 1;
      if(Von[von+2].key < Von[von].key) return 2;
      return 3;
    }
 // else
    if(Von[von+2].key < Von[von+1].key) return 4;
    // Reached only when key[von+1] < key[von] and key[von+2] >= key[von+1]. If key[von+2] is also
    // >= key[von], the middle element is the smallest and the order is 2 1 3.
    if(Von[von+2].key >= Von[von].key) return 5;
    return 6;
  }

  /**
   * Any range shorter than anzahl+1 elements is sorted in place by insertion sort. Longer ranges
   * are split so that each half is sorted into Nach, and the halves are then merged back into Von.
   */
  static void mischeAlternierendRekursiv(DataSet[] Von, DataSet[] Nach, // Nach wird Hilfsfeld
                               int von, int bis, int anzahl) {

    // For example, with anzahl 3 and von 0, ranges up to index 3 (four elements) take this branch.
    if (von+anzahl>bis) {
    //aufsteigend sortieren

        if(Von[von].key>Von[bis].key){
          DataSet swap;
          swap=Von[von];Von[von]=Von[bis];Von[bis]=swap;
        }

        for ( int i = von+1; i <= bis; i++ ){
          DataSet next = Von[i];
          int key = next.key;
          int j = i-1;
          while(Von[j].key > key) {
            Von[j+1] = Von[j];
            j--;
            // The break on j < von stops the scan at the left end of the range, so Von[von-1] is
            // never read.
            if (j < von) break;
          }
          Von[j+1] = next;
        }
        return;
     }

    if(von < bis) {
      int mitte = (von + bis) / 2;
       // The helper leaves each sorted half in Nach, not in Von, which is why the merge below
       // reads from Nach.
       mischeAlternierendRekursivAlt(Von, Nach, von , mitte, anzahl);
       mischeAlternierendRekursivAlt(Von, Nach, mitte+1, bis,anzahl);
      mischeVonNach(Nach, Von, von, mitte+1, bis);
    }
  }

  
    /**
     * Same split rule as the method above, but the sorted result is placed in Nach and Von is left
     * as the source.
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


         // Only Nach[von] is taken as the start of the insertion, so the pair written above serves
         // only as a placeholder. Every slot from von to bis is rewritten by the loop that
         // follows.
         Nach[von]=Von[von];
        for ( int i = von+1; i <= bis; i++ ){
          int key = Von[i].key;
          int j = i-1;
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
   * The left run is half-open, [von1, von2), so bis1 equals von2 here instead of von2-1. The
   * result goes into Nach[von1..bis2].
   */
  static void mischeVonNach(DataSet[] Von, DataSet[] Nach,
                               int von1, int von2, int bis2) {
    int bis1 = von2 ;
    
  int nach = von1;
    while((von1<bis1)&&(von2<=bis2)){ // mische von Von=[von1,bis1) und Von=[von2,bis2] nach Nach=[von1 .. )
      if(Von[von1].key <= Von[von2].key) Nach[nach++] = Von[von1++];
      else Nach[nach++] = Von[von2++];
    }
    while(von1<bis1) Nach[nach++] = Von[von1++]; // die Reste
    while(von2<=bis2) Nach[nach++] = Von[von2++];
  }
  

  /**
   * Feld2 starts as a copy of Feld because the recursion swaps the roles of the two arrays at each
   * level. The leaves are never copied, so single elements must already be present in both arrays.
   */
  public static void mischeAltEinfach(DataSet[] Feld ) {
    if(Feld == null) return;
    if(Feld.length <= 1) return;  // nichts zu tun ;-)
    DataSet[] Feld2 = new DataSet [Feld.length];
    System.arraycopy(Feld, 0, Feld2,0,Feld.length);

    sortZumZiel(Feld, Feld2, 0,  Feld.length - 1);
  }


  /**
   * Sorts [von, bis] into Ziel by sorting both halves into Hilf and merging them back.
   * sortNachHilf does the opposite, so the two methods alternate and no copy back is needed.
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
  
  static void sortNachHilf(DataSet[] Ziel, DataSet[] Hilf,
                               int von, int bis) {
    if(von < bis) {
      int mitte = (von + bis) / 2;
      sortZumZiel(Ziel, Hilf, von, mitte);
      sortZumZiel(Ziel, Hilf, mitte + 1, bis);
      mischEinfach(Ziel, Hilf, von, mitte + 1, bis);
    }
    
  }
  
  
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
  public static void merge3(DataSet[] Feld, int anzahl) { // Merge3
	if(Feld == null) return;
	if(Feld.length <= 1){ // gibt nichts zu tun
	    return;
	}
	DataSet[] Feld2 = new DataSet[Feld.length];
        // Ranges shorter than anzahl+1 go to insertion sort. The minimum of 3 also ensures that a
        // split range has at least four elements, so none of its three parts is empty.
        if(anzahl<=3) anzahl=3;
	sort3ToField(Feld, Feld2, 0, Feld.length - 1,anzahl);
    }

    /**
     * Sorts [from, to] into field. The three parts are sorted into field2 and then merged back
     * into field.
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
            if (j < from) break;
          }
          field[j+1] = next;
        }
	}
	else if(from < to){
	    // The range is split at roughly the thirds. For example, from 0 and to 9 give mean1 3 and
	    // mean2 6, which yields the parts 0..3, 4..6 and 7..9.
	    int mean1= (2*from+to)/3;
	    int mean2 = (from+ 2*to) / 3;
	    sort3Tofield2(field, field2, from, mean1, anzahl);
	    sort3Tofield2(field, field2, mean1 + 1, mean2,anzahl);
	    sort3Tofield2(field, field2, mean2 + 1, to, anzahl);
	    merge3(field2, field, from, mean1+1, mean2+1, to);
	}
    }

    /**
     * Like sort3ToField, but the result goes into field2. The insertion sort reads from field and
     * builds the sorted run in field2.
     */
    static void sort3Tofield2(DataSet[] field, DataSet[] field2,
			      int from, int to, int anzahl){
        if(from+anzahl>to){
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
     * Three-way stable merge of [from1,from2), [from2,from3) and [from3,to3] from field into
     * field2. On equal keys the earlier run wins, because later runs only win on a strict <.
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
    if(Feld == null) return;
    if(Feld.length <= 1){
      return;  // nichts zu tun ;-)
    }
    DataSet[] Feld2 = new DataSet [Feld.length];
    sort4ToField(Feld, Feld2, 0,  Feld.length - 1);
  }


   /**
    * Four-way merge sort of [from, to] into field. Ranges of four or more elements are split into
    * quarters, and those quarters are sorted into field2.
    */
   static void sort4ToField(DataSet[] field, DataSet[] field2,
			    int from, int to) {
    DataSet swap;
    if(from + 3 <= to) {
      // For example, from 0 and to 7 give mean1 1, mean2 3 and mean3 5, which yields the quarters
      // 0..1, 2..3, 4..5 and 6..7. Since from+3 <= to, no quarter is empty.
      int mean1 = (3 * from + to) / 4;
      int mean2 = (from + to) / 2;
      int mean3 = (from + 3 * to) / 4;
      sort4ToField2(field, field2, from, mean1);
      sort4ToField2(field, field2, mean1+1, mean2);
      sort4ToField2(field, field2, mean2+1, mean3);
      sort4ToField2(field, field2, mean3+1, to);
      merge4(field2, field, from, mean1+1, mean2+1, mean3+1, to); // Ergebnis in field
    } else if(from + 2 == to) { // drei Elemente: 6 Faelle
      switch(test3(field, from)) {
      case 1:
        break;
      // The comment gives the rank of each position. Here the first element is the largest, so the
      // order is rotated left by one.
      case 2: //               3 1 2
        swap=field[from];field[from]=field[from+2];
        field[from+2]=field[from+1];field[from+1]=swap;

        break;
      case 3: //               1 3 2
        swap=field[from+2];field[from+2]=field[from+1];
        field[from+1]=swap;
        break;
      case 4: //              3 2 1
        swap=field[from];field[from]=field[from+2];
        field[from+2]=swap;
        break;
      case 5: //               2 1 3
        swap=field[from];field[from]=field[from+1];
        field[from+1]=swap;
        break;
      case 6: //              2 3 1
        swap=field[from];field[from]=field[from+1];
        field[from+1]=field[from+2];field[from+2]=swap;
        break;
      }
    } else if(from + 1 == to) {
      if(field[from].key > field[to].key) { // swap
        swap=field[from];field[from]=field[to];field[to]=swap;
      }
    }
  }
  
  /**
   * Same as sort4ToField, but the result goes into field2. Every branch writes each slot of [from,
   * to] into field2, including the single-element case.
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
    * Stable four-way merge from field into field2. A later run wins only on a strict <, so on
    * equal keys the earlier run is taken.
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
        // Here k1 <= k2, so the smaller of k1 and k3 is compared with k4. Ties always favour the
        // lower-numbered run.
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
    // The same shifting happens again, so that the final two-way merge always uses runs 1 and 2.
    if(from1>to1){from1=from2;to1=to2;from2=from3;to2=to3;}
    else if(from2>to2){from2=from3;to2=to3;}
    // jetzt nur noch 2 Teile

    while((from1<=to1)&&(from2<=to2)){ // Mischen 
      if(field[from1].key <= field[from2].key) field2[to++] = field[from1++]; // 1 <= 2
      else field2[to++] = field[from2++];
    }
    // Whichever run is not empty becomes run 1, so a single copy loop is enough.
    if(from1>to1) {from1=from2;to1=to2;}
    while(from1<=to1) field2[to++] = field[from1++]; // der Rest
  }

  //************************************************
  //* Animations-Versionen von Merge4
  //* ======================
  //************************************************

  static void merge4X(DataSet[] field, DataSet[] field2,
		      int from1, int from2, int from3, int from4, int to4) {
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
  
    
    public static void merge4X(DataSet[] Feld, int par ) {
	if(Feld == null) return;
	if(Feld.length <= 1){
	    return;  // nichts zu tun ;-)
	}
	DataSet[] Feld2 = new DataSet [Feld.length];
	// The threshold is at least 3, so every split range has at least four elements and all four
	// quarters are non-empty.
	sort4ToFieldX(Feld, Feld2, 0, Feld.length - 1,Math.max(3,par));
    }


  static void sort4ToFieldX(DataSet[] field, DataSet[] field2,
			    int from, int to,int par) {
    // Ranges with at most par elements are sorted in place with insertion sort. For example, with
    // par 3 and from 0, the range up to index 2 takes this branch.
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
      // The quarters are sorted into field2 and then merged back into field.
      merge4(field2, field, from, mean1+1, mean2+1, mean3+1, to); // Ergebnis in field
    }  
  }
}
