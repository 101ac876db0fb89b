package app.core;

import java.util.Map;

// Stand-in for the Google Mobile Ads SDK's handler of a consent signal (not served).
public interface ConsentHandler {
    void apply(Map values);
}
