package app.core;

// Stand-in for an ads SDK internal (not served): an event given by a code alone; what the SDK's
// listeners do with the code is not in the tree.
public final class CodedEvent implements ObjectSink {
    public final int code;

    public CodedEvent(int code) {
        this.code = code;
    }

    @Override
    public void accept(Object target) {
        throw new UnsupportedOperationException("CodedEvent " + code + ": the ads SDK is not rebuilt");
    }
}
