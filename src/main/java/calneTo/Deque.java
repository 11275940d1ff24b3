package calneTo;

import java.awt.Point;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * Diese Klasse repräsentiert einen Deque. Es ist möglich auf das erste und letzte Element zuzugreifen. 
 */
class Deque {
	private LinkedList<Object> deque= new LinkedList<Object>();
	/**
	 * Fügt Objekt obj vorne ein.
	 * @param obj das einzufügende Objekt
	 */
	void addFirst(Object obj){
		// Inserting at index 0 of a LinkedList is constant time, so addFirst stays cheap.
		deque.add(0,obj);
	}
	/**
	 * Fügt Objekt obj ganz hinten ein.
	 * @param obj das einzufügende Objekt
	 */
	void addLast(Object obj){
		deque.add(obj);
	}
	/**
	 * Ermittelt das erste Objekt und gibt es zurück.
	 * @return das in der deque enthaltene erste Objekt
	 */
	Object getFirst(){
		return deque.get(0);
	}
	/**
	 * Ermittelt das n-te Element.
	 */
	Object get(int n){
		// A negative n is not caught here and makes LinkedList throw IndexOutOfBoundsException;
		// only n at or past size gives null.
		if (n<deque.size())
			return deque.get(n);
		return null;
	}
	/**
	 * Ermittelt das letzte Objekt und gibt es zurück.
	 * @return das in der deque enthaltene letzte Objekt
	 */
	Object getLast(){
		// On an empty deque this index is -1 and LinkedList throws IndexOutOfBoundsException,
		// unlike get(int).
		return deque.get(deque.size()-1);
	}
	/**
	 * Entfernt das erste Objekt und gibt es zurück.
	 * @return das in der deque enthaltene erste Objekt
	 */
	Object removeFirst(){
		return deque.remove(0);
	}
	/**
	 * Entfernt das letzte Objekt und gibt es zurück.
	 * @return das in der deque enthaltene letzte Objekt
	 */
	Object removeLast(){
		return deque.remove(deque.size()-1);
	}
	/**
	 * Entfernt das n-te Objekt.
	 * @return das in der deque enthaltene n-te Objekt
	 */
	Object remove(int n){
		return deque.remove(n);
	}
	/**
	 * Bestimmt, ob die deque leer ist.
	 * @return Wahrheitswert, ob die deque leer ist.
	 */
	boolean isEmpty(){
		if(deque.size()==0) return true;
		return false;
	}
	/**
	 * Ermittelt die Länge der deque
	 * @return Länge der deque
	 */
	int size(){
		return deque.size();
	}
	/**
	 * Liefert einen Iterator in die Elemente der deque.
	 * @return Iterator
	 */
	Iterator<Object> elements(){
		return deque.listIterator();
	}
	/**
	 * Liefert die enthaltenen Punkte als Text der Form (x,y)(x,y)...
	 * @return Text der Punkte
	 */
	String queueText() {
		// deque is assigned at construction and never set to null here, so this branch does not
		// run; an empty deque yields the empty string.
		if (deque==null) return("(,)");
		String s="";
		Iterator<Object> i= elements();
		while(i.hasNext()){
			// Every element must be a java.awt.Point; any other type throws ClassCastException
			// here.
			Point r=(Point)i.next();
			s= s+"("+r.x+","+r.y+")"; 
		}
		return s;
	}
}
