package app.core;

/** Stand-in for the SDK's result type of the ads SDK (not rebuilt). */
public final class ResultType {
    public final byte flags;
    public final int kind;

    public ResultType(byte flags, int kind) {
        this.flags = flags;
        this.kind = kind;
    }
}
