/*
 * Serializable mutable value box; toString gives "null" when value is null.
 */
package app.core;

import java.io.Serializable;

public final class ValueHolder3 implements Serializable {
    public Object value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
