package app.core;

/** Stand-in for the ads SDK's reader of stored signals (not rebuilt). */
public final class SignalReader {
    public final SignalStore store;
    public final int kind;

    public SignalReader(SignalStore store, int kind) {
        this.store = store;
        this.kind = kind;
    }
}
