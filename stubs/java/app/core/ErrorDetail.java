package app.core;

// Stand-in for the error kind that the Google Mobile Ads SDK's video player passes to a playback listener (internal); not read here.
public final class ErrorDetail {
}
