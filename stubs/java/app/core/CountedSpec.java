package app.core;

// Stand-in for a count setting of the datatransport component (not served).
public final class CountedSpec {
    public final int count;

    public CountedSpec(int count) {
        this.count = count;
    }
}
