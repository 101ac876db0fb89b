package app.core;

import com.google.android.gms.common.GooglePlayServicesUtilLight;

// Stand-in for the Google Mobile Ads SDK's registry of SDK versions (not served).
public final class SdkRegistry {
    public static final SdkRegistry INSTANCE = new SdkRegistry();
    public final Versions versions = new Versions();

    /** The client versions. */
    public static final class Versions {
        public int current() {
            return GooglePlayServicesUtilLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;
        }
    }
}
