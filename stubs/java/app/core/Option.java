package app.core;

// Stand-in for Glide's Option with the copy's field access (its fields are private in Glide): a
// named option with a default value and the way it updates a cache key; equal by name.
public final class Option {
    public final String key;
    public final Object defaultValue;
    public final OptionUpdater updater;
    public volatile byte[] keyBytes;

    public Option(String key, Object defaultValue, OptionUpdater updater) {
        this.key = key;
        this.defaultValue = defaultValue;
        this.updater = updater;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Option) {
            return key.equals(((Option) o).key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}
