package app.core;

// Stand-in for an internal class of protobuf-lite (not served): AbstractProtoList.
public class AbstractProtoList {
}
