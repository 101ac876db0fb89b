package app.core;

import java.util.HashMap;

/**
 * Stand-in for the ads SDK's registry of JavaScript reply listeners: each is kept under the id
 * that its reply will carry.
 */
public class NamingHelper {
    public final HashMap listeners = new HashMap();

    public synchronized void register(String id, ListenerAdapter listener) {
        listeners.put(id, listener);
    }
}
