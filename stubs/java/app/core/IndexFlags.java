package app.core;

import android.util.SparseBooleanArray;

// Stand-in for ExoPlayer's FlagSet (its constructor is private): the set flags a builder made,
// equal when the same flags are set.
public final class IndexFlags {
    public final SparseBooleanArray flags;

    public IndexFlags(SparseBooleanArray flags) {
        this.flags = flags;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IndexFlags)) {
            return false;
        }
        SparseBooleanArray other = ((IndexFlags) o).flags;
        if (flags.size() != other.size()) {
            return false;
        }
        for (int i = 0; i < flags.size(); i++) {
            if (flags.keyAt(i) != other.keyAt(i)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = flags.size();
        for (int i = 0; i < flags.size(); i++) {
            hash = 31 * hash + flags.keyAt(i);
        }
        return hash;
    }
}
