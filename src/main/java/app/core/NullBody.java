/*
 * One shared instance stands for JSON null, and the private constructor allows no others. equals
 * and hashCode treat every NullBody as equal.
 */
package app.core;

/** The JSON null value. */
public final class NullBody extends ParsedBody implements JsonNull {
    public static final NullBody INSTANCE = new NullBody();

    private NullBody() {
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof NullBody;
    }

    @Override
    public final int hashCode() {
        return NullBody.class.hashCode();
    }
}
