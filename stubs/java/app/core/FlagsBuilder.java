package app.core;

// Stand-in for an internal class of Play services (not served): FlagsBuilder.
public class FlagsBuilder {
    public Object first;
    public Object second;
    public Object third;
}
