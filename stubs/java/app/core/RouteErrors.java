package app.core;

import java.io.IOException;
import java.util.NoSuchElementException;

// Stand-in for okhttp's outlined throws in ExchangeFinder (Kotlin throws IOException undeclared).
public final class RouteErrors {
    public static void fail(String message) {
        RouteErrors.<RuntimeException>raise(new IOException(message));
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void raise(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
