package app.core;

// Stand-in for androidx.lifecycle's outlined throw in ClassesInfoCache: an observer method that
// cannot be reached.
public final class ObserverErrors {
    public static void reportAccessError(IllegalAccessException e) {
        throw new RuntimeException(e);
    }
}
