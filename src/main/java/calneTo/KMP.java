/*
 * Builds the table schiebe for text on construction and prints the table and each step of building
 * it to standard output.
 */
package calneTo;

class KMP {
	
	int[] schiebe;
	String text;
	int len;
	
	public KMP (String text) {
		this.text = text;
		len = text.length();
		schiebe = new int [text.length()];
		wert2();
		System.out.print(new StringBuilder(String.valueOf(text)).append(": ").toString());
		for (int i=0; i<text.length(); i++) {
			System.out.print(new StringBuilder(",").append(schiebe[i]).toString());		
		}
		System.out.println();
		
	}
	
	/**
	 * Returns the smallest offset at which the first s characters overlap themselves, or s if
	 * there is none. Example: for "abab" with s=4, offset 1 fails (a vs b) and offset 2 matches,
	 * so it returns 2.
	 */
	int wert(int s) {
		if (s==0) return (0);
		
		int gefunden=0;
		for (int offset=1; offset<s; offset++) {
			gefunden = offset;
			for (int stelle=0; stelle<s-offset; stelle++) {
				if (text.charAt(stelle) != text.charAt(stelle+offset)) {
					gefunden = -1;
					break;
				}
			}
			if (gefunden > 0) return (gefunden);
		}
		return(s);
	}

	
	/**
	 * Sets schiebe[i-1] to one more than the longest proper border of the first i-1 characters,
	 * with 0 for the first; "abab" gives 0,1,1,2. text must not be empty.
	 */
	void wert2() {
		int i=1, j=0;
		schiebe[0] = 0;		
		System.out.println(new StringBuilder("\n\n").append(text).append(":").toString());
		while (i<text.length()) {
			System.out.print(new StringBuilder("j==").append(j).append(": ").toString());
			if (j==0 || text.charAt(i-1) == text.charAt(j-1)) {
				j++;
				i++;
				schiebe[i-1] = j;				
				System.out.print(new StringBuilder("i,j==").append(i).append(",").append(j).toString());
			} else {
				j = schiebe[j-1];
				System.out.print(new StringBuilder("j==").append(j).toString());
			}
			System.out.print(",   ");
			for (int k=0; k<text.length(); k++) {
				System.out.print(new StringBuilder(",").append(schiebe[k]).toString());		
			}
			System.out.println();
		}
		
	}
}
