package app.core;

import java.util.AbstractList;

// Stand-in for protobuf-lite's AbstractProtobufList (not served): a list that can be made read-only.
public abstract class AbstractProtoList extends AbstractList implements ProtoList {
    public boolean mutable = true;

    public final void ensureIsMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }
}
