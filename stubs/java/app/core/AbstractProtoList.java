package app.core;

import com.google.protobuf.Internal;
import java.util.AbstractList;

// Stand-in for protobuf-lite's AbstractProtobufList (not public): a list that can be made read-only.
public abstract class AbstractProtoList extends AbstractList implements Internal.ProtobufList {
    /**
     * Public and writable here, so it can be set back to true; protobuf-lite keeps this field
     * private.
     */
    public boolean mutable;

    protected AbstractProtoList(boolean mutable) {
        this.mutable = mutable;
    }

    protected AbstractProtoList() {
        this(true);
    }

    @Override
    public boolean isModifiable() {
        return mutable;
    }

    @Override
    public void makeImmutable() {
        mutable = false;
    }

    protected void ensureIsMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }
}
