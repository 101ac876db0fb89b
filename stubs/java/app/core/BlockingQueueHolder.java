package app.core;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/** Stand-in for a holder of a blocking queue of items. */
public class BlockingQueueHolder {
    public final BlockingQueue queue = new LinkedBlockingQueue();
}
