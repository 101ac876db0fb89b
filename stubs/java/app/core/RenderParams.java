package app.core;

/** Stand-in for the one reused parameter holder of an evaluator. */
public final class RenderParams {
    public final int kind;
    public float fraction;
    public float weight;
    public Object startValue;
    public Object endValue;
    public float scale;
    public float offset;
    public float rotation;

    public RenderParams(int kind) {
        this.kind = kind;
    }
}
