/*
 * Shows an ImageIcon as a Swing component that paints the image at its top-left corner and reports
 * the image's pixel size as preferred and minimum size.
 */
package calneTo;

import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.ImageIcon;
import javax.swing.JComponent;

class GraphikComponent extends JComponent {
  private static final long serialVersionUID = 1L;
  ImageIcon bild;
  Dimension size;
   
  public GraphikComponent(ImageIcon bild) {
    this.bild = bild;
    // The size is read once here, so later image changes do not resize the component; AWT returns
    // -1 while a dimension is still unknown.
    size = new Dimension(bild.getImage().getWidth(null),
      bild.getImage().getHeight(null));
  }
         
  //neuzeichnen
  public void paintComponent(Graphics g) {
     g.drawImage(bild.getImage(), 0, 0, null);
  }

  public Dimension getPreferredSize() {
    return size;
  }

  public Dimension getMinimumSize() {
    return size;
  }
}
