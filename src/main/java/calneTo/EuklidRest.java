/*
 * Runs Euclid's algorithm recursively on dividend and divisor, displaying each step; afterwards
 * c*dividend + d*divisor equals the last nonzero remainder, or 0 when the first remainder is 0.
 */
package calneTo;

class EuklidRest extends GraphischeAlgorithmen {

	public long c = 1;
	public long d;
	public long r;

	EuklidRest(final Graphik gr, long dividend, long divisor) {
		// Recursive Algorithm

		int index = 3;
		highlightStatementAt(index);
		neuerWertLong(index, 2, c);
		neuerWertLong(index, 0, dividend);
		neuerWertLong(index, 1, divisor);
		index++;

		highlightStatementAt(index);
		r = dividend % divisor;
		neuerWertLong(index++, 4, r);

		highlightStatementAt(index);
		d = - (dividend / divisor);
		neuerWertLong(index++, 3, d);
		highlightStatementAt(index++);

		if (r <= 1)
			return;

		highlightStatementAt(index);
		EuklidRest R = new EuklidRest(gr, divisor, r);

		neuerWertLong(index, 0, dividend);
		neuerWertLong(index, 1, c);				 // intermedially C
		neuerWertLong(index, 2, c);

		neuerWertLong(index,3, d);
		neuerWertLong(index++,4, r);
		
		highlightStatementAt(index++);

		if (R.r == 0)
			return;

		highlightStatementAt(index);
		c = R.d;
		neuerWertLong(index++, 2, c);
		
		highlightStatementAt(index);
		// Substitutes r = dividend + d*divisor into the child's result; e.g. 30,7 gives r=2, d=-4,
		// child (7,2) gives c=1, d=-3, so c=-3, d=13: -90+91=1.
		d = R.c + d * R.d;
		neuerWertLong(index++,3, d);
		
	}

	
	
}
