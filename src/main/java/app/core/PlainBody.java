package app.core;

/** A JSON object: its members in document order. */
public final class PlainBody extends ParsedBody {
    public final FieldMap fields = new FieldMap();
    /** The same member map under the name the store's settings reader uses. */
    public final FieldMap map = fields;

    public final ParsedBody get(String key) {
        return fields.get(key);
    }

    public final ParsedBody getValue(String key) {
        return fields.get(key);
    }

    public final PlainBody getBody(String key) {
        return (PlainBody) fields.get(key);
    }

    public final NodeList getArray(String key) {
        return (NodeList) fields.get(key);
    }

    @Override
    public final boolean equals(Object other) {
        return other == this || (other instanceof PlainBody && ((PlainBody) other).fields.equals(fields));
    }

    @Override
    public final int hashCode() {
        return fields.hashCode();
    }
}
