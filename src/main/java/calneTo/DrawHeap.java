/*
 * A rectangle that can also be drawn a second time at (xh,yh), a point that setXY moves in steps
 * along the path from (vonX,vonY) to (nachX,nachY).
 */
package calneTo;

import java.awt.Graphics2D;

class DrawHeap extends Rectangle 
{
        boolean auchFeld = true;
        int xh, yh;
        int vonX, vonY;
        int nachX, nachY;
 
        DrawHeap( int x, int y,int w, int h,int x2, int y2, boolean auchFeld){
                super(x,y,w,h);
                xh = x2;
                yh = y2;
                this.auchFeld = auchFeld;
        }
 
        DrawHeap( int x, int y,int w, int h, int wert,int x2, int y2, boolean auchFeld){
                super(x,y,w,h,wert);
                xh = x2;
                yh = y2;
                this.auchFeld = auchFeld;
        }
 
        DrawHeap( int x, int y,int w, int h, int wert, int farbe,int x2, int y2, boolean auchFeld){
                super(x,y,w,h,wert,farbe);
                xh = x2;
                yh = y2;
                this.auchFeld = auchFeld;
        }
        
        /**
         * Places the rectangle at (x,y) and the second picture val of the way from von to nach;
         * for example, vonX=10, nachX=110 and val=0.25 give xh=35.
         */
        public void setXY( int x, int y, float val ) {

                // mit val (0.1) Bewegung von von nach zu  
            this.x= x;
            this.y = y;
        xh = vonX+Math.round((nachX-vonX)*val);
                yh = vonY+Math.round((nachY-vonY)*val);
        }
        
        public void drawObject(Graphics2D g){
                // With auchFeld false only the moving copy is painted.
                if ( auchFeld )
                        super.drawObject(g);
                drawimage( g, xh, yh, w, h, farbe );     
        }
 
}
