package app.core;

/** Stand-in for Tink's KeyData proto: the type URL of the key material. */
public final class KeyData {
    public final String typeUrl;

    public KeyData(String typeUrl) {
        this.typeUrl = typeUrl;
    }
}
