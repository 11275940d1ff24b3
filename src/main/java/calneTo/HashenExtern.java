/*
 * Maintains one shared hash table with separate chaining and drives it from a single dispatch
 * method, which picks an action by code and reports the result in the main window's text area.
 * hashenExtern creates the table on first use, then rebuilds it, inserts one key or a whole
 * DataSet array, searches, counts duplicates, deletes, or runs a full build-and-statistics pass.
 * Records are prepended to the chain at their bucket through their referenz link, so lookups and
 * deletions see the newest duplicate first. The bucket array, record count, last bucket visited
 * and collision counter are static, so every instance shares them.
 */
package calneTo;

class HashenExtern 
{
     /**
      * Lazily created singleton that every case of hashenExtern works on; case 0 and case 6
      * replace it with a fresh table.
      */
     static HashenExtern HashDaten = null;
     /**
      * Bucket array; each slot holds the head of a chain linked through referenz, or null when
      * empty. Because it is static, constructing any instance replaces the table for all code
      * here.
      */
     static HashDatensatz[] Feld;

     /**
      * Inside this method the parameter Feld shadows the static bucket array, so Feld[i].key reads
      * the input records, not the buckets. laenge is used only by case 0 and the lazy creation;
      * case 6 takes the table size from schluessel instead.
      */
     public static void hashenExtern(DataSet[] Feld, int funktion,
                                     int laenge, int schluessel) 
     {
          // Ensures HashDaten is non-null so cases 1 to 5 can run before any explicit creation; on
          // a first call with case 0 the table is built twice.
          if (HashDaten == null) 
          {
               HashDaten = new HashenExtern(laenge);
          }
          switch (funktion) 
          {
          case 0: // Speicherplatz bereitstellen
               HashDaten = new HashenExtern(laenge);
               MainCalneTo.controlle.jTextAreaAusgabe.append("\n" + "Hash-Feld mit " + laenge + " Eintraegen erzeugt!");
               break;
          case 1: // 1. Test
          {
               int index = HashDaten.EinfuegenExtern(schluessel);
               if (index >= 0)
               {
                    MainCalneTo.controlle.jTextAreaAusgabe.append("\n"+"Schluessel " + schluessel + " eingefuegt unter Index " + index);
               }
               else
               {
                    MainCalneTo.controlle.jTextAreaAusgabe.append("\n"+"Schluessel " + schluessel + " konnte eingefuegt werden.");
               }
          }
          break;
          case 2:  // Einfuegen des gen./eingev. arrays
          {
               // Resets the shared counter so it counts only this batch; EinfuegenExtern adds one
               // for each insert into an occupied bucket.
               alleKollisionen = 0;
               int zahl = 0;
               for (int i = 0; i < Feld.length; i++) 
               {
                    int index = HashDaten.HashKey(Feld[i].key);
                    index = HashDaten.EinfuegenExtern(Feld[i].key, index);
                    if (index >= 0) 
                    {
                         // A negative index marks an allocation failure, so zahl counts only
                         // records actually stored.
                         zahl++;
                    }
               }
               MainCalneTo.controlle.jTextAreaAusgabe.append("\n"+zahl + " Elemente eingefuegt!");
          }
          break;
          case 3:  // Finden des Schluessels
          {
               HashDatensatz daten = HashDaten.FindenExtern(schluessel);
               if (daten == null) 
               {
                    MainCalneTo.controlle.jTextAreaAusgabe.append("\n"+"Schluessel " + schluessel + " nicht gefunden!");
               }
               else
               { 
                    // letzterIndex was set by FindenExtern to the bucket it searched.
                    MainCalneTo.controlle.jTextAreaAusgabe.append("\n"+"Schluessel " + schluessel + " gefunden unter Index " + HashDaten.letzterIndex);
               }
          }
          break;
          case 4:  // Finden aller Vorkommen des Schluessels
          {
               HashDatensatz daten = HashDaten.FindenExtern(schluessel);
               int zahl = 0;
               if (daten != null) 
               {
                    // Continues along the same chain from the last match, so each duplicate is
                    // counted once; when no record matches, no message is written.
                    for (; daten != null; 
                    daten = HashDaten.FindenExtern(schluessel, daten)) 
                    {
                         zahl++;
                    }
                    MainCalneTo.controlle.jTextAreaAusgabe.append("\n"+zahl + " Elemente mit Schluessel " + schluessel + " gefunden.");
               }
          }
          break;
          case 5:  // Loesche den Schluessel
          {
               HashDatensatz daten = HashDaten.LoeschenExtern(schluessel);
               if (daten != null)
               {
                    MainCalneTo.controlle.jTextAreaAusgabe.append("\n"+"Schluessel " + schluessel + " unter Index " + HashDaten.letzterIndex + " gefunden und gel\u02c6scht!");
               }
               else
               {
                    MainCalneTo.controlle.jTextAreaAusgabe.append("\n"+"Schluessel " + schluessel + " nicht gefunden!");
               }

          }
          break;
          case 6:  // Komplett-Testlauf
          {
               HashDaten = new HashenExtern(schluessel);
               MainCalneTo.controlle.jTextAreaAusgabe.append("\n"+"Hash-Feld mit " + schluessel + " Eintraegen erzeugt!");

               alleKollisionen = 0;
               int zahl = 0;

               for (int i = 0; i < Feld.length; i++)
               {
                    int index = HashDaten.HashKey(Feld[i].key);
                    index = HashDaten.EinfuegenExtern(Feld[i].key, index);
                    if (index >= 0)
                    {
                         zahl++;
                    }
                         
               }
               MainCalneTo.controlle.jTextAreaAusgabe.append("\n"+zahl + " Elemente eingefuegt!");

               // statistik recounts from the buckets and overwrites alleKollisionen with the
               // number of buckets holding two or more records, replacing the per-insert count
               // gathered in the loop above.
               int Anzahl = HashDaten.statistik();
               // The ratio is the mean chain length over shared buckets: with chains of 3, 2 and
               // 1, Anzahl is 6, occupied indices 3 and collisions 2, giving (6-3+2)/2 = 2.5; the
               // conditional avoids dividing by zero when no bucket is shared.
               MainCalneTo.controlle.jTextAreaAusgabe.append("\n"+Anzahl + " Elemente gefunden auf " + HashDaten.anzahlBelegterIndizes + " Indizes, " + HashDaten.alleKollisionen + " mit und " + (HashDaten.anzahlBelegterIndizes - HashDaten.alleKollisionen) + " ohne Kollision" + "\n" + (HashDaten.alleKollisionen == 0 ? 0 : (float)(Anzahl - HashDaten.anzahlBelegterIndizes + HashDaten.alleKollisionen)/(float)HashDaten.alleKollisionen) + " Kollisionen pro mehrfach belegtem Index," + "\n" +"maximal "+HashDaten.maxKollision + " Elemente pro Index.");
          }
          break;
          default:
          }
     }

     /**
      * Number of stored records; reset by the constructor and statistik, raised by inserts and
      * lowered by deletes.
      */
     static int Anzahl = 0;
     /**
      * Bucket last examined by FindenExtern or LoeschenExtern, set even when the key is absent.
      */
     static int letzterIndex = -1;
     /**
      * Shared counter whose meaning depends on the last writer: collisions per insert during batch
      * inserts, or the number of shared buckets after statistik.
      */
     static int alleKollisionen = -1;
     /**
      * Both are filled only by statistik and stay zero before it runs.
      */
     int anzahlBelegterIndizes;
     int maxKollision;

     public HashenExtern(int n)
     {
          Feld = new HashDatensatz[n];
          Anzahl = 0;
     }

     /**
      * Maps a key to a bucket by absolute value modulo the table size, e.g. key -17 with 10
      * buckets gives 7; the table needs at least one bucket or % throws ArithmeticException.
      */
     int HashKey(int key) 
     {
          return (Math.abs(key) % Feld.length);
     }

     /**
      * Prepends an existing record to its bucket's chain; unlike the key-based overloads it does
      * not count a collision.
      */
     public int EinfuegenExtern(HashDatensatz Datum) 
     {
          int Index = HashKey(Datum.key);
          Datum.referenz = Feld[Index];
          Feld[Index] = Datum;
          Anzahl++;
          return Index;
     }
 
     public int EinfuegenExtern(int key) 
     {
          return EinfuegenExtern(key, HashKey(key));
     }

     /**
      * Index is used as given, so callers pass HashKey(key) to keep later lookups finding the
      * record.
      */
     public int EinfuegenExtern(int key, int Index) 
     {
          HashDatensatz dat;
          try 
          {
               dat =  new HashDatensatz(key);
          }
          catch (OutOfMemoryError ee)
          {
               // Allocation failure is reported as -1 instead of propagating, leaving the table
               // unchanged.
               return -1;
          }
          if (Feld[Index] != null)
          {
               alleKollisionen++;
          }
          // Head insertion: the new record links to the old head and becomes the head, which costs
          // constant time and makes newer duplicates hide older ones from FindenExtern.
          dat.referenz = Feld[Index];
          Feld[Index] = dat;
          Anzahl++;
          return Index;
     }

     public HashDatensatz FindenExtern(int key) 
     {
          int Index = HashKey(key);
          if (Index >= 0) 
          {
               letzterIndex = Index;
               HashDatensatz datum;
               for (datum = Feld[Index]; 
               datum != null; datum = datum.referenz) 
               {
                    // Returns the first match, which is the most recently inserted record with
                    // this key.
                    if (datum.key == key)
                    {
                         return datum;
                    }
               }
          }
          return null;

     }

     public HashDatensatz FindenExtern(int key, 
     HashDatensatz datum) 
     {
          // Resumes after the given record, which must be non-null and lie in the chain for key;
          // returns the next record with an equal key, or null at the chain's end.
          for (datum = datum.referenz; 
          datum != null; datum = datum.referenz) 
          {
               if (datum.key == key) 
               {
                    return datum;
               }
          }
          return null;

     }

     public HashDatensatz LoeschenExtern(int key) 
     {
          int Index = HashKey(key);
          if (Index >= 0) 
          {
               letzterIndex = Index;
               HashDatensatz datum = Feld[Index];
               // datum2 trails one node behind datum so a match in mid-chain can be unlinked by
               // bridging its predecessor.
               HashDatensatz datum2 = null;
               for (; datum != null;
               datum = datum.referenz) 
               {
                    if (datum.key == key) 
                    {
                         if (datum2 == null)
                         {
                              // A match at the head has no predecessor, so the bucket slot itself
                              // moves on to the next record.
                              Feld[Index] = Feld[Index].referenz;
                         }
                         else
                         {
                              datum2.referenz = datum.referenz;
                         }
                         Anzahl--;
                         // Only the first, newest match is removed; older duplicates stay in the
                         // chain.
                         return datum;
                    }
                    datum2 = datum;
               }
          }
          return null;
     }

     int statistik()
     {
          int sum;
          // Counters are rebuilt from scratch, so the result reflects the buckets even after
          // deletions.
          Anzahl = 0;
          anzahlBelegterIndizes = 0;
          alleKollisionen = 0;
          maxKollision = 0;
          for (int i = 0; i < Feld.length; i++)
          {
               HashDatensatz datum = Feld[i];
               if (datum != null)
               {
                    sum = anzahl(Feld[i]);
                    Anzahl += sum;
                    anzahlBelegterIndizes++;
                    // Counts buckets, not surplus records: a chain of 4 adds just one here.
                    if (sum >= 2) alleKollisionen++;
                    maxKollision = Math.max(maxKollision,sum);
               }
          }
          return Anzahl;
     }

     /**
      * Returns the chain length starting at datum, 0 for null.
      */
     int anzahl(HashDatensatz datum)
     {
          if (datum == null) return 0;
          int sum = 0;
          for (; datum != null; datum = datum.referenz)
          {
               sum++;
          }
          return sum;
     }
}
