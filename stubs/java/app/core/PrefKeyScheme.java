package app.core;

// Stand-in for AndroidX security's EncryptedSharedPreferences.PrefKeyEncryptionScheme.
public enum PrefKeyScheme {
    AES256_SIV("AES256_SIV");

    public final String keyTemplate;

    PrefKeyScheme(String keyTemplate) {
        this.keyTemplate = keyTemplate;
    }
}
