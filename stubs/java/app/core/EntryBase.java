package app.core;

import java.util.Map;
import java.util.Objects;

// Stand-in for Guava's AbstractMapEntry (package-private in Guava), merged with other classes as
// the copy builds it (hence its flag and kind): entry equality, hash and "key=value" text.
public abstract class EntryBase implements Map.Entry {
    public final boolean flag;
    public final int kind;

    public EntryBase(boolean flag, int kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public abstract Object getKey();

    @Override
    public abstract Object getValue();

    @Override
    public Object setValue(Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean equals(Object object) {
        if (object instanceof Map.Entry) {
            Map.Entry that = (Map.Entry) object;
            return Objects.equals(getKey(), that.getKey()) && Objects.equals(getValue(), that.getValue());
        }
        return false;
    }

    @Override
    public int hashCode() {
        Object k = getKey();
        Object v = getValue();
        return (k == null ? 0 : k.hashCode()) ^ (v == null ? 0 : v.hashCode());
    }

    @Override
    public String toString() {
        return getKey() + "=" + getValue();
    }
}
