package app.core;

// Stand-in for a string value of Firebase measurement's tag evaluator (not served).
public class StringValue implements Value {
    public final String value;

    public StringValue(String value) {
        this.value = value;
    }
}
