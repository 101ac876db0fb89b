package app.core;

/**
 * Result of reading a signed value: position 1 read and verified (value set), 2 never stored,
 * 3 signature missing or wrong, 4 storage unusable or the app tampered with.
 */
public final class ReadResult {
    public final int position;
    public final Object value;

    public ReadResult(int position, Object value) {
        this.position = position;
        this.value = value;
    }
}
