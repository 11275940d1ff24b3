/*
 * Shows a help window for a tree of Node pages, with Content, Index and Find tabs on the left and
 * the chosen page's Header over its Text on the right. Selecting a content node, stepping through
 * matches with Find, or picking an Index entry all end in the same display path. That path fills
 * both panes and, for searches, highlights the match. Find keeps its position in fields (current
 * node, start offset, last text) between Enter presses, and a content selection clears that
 * position. Index search walks the whole tree once and rebuilds the index tree from numbered
 * IndexNode entries.
 */
package calneTo;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.HeadlessException;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.JTree;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

public class HelpDocuApi extends JFrame {
    private static final long serialVersionUID = 1L;
    private JSplitPane jSplitPaneMain = new JSplitPane();
    /**
     * Single status line shared by both tree listeners and both searches; each writes its result
     * message here, replacing the previous one.
     */
    private JTextField JTextFieldStatusBar = new JTextField();
    public JLabel jLabelTitle = new JLabel();
    private JPanel jPanelMain = new JPanel();
    private JTabbedPane jTabbedPaneMain = new JTabbedPane();
    private GridLayout gridLayout1 = new GridLayout();
    public JPanel JPanelContent = new JPanel();
    private JPanel jPanelIndex = new JPanel();
    private JPanel jPanelFind = new JPanel();
    private JEditorPane jEditorPane2 = new JEditorPane();
    private BorderLayout borderLayout2 = new BorderLayout();
    private JPanel jPanel1 = new JPanel();
    private JLabel jLabel2 = new JLabel();
    private BorderLayout borderLayout3 = new BorderLayout();
    /**
     * Built in the constructor rather than at declaration because it needs the root; jbInit places
     * it in a scroll pane, so it must exist before jbInit runs.
     */
    public JTree jTreeContent;
    private JScrollPane jScrollPaneContent = new JScrollPane();
    private JTextField TextFieldIndex = new JTextField();
    private BorderLayout borderLayout4 = new BorderLayout();
    private Font HeaderFont = new Font("Dialog", Font.BOLD, 16);
    private Font TextFont = new Font("Dialog", Font.PLAIN, 12);
    private JPanel jPanel2 = new JPanel();
    private JPanel jPanel3 = new JPanel();
    private JEditorPane jEditorPaneHeader = new JEditorPane();
    private JScrollPane jScrollPane2 = new JScrollPane();
    public JTextPane jEditorPaneMain = new JTextPane();
    private JPanel jPanel4 = new JPanel();
    private JButton jButtonExit = new JButton();
    private BorderLayout borderLayout1 = new BorderLayout();
    private BorderLayout borderLayout7 = new BorderLayout();
    private BorderLayout borderLayout5 = new BorderLayout();
    private BorderLayout borderLayout6 = new BorderLayout();

    JTextField jTextFieldFind = new JTextField();

    /**
     * The content tree's listener writes this field, so the Find tab starts from the page selected
     * there most recently.
     */
    private TreePath LastPath = null;
    /**
     * Start of every Index search, and the start of Find when no content node has been selected.
     */
    private Node rootNode = null;
    /**
     * Replaced on each Index search by a new root whose children are the matches; the tree in the
     * Index tab is rebuilt around it.
     */
    private IndexNode IndexRoot = null;

    /**
     * Single-selection model created once and handed to every index tree, including those rebuilt
     * after a search.
     */
    TreeSelectionModel IndexTSM;

    public HelpDocuApi(Node root) throws HeadlessException {
        rootNode = root;
        jTreeContent = new JTree(root);
        // Single selection makes the lead path in the listener the one page to display.
        TreeSelectionModel tsm = new DefaultTreeSelectionModel();
        tsm.setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        jTreeContent.setSelectionModel(tsm);
        jTreeContent.setRootVisible(true);
        IndexTSM = new DefaultTreeSelectionModel();
        IndexTSM.setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        // The initial index root has no page, so selecting it shows nothing until a search
        // replaces it.
        IndexRoot = new IndexNode("Index", null, -1);
        jTreeIndex = new JTree(IndexRoot);
        jTreeIndex.setSelectionModel(IndexTSM);
        jTreeIndex.setRootVisible(true);
        // jbInit adds both trees to scroll panes, so they are created above; a failure in it is
        // only printed and the frame is still shown.
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setTitle("Documentation");

        /** Listener for the content tree nodes. */
        jTreeContent.addTreeSelectionListener(new TreeSelectionListener() {
            /** Information about the selected nodes have changed. */
            public void valueChanged(TreeSelectionEvent event) {
                // A null lead path means the selection was cleared; LastPath is stored even then,
                // so a later Find starts from the root.
                TreePath tp = event.getNewLeadSelectionPath();
                LastPath = tp;
                if (tp != null) {
                    JTextFieldStatusBar.setText("Path: " + tp.toString() +
                                                ", Current = " + tp.
                                                getLastPathComponent());
                    Node node = (Node) tp.getLastPathComponent();
                    jEditorPaneHeader.setFont(HeaderFont);
                    jEditorPaneHeader.setText(node.Header);
                    jEditorPaneMain.setFont(TextFont);
                    jEditorPaneMain.setText(node.Text);
                    // Clearing the Find position makes the next Find start at this newly selected
                    // page, at offset 0.
                    lastFindNode = null;
                } else {
                    JTextFieldStatusBar.setText("Nothing seleted!");
                }
            } // public void valueChanged(TreeSelectionEvent event) {
        });
        /** Listener for the index tree nodes. */
        jTreeIndex.addTreeSelectionListener(new TreeSelectionListener() {
            /** Information about the selected nodes have changed. */
            public void valueChanged(TreeSelectionEvent event) {
                TreePath tp = event.getNewLeadSelectionPath();
                if (tp != null) {
                    JTextFieldStatusBar.setText("Path: " + tp.toString() +
                                                ", Current = " + tp.
                                                getLastPathComponent());
                    // Each index entry carries its page, match offset and search text, so the page
                    // opens with that match highlighted.
                    IndexNode node = (IndexNode) tp.getLastPathComponent();
                    printTextFromNode(node);
                } else {
                    JTextFieldStatusBar.setText("Nothing seleted!");
                }
            } // public void valueChanged(TreeSelectionEvent event) {
        });

        this.setSize(800, 600);
        // Shows the root page before any selection; the main pane keeps its default font until a
        // page is loaded through a listener or a search.
        jEditorPaneHeader.setFont(HeaderFont);
        jEditorPaneHeader.setText(root.Header);
        jEditorPaneMain.setText(root.Text);

        this.setVisible(true);
    }

    /**
     * Stores the font so later page loads, which reapply TextFont, keep it; the header font is not
     * changed.
     */
    void setAllTextFonts(Font font) {
        TextFont = font;
        jEditorPaneMain.setFont(TextFont);
    }


    /**
     * Builds the layout: title on top, a split pane in the middle with the three tabs on the left
     * and header plus scrolled text on the right, and the status bar with the exit button at the
     * bottom; Content is the tab selected at start.
     */
    private void jbInit() throws Exception {
        this.getContentPane().setLayout(borderLayout7);
        JTextFieldStatusBar.setBorder(BorderFactory.createLoweredBevelBorder());
        JTextFieldStatusBar.setText("--");
        jLabelTitle.setBackground(Color.lightGray);
        jLabelTitle.setFont(new Font("Dialog", Font.BOLD, 24));
        jLabelTitle.setForeground(Color.gray);
        jLabelTitle.setBorder(BorderFactory.createRaisedBevelBorder());
        jLabelTitle.setOpaque(true);
        jLabelTitle.setToolTipText("");
        jLabelTitle.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelTitle.setText("Dokumentation");
        jPanelMain.setLayout(gridLayout1);
        jPanelIndex.setLayout(borderLayout4);
        jEditorPane2.setBorder(BorderFactory.createLoweredBevelBorder());
        jEditorPane2.setText("");
        jPanelFind.setLayout(borderLayout2);
        jLabel2.setText("Finde  ");
        jPanel1.setLayout(borderLayout3);
        jPanel1.setToolTipText("");
        TextFieldIndex.setText("");
        TextFieldIndex.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                TextFieldIndex_actionPerformed(e);
            }
        });
        jPanelMain.setBorder(BorderFactory.createLoweredBevelBorder());
        jPanelMain.setPreferredSize(new Dimension(600, 376));
        jPanel2.setLayout(borderLayout5);
        jPanel3.setLayout(borderLayout6);
        jEditorPaneHeader.setMinimumSize(new Dimension(99, 21));
        jEditorPaneHeader.setOpaque(false);
        jEditorPaneHeader.setPreferredSize(new Dimension(99, 21));
        jEditorPaneHeader.setText("");
        jEditorPaneMain.setBackground(Color.white);
        jEditorPaneMain.setBorder(BorderFactory.createLineBorder(Color.black));
        jEditorPaneMain.setDoubleBuffered(false);
        jEditorPaneMain.setMinimumSize(new Dimension(99, 17));
        jEditorPaneMain.setPreferredSize(new Dimension(99, 91));
        // Read-only, so the selections made by the searches only highlight text.
        jEditorPaneMain.setEditable(false);
        jPanel4.setLayout(borderLayout1);
        jButtonExit.setToolTipText("HelpExitTTT");
        jButtonExit.setActionMap(null);
        jButtonExit.setActionCommand("");
        jButtonExit.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jButtonExit_actionPerformed(e);
            }
        });
        jButtonExit.setText("HelpExit");
        jTreeContent.setMinimumSize(new Dimension(74, 0));
        jTextFieldFind.setSelectionColor(Color.darkGray);
        jTextFieldFind.setSelectionEnd(4);
        jTextFieldFind.setSelectionStart(0);
        jTextFieldFind.setText("HelpFind");
        jTextFieldFind.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jTextFieldFind_actionPerformed(e);
            }
        });
        jScrollPane2.setHorizontalScrollBarPolicy(ScrollPaneConstants.
                HORIZONTAL_SCROLLBAR_AS_NEEDED);
        jScrollPane2.setVerticalScrollBarPolicy(ScrollPaneConstants.
                VERTICAL_SCROLLBAR_AS_NEEDED);
        JPanelContent.setOpaque(false);
        JPanelContent.setLayout(borderLayout8);
        jSplitPaneMain.setOpaque(false);
        jScrollPaneContent.setHorizontalScrollBarPolicy(javax.swing.
                JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        jScrollPaneContent.setOpaque(true);
        jTabbedPaneMain.setOpaque(true);
        jTabbedPaneMain.setPreferredSize(new Dimension(200, 384));
        jPanel3.setOpaque(false);
        jPanel2.setOpaque(false);
        this.getContentPane().add(jLabelTitle, BorderLayout.NORTH);
        this.getContentPane().add(jPanelMain, BorderLayout.CENTER);
        jPanelMain.add(jSplitPaneMain, null);
        jSplitPaneMain.setOneTouchExpandable(true);
        jTabbedPaneMain.add(JPanelContent, "Content");
        JPanelContent.add(jScrollPaneContent, BorderLayout.CENTER);
        jScrollPaneContent.getViewport().add(jTreeContent, null);
        jTabbedPaneMain.add(jPanelIndex, "Index");
        jPanelIndex.add(TextFieldIndex, BorderLayout.NORTH);
        jPanelIndex.add(jScrollPaneIndex, BorderLayout.CENTER);
        jScrollPaneIndex.getViewport().add(jTreeIndex, null);
        jTabbedPaneMain.add(jPanelFind, "Find");
        jPanelFind.add(jEditorPane2, BorderLayout.CENTER);
        jPanelFind.add(jPanel1, BorderLayout.NORTH);
        jPanel1.add(jLabel2, BorderLayout.WEST);
        jPanel1.add(jTextFieldFind, BorderLayout.CENTER);
        jPanel2.add(jPanel3, BorderLayout.NORTH);
        jPanel3.add(jEditorPaneHeader, BorderLayout.SOUTH);
        jPanel2.add(jScrollPane2, BorderLayout.CENTER);
        jScrollPane2.getViewport().add(jEditorPaneMain, null);
        jSplitPaneMain.add(jTabbedPaneMain, JSplitPane.LEFT);
        jSplitPaneMain.add(jPanel2, JSplitPane.RIGHT);
        this.getContentPane().add(jPanel4, BorderLayout.SOUTH);
        jPanel4.add(JTextFieldStatusBar, BorderLayout.CENTER);
        jPanel4.add(jButtonExit, BorderLayout.EAST);
        jTabbedPaneMain.setSelectedComponent(JPanelContent);
    }

    /**
     * Only hides the frame; its state, including the Find position, stays for a later
     * setVisible(true).
     */
    void jButtonExit_actionPerformed(ActionEvent e) {
        setVisible(false);
    }

    private String LastFindText = "";
    private int FindStartIndex = 0;
    private Node lastFindNode = null;

    /**
     * Each Enter finds the next occurrence after the previous one, moving page by page in
     * pre-order: a page, then its children, then its next sibling, climbing to an ancestor's
     * sibling when needed. Example: "ab" found at offset 5 on page P sets FindStartIndex to 6, so
     * the next Enter searches P from 6 before moving on.
     */
    void jTextFieldFind_actionPerformed(ActionEvent e) {
        String FindText = jTextFieldFind.getText().trim();
        // No position yet: start at the page last selected in the Content tab, or at the root if
        // none.
        if (lastFindNode == null) {
            lastFindNode = (LastPath == null) ? rootNode :
                           (Node) LastPath.getLastPathComponent();
            if (lastFindNode == null) {
                return;
            }
            FindStartIndex = 0;
        }
        int from;
        Node lastNode = lastFindNode;
        // A changed search text restarts at offset 0 but stays on the current page instead of
        // returning to the selected one.
        if (FindText.compareTo(LastFindText) != 0) {
            FindStartIndex = 0;
        }
        // walk the tree depth-first until a node containing the text is found
        while ( (from = lastFindNode.Text.indexOf(FindText, FindStartIndex))
               < 0) {
            // Every page after the first is searched from its start.
            FindStartIndex = 0;
            // A leaf has no children, so move to its next sibling; if there is none, climb to the
            // parent and try its next sibling, repeating until one exists.
            if (lastNode.isLeaf()) {
                lastFindNode = (Node) lastNode.getNextSibling();
                while (lastFindNode == null) {
                    if ( (lastNode = (Node) lastNode.getParent()) == null) {
                        // Climbing above the root means the rest of the tree was searched;
                        // lastFindNode is left null, so the next Enter starts again from the
                        // selected page or the root.
                        JTextFieldStatusBar.setText("\"" + FindText + "HelpNotFound");
                        return;
                    }
                    lastFindNode = (Node) lastNode.getNextSibling();
                }
            } else {
                // A page with children continues in its first child.
                lastFindNode = (Node) lastNode.getFirstChild();
            }
            lastNode = lastFindNode;
        }
        JTextFieldStatusBar.setText("\"" + FindText + "HelpFound" +
                                       from + "HelpOnPage" + lastFindNode.Header +
                                       "\"!");
        // Advancing by one rather than by the text length also finds overlapping matches, e.g.
        // "aa" in "aaa" at 0 and then at 1.
        FindStartIndex = from + 1;
        LastFindText = FindText;
        printTextFromNode(lastFindNode, from, FindText);
    }

    /**
     * Entries without a page, such as the initial index root, are ignored.
     */
    private void printTextFromNode(IndexNode in) {
        if (in == null || in.getNode() == null) {
            return;
        }
        printTextFromNode(in.getNode(), in.getFrom(), in.getText());
    }

    /**
     * Shared by Find and Index: loads the page and selects from from to from plus the text length;
     * making the selection visible keeps the highlight showing while focus stays in the search
     * field.
     */
    private void printTextFromNode(Node lastFindNode, int from, String FindText) {
        jEditorPaneHeader.setFont(HeaderFont);
        jEditorPaneHeader.setText(lastFindNode.Header);
        jEditorPaneMain.setFont(TextFont);
        jEditorPaneMain.setText(lastFindNode.Text);
        jEditorPaneMain.select(from, from + FindText.length());
        jEditorPaneMain.getCaret().setSelectionVisible(true);
    }

    private String LastIndexText = "";
    JScrollPane jScrollPaneIndex = new JScrollPane();
    JTree jTreeIndex;
    BorderLayout borderLayout8 = new BorderLayout();

    /**
     * Collects every occurrence of the text on every page, in the same pre-order walk as Find, as
     * children of a fresh index root numbered from 1. Example: two matches on the root page and
     * one on a child give entries 1, 2 and 3, and the status reports 3.
     */
    void TextFieldIndex_actionPerformed(ActionEvent e) {
        String FindText = TextFieldIndex.getText().trim();
        int from;
        int IndexStartIndex = 0;
        Node lastNode = rootNode;
        Node node = lastNode;
        int counter = 0;
        // The root's own constructor advances the shared numbering, so reset sets it back to 0 and
        // the first match gets number 1.
        IndexRoot = new IndexNode("Index", node, -1);
        IndexRoot.reset();
        IndexNode lastIndex = null;
        // collect every occurrence of the text in the whole tree as index entries
        while (node != null) {
            if (FindText.compareTo(LastIndexText) != 0) {
                IndexStartIndex = 0;
            }
            // Search the current page from IndexStartIndex; on a miss, move on through the tree as
            // Find does, with node tracking the position.
            while ( (from = lastNode.Text.indexOf(FindText, IndexStartIndex))
                   < 0) {
                IndexStartIndex = 0;
                if (node.isLeaf()) {
                    lastNode = (Node) node.getNextSibling();
                    while (lastNode == null) {
                        // The walk has passed the last page: report how many entries were made,
                        // taken from the last entry's number, then show the new results.
                        if ( (node = (Node) node.getParent()) == null) {
                            if (lastIndex != null) {
                                JTextFieldStatusBar.setText("\"" + FindText +
                                        "\" " + lastIndex.getCounter() + "HelpTimesFound");
                            } else {
                                JTextFieldStatusBar.setText("\"" + FindText +
                                        "HelpNotFound");
                            }
                            // A new tree is built for the new root and set as the index scroll
                            // pane's view, reusing the single-selection model.
                            jTreeIndex = new JTree(IndexRoot);
                            jTreeIndex.setSelectionModel(IndexTSM);
                            jTreeIndex.setRootVisible(true);
                            jScrollPaneIndex.getViewport().add(jTreeIndex, null);
                            return;
                        }
                        lastNode = (Node) node.getNextSibling();
                    }
                } else {
                    lastNode = (Node) node.getFirstChild();
                }
                node = lastNode;
            }
            counter++;
            // Each match becomes an entry for this page and offset; the next search on the same
            // page starts one past it.
            IndexRoot.add(lastIndex = new IndexNode(FindText, node, from));
                IndexStartIndex = from + 1;
                LastIndexText = FindText;
        }

    }

}
