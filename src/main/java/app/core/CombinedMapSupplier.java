/*
 * Provider that, on each get, reads a fresh map from both sources and wraps them in a new
 * ComponentHolder, passing 27 between the two maps.
 */
package app.core;

import java.util.Map;

import javax.inject.Provider;

public final class CombinedMapSupplier implements Provider {
    public final ValueSource first;
    public final MapSource second;

    public CombinedMapSupplier(MapSource first, MapSource second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public Object get() {
        // The cast holds because the constructor only ever stores a MapSource in first.
        Map o1 = ((MapSource) first).get();
        Map o2 = second.get();
        return new ComponentHolder(o1, 27, o2);
    }
}
