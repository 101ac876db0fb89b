package app.core;

// Stand-in for an internal class of Tink (not served): TypeUrlRegistry.
public class TypeUrlRegistry {
    public static Object charset;
    public static Object encode(String a0) { return null; }
    public static Object fromUrl(String a0) { return null; }
    public static Object toBytes(String a0) { return null; }
}
