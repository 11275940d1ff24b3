/*
 * Text-processing demos driven from the algorithm input area, each writing its results to the
 * algorithm output area and hiding the graphics panel. Most of them split the input into parts on
 * runs of two or more '#'. The first part is a regular expression, a symbol list or a delimiter
 * pattern, and the later parts are the texts it is applied to. One demo uses the custom
 * `MyTokenizer`. Another feeds the whole input to `java.io.StreamTokenizer` and prints each token
 * until end of input or a stop request.
 */
package calneTo;

import java.io.CharArrayReader;
import java.io.Reader;
import java.io.StreamTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AlgorithmusRegularExpression {
    public static void algorithmusPatternMatcher(Graphik graphik, long parameter, int funktion) {
        graphik.setVisible(false);
        // The separator "#[#]+" matches two or more '#', so both "##" and "###" split parts.
        String[] et = MainCalneTo.controlle.jTextAreaAlgoParaEin.getText().trim().split("#[#]+");
        if(et.length<2) {
            MainCalneTo.controlle.jTextAreaAlgoAusgabe.append(
                    "\nPattern Matcher "
                    +" usage:\n"+"<regular expression> \n## <pattern> ");
            return;
        }
		Matcher   m;
		// A pattern that does not compile ends the demo without any output.
		try {
			Pattern   muster    = Pattern.compile(et[0].trim());
		    m        = muster.matcher(et[1].trim());
		} catch (Exception e) {
			return;
		}
        MainCalneTo.controlle.jTextAreaAlgoAusgabe.append(
           "\nRegular Expression\n"+et[0].trim()
                   +(m.matches() ? "\nmatches pattern\n" : "\ndoes not match pattern\n")
                   +et[1].trim()+"\n");
    }
	
	public static void algorithmusMytok
	(Graphik graphik, long parameter, int funktion) {
        graphik.setVisible(false);
        String s= MainCalneTo.controlle.jTextAreaAlgoParaEin.getText().trim();
        String[] et1 = s.split("#[#]+");
        MyTokenizer mt;
        // With three or more parts, the third part goes to the tokenizer first, followed by the
        // trimmed first and second parts. Otherwise the whole input is passed as one string.
        if(et1.length>=3) {
          mt = new MyTokenizer(et1[2],et1[0].trim(),et1[1].trim());
        } else {
          mt = new MyTokenizer(s);
        }
        String[] et = mt.tokenArray();
        MainCalneTo.controlle.jTextAreaAlgoAusgabe.append("\nSymbols = "+mt.symbols);
        MainCalneTo.controlle.jTextAreaAlgoAusgabe.append("\nSeparators = "+mt.seps);
        // Each `nextToken()` call is expected to line up with the same index of `tokenArray()`, so
        // `et[i]` is printed as the text of the current token. The numeric `ttype` codes are those
        // listed in the case comments.
        for(int i=0;i<et.length;i++) {
            mt.nextToken();
            switch(mt.ttype) {
               case -7 :   // end of file
            	   MainCalneTo.controlle.jTextAreaAlgoAusgabe.append("\n"+i+": end of file");
            	   break;
               case -4 :   // symbol
            	   MainCalneTo.controlle.jTextAreaAlgoAusgabe.append("\n"+i+": \""+et[i]+"\", symbolindex = "+mt.symbolIndex);
            	   break;
               case -5 :   // separator
            	   MainCalneTo.controlle.jTextAreaAlgoAusgabe.append("\n"+i+": seperator");
            	   break;
               case -3 :   // word
            	   MainCalneTo.controlle.jTextAreaAlgoAusgabe.append("\n"+i+": \""+et[i]+"\", name = "+et[i]);
            	   break;
               case -2 :   // double
            	   MainCalneTo.controlle.jTextAreaAlgoAusgabe.append("\n"+i+": \""+et[i]+"\", double = "+mt.valDouble);
            	   break;
               case -1 :   // long
            	   MainCalneTo.controlle.jTextAreaAlgoAusgabe.append("\n"+i+": \""+et[i]+"\", long = "+mt.valLong);
            	   break;
               case -6 :   // error
            	   MainCalneTo.controlle.jTextAreaAlgoAusgabe.append("\n"+i+": \""+et[i]+"\", error");
            	   break;
            }
        }
        MainCalneTo.controlle.jTextAreaAlgoAusgabe.append("\n"+et.length+": end of file");
	}
	
  public static void algorithmusSplit(Graphik graphik, long parameter, int funktion) {
      graphik.setVisible(false);
      String[] et1 = MainCalneTo.controlle.jTextAreaAlgoParaEin.getText().trim().split("#[#]+");
      if(et1.length<2) {
          MainCalneTo.controlle.jTextAreaAlgoAusgabe.append(
                  "\nSplit Expression "
                  +" usage: [ ,\\n]+ \n## \naa bc ,34, 123 abababc ");
          return;
      }
      MainCalneTo.controlle.jTextAreaAlgoAusgabe.append("\n1:>"+et1[0]);
      MainCalneTo.controlle.jTextAreaAlgoAusgabe.append("\n2:>"+et1[1]);
      // The first part is used as the delimiter regex. For example, "[ ,\n]+" on "aa bc ,34, 123
      // abababc" yields aa, bc, 34, 123 and abababc. Trailing empty strings are dropped by
      // `String.split`.
      String[] et = et1[1].trim().split(et1[0].trim());
      for(int i=0;i<et.length;i++) 
          MainCalneTo.controlle.jTextAreaAlgoAusgabe.append("\n"+i+":>"+et[i]);
      MainCalneTo.controlle.jTextAreaAlgoAusgabe.append("\n");
  }  
	
   public static void algorithmusRegExp(Graphik graphik, long parameter, int funktion) {
       graphik.setVisible(false);
       String[] et1 = MainCalneTo.controlle.jTextAreaAlgoParaEin.getText().trim().split("#[#]+");
       if(et1.length<2) {
           MainCalneTo.controlle.jTextAreaAlgoAusgabe.append(
                   "\nRegular Expression "
                   +" usage: [ab]+c \n## \naabc \n### \nabababc ");
           return;
       }
       MainCalneTo.controlle.jTextAreaAlgoAusgabe.append("\n1:>"+et1[0].trim());
       MainCalneTo.controlle.jTextAreaAlgoAusgabe.append("\n2:>"+et1[1].trim());
       et1[1].trim().split(et1[0].trim());
       Pattern   muster    = Pattern.compile(et1[0].trim());
       // Every part after the first is tested separately against the same pattern. With the usage
       // example "[ab]+c", both "aabc" (0..4) and "abababc" (0..7) match in full.
       for(int j=1;j<et1.length;j++) {
    	 Matcher m     = muster.matcher(et1[j].trim());
       	 boolean treffer  = m.matches();
       	 MainCalneTo.controlle.jTextAreaAlgoAusgabe.append("\nString "+j);
         if(treffer) {
        	 MainCalneTo.controlle.jTextAreaAlgoAusgabe.append("\n    match of "+et1[j].trim()
        			 +" by pattern "+muster.pattern()+", start = "+m.start()+", end = "+m.end());
        	 MainCalneTo.controlle.jTextAreaAlgoAusgabe.append("\n    group[] = "+m.group()
        			 +", start = "+m.start(0)+", end = "+m.end(0));
        	 // Group 0 is the whole match, and groups 1..groupCount are the capturing groups. A
        	 // group that took no part in the match prints null with start and end -1.
        	 for(int i=1; i<=m.groupCount();i++) {
        		 MainCalneTo.controlle.jTextAreaAlgoAusgabe.append("\n    group["+i+"] = "+m.group(i)
        			 +", start = "+m.start(i)+", end = "+m.end(i));
        	 }
         } else {
        	 MainCalneTo.controlle.jTextAreaAlgoAusgabe.append("\n    no match of "+et1[j].trim()+" by pattern "+muster.pattern());
         }
       }
   }
   
public static void algorithmusTokenizer(Graphik graphik, long parameter, int funktion) {
    graphik.setVisible(false);
    String st =MainCalneTo.controlle.jTextAreaAlgoParaEin.getText().trim();
    char[] ch  = st.toCharArray(); 
    Reader cr  = new CharArrayReader(ch);
    StreamTokenizer tt = new StreamTokenizer(cr);
    // With end-of-line significant, each newline yields `TT_EOL`. `lineno()` is already advanced
    // by then, so the first newline reports 2.
    tt.eolIsSignificant(true);
    // '~' starts a comment that discards the rest of the line.
    tt.commentChar('~');
    try {
        do {
            int token = tt.nextToken();
            switch(token) {
            case StreamTokenizer.TT_EOL :
            	MainCalneTo.controlle.jTextAreaAlgoAusgabe.append(
                    "\nnewline =  "+tt.lineno());
            	break;
            case StreamTokenizer.TT_WORD :
            	MainCalneTo.controlle.jTextAreaAlgoAusgabe.append(
                    "\nword    = \""+tt.sval+"\"");
            	break;
            // StreamTokenizer parses numbers as double, so "12" prints as 12.0.
            case StreamTokenizer.TT_NUMBER :
            	MainCalneTo.controlle.jTextAreaAlgoAusgabe.append(
                    "\nnumber  =  "+tt.nval);
            	break;
            case StreamTokenizer.TT_EOF:
            	MainCalneTo.controlle.jTextAreaAlgoAusgabe.append(
                    "\nendofFile");
            	break;
            // Ordinary characters such as '+' arrive here with their own code. Quote characters
            // also land here, and only the quote character itself is printed, not the quoted text
            // in `sval`.
            default : 
            	MainCalneTo.controlle.jTextAreaAlgoAusgabe.append(
                    "\nchar    = '"+(char)tt.ttype+"'");
            }
            if(MainCalneTo.anhaltenOderBeenden(graphik)) break;
            // The loop only ends at end of input or on a stop request. Any exception from the
            // tokenizer also ends it, without output.
            if(token==StreamTokenizer.TT_EOF) break;
        } while(true  );
    } catch (Exception e) {   
    }
    
}
   

}
