package app.core;

import net.lingala.zip4j.exception.ZipException;

// Stand-in for zip4j's outlined throw (not served as such): raises a ZipException with the message.
public final class FrameSingleton {
    public static void reportError(String message) {
        FrameSingleton.<RuntimeException>raise(new ZipException(message));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void raise(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
