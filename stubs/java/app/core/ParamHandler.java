package app.core;

/** Stand-in for the SDK's handler of a link parameter (by kind) of the ads SDK (not rebuilt). */
public final class ParamHandler {
    public final int kind;

    public ParamHandler(int kind) {
        this.kind = kind;
    }
}
