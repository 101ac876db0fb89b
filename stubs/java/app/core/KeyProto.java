package app.core;

/** Stand-in for Tink's Keyset.Key proto and its static setters (used through KeyBuilder). */
public final class KeyProto {
    public KeyData keyData;
    public int keyId;
    public KeyStatus status = KeyStatus.UNKNOWN_STATUS;
    /**
     * Starts null, unlike the generated proto, whose unset enum field reads as its zero value.
     */
    public OutputPrefix outputPrefixType;

    public static KeyBuilder newBuilder() {
        return new KeyBuilder(new KeyProto());
    }

    public static void setKeyData(KeyProto key, KeyData keyData) {
        key.keyData = keyData;
    }

    public static void setKeyId(KeyProto key, int keyId) {
        key.keyId = keyId;
    }

    public static void markEnabled(KeyProto key) {
        key.status = KeyStatus.ENABLED;
    }

    public static void setOutputPrefixType(KeyProto key, OutputPrefix outputPrefixType) {
        key.outputPrefixType = outputPrefixType;
    }

    public int getKeyId() {
        return keyId;
    }

    public KeyStatus getStatus() {
        return status;
    }

    public KeyProto copy() {
        KeyProto key = new KeyProto();
        key.keyData = keyData;
        key.keyId = keyId;
        key.status = status;
        key.outputPrefixType = outputPrefixType;
        return key;
    }
}
