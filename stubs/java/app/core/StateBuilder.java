package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): StateBuilder.
public class StateBuilder {
    public Object build() { return null; }
    public void setKey(KeyValue a0) {}
}
