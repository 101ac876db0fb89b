package app.core;

/** Stand-in for the ads SDK's handler of a link parameter (by kind) (not rebuilt). */
public final class ParamHandler {
    public final int kind;

    public ParamHandler(int kind) {
        this.kind = kind;
    }
}
