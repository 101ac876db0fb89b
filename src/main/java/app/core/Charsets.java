/*
 * Shared charset constants, each looked up once by name when the class loads. All six are charsets
 * that every Java platform must support, so the lookups cannot fail.
 */
package app.core;

import java.nio.charset.Charset;

public abstract class Charsets {
    public static final Charset ASCII_CHARSET = Charset.forName("US-ASCII");
    public static final Charset LATIN1_CHARSET = Charset.forName("ISO-8859-1");
    public static final Charset UTF16BE_CHARSET = Charset.forName("UTF-16BE");
    public static final Charset UTF16LE_CHARSET = Charset.forName("UTF-16LE");
    public static final Charset UTF16_CHARSET = Charset.forName("UTF-16");
    public static final Charset UTF8_CHARSET = Charset.forName("UTF-8");
    
}
