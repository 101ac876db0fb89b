package app.core;

import java.util.Arrays;

// Stand-in for Tink's key-prefix map key (internals): compares by the prefix bytes.
public final class KeyPrefix {
    public final byte[] prefix;

    public KeyPrefix(byte[] prefix) {
        this.prefix = Arrays.copyOf(prefix, prefix.length);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof KeyPrefix && Arrays.equals(prefix, ((KeyPrefix) o).prefix);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(prefix);
    }
}
