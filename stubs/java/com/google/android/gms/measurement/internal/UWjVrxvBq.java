package com.google.android.gms.measurement.internal;

// Stand-in for the obfuscated service class of Play services measurement (its internals are not
// served and have no public counterpart): the upload-response handler, the database check and the
// network callback the copied code calls.
public class UWjVrxvBq {
    public static void LM(Object database) {
        throw notServed();
    }

    public void nqz(boolean success, int code, Throwable error, byte[] body, String appId, java.util.ArrayList rowIds) {
        throw notServed();
    }

    public void yAf(String appId, int code, Throwable error, byte[] body, java.util.Map headers) {
        throw notServed();
    }

    private static UnsupportedOperationException notServed() {
        return new UnsupportedOperationException("Play services measurement is not served");
    }
}
