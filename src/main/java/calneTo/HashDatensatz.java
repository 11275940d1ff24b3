/*
 * Keyed record holding an optional link, referenz, to another record, plus a drawing object obj.
 */
package calneTo;

class HashDatensatz extends DataSet
  {public HashDatensatz(int key) {
              super(key);}
   public HashDatensatz(int key, HashDatensatz ref) {
              super(key);referenz=ref;
              }
   HashDatensatz referenz = null;
   DrawObject obj=null;
  }//HashDatensatz
