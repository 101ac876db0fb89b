package app.core;

/** Stand-in for the ads SDK's callback of full screen content (not rebuilt). */
public abstract class ContentCallback {
    public abstract void onCode(int code);

    public abstract void onShown();

    public abstract void onMetadata(Metadata metadata);

    public abstract void onDismissed();

    public abstract void onFailed(ResultCallback4 error);

    public abstract void onImpression();

    public abstract void onClicked();
}
