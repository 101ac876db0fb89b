package app.core;

// Stand-in for androidx.core's ContentCaptureSessionCompat as the copied ViewHelper names it.
public class CaptureSessionWrapper {
}
