package app.core;

// Stand-in for AndroidX security's EncryptedSharedPreferences.PrefValueEncryptionScheme.
public enum PrefValueScheme {
    AES256_GCM("AES256_GCM");

    public final String keyTemplate;

    PrefValueScheme(String keyTemplate) {
        this.keyTemplate = keyTemplate;
    }
}
