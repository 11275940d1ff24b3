/*
 * Window that keeps a DiagramRaster reference and one text field under a null layout; it is sized
 * to 400 by 300 and shown on construction, even when jbInit throws.
 */
package calneTo;

import javax.swing.JFrame;
import javax.swing.JTextField;

class ChangeGrid extends JFrame {
    private static final long serialVersionUID = 1L;

    JTextField jTextField1 = new JTextField();

    DiagramRaster Raster;

    public ChangeGrid(DiagramRaster Raster) {
        this.Raster = Raster;
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setSize(400, 300);
        setVisible(true);
    }

    private void jbInit() throws Exception {
        getContentPane().setLayout(null);
        jTextField1.setText("jTextField1");

    }
}
