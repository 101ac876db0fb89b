package app.core;

import java.util.Map;

// Stand-in for Play services measurement's network callback (not served).
public interface UploadListener {
    void onDone(String url, int code, Throwable error, byte[] body, Map headers);
}
