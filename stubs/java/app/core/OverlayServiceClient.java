package app.core;

import android.content.Context;

// Stand-in for the Google Mobile Ads SDK's last-mile-delivery overlay service client (not served):
// no connector, as the Play Store overlay service is not bound.
public class OverlayServiceClient {
    public static final ServiceLogger LOGGER = new ServiceLogger("LMDOverlayService");
    public final Context context;
    public ServiceConnector connector;

    public OverlayServiceClient(Context context) {
        this.context = context;
    }
}
