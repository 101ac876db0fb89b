package app.core;

import android.content.Context;

/** Stand-in for the SDK's offline signal request of the ads SDK (not rebuilt). */
public final class SignalRequest {
    public Context context;
    public SdkVersion version;
    public OperationWrapper operation;
    public String requestId;
    public SignalCollector collector;
    public AdConfig settings;
}
