/*
 * Splits a text into number tokens and reads token i as a long or a double, giving 0 for a missing
 * or unparsable token.
 */
package calneTo;

class DoubleZahlenwerte
{
	String eingabeText="0";
	String et[];
    int anzahl;
    public DoubleZahlenwerte(String v)
    {
    	eingabeText =v;
    	// Splits the trimmed text on runs of spaces, commas and newlines into at most 12 tokens,
    	// and the last token keeps any remaining text.
    	et=eingabeText.trim().split("[ ,\n]+",12);
    }
    public DoubleZahlenwerte(String v,int anz)
    {
    	eingabeText =v;
    	et=eingabeText.trim().split("[ ,\n]+",anz);
    }
    long valueOf(int i)
    {
    	if (i<et.length) 
    	{
    		long d=0;
    		try{d = Long.parseLong(et[i]);} catch (Exception e){}
    		return d;
    	}
    	return 0;
    }
    double doubleValueOf(int i)
    {
    	if (i<et.length) 
    	{
    		double d=0;
    		try{d = Double.parseDouble(et[i]);} catch (Exception e){}
    		return d;
    	}
    	return 0;
    }


}
