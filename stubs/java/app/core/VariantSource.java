package app.core;

// Stand-in for an internal class of Tink (not served): VariantSource.
public class VariantSource {
    public Object getVariantName() { return null; }
}
