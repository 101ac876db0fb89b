package app.core;

// Checked exception with message and cause constructors
public class SdkException extends Exception {
    public SdkException() {
        super();
    }

    public SdkException(String message) {
        super(message);
    }

    public SdkException(Throwable cause) {
        super(cause);
    }
}
