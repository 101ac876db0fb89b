package app.core;

// Stand-in for default options of the datatransport component (not served).
public class DefaultOptions {
    public static final DefaultOptions INSTANCE = new DefaultOptions();
}
