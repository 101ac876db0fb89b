/*
 * Base of the JSON value tree. Each typed accessor throws UnsupportedOperationException naming the
 * runtime class unless a subclass overrides it. The object and array views are final: each casts
 * or throws IllegalStateException.
 */
package app.core;

/** A parsed JSON value: an object (PlainBody), an array (NodeList), a primitive or null (NullBody). */
public abstract class ParsedBody {
    public String asString() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public int asInt() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public long asLong() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public boolean asBoolean() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public final PlainBody asBody() {
        if (this instanceof PlainBody) {
            return (PlainBody) this;
        }
        throw new IllegalStateException("Not a JSON Object: " + this);
    }

    /**
     * Same as asBody under the other name: it gives the same instance or the same exception.
     */
    public final PlainBody asPlainBody() {
        return asBody();
    }

    public final NodeList asArray() {
        if (this instanceof NodeList) {
            return (NodeList) this;
        }
        throw new IllegalStateException("Not a JSON Array: " + this);
    }
}
