package app.core;

/** Stand-in for Tink's KeyTemplate: key type and output prefix. */
public final class KeyTemplate {
    public final String typeUrl;
    public final OutputPrefix outputPrefixType;

    public KeyTemplate(String typeUrl, OutputPrefix outputPrefixType) {
        this.typeUrl = typeUrl;
        this.outputPrefixType = outputPrefixType;
    }

    public OutputPrefix getOutputPrefixType() {
        return outputPrefixType;
    }
}
