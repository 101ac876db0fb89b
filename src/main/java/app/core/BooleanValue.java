/*
 * Wraps one boolean as a Value. It converts to a string, to a double and to a Boolean, and it
 * answers only a toString call. Objects with the same flag are equal and have the same hash code.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;

public final class BooleanValue implements Value {
    public final boolean value;

    /**
     * A null Boolean is stored as false, so new BooleanValue(null) equals new BooleanValue(false).
     */
    public BooleanValue(Boolean bool) {
        this.value = bool == null ? false : bool.booleanValue();
    }

    @Override // app.core.Value
    public final Iterator keys() {
        return null;
    }

    @Override // app.core.Value
    public final Value invoke(String str, EvalContext evalContext, ArrayList arrayList) {
        if ("toString".equals(str)) {
            return new StringValue(Boolean.toString(this.value));
        }
        throw new IllegalArgumentException(Boolean.toString(this.value) + "." + str + " is not a function.");
    }

    @Override // app.core.Value
    public final Boolean asBoolean() {
        return Boolean.valueOf(this.value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BooleanValue)) {
            return false;
        }
        return this.value == ((BooleanValue) obj).value;
    }

    @Override // app.core.Value
    public final String asString() {
        return Boolean.toString(this.value);
    }

    @Override
    public final int hashCode() {
        return Boolean.valueOf(this.value).hashCode();
    }

    @Override // app.core.Value
    public final Double asDouble() {
        // true maps to 1.0 and false maps to 0.0.
        return Double.valueOf(true == this.value ? 1.0d : 0.0d);
    }

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }

    @Override // app.core.Value
    public final Value copy() {
        return new BooleanValue(Boolean.valueOf(this.value));
    }
}
