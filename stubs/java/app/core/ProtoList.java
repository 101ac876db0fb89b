package app.core;

import java.util.List;

// Stand-in for protobuf-lite's Internal.ProtobufList (not served).
public interface ProtoList extends List {
    ProtoList mutableCopyWithCapacity(int capacity);
}
