package app.core;

/** Stand-in for a line printer with a write mode. */
public interface LineSink {
    void writeLine(String line, int mode);
}
