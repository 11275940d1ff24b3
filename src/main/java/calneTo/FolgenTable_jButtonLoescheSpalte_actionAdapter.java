/*
 * Passes every action event of the LoescheSpalte button to FolgenTable's
 * jButtonLoescheSpalte_actionPerformed, where the frame handles it.
 */
package calneTo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FolgenTable_jButtonLoescheSpalte_actionAdapter implements ActionListener
{
	FolgenTable adaptee;

	FolgenTable_jButtonLoescheSpalte_actionAdapter(FolgenTable adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jButtonLoescheSpalte_actionPerformed(e);
	}
}
