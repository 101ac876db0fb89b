package app.core;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Stand-in for two merged internals (not served): the generated protobuf-lite builder of
 * SettingsMessage2 and SettingsMessage5, and the Google Mobile Ads SDK's builder of a request's
 * settings (its key name, ad unit id and ad size), which starts from SettingsMessage5.
 */
public final class SettingsBuilder extends GeneratedMessageLite.Builder {
    public String keyName;
    public String adUnitId;
    public AdSizeSpec adSize;

    public SettingsBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public SettingsBuilder() {
        this(SettingsMessage5.getDefaultInstance());
    }
}
