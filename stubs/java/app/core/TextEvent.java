package app.core;

// Stand-in for an ads SDK internal (not served): the event that hands its text to each
// EventLogger listener as a warning.
public final class TextEvent implements ObjectSink {
    public final String text;
    public final int kind;

    public TextEvent(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public void accept(Object target) {
        ((EventLogger) target).logWarning(text);
    }
}
