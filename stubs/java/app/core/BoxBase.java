package app.core;

// Stand-in for ExoPlayer's MP4 Atom (package-private): a box type, and its four-character name.
public abstract class BoxBase {
    public final int type;

    public BoxBase(int type, int kind) {
        this.type = type;
    }

    public static String typeName(int type) {
        return "" + (char) ((type >> 24) & 0xFF) + (char) ((type >> 16) & 0xFF) + (char) ((type >> 8) & 0xFF) + (char) (type & 0xFF);
    }
}
