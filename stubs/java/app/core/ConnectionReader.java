package app.core;

// Stand-in for okhttp's Http2Connection.ReaderRunnable as the copied ping task reads it: its
// connection.
public class ConnectionReader {
    public CacheManager connection;
}
