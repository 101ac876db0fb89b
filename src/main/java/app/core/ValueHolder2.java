/*
 * Holds either a TypeUrl or an arbitrary object, depending on which constructor is used; each
 * constructor leaves the other field null.
 */
package app.core;

public final class ValueHolder2 {
    public final TypeUrl value;

    public ValueHolder2(final TypeUrl typeUrl) {
        this.value = typeUrl;
    }

    public Object held;

    public ValueHolder2(final Object held) {
        this.value = null;
        this.held = held;
    }
}
