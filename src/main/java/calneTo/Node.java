/*
 * Swing tree node labelled by Header. The one-argument form keeps the default Header and stores
 * its text as Text and as the user object.
 */
package calneTo;

import javax.swing.tree.DefaultMutableTreeNode;

public class Node extends DefaultMutableTreeNode {

	private static final long serialVersionUID = 1L;
	
  Node(String t) {
    super(t);
    Text = t;
  }

  Node(String h, String t) {
    super(h);
    Header = h;
    Text = t;
  }

  public String toString() {
    return Header;
  }

  String Header = "Header";
  String Text = "text";
}
