/*
 * Adds a RefObjekt and a prev link; getRef casts the inherited referenz, which must then hold a
 * HashDatensatz2 or null.
 */
package calneTo;

class HashDatensatz2 extends HashDatensatz
  {  public RefObjekt objekt=null;
     HashDatensatz2 prev;
     public HashDatensatz2 getRef(){return (HashDatensatz2) referenz;}
     public HashDatensatz2 getPrev(){return prev;}
     public void setPrev(HashDatensatz2 prv){prev=prv;}    
     
     public HashDatensatz2(int key)
        {super(key);
        }
  }//HashDatensatz2
