package app.core;

import java.util.concurrent.Semaphore;

/** Stand-in for a producer/consumer task guarded by a semaphore. */
public class SemaphoreTask {
    public final Semaphore semaphore = new Semaphore(1);
    public ValueConsumer consumer;
    public Producer producer;

    /** The source of the next value. */
    public interface Producer {
        Object next();
    }
}
