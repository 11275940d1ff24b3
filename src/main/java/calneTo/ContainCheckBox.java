/*
 * Wraps a separate inner JCheckBox and routes isSelected and setSelected to it, so the box
 * returned by getJcheckBox is the one to place in a layout. setThat links two instances both ways,
 * and a click on either inner box copies its state to the partner.
 */
package calneTo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;

/**
 * A Nested Checkbox. Syncronised with other Checboxes
 * @see Controlle_jCheckBox_actionAdapter
 */

public class ContainCheckBox extends JCheckBox {
  
  private static final long serialVersionUID = 1L;
  private JCheckBox jcheckBox = new JCheckBox();

    
    public boolean isSelected() {
      return jcheckBox.isSelected();
    }

    public void setSelected(boolean b) {
      jcheckBox.setSelected(b);
    }
  
    public JCheckBox getJcheckBox() {
      return jcheckBox;
    }
    
    ContainCheckBox(String text){
      jcheckBox.setOpaque(false);
      jcheckBox.setSelected(true);
      jcheckBox.setText(text);
      
      // Adding the listener
      jcheckBox.addActionListener(new Controlle_jCheckBox_actionAdapter());
    }
    
    ContainCheckBox(String text, boolean isOpaque, boolean isSelected){
      jcheckBox.setOpaque(isOpaque);
      jcheckBox.setSelected(isSelected);
      jcheckBox.setText(text);
      
      // Adding the listener
      jcheckBox.addActionListener(new Controlle_jCheckBox_actionAdapter());
    }

    private ContainCheckBox that=null;
    /**
     * Links both directions at once; calling it again with another box relinks this one, but the
     * previous partner still points here.
     */
    public void setThat(ContainCheckBox contain){
      this.that = contain;
      contain.that=this;
    }
    
    private void jCheckBox_actionPerformed(ActionEvent e) {
      if(that!=null){
        // setSelected on a JCheckBox fires no ActionEvent, so the partner does not echo the change
        // back.
        that.setSelected(this.isSelected());
      }
    }
    
    
    
    private class Controlle_jCheckBox_actionAdapter implements ActionListener {

      public void actionPerformed(ActionEvent e) {
        jCheckBox_actionPerformed(e);
      }

    }


}
