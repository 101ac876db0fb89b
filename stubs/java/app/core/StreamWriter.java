package app.core;

/** Stand-in for a holder of an output stream that bytes are written to. */
public class StreamWriter {
    public Object outputStream;
}
