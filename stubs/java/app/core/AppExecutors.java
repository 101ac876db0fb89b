package app.core;

// Stand-in for an internal class of AndroidX (not served): AppExecutors.
public class AppExecutors {
    public static void get() {}
}
