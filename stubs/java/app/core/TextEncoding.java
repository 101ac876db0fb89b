package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): TextEncoding.
public class TextEncoding {
    public static Object CHARSET;
    public static Object utf8;
}
