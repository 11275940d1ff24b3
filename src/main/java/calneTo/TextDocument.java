/*
 * Loads a documentation text from an XML-encoded resource and turns its heading markers into a
 * tree of Node objects. The constructor reads the resource and strips carriage returns. ScanDocu
 * then takes the ".h0 " line as root and title and each ".h1 " line as a child, and
 * ScanDocuRecursiv descends through ".h2 " to ".h9 " within each parent's range. restOfLine and
 * getParagraphText share endOfLineIndex, so restOfLine must run for a heading before that
 * heading's paragraph text is read.
 */
package calneTo;

import java.beans.XMLDecoder;
import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Ein Text-Dokument fuer die Dokumentation
 */
class TextDocument {

    /**
     * Whole document text with carriage returns removed; empty when the resource could not be
     * read.
     */
    public String Docu;
    /**
     * Text of the ".h0 " heading line, set only when ScanDocu finds one.
     */
    public String Title;

    /**
     *  Dokumentation initialisieren:
     *  Lese Dokument ein
     */
    TextDocument(String Name) {
        // InitTextDocument reads a fixed resource path, so Name does not choose the file.
        InitTextDocument(Name);
    }

    /**
     * Dokument zu Baumstruktur aufarbeiten:
     * .h0, .h1,  ... Eintr√§ge eines Dokuments holen
     */
    public Node ScanDocu() {
        int docuLen = Docu.length();
        // Markers are searched with a leading newline, so a ".h0 " on the very first line of the
        // document is not found and the result is null.
        int from = Docu.indexOf("\n.h0 " , 0);
        if (from < 0) {
            return null;
        }
 
        // The offset 5 skips the marker "\n.h0 ". restOfLine also sets endOfLineIndex, which
        // getParagraphText below relies on.
        Node root = restOfLine(from+5, docuLen) ;
        int to = Docu.indexOf("\n", from+5);
        Title = Docu.substring(from + 5, to);
        root.Text = getParagraphText(from+5);
 
        // A result of -1 means there is no ".h1 " heading; the loop then breaks at once and the
        // root has no children.
        int end = Docu.indexOf("\n.h1 ", from + 5) ;
        while (end < docuLen) {
            from = end ;
            if (from < 0) {
                break ;
            }
            Node node = restOfLine(from+5, docuLen);
            node.Text = getParagraphText(from+5);
            root.add(node);
            
            end = Docu.indexOf("\n.h1 ", from + 5);
            // The last ".h1 " section runs to the document end, which also ends the loop.
            if (end < 0) { end = docuLen;}
            // Level-2 headings are looked for only between this heading and the next ".h1 "
            // heading or the end.
            ScanDocuRecursiv(node, from, end, 2);
        }
        return root;
    }

    /**
     * The paragraph stops at the next heading of any level, so a parent's text ends before its
     * first child heading.
     */
    public String getParagraphText(int from) {
        int end = Docu.indexOf("\n.h", from);
        if (end < 0) end = Docu.length();
        // Text runs from the end of the heading line up to the next ".h" heading or the end of the
        // document; an empty or very short paragraph gives "".
        if (end-1 > endOfLineIndex+1) {
            return Docu.substring(endOfLineIndex+1, end);
        } else {
            return "";
        }
    }

    /**
     * Lese Hierarchie-Ebene von einem bestimmten h(index)
     */
    public void ScanDocuRecursiv(Node root, int start, int finish, int index) {
        // Only levels 2 to 9 are scanned, because the fixed offset of 5 fits only a one-digit
        // level in the marker.
        if (index <= 1 || index > 9) { return; }
        String untilString = "\n.h" + index + " " ;
        int from = Docu.indexOf(untilString, start) ;
        if (from < 0) { return; }

        // Starting end at the first match lets the loop test it against finish, so a match that
        // belongs to a later section adds nothing.
        int end = from ;
        while (end < finish) {
            from = end ;
            if (from < 0) {
                    break ;
            }
            Node node = restOfLine(from+5, finish) ;
            node.Text = getParagraphText(from+5);
            root.add(node) ;
            // The next sibling is searched without a bound; a match past finish ends the loop at
            // the next check.
            end = Docu.indexOf(untilString, from+5);
            if (end < 0) { end = finish; }
            ScanDocuRecursiv(node, from, end, index+1);
        }
    }

    /**
     * Knoten mit absolutem Textanfangsindex
     */
    int endOfLineIndex = -1;
    /**
     * The heading text runs from from to the next newline, cut at until; the node's second
     * argument is the constant "xxx".
     */
    Node restOfLine(int from, int until) {
        endOfLineIndex = Docu.indexOf("\n", from);
        if (endOfLineIndex > until) {endOfLineIndex = until;}
        return new Node(Docu.substring(from, endOfLineIndex), "xxx");
    }

    /**
     * Dokument einlesen und Zeilenenden bereinigen
     */
    void InitTextDocument(String Name){
        Docu = "";
        try {
            // Any failure while reading leaves Docu empty and skips the cleanup below.
            Docu = openResource("Resource/documentation.properties");
        } catch (Exception e) {
        }
        if ("".equals(Docu) )   {return;}
        StringBuffer sb = new StringBuffer(Docu);
        int i = 0;
        // Carriage returns are removed so that CRLF line ends still match the "\n.hN " markers; i
        // is not advanced after a removal because the next character moves into place.
        while (true) {
            i = sb.indexOf("\r", i);
            if (i < 0 || i >= sb.length()) {
                break;
            } else {
                sb.replace(i, i+1, "");
            }
        }
        Docu = new String(sb);
    }

    
    /**
     * Aus einem File den Text lesen
     */
    public String openResourcex(String fileName) {
        String Text;
        try {
            InputStream stream =
              ClassLoader.getSystemResourceAsStream(fileName);

            BufferedInputStream in = new BufferedInputStream(stream);
            // The size is taken from available(), and the loop keeps reading until that many bytes
            // are in data.
            int size = in.available();
                                                
            byte[] data = new byte[size];
            int current_offset = 0;
            while (current_offset < size) {
                current_offset += in.read(data, current_offset, 
                                          size - current_offset);
            }
            in.close();
            Text = new String(data, 0, current_offset);
        }
        catch (IOException e) {
            return "";
        }    
        return Text;
    }

    public String openResource(String fileName) {
        try {
            XMLDecoder d = new XMLDecoder(
                new BufferedInputStream(
                    ClassLoader.getSystemResourceAsStream(fileName)
                )
            );
            
            // The resource must hold a single XML-encoded String; a missing resource, bad XML or
            // another object type gives "".
            String result = (String)d.readObject();
            return result;
        } catch (Exception ex) {
        }
        return "";
    }

}
