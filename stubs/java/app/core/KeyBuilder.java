package app.core;

/** Stand-in for the proto builder of Tink's Keyset.Key: copy-on-write of the built key. */
public final class KeyBuilder {
    public Object target;
    private boolean built;

    public KeyBuilder(KeyProto target) {
        this.target = target;
    }

    public void ensureMutable() {
        if (built) {
            target = ((KeyProto) target).copy();
            built = false;
        }
    }

    public Object build() {
        built = true;
        return target;
    }
}
