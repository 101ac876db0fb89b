package app.core;

// Stand-in for Tink's KeyTemplate (not served): the type of key to make.
public final class KeyTemplateSpec {
    public final String typeUrl;

    public KeyTemplateSpec(String typeUrl) {
        this.typeUrl = typeUrl;
    }
}
