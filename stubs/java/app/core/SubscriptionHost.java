package app.core;

import android.os.Handler;

// Stand-in for the host of a Google Mobile Ads SDK subscription (not served).
public class SubscriptionHost {
    public SubscriptionTask current;
    public Handler scheduler;
}
