/*
 * Passes a KeyManager and a key class unchanged to CallbackHolder.
 */
package app.core;

public final class KeyTypeWrapper extends CallbackHolder {
    public KeyTypeWrapper(KeyManager keyManager, Class keyClass) {
        super(keyManager, keyClass);
    }
}
