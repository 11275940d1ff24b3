/*
 * Coalesces repaint requests: setRepaint only raises a flag, and run checks it every 20 ms,
 * repainting once and clearing it, so many requests between checks cause one repaint; stopMe ends
 * the loop after a final repaint.
 */
package calneTo;

// only this thread initiates a repaint - but don't make an excess of repaints

class replayThread extends Thread {
	Graphik graphik;

	public replayThread(Graphik g) {
		graphik = g;
	}

	private boolean tuEs=true;
	boolean stop = false;
	public void stopMe() {
		stop=true;
		tuEs = true;
	}

	@Override
	public void run() {
		while(!stop) {
			if(getReplay()) {
				if(graphik==null)
					return;
				graphik.repaint();
			}
			try {
				sleep(20);
			} catch(Exception e) {}
		}
		if(graphik!=null)
			graphik.repaint();
	}
	
	public void setRepaint() {
		synchronized(this) {
			tuEs=true;			
		}
	}
	
	private boolean getReplay() {
		synchronized(this) {
		  if(tuEs) {
			  tuEs=false;
			  return true;
		  }
		}
		return false;
	}
}
