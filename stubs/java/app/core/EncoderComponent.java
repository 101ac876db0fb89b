package app.core;

/** Stand-in for a component of the SDK's shared singletons of the ads SDK (not rebuilt). */
public final class EncoderComponent {
    public final int kind;

    public EncoderComponent(int kind) {
        this.kind = kind;
    }
}
