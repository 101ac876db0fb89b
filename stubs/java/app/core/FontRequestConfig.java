package app.core;

/** Stand-in for emoji2's FontRequestEmojiCompatConfig: its metadata loader. */
public class FontRequestConfig {
    public Object loader;
}
