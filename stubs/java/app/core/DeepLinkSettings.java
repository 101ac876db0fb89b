package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

// Stand-in for Firebase measurement's deferred deep link state (not public).
public class DeepLinkSettings {
    public final AtomicBoolean deepLinkFetched = new AtomicBoolean();
}
