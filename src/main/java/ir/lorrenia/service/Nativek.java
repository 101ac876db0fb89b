/*
 * Declares static methods implemented in the native library garranix_jni: a set of string getters
 * and one setter that passes a package name in. The library loads once during class
 * initialization, so a load failure surfaces on first use of any member.
 */
package ir.lorrenia.service;

public class Nativek {

    static {
        // Throws UnsatisfiedLinkError if the library cannot be found for this device's ABI.
        System.loadLibrary("garranix_jni");
    }

    public static native String Music2();
    public static native String Musick();
    public static native String Musickzp();
    public static native String TIMER();
    public static native String getBanerKey();
    public static native String getBanerKey2();
    public static native String getBanerKey3();
    public static native String getBanerKey4();
    public static native String getBanerKey5();
    public static native String getBanerKey6();
    public static native String getBanerKey7();
    public static native String getBanerKey8();
    public static native String getRewardKey();
    public static native String getAdiverKey();
    public static native String geturlserver();
    public static native String getfjkf();
    public static native String getsing();
    public static native String gettkli();


    public static native void setPackageName(String packageName);
}
