package app.core;

/** Stand-in for the proto builder of Tink's Keyset: copy-on-write of the built keyset. */
public final class KeysetBuilder {
    public Object target;
    private boolean built;

    public KeysetBuilder(KeysetData target) {
        this.target = target;
    }

    public void ensureMutable() {
        if (built) {
            target = ((KeysetData) target).copy();
            built = false;
        }
    }

    public Object build() {
        built = true;
        return target;
    }
}
