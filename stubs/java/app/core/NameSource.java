package app.core;

// Stand-in for a Tink / Google Mobile Ads SDK named value (not served).
public interface NameSource {
    String getName();
}
