/*
 * Holds a named, coloured sequence of float values that can be serialized, with list-style access.
 */
package calneTo;

import java.awt.Color;
import java.io.Serializable;
import java.util.ArrayList;

class Folge implements Serializable {
	private static final long serialVersionUID = 1L;

	String Name = "";
	ArrayList<Float> liste = null;
	Color Farbe = Color.black;

	public Folge() {
		liste = new ArrayList<Float>();
	}

	public Folge(String n, Color f) {
		Name = n;
		Farbe = f;
		liste = new ArrayList<Float>();
	}

	/**
	 * The first string is the name; later strings are parsed as floats, the first comma becoming a
	 * decimal point, until "##". Unparsable entries are reported and skipped. E.g.
	 * "T","1,5","x","2","##","3" gives 1.5 and 2.
	 */
	public Folge(Color f, final String... s) {
		this.Name = s[0];
		this.Farbe = f;
		liste = new ArrayList<Float>();
		for (int i = 1; i < s.length; i++) {
			try {
				if ("##".equals(s[i]))
					return;
				String z = s[i];
				int n = z.indexOf(',');
				if (n >= 0)
					z = z.substring(0, n) + "." + z.substring(n + 1);
				float ff = Float.parseFloat(z);
				liste.add(ff);
			} catch (NumberFormatException e) {
				System.out.println("Error Input object # " + liste.size() + " no number, found " + s[i]);
			}
		}
	}

	public boolean add(Float f) {
		return liste.add(f);
	}

	public int size() {
		return liste.size();
	}

	public Float remove(int n) {
		return liste.remove(n);
	}

	public Float set(int i, Float f) {
		return liste.set(i, f);
	}

	public void clear() {
		liste.clear();
	}

	/**
	 * Truncates the list to its first from elements; does nothing if it is already that short.
	 */
	public void removeRange(int from) {
		while (liste.size() > from) {
			liste.remove(from);
		}
	}

	/**
	 * A null entry reads as 0.
	 */
	public Float get(int n) {
		if (liste.get(n) != null)
			return liste.get(n).floatValue();
		return (float) 0;
	}

	public String getName() {
		return Name;
	}

	public void print() {
		System.out.println(getName());
		int k = 0;
		for (float f : liste) {
			System.out.println((k++) + ": (" + f + ")");
		}
	}

}
