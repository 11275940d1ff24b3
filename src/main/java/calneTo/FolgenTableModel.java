/*
 * Presents a list of Folge value sequences as a Swing table. Each row is one Folge: column 0 shows
 * the 1-based row number, column 1 the name, and each further column col shows the value at index
 * col-2. The list is held by reference, so every edit here changes the caller's list directly.
 * Laenge, the size of the longest Folge, sets the column count, and resetTabel recomputes it after
 * any change that can alter lengths. isCellEditable records the last touched row and column, and
 * the delete, copy and scale operations act on that recorded selection.
 */
package calneTo;

import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.table.AbstractTableModel;

class FolgenTableModel extends AbstractTableModel 
{
    private static final long serialVersionUID = 1L;

    ArrayList<Folge> alleMessungen;
    /**
     * Width of the widest row. Cells beyond a shorter row's end read as 0 through getVal.
     */
    private int Laenge;
    	
    Float floatNull = new Float(0.0f);
	
	private String getName(int n) 
	{  
	   if (n >= alleMessungen.size()) return "";
	   Folge folge;
	   folge =alleMessungen.get(n);
	   return folge.getName();
	}	
	
	/**
	 * Returns 0 for rows or indices that don't exist, so ragged rows still fill every column.
	 */
	private Float getVal(int n, int j)
	{	
	   if (n >= alleMessungen.size()) return floatNull;
	   Folge folge;
	   folge = alleMessungen.get(n);
	   if (folge == null) return floatNull;
	   if (j >= folge.size()) return floatNull;
	   return new Float(folge.get(j).floatValue());
	}
	
	private void setVal(int n, int k, Float val)
	{   if (n >= alleMessungen.size()) return;
	    Folge folge = alleMessungen.get(n);
		if (k >= folge.size()) return;
		set(folge, k, val);
	}
	
	public void set(Folge folge, int i, Float f)
	{
		if (i >= folge.size()) return;
		folge.set(i, f);
	}
	
    /**
     * Clears the recorded selection, because indices may no longer be valid. It fires a structure
     * change so the JTable rebuilds its columns for the new Laenge.
     */
    public void resetTabel()
	{ 
		Laenge=0;
		Folge f;
		Iterator it = alleMessungen.iterator();
		while (it.hasNext())
		{
			f=(Folge)(it.next());
			Laenge = Math.max(Laenge, f.size());
		}
		letzteZeile=-1;
		letzteSpalte=-1;
		fireTableStructureChanged();
    }
 
	// Konstruktor
	public FolgenTableModel(ArrayList<Folge> alle) {
	   alleMessungen = alle;
	   resetTabel();
	}	

	public void vertausche(int i, int k)
	{       
		int size = alleMessungen.size();
		if (i < 0) return;
		if (k < 0) return;
		if (i >= size) return;
		if (k >= size) return;
		
		Folge temp = alleMessungen.get(k);
		alleMessungen.set(k, alleMessungen.get(i));
		alleMessungen.set(i, temp);
		fireTableDataChanged();
	}
	
	public void loesche()
	{       if (letzteZeile < 0 || letzteZeile >= alleMessungen.size()) return;
		alleMessungen.remove(letzteZeile);
		letzteZeile=-1;
		fireTableDataChanged();
	}
	
	public void loescheSpalte()
	{   if (letzteSpalte < 0 || letzteSpalte >= Laenge) return;
		Folge f;
		Laenge = 0;
		Iterator it = alleMessungen.iterator();
		while (it.hasNext())
		{
			f=(Folge)(it.next());
			if (letzteSpalte < f.size())
				f.remove(letzteSpalte);
		}
		resetTabel();
	}
	
	/**
	 * Removes up to to-from+1 entries at index from, fewer if the row runs out. For example,
	 * from=2 and to=4 on a row of size 5 removes the entries at 2, 3 and 4, leaving size 2.
	 */
	public void loescheSpalten(int from, int to)
	{   if (from < 0 || from >= Laenge) return;
		Folge f;
		Laenge = 0;
		Iterator it = alleMessungen.iterator();
		while (it.hasNext())
		{
			f=(Folge)(it.next());
			if (from < f.size())
				for (int i=from; i<=to; i++)
				{
			    	if (f.size() > from)
			    		f.remove(from);
				}
		}
		resetTabel();
	}

	/**
	 * Overwrites row n1 with the weighted mean (f1*g1+f2*g2)/(g1+g2) over the shorter length. For
	 * example, 2 and 4 with g1=1 and g2=3 give 14/4=3.5. If g1+g2 is 0, float division yields NaN
	 * or an infinity.
	 */
	public void mischeZeilen(int n1, int n2, float g1, float g2)
	{   if (n1 < 0 || n1 >= alleMessungen.size()) return;
	    if (n2 < 0 || n2 >= alleMessungen.size()) return;
		Folge f1, f2;
		f1 = alleMessungen.get(n1);
		f2 = alleMessungen.get(n2);
		int min = Math.min(f1.size(), f2.size());
	
		for (int i=0; i < min; i++)
		set(f1, i,
			new Float((f1.get(i).floatValue()*g1 + f2.get(i).floatValue()*g2) / (g1+g2) ));
		resetTabel();
	}
	
	Folge letzteZeile()
	{
		if (letzteZeile < 0 || letzteZeile >= alleMessungen.size()) return null;
		return alleMessungen.get(letzteZeile);
	}
	
	/**
	 * Pads the new row with zeros to Laenge. Only a data change is fired because the column count
	 * stays the same.
	 */
	public void neu()
	{
		Folge folge = new Folge();
		folge.Name = "Neue Folge";
		for(int i=0; i < Laenge; i++)
			folge.add(floatNull);
		alleMessungen.add(folge);
		fireTableDataChanged();
	}   

	/**
	 * The added Folge may be longer than Laenge, so the width is recomputed.
	 */
	public void neu(Folge folge)
	{
		alleMessungen.add(folge);
		resetTabel();
	}

	public void kopiere()
	{
		int size = alleMessungen.size();
		if (letzteZeile < 0) return;
		if (letzteZeile >= size) return;
		Folge folge = alleMessungen.get(letzteZeile);
		Folge f = new Folge();
		f.Name = new StringBuilder("Kopie von ").append(folge.Name).toString();
		for (int i=0; i < folge.size(); i++)
		  f.add(new Float(folge.get(i).floatValue()));
		alleMessungen.add(f);
		fireTableDataChanged();
	}

	public void malZeile(float val)
	{
		int size = alleMessungen.size();
		if (letzteZeile < 0) return;
		if (letzteZeile >= size) return;
		Folge folge = alleMessungen.get(letzteZeile);
		for (int i = 0; i < folge.size(); i++)
			set(folge, i, new Float(val*folge.get(i).floatValue()));
		fireTableDataChanged();
	}

	public void malSpalte(float val)
	{
		Folge folge;
		if (letzteSpalte < 0) return;
		for (int i = 0; i < alleMessungen.size(); i++)
		{
			folge = alleMessungen.get(i);
			if (letzteSpalte < folge.size())
				set(folge, letzteSpalte, new Float(val*folge.get(letzteSpalte).floatValue()));
		}
		fireTableDataChanged();
	}

	/**
	 * Builds a new Folge with the same values and name, so later edits to the copy leave the
	 * original unchanged.
	 */
	private Folge folgenKopie(Folge folge)
	{
		Folge f = new Folge();
		for (float w : folge.liste)
			f.add(w);
		f.Name = new String(folge.Name);
		return f;
	}

	public ArrayList<Folge> alleMessungenKopie(ArrayList<Folge> alleMessungen)
	{
		ArrayList<Folge> aml = new ArrayList<>();
		for (Folge f : alleMessungen)
		{
			aml.add(folgenKopie(f));
		}
		return aml;
	}

	public ArrayList<Folge> alleMessungenKopie()
	{
		return alleMessungenKopie(alleMessungen);
	}

	public int getColumnCount() {
	   return Laenge + 2;
	}
	
	public int getRowCount() {
	    return alleMessungen.size();
	}
	
	public String 	getColumnName(int col) {
	    switch(col)
	    {
	      case 0: return new String("Nr");
	      case 1: return new String("Name");
	      // Value columns are labelled by their element index, so column 2 is headed "0".
	      default: return new StringBuilder().append(col-2).toString();
	    }
	}

	int letzteZeile=-1, letzteSpalte=-1;
	public Class getColumnClass(int col) {
	    if (col == 0) return Integer.class;
	    if (col == 1) return String.class;
	    return Float.class;
	}

    /**
     * Editing columns 0 and 1 leaves letzteSpalte at -2 or -1, and the column operations ignore a
     * negative letzteSpalte.
     */
    public boolean isCellEditable(int row, int col) 
	{ 
		letzteZeile = row;
	    letzteSpalte = col - 2;  // SpaltenIndex ohne Nr- und Namensspalte
	    if (col > 0) return true; else return false;
    }

    public void setValueAt(Object value, int row, int col)
	{   if (col == 0)
		{ // nothing to set
			fireTableCellUpdated(row, 0);
		}
      else if (col == 1)
		{    // row exist ?
			 if (row >= alleMessungen.size()) return;
	    	 Folge folge = alleMessungen.get(row);
			 folge.Name = (String) value;  // muss ein String sein
			 fireTableCellUpdated(row, 1);
		}
	    else
		{  // spalte col wurde geändert.
			 // The value must be a Float, or the cast throws. Indices past the row's end are
			 // silently ignored.
			 setVal(row, col-2, (Float)value);
			 fireTableCellUpdated(row, col);
			 fireTableCellUpdated(row, 1); // Name
		}
    }

    public Object getValueAt(int row, int col) {
	    switch(col)
	    {
	      case 0 : return new StringBuilder().append(row+1).toString();
	      case 1 : return getName(row);
	      default: return getVal(row, col-2);
	 }
}
    }
