package app.core;

// Stand-in for the Google Mobile Ads SDK's update info (not served).
public class UpdateInfo {
}
