package app.core;

/** Stand-in for Tink's KeyTemplate: key type and output prefix. */
public final class KeyTemplate {
    public final String typeUrl;
    public final OutputPrefix outputPrefixType;
    /** The template as Tink's proto. */
    public com.google.crypto.tink.proto.KeyTemplate proto;

    public KeyTemplate(String typeUrl, OutputPrefix outputPrefixType) {
        this.typeUrl = typeUrl;
        this.outputPrefixType = outputPrefixType;
    }

    public OutputPrefix getOutputPrefixType() {
        return outputPrefixType;
    }
}
