/*
 * Links a button to one FolgenTable instance, held in adaptee from the constructor, so that the
 * table's handler runs on every click.
 */
package calneTo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes the button's action event to jButtonLoescheAlles_actionPerformed.
 */
class FolgenTable_jButtonLoescheAlles_actionAdapter implements ActionListener
{
	FolgenTable adaptee;

	FolgenTable_jButtonLoescheAlles_actionAdapter(FolgenTable adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jButtonLoescheAlles_actionPerformed(e);
	}
}
