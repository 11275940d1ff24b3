/*
 * Animates removing the first node of a singly linked list: the pseudo-code in algo1 is shown with
 * the current line highlighted while the same steps run on header. Each assignment is passed to
 * its reference graphic through neuerWert, and afterwards the list is redrawn with the removed
 * node placed apart.
 */
package calneTo;

class LoeschenVorne extends GraphischeAlgorithmen {

    static String[] algo1 = {
        "// Clear first in List, set to null", //0
        "result = header;", // 1
        "if(header!=null) {", // 2
        "  header = header.next;", // 3
        "  result.next = null;", //4
        "}" //5
    };
    static String[] varNames = {"header", "result"};

    public static void algorithmus(Graphik doAnim, int size) {
        HashDatensatz2 result = null;
        doAnim.clearAll();
        init(doAnim, algo1, varNames, 100, 0);
        ObjektListe(header);
        // The graphic at datas[0] follows header and the one at datas[1] follows result; the 0 or
        // 1 passed to neuerWert below matches that order and the order of varNames.
        ReferenzGraphik rresult = init(datas[0].x, datas[0].y, header);
        ReferenzGraphik rheader = init(datas[1].x, datas[1].y, result);
        int step = 1;
        highlightStatementAt(step);
        //		1	result = header;
        result = header;
        neuerWert(step++,1,rheader,result);
        highlightStatementAt(step++);
		// 2	if(header!=null) {
		if(result!=null) {
                    highlightStatementAt(step);
		// 3	  header = header.next;
                    header = (HashDatensatz2) header.referenz;
                    neuerWert(step++,0,rresult,header);
                    highlightStatementAt(step);
        //	4	  result.next = null;
                    result.referenz = null;
                    neuerWert(step++,1,rheader,result);
                    highlightStatementAt(step);
        //	5	}
		}
        MorpheInit();
        MorpheObjekt(result);
        MorpheObjektListe(header);
        doAnim.clearAll();
        init(100, 0);
        ObjektListe(header);
        // result is null only when the list was empty; otherwise the cut-off node is drawn on its
        // own at 800,150.
        if (result!=null){
            einzelnesObjekt(result,800,150);
        }
        rresult = init(datas[0].x, datas[0].y, header);
        rheader = init(datas[1].x, datas[1].y, result);
        doAnim.doReplay.setRepaint();
        // Index 0 is the comment line of algo1, so the highlight leaves the executable statements.
        highlightStatementAt(0);
    }
}
