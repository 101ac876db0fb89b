package app.core;

public final class ExtensionWrapper extends MessageBuilder {

    public ExtensionWrapper(LiteMessage message) {
        super(message);
    }
}
