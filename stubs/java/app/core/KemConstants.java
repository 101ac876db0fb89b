package app.core;

// Stand-in for an internal class of Tink (not served): KemConstants.
public class KemConstants {
    public static Object idSha256;
    public static Object idSha384;
    public static Object idSha512;
    public static Object kemPrefix;
    public static Object versionLabel;
    public static Object intToBytes(int a0, int a1) { return null; }
}
