package app.core;

// Stand-in for a Google Mobile Ads SDK callback told when its host detaches (not served).
public interface Releasable {
    void onDetach(DetachEvent event);
}
