package app.core;

import android.content.Context;

import java.io.IOException;

/** Stand-in for the Play services advertising id client the ads SDK uses (not served). */
public class AdIdProvider {
    public AdIdProvider(Context context, long timeoutMillis, boolean trackLatency) {
    }

    public void start(boolean waitForConnection) throws IOException, SignalException {
        throw UnbuiltFactory.unbuilt(this);
    }

    public AdIdInfo fetchInfo() throws IOException {
        throw UnbuiltFactory.unbuilt(this);
    }
}
