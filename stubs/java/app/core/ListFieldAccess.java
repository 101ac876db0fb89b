package app.core;

import java.util.List;

// Stand-in for protobuf-lite's ListFieldSchema (package-private): reading, freezing and merging the
// list field at an offset of a message.
public abstract class ListFieldAccess {
    public abstract List getList(long fieldOffset, Object target);

    public abstract void makeImmutable(long listOffset, Object message);

    public abstract void mergeList(Object target, long fieldOffset, Object source);
}
