package app.core;

// Stand-in for the Google Mobile Ads SDK's type of the options a native ad load takes (not served).
public interface DataCodec {
}
