package app.core;

import java.util.concurrent.CountDownLatch;

/** Stand-in for a settable session future. */
public class SessionFuture {
    private final CountDownLatch done = new CountDownLatch(1);
    private volatile Object value;

    public boolean set(Object value) {
        if (done.getCount() == 0) {
            return false;
        }
        this.value = value;
        done.countDown();
        return true;
    }

    public Object get() throws InterruptedException {
        done.await();
        return value;
    }
}
