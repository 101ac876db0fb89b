/*
 * Holds a flag that tryOpen flips from false to true, once until close or reset clears it. As an
 * ObjectSink, it pushes the current flag to a FrameSink.
 */
package app.core;

/**
 * Maintains a boolean state; threads can wait for it to turn true.
 */
public final class BooleanLatch implements ObjectSink
{
    /**
     * Chooses the FrameSink callback in accept: 3 selects onAltFlagChanged, and any other value
     * selects onFlagChanged.
     */
    public final int mode;
    public boolean open;
    
    public BooleanLatch(final int mode) {
        this.mode = mode;
    }
    
    public BooleanLatch(final boolean open, final int mode) {
        this.mode = mode;
        this.open = open;
    }
    
    public final void accept(final Object o) {
        final int mode = this.mode;
        final boolean open = this.open;
        final FrameSink frameSink = FrameSink.class.cast(o);
        switch (mode) {
            case 3: {
                frameSink.onAltFlagChanged(open);
                return;
            }
            default: {
                frameSink.onFlagChanged(open);
            }
        }
    }
    
    /**
     * Keeps waiting through interrupts and restores the thread's interrupt flag once the latch is
     * open, so the interrupt is not lost.
     */
    public final synchronized void block() {
        boolean b = false;
        while (!this.open) {
            try {
                this.wait();
            }
            catch (final InterruptedException ex) {
                b = true;
            }
        }
        if (b) {
            Thread.currentThread().interrupt();
        }
    }
    
    public final synchronized void close() {
        this.open = false;
    }
    
    public final synchronized void reset() {
        this.open = false;
    }
    
    /**
     * Returns true only for the call that opens the latch, waking every blocked thread; a latch
     * that is already open returns false.
     */
    public final boolean tryOpen() {
        synchronized (this) {
            if (!this.open) {
                this.open = true;
                this.notifyAll();
                return true;
            }
        }
        return false;
    }
    
    public final boolean tryOpenNow() {
        synchronized (this) {
            if (!this.open) {
                this.open = true;
                this.notifyAll();
                return true;
            }
        }
        return false;
    }
}
