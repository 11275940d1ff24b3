package calneTo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes the button's action event to jButtonLoescheAlles_actionPerformed, a name that differs
 * from the class name.
 */
class FolgenTable_jButtonLu2c6scheAlles_actionAdapter implements ActionListener
{
	FolgenTable adaptee;

	FolgenTable_jButtonLu2c6scheAlles_actionAdapter(FolgenTable adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jButtonLoescheAlles_actionPerformed(e);
	}
}
