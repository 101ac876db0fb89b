package app.core;

/** Stand-in for ExoPlayer's RtspHeaders: the header map built from a builder. */
public final class RtspHeaders {
    public final HeaderMap map;

    public RtspHeaders(GestureListener builder) {
        this.map = new HeaderMap(builder.headerLines);
    }

    public static String normalizeKey(String name) {
        return name.toLowerCase(java.util.Locale.US);
    }

    public String getHeader(String name) {
        ImmutableList values = map.getValues(normalizeKey(name));
        return values.isEmpty() ? null : (String) values.get(0);
    }
}
