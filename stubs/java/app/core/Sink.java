package app.core;

// Stand-in for okio's Sink as the copied okhttp code uses it: the same interface, written, flushed
// and closed without checked exceptions (Kotlin declares none).
public interface Sink extends okio.Sink {
    @Override
    void write(okio.Buffer source, long byteCount);

    @Override
    void flush();

    @Override
    void close();
}
