package app.core;

// Stand-in for the Google Mobile Ads SDK's update listener (not served).
public interface UpdateListener {
    void onUpdate(UpdateInfo info);
}
