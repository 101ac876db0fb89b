package app.core;

// Stand-in for Tink's Keyset.Key proto message as the copied code reads it (an int key material
// type).
public class KeyInfo {
    public KeyData keyData;

    public KeyData getKeyData() {
        return keyData;
    }

    public static class KeyData {
        public int keyMaterialType;

        public int getKeyMaterialType() {
            return keyMaterialType;
        }
    }
}
