package app.core;

// Stand-in for an internal class of protobuf-lite (not served): ProtoArrayList.
public class ProtoArrayList {
    public static ProtoArrayList EMPTY;
}
