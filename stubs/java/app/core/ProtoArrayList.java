package app.core;

import java.util.ArrayList;

// Stand-in for protobuf-lite's ProtobufArrayList (not served): an ArrayList-backed ProtoList.
public final class ProtoArrayList extends AbstractProtoList {
    public static final ProtoArrayList EMPTY = new ProtoArrayList(new ArrayList(0));

    static {
        EMPTY.mutable = false;
    }

    private final ArrayList elements;

    public ProtoArrayList(ArrayList elements) {
        this.elements = elements;
    }

    @Override
    public ProtoList mutableCopyWithCapacity(int capacity) {
        ArrayList copy = new ArrayList(capacity);
        copy.addAll(elements);
        return new ProtoArrayList(copy);
    }

    @Override
    public Object get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public void add(int index, Object element) {
        ensureIsMutable();
        elements.add(index, element);
        modCount++;
    }

    @Override
    public Object set(int index, Object element) {
        ensureIsMutable();
        return elements.set(index, element);
    }

    @Override
    public Object remove(int index) {
        ensureIsMutable();
        modCount++;
        return elements.remove(index);
    }
}
