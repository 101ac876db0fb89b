package app.core;

import com.google.crypto.tink.KeyTemplate;

// Stand-in for Tink's AndroidKeysetManager builder field that holds the template of a new keyset (not public).
public final class KeyTemplateHolder {
    public final KeyTemplate template;

    public KeyTemplateHolder(KeyTemplate template) {
        this.template = template;
    }
}
