package calneTo;

public class StandardMischen{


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
    System.out.println("mische512 "+"("+von+","+bis+")");

    // Runs of at most five elements (bis-von <= 4) are sorted by insertion straight from Von into
    // Nach, with no splitting.
    if (von+4 >=bis)
      {
      // falls laenge<=5 wird insertsort benutzt
      Nach[von]=Von[von];
      graphik.moveMerge(von,von,1);
      for (int i=von+1; i<=bis; i++)
        {
        int key = Von[i].key;                                                // the actual value of Von
        int j=i-1;
        // The strict > stops at an equal key, so elements with equal keys keep their input order.
        while (Nach[j].key>key)                                                   // search the place of the element and shift
          {
          Nach[j+1]=Nach[j];
          graphik.moveMerge(j,j+1,4);
          // Leaving the loop once j drops below von keeps the scan from reading Nach[von-1], which
          // lies outside this run.
          if (--j<von) break;
          }
        // j+1 is the first slot whose key is not greater than key, or von when every earlier key
        // is greater.
        Nach[j+1]=Von[i];                                                         // insert the element
        graphik.moveMerge(i,j+1,1);
        }
      }
    else if (von<bis)
      {
      // These are the boundaries of five nearly equal parts. For von=0, bis=9: von23=1, von45=3,
      // von67=5, von89=7, giving 0-1, 2-3, 4-5, 6-7, 8-9.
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
      graphik.loescheText("Alternating Merge Sort: merge (" + von + "," + von23 + "), (" + (von23+1) + "," + (von45+1) + "," + von67 + ") with (" + (von67+1) + "," + bis + ") to 1");
      // The parts are merged by starting indices, and each start is the previous part's end plus
      // one.
      mische5(graphik, Von,Nach,von,von23+1,von45+1,von67+1,von89+1,bis,1);
      }
    else
      {
      // A single element (von == bis) is only copied across.
      graphik.moveMerge(von,von,1);
      Nach[von]=Von[von];
      }
    }


  // mische die fuenf Folgen Von[von1..von2-1], Von[von2..von3-1], Von[von3..von4-1], Von[von4..von5-1]
  // und Von[von5..bis5] zusammen und schreibe das Ergebnis nach Nach[von1..bis5]
  static void mische5(Graphik graphik, DataSet[] Von, DataSet[] Nach, int von1, int von2, int von3, int von4, int von5, int bis5, int n)
    {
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
      // The candidate starts as the first run that is not yet empty. v stays -1 only once all five
      // runs are used up, which ends the loop.
      v=-1;
      ind=0;
      if (von1<=bis1) {v=von1;ind=1;}else
        if (von2<=bis2) {v=von2;ind=2;}else
          if (von3<=bis3) {v=von3;ind=3;}else
            if (von4<=bis4) {v=von4;ind=4;}else
              if (von5<=bis5) {v=von5;ind=5;}
      if (v<0) break;

      // Later runs replace the candidate only on a strictly smaller key, so on a tie the earlier
      // run wins and the merge is stable.
      if (von2<=bis2) if (Von[von2].key<Von[v].key) {v=von2;ind=2;}
      if (von3<=bis3) if (Von[von3].key<Von[v].key) {v=von3;ind=3;}
      if (von4<=bis4) if (Von[von4].key<Von[v].key) {v=von4;ind=4;}
      if (von5<=bis5) if (Von[von5].key<Von[v].key) {v=von5;ind=5;}

      graphik.moveMerge(v,nach,n);
      // v is advanced together with nach. The switch below writes the new position back into the
      // run it was taken from.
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
      if (field[ind1].compareTo(field[ind2])<0)
        return true;
      else
        return false;
    }

  //--------------------------------------------------------------------------------------

  private static boolean lessEqualComp(DataSet [] field, int ind1, int ind2)
    {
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
    // The comparisons are chosen so that equal elements are never reordered. Each code 1..6 names
    // the original positions in sorted order.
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
    if (Feld == null) return;
    if (Feld.length <= 1) return;
    DataSet [] Feld2 = new DataSet[Feld.length];
    sort4ToFieldComp(Feld,Feld2,0,Feld.length-1);
    }

  //-----------------------------------------------------------------------------------------------

  static void sort4ToFieldComp(DataSet [] field, DataSet [] field2, int from, int to)
    // sort the field field[from..to] in place, using field2 as auxiliary field
    {
    // Splitting needs at least four elements so that every quarter is non-empty. For from=0, to=3
    // the quarters are single elements.
    if (from+3<=to)							// if (to-from)>=3 then
      {	
      // For from=0, to=9: mean1=2, mean2=4, mean3=6, giving the quarters 0-2, 3-4, 5-6 and 7-9.
      int mean1 = (3*from+to)/4;                      // 4 equal parts of the field
      int mean2 = (from+to)/2;
      int mean3 = (from+3*to)/4;
        
      sort4ToField2Comp(field,field2,from,mean1);	// sort portions 1+2
      sort4ToField2Comp(field,field2,mean1+1,mean2);	// "
      sort4ToField2Comp(field,field2,mean2+1,mean3);	// sort portions 3+4
      sort4ToField2Comp(field,field2,mean3+1,to);	// "
      // The quarters now lie sorted in field2, so the merge reads from field2 and writes back into
      // field.
      merge4Comp(field2,field,from,mean1+1,mean2+1,mean3+1,to);// merge the 4 portions to field
      }
    else
      if (from+2==to)						// length=3 ?
      {								// find ascending permutation of 3
        // Each case rearranges the three elements in place according to the order code from
        // test3Comp. Code 1 needs no change.
        switch (test3Comp(field,from))
        {
          case 2:						// permutation bca -> abc
          DataSet swap = field[from];			// exchange 0,2; 2,1
          field[from] = field[from+2];
          field[from+2] = field[from+1];	// to abc
          field[from+1] = swap;
          break;
          case 3:						// permutation acb -> abc
            swap = field[from+2];
            field[from+2] = field[from+1];
            field[from+1] = swap;
            break;
          case 4:						// permutation cba -> abc
            swap = field[from];
            field[from] = field[from+2];
            field[from+2] = swap;
            break;
          case 5:						// permutation bac -> abc
            swap = field[from];
            field[from] = field[from+1];
            field[from+1] = swap;
            break;
          case 6:						// permutation cab -> abc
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
        // This branch compares the key fields directly and swaps only on strictly greater, so
        // equal keys stay in order.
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
    if (from+3<=to)							// if (to-from)>=3 then
      {
      int mean1 = (3*from+to)/4;                      // 4 equal parts of the field
      int mean2 = (from+to)/2;
      int mean3 = (from+3*to)/4;
        
      sort4ToFieldComp(field,field2,from,mean1);		// sort portions 1+2
      sort4ToFieldComp(field,field2,mean1+1,mean2);	// "
      sort4ToFieldComp(field,field2,mean2+1,mean3);	// sort portions 3+4
      sort4ToFieldComp(field,field2,mean3+1,to);	// "
        
      // The quarters were sorted in place in field, so the merge goes from field into field2.
      merge4Comp(field,field2,from,mean1+1,mean2+1,mean3+1,to);// merge the 4 portions to field2
      }
    else
      if (from+2==to)						// length=3 ?
      {								// find ascending permutation of 3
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
    int to1 = from2-1;
    int to2 = from3-1;
    int to3 = from4-1;
    int to = from1;
      
    while (from1<=to1 && from2<=to2 && from3<=to3 && from4<=to4)
      {	// merge the 4 portions
      // Ties go to the run with the lower index: <= between runs 1 and 2, strict < when a later
      // run challenges. This keeps the merge stable.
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

    // Only one run can run out per step, so exactly one run is empty here. The remaining three are
    // moved up into slots 1..3 so that the three-way loop can continue.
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



    // In the same way, the two runs still left are moved into slots 1 and 2.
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

    // At most one run still has elements. It is moved to slot 1 and copied in order.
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
    // A par2 below 3 leaves the previous threshold in place rather than resetting it to 3.
    if (par2 >= 3)
      merge4CompInsPar2 = par2;

    if (field == null) return;
    if (field.length <= 1) return;
    DataSet [] Feld2 = new DataSet[field.length];
    sort4ToFieldCompIns(field,Feld2,0,field.length-1);
    }

 //-------------------------------------------------------------------------------------------
  /**
  * sort the field field[from..to] by insertion
  */
   public static void insertCompIns(DataSet [] field, int from, int to) {
      if (from>=to) return;

      for (int start=from+1; start<=to; start++) {
         DataSet actual = field[start];
         int index=start-1;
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
      // When from == to nothing is copied, so callers handle a single element themselves.
      // sort4ToField2CompIns does this.
      if (from>=to) return;

      // field2[from] is seeded so that the shifting compares against the sorted prefix in field2,
      // not in field.
      field2[from]=field[from];
      for (int start=from+1; start<=to; start++) {
         DataSet aktuelles = field[start];
         int index=start-1;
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
          int mean1 = (3*from+to)/4;                      // 4 equal parts of the field
          int mean2 = (from+to)/2;
          int mean3 = (from+3*to)/4;

          sort4ToField2CompIns(field,field2,from,mean1);	// sort portions 1+2
          sort4ToField2CompIns(field,field2,mean1+1,mean2);	// "
          sort4ToField2CompIns(field,field2,mean2+1,mean3);	// sort portions 3+4
          sort4ToField2CompIns(field,field2,mean3+1,to);	// "

          // The quarters are sorted into field2 and merged back into field, as in
          // sort4ToFieldComp.
          merge4CompIns(field2,field,from,mean1+1,mean2+1,mean3+1,to);// merge the 4 portions to field
          } else  if (from<to) insertCompIns(field,from,to);
      // else length=1 (from=to), quick and dirty: nothing to do for insertion

  }

  //-------------------------------------------------------------------------------------------

   static void sort4ToField2CompIns(DataSet [] field, DataSet [] field2, int from, int to) {
      // sort the field field[from..to] into field2[from..to]
      if (from+merge4CompInsPar2<=to) {							// if (to-from)>=merge4CompInsPar2 then
          int mean1 = (3*from+to)/4;                      // 4 equal parts of the field
          int mean2 = (from+to)/2;
          int mean3 = (from+3*to)/4;

          sort4ToFieldCompIns(field,field2,from,mean1);		// sort portions 1+2
          sort4ToFieldCompIns(field,field2,mean1+1,mean2);	// "
          sort4ToFieldCompIns(field,field2,mean2+1,mean3);	// sort portions 3+4
          sort4ToFieldCompIns(field,field2,mean3+1,to);	// "

          // The quarters are sorted in place in field and merged into field2.
          merge4CompIns(field,field2,from,mean1+1,mean2+1,mean3+1,to);// merge the 4 portions to field2
          } else  if (from<to) insertCompIns(field,field2,from,to);
          else field2[from]=field[from];           // length=1 (from=to): copy DataSet

  }

  //------------------------------------------------------------------------------------------
  static void merge4CompIns(DataSet [] field, DataSet [] field2, int from1, int from2, int from3, int from4, int to4)
    // merge the fields field[from1..from2-1], field[from2..from3-1],
    // field[from3..from4-1] and field[from4..to4] to field2[from1..to4]
    {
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

    if (from1>to1) { from1=from2; to1=to2; }

    while (from1<=to1) field2[to++]=field[from1++];	// copy the last portion

    }


//aktuelle Daten
private static Graphik graphik;
private static DataSet[] feld,feld2;


  //-------------------------------------------------------------------------------------------------
  //abwechseld Verfahren
  //-------------------------------------------------------------------------------------------------

  /**
  * sort the whole field Feld
  */
public static void mische3c(DataSet[] Feld)
    {
    // null and arrays of length 0 or 1 are returned unchanged. Feld2 is the scratch array for the
    // alternating recursion.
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
    // Length 2 is handled directly because the three-way split would leave an empty middle part.
    // For von=0, bis=1: mitte1=0, mitte2=0.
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
        // For von=0, bis=8: mitte1=2, mitte2=5, giving the thirds 0-2, 3-5 and 6-8.
        int mitte1 = (2*von+bis)/3;
        int mitte2 = (von+2*bis)/3;
        misch12c(Ziel,Hilf,von,mitte1);
        misch12c(Ziel,Hilf,mitte1+1,mitte2);
        misch12c(Ziel,Hilf,mitte2+1,bis);
        // The thirds were sorted into Hilf, so the merge writes back into Ziel.
        mische3c(Hilf,Ziel,von,mitte1+1,mitte2+1,bis);
      }
      // else length=1 (von=bis)
  }

  //------------------------------------------------------------------------------------------

  static void misch12c(DataSet[] Ziel, DataSet[] Hilf, int von, int bis)
    // sort the field Ziel[von..bis] into Hilf[von..bis] by merging 3 equal portions
    {
    // Length 3 is placed directly into Hilf. The cases follow the same order codes as test3Comp.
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
        // Only a strictly greater first element is swapped, so equal elements keep their order.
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
          // The thirds were sorted in place in Ziel, so the merge goes from Ziel into Hilf.
          mische3c(Ziel,Hilf,von,mitte1+1,mitte2+1,bis);
        }
        else							// length=1 (von=bis)
        Hilf[von] = Ziel[von];
  }

  }
