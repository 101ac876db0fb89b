package app.core;

import android.content.Context;

/** Stand-in for the ads SDK's offline signal request (not rebuilt). */
public final class SignalRequest {
    public Context context;
    public SdkVersion version;
    public OperationWrapper operation;
    public String requestId;
    public SignalCollector collector;
    public AdConfig settings;
}
