package app.core;

// Stand-in for Guava's AsyncFunction as the Google Mobile Ads SDK shades it (not served).
public interface AsyncTransform {
    Object apply(Object input) throws Exception;
}
