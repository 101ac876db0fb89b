package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for an item of a blocking queue (the ads SDK's request of its Volley copy): its lock,
 * delivered flag and event markers.
 */
public class QueueItem {
    public final Object lock = new Object();
    public boolean responseDelivered;
    public final List<String> markers = new ArrayList<>();

    public void addMarker(String tag) {
        markers.add(tag);
    }
}
