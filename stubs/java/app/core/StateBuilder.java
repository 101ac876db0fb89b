package app.core;

// Stand-in for the Google Mobile Ads SDK's ad state builder (not served; the state is built by the
// SDK, which is not rebuilt).
public class StateBuilder {
    public KeyValue key;

    public void setKey(KeyValue key) {
        this.key = key;
    }

    public Object build() {
        throw UnbuiltFactory.unbuilt(this);
    }
}
