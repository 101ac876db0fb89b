package app.core;

// Stand-in for an internal class of Play services (not served): FlagsCreator.
public class FlagsCreator {
    public FlagsCreator(int a0) {
    }
}
