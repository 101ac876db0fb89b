package app.core;

/** Stand-in for the listener of the ads SDK's ad web view (not rebuilt). */
public interface WebViewListener {
    default void applyFlags(FlagsParcel flags) {
        throw UnbuiltFactory.unbuilt(this);
    }
}
