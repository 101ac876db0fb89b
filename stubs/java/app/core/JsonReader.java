package app.core;

// Stand-in for the Google Mobile Ads SDK's JSON reader (not served).
public class JsonReader {
}
