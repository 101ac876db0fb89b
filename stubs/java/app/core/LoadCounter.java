package app.core;

import java.util.concurrent.atomic.AtomicInteger;

// Stand-in for the Google Mobile Ads SDK's ad load counter (not served).
public class LoadCounter {
    public final AtomicInteger count = new AtomicInteger();

    public void increment(int delta) {
        count.addAndGet(delta);
    }
}
