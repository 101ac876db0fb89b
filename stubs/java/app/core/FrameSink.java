package app.core;

// Stand-in for a listener of ExoPlayer's and the Google Mobile Ads SDK's copies (not served): told of
// flag changes and of delivered item lists.
public interface FrameSink {
    void onFlagChanged(boolean value);

    void onAltFlagChanged(boolean value);

    void deliver(ItemList items);
}
