package app.core;

import java.util.Set;

// Stand-in for the Google Mobile Ads SDK's provider of a listener set (not served).
public interface SetSource {
    Set get();
}
