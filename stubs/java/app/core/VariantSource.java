package app.core;

// Stand-in for a Google Mobile Ads SDK source of a variant name (not served).
public interface VariantSource {
    String getVariantName();
}
