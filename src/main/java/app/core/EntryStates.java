package app.core;

/** Maps a ReadResult position (1 read, 2 absent, 3 bad signature, 4 unusable) to 0..3. */
public final class EntryStates {
    public static int toZeroBased(int position) {
        return position - 1;
    }
}
