package app.core;

// Stand-in for the Google Mobile Ads SDK's handler named by a request config (not served).
public class ConfigHandler {
}
