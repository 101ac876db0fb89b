package app.core;

/** Stand-in for the ads SDK's result type (not rebuilt). */
public final class ResultType {
    public final byte flags;
    public final int kind;

    public ResultType(byte flags, int kind) {
        this.flags = flags;
        this.kind = kind;
    }
}
