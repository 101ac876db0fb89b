package app.core;

// Stand-in for zip4j's Zip4jConfig as the copied extractor reads it.
public class ReaderConfig {
    public int bufferSize = 4096;
    public boolean utf8Passwords = true;
}
