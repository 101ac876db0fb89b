package app.core;

/** Stand-in for the ads SDK's config of an ad request, as its content (not rebuilt). */
public class Config {
    public String content;
}
