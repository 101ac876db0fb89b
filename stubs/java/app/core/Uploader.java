package app.core;

// Stand-in for Firebase measurement's uploader (not public; uploads are not rebuilt).
public class Uploader {
    public void flushPending() {
        throw new UnsupportedOperationException("measurement uploads are not rebuilt");
    }
}
