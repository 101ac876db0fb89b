/*
 * Immutable wrapper around one Class reference; XChaCha20Poly1305Registry uses it to hold the key
 * class.
 */
package app.core;

public final class TypeHolder {
    public final Class type;

    public TypeHolder(Class type) {
        this.type = type;
    }
}
