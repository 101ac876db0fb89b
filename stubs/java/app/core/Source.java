package app.core;

// Stand-in for okio's Source as the copied okio code uses it: the same interface, read and closed
// without checked exceptions (Kotlin declares none).
public interface Source extends okio.Source {
    @Override
    long read(okio.Buffer sink, long byteCount);

    @Override
    void close();
}
