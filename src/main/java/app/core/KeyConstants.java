/*
 * Holds one shared JsonReader2 option set built from five short key names.
 */
package app.core;

public abstract class KeyConstants {

    public static final JsonReader2.Options keys = JsonReader2.Options.of("nm", "c", "o", "tr", "hd");
}
