package app.core;

// Stand-in for Tink's holder of the key template of a new keyset (not served).
public final class KeyTemplateHolder {
    public final KeyTemplateSpec template;

    public KeyTemplateHolder(KeyTemplateSpec template) {
        this.template = template;
    }
}
