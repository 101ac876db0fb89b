/*
 * Key type that carries a name and reports a fixed type id.
 */
package app.core;

public final class NamedKey implements KeyType {
    public final String name;

    public NamedKey(String str) {
        this.name = str;
    }

    @Override
    public final int getTypeId() {
        // The same id is returned for every instance, whatever its name.
        return 1852994675;
    }
}
