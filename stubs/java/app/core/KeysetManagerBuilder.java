package app.core;

import android.content.Context;

/**
 * Stand-in for the builder of Tink's AndroidKeysetManager as the copied AndroidX security code
 * uses it: key template, shared-preferences keyset and master key URI. Building the manager is not
 * rebuilt (like KeysetManager).
 */
public final class KeysetManagerBuilder {
    public String keyTemplate;
    public String masterKeyUri;
    public Context context;
    public String keysetName;
    public String prefFileName;

    public void withSharedPref(Context context, String keysetName, String prefFileName) {
        this.context = context;
        this.keysetName = keysetName;
        this.prefFileName = prefFileName;
    }

    public KeysetManager build() {
        throw new UnsupportedOperationException("the copied AndroidX security code is not rebuilt");
    }
}
