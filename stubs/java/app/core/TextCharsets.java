package app.core;

// Stand-in for an internal class of Tink (not served): TextCharsets.
public class TextCharsets {
    public static Object codeCharset;
}
