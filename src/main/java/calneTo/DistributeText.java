/*
 * Sorts an array of records holding random printable-ASCII strings, using an in-place bucket sort
 * on the most significant character that falls back to selection sort for small ranges; a
 * quicksort and a full selection sort work on the same array. makeTextField must run first to fill
 * the shared Field array from the seeded generator. Distribute, Quick or Select then reorder that
 * array, and Test checks that it is in ascending key order. Distribute splits a range into 96
 * buckets by the character at one position and hands each bucket to Distribute1 for the next
 * position.
 */
package calneTo;

import java.util.Comparator;
import java.util.Random;

public class DistributeText {
int fieldLength;
    /**
     * Records are ordered by plain String order of key, both as Comparator and as Comparable.
     */
    class CTextData implements Comparator<CTextData> , Comparable<CTextData>
    {
    	@Override
    	    public int compare(CTextData o1, CTextData o2) {
    	      return o1.key.compareTo(o2.key);
    	    }
    	@Override
    	    public int compareTo(CTextData o1) {
    	      return key.compareTo(o1.key);
    	    }
        String key="";
        int length=0;
        /**
         * Builds a key of ll characters, each from 32 to 126, drawn from the outer class's rand,
         * so the seed passed to the constructor fixes every key.
         */
        CTextData(int ll)
        {
            length=ll;
            for (int j=0;j<ll;j++)
                key+=(char)(32+rand.nextInt(95));
        }
        int getChar(int ind)
        {
            if (ind<key.length()) return key.charAt(ind);
            return -1+32;
        }
        int diffa=58+5;
        int diff=-1+32;
        // Bucket number 1..CharNr for characters, 0 past the end of the key
        int getInt(int ind) 
        {
            // Example: 'a' (97) gives 97-32+1=66 and a space gives 1, so bucket 0 is left for "key
            // has ended", which puts shorter keys before their extensions.
            if (ind<key.length()) return key.charAt(ind)-StartChar+1;
            return 0;
        }
    }
    final int CharNr=95;
    final char StartChar=32;
    final int DirectSortCount=15;
    
    /**
     * The constructor replaces this generator, so the keys depend only on randNr.
     */
    Random rand=new Random(32123*System.currentTimeMillis());
    CTextData[] Field;
    public DistributeText(long len,long randNr)
    {
    	rand=new Random(randNr);
        fieldLength=(int)len;
    }
    void makeTextField()
    {
        makeTextField(fieldLength);
    }
    /**
     * Key lengths run from 1 to 50.
     */
    void makeTextField(int len)
    {
        Field=new CTextData[len];
        for (int i=0;i<len;i++)
            Field[i]=new CTextData(1+rand.nextInt(50));
    }
    void Distribute()
    {
        // Sorts all of Field by its first character; Field must already hold fieldLength records.
        Distribute(0,fieldLength-1,0);
    }
    /**
     * Runs the same bucket pass as Distribute, but places records by swapping through Field[Ind]
     * instead of carrying one in hand; it handles every level below the first, with index the
     * character position being sorted on.
     */
    void Distribute1(int from, int to, int index)
    {
        int[] FromInd=new int[CharNr+2];
        int[] ToInd;
        CTextData Pointer;
        for (int i=0;i<=CharNr+1;i++) FromInd[i]=0;
        int count=0;
        for (int i=from;i<=to;i++)
        {
            if (Field[i].length>=index) count++;
            // The count for bucket b goes into FromInd[b+1], so the prefix sum below turns
            // FromInd[b] into the first slot of bucket b.
            FromInd[Field[i].getInt(index)+1]++;
        }
        if (count==0){ return; } // String ist sortiert
        FromInd[0]=from;
        // Example for keys "b","a","ab" with from=0: buckets 67,66,66 give FromInd[66]=0,
        // FromInd[67]=2 and FromInd[68]=3.
        for (int i=1;i<=CharNr+1;i++) FromInd[i]+=FromInd[i-1];
        ToInd=new int[CharNr+2];
        // ToInd keeps the fixed bucket starts, while FromInd[b] from here on advances as the next
        // free slot of bucket b.
        System.arraycopy(FromInd,0,ToInd,0,CharNr+2);
        int Start,Last,To;
        int ToIndex;
        for (int SubRange=0;SubRange<CharNr+1;SubRange++)
        {
        	// Starting at FromInd rather than ToInd skips the slots that earlier cycles already
        	// filled with records of this bucket.
        	Start=FromInd[SubRange];
        	Last=ToInd[SubRange+1]-1;
            for (int Ind=Start;Ind<=Last;Ind++)
            {

               To=Field[Ind].getInt(index);
                // Each swap sends Field[Ind] to the next free slot of its bucket and takes that
                // slot's record back, until a record of the current bucket arrives.
                while (To!=SubRange)
                {
                	ToIndex=FromInd[To];
                    Pointer=Field[ToIndex];
                    Field[ToIndex]=Field[Ind];
                    Field[Ind]=Pointer; 
                    FromInd[To]++;
                    To=Field[Ind].getInt(index);
                }
            }

            // Once full, the bucket holds keys that agree up to position index, so it is sorted on
            // the next position: up to 15 records by selection sort, more by recursion.
            Start=ToInd[SubRange];
            if (Start<Last)
            {
            	if (Last-Start<DirectSortCount) Select(Start,Last);
            	else Distribute1(Start,Last,index+1);
            }
         }
     }
    void Distribute(int from, int to, int index)
    {
        int[] FromInd=new int[CharNr+2];
        int[] ToInd;
        int Ind,ToIndex,To;
        CTextData Pointer,Pointer2;
        for (int i=0;i<=CharNr+1;i++) FromInd[i]=0;
        int count=0;
        for (int i=from;i<=to;i++)
        {
            if (Field[i].length>=index) count++;
            FromInd[Field[i].getInt(index)+1]++;
        }
        if (count==0){ return; } // String ist sortiert
        FromInd[0]=from;
        for (int i=1;i<=CharNr+1;i++) FromInd[i]+=FromInd[i-1];
        ToInd=new int[CharNr+2];
        System.arraycopy(FromInd,0,ToInd,0,CharNr+2);
        
        int Start,Last;
        for (int SubRange=0;SubRange<CharNr+1;SubRange++)
        {
        	Start=FromInd[SubRange];
        	Last=ToInd[SubRange+1]-1;
            for (Ind=Start;Ind<=Last;Ind++)
            {
                // Holds the displaced record in Pointer and Pointer2 in turn, writing each into
                // its bucket's next free slot and picking up the record found there, so the
                // records in the chain are stored without swapping back and forth; the chain ends
                // when the picked-up record belongs to SubRange and fills Field[Ind].
                Pointer=Field[Ind]; To=Pointer.getInt(index);
                ToIndex=FromInd[To];
                while (To!=SubRange)
                {
                    Pointer2=Field[ToIndex];
                    Field[ToIndex]=Pointer;
                    FromInd[To]++;
                    To=Pointer2.getInt(index);
                    if (To==SubRange) { Field[Ind]=Pointer2; break; }
                    ToIndex=FromInd[To];
                    Pointer=Field[ToIndex];
                    Field[ToIndex]=Pointer2;
                    FromInd[To]++;
                    To=Pointer.getInt(index);
                    if (To==SubRange) { Field[Ind]=Pointer; break; }
                    ToIndex=FromInd[To];
                }
            }

            Start=ToInd[SubRange];
            if (Start<Last)
            {
            	if (Last-Start<DirectSortCount) Select(Start,Last);
            	else Distribute1(Start,Last,index+1);
            }
         }
     }
    
    /**
     * Prints the keys from index 1 on when there are at most 100 records, prints every adjacent
     * pair that is out of order and returns false if there was any; a Field of length 0 or 1
     * returns true.
     */
    boolean Test()
    {
        System.out.println();
    	boolean Noerrorfound=true;
        int i=1;
        while (i<Field.length)
        {
            if (Field.length<=100) System.out.println('"'+Field[i].key+'"');
            if (Field[i-1].key.compareTo(Field[i].key)>0)
            {
                System.out.println('"'+Field[i-1].key+'"');
                System.out.println('"'+Field[i].key+'"');
                Noerrorfound=false;
            }
            i++;
        }
        return Noerrorfound;
    }
    void Select()
    {
        Select(0,fieldLength-1);
    }
    /**
     * Selection sort of the inclusive range from..to: each pass swaps the smallest remaining key
     * into position Anfang.
     */
    void Select(int from, int to)
    {
    	int Minimum;
        for (int Anfang=from;Anfang<to;Anfang++)
        {
          Minimum=Anfang;
          for (int Lauf=Anfang+1;Lauf<=to;Lauf++)
    	      if (Field[Minimum].key.compareTo(Field[Lauf].key)>0)  Minimum=Lauf;
    	  CTextData swap = Field[Minimum];
    	  Field[Minimum]=Field[Anfang];
    	  Field[Anfang]=swap;
        }
    }
    
    /**
     * Quicksort on the inclusive range, partitioning around the key of the middle record; both
     * scans stop at keys equal to the pivot, so equal keys are swapped and both halves shrink.
     */
    public void Quick(int Links, int Rechts)
    {
    	if (Links <Rechts)
    	{
        	int LaufL=Links;
        	int LaufR=Rechts;
        	String Vergleich = Field[(LaufL+LaufR)/2].key;
    	    while (LaufL<=LaufR)
    		{
    	    	while (Vergleich.compareTo(Field[LaufL].key)>0)LaufL++;
    	    	while (Vergleich.compareTo(Field[LaufR].key)<0) LaufR-- ;
    		   	if (LaufL<=LaufR)
    		   	{
    		        CTextData swap = Field[LaufL];
    		        Field[LaufL]=Field[LaufR];
    		        Field[LaufR]=swap;
    		        LaufL++;
    		        LaufR--;
    			}
    		}
    	    // After the loop LaufR < LaufL, so Links..LaufR and LaufL..Rechts are the parts still
    	    // to sort.
    	    Quick(Links,LaufR);
    	    Quick(LaufL,Rechts);
    	}
    }//end Quick
    public void Quick()
    {
    	Quick(0,fieldLength-1);
    }
}
