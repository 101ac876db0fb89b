package app.core;

// Stand-in for an internal class of protobuf-lite (not served): ProtoList.
public class ProtoList {
}
