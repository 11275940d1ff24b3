/*
 * Holds a moving object's position (x, y, z), velocity (vx, vy, vz) and size (w, h), plus a
 * Rectangle built at construction, centred on x and y with both corner coordinates passed through
 * GraphikAlgoFunktion.scaleXX.
 */
package calneTo;

class BallObjekt
{
  float x, y, z;
  float vx, vy, vz;
  float w, h;
  int index;
  Rectangle ball;



  public BallObjekt( float xx, float yy, float zz,
    float vxx, float vyy, float vzz,
    float ww, float hh, int col )
  {
    x = xx;
    y = yy;
    z = zz;
    vx = vxx;
    vy = vyy;
    vz = vzz;
    w = ww;
    h = hh;

    // Width and height are truncated to int without scaling.
    ball = new Rectangle( GraphikAlgoFunktion.scaleXX( x - w / 2 ),
      GraphikAlgoFunktion.scaleXX( y - h / 2 ),
      (int)w, (int)h, ' ',
      col,
      null );
  }

  public BallObjekt( float xx, float yy, float zz,
    float vxx, float vyy, float vzz,
    float ww, float hh )
  {
    x = xx;
    y = yy;
    z = zz;
    vx = vxx;
    vy = vyy;
    vz = vzz;
    w = ww;
    h = hh;

    // Same as the other constructor, except the fixed value 2 is passed where that one passes col.
    ball = new Rectangle( GraphikAlgoFunktion.scaleXX( x - w / 2 ),
      GraphikAlgoFunktion.scaleXX( y - h / 2 ),
      (int)w, (int)h, ' ',
      2,
      null );
  }

  /**
   * Copies position, velocity and size only; ball and index keep their current values.
   */
  public void setBallObjekt( BallObjekt ball )
  {
    x = ball.x;
    y = ball.y;
    z = ball.z;
    vx = ball.vx;
    vy = ball.vy;
    vz = ball.vz;
    w = ball.w;
    h = ball.h;
  }
}
