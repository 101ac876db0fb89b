/*
 * Adapts a Runnable to a Choreographer frame callback, running it once per frame it is posted for
 * and ignoring the frame time.
 */
package app.core;

import android.view.Choreographer;

/** 
 * Wraps a Runnable as a FrameCallback.
*/
public final class FrameRunnable implements Choreographer.FrameCallback {
    public final Runnable task;
    public FrameRunnable(Runnable task) { 
        this.task = task; 
    }
    
    @Override
    public final void doFrame(long frameTimeNanos) {
        task.run(); 
    }
}
