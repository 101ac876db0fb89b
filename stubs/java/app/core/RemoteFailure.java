package app.core;

import java.io.IOException;

/** Stand-in for zip4j's ZipException as the copied extractor names it. */
public class RemoteFailure extends IOException {
    public RemoteFailure(String message) {
        super(message);
    }

    public RemoteFailure(Throwable cause) {
        super(cause);
    }
}
