package app.core;

/** Stand-in for a component of the ads SDK's shared singletons (not rebuilt). */
public final class EncoderComponent {
    public final int kind;

    public EncoderComponent(int kind) {
        this.kind = kind;
    }
}
