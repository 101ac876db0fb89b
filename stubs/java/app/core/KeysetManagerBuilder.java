package app.core;

import android.content.Context;

import com.google.crypto.tink.KeyTemplates;
import com.google.crypto.tink.integration.android.AndroidKeysetManager;

import java.io.IOException;
import java.security.GeneralSecurityException;

/**
 * Stand-in for the builder of Tink's AndroidKeysetManager as the copied AndroidX security code
 * uses it: key template, shared-preferences keyset and master key URI; it builds Tink's own.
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

    public KeysetManager build() throws GeneralSecurityException, IOException {
        KeysetManager manager = new KeysetManager();
        manager.keyset = new AndroidKeysetManager.Builder().withSharedPref(context, keysetName, prefFileName)
                .withKeyTemplate(KeyTemplates.get(keyTemplate)).withMasterKeyUri(masterKeyUri).build();
        manager.delegate = manager;
        return manager;
    }
}
