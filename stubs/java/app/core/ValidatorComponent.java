package app.core;

/** Stand-in for a component of the ads SDK's shared singletons (not rebuilt). */
public final class ValidatorComponent {
    public final int kind;

    public ValidatorComponent(int kind) {
        this.kind = kind;
    }
}
