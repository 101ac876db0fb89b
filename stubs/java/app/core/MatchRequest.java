package app.core;

// Stand-in for ExoPlayer's codec query as copied (internals): a key, a name and a match check.
public class MatchRequest {
    public String key;
    public String name;

    public boolean matches(MatchContext context, boolean secure) {
        throw new UnsupportedOperationException("ExoPlayer's codec query copy is not rebuilt");
    }
}
