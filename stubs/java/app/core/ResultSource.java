package app.core;

// Stand-in for the Google Mobile Ads SDK's source of an adapter result (not served).
public interface ResultSource {
    ResultValue call() throws AdapterException;
}
