// Stands in for the helpers that the copied library code (Play services' Preconditions and
// SafeParcelWriter, Tink's Bytes) calls through one merged class; the parcel writers hand on to
// Play services' public SafeParcelWriter.
package app.core;

import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.text.TextUtils;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class Preconditions {
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    public static String checkNotEmpty(String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    public static void checkMainThread(String message) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException(message);
        }
    }

    /**
     * Tink's Bytes.concat throws GeneralSecurityException when the total length exceeds
     * Integer.MAX_VALUE; here the sum is unchecked.
     */
    public static byte[] concat(byte[]... chunks) {
        int length = 0;
        for (byte[] chunk : chunks) {
            length += chunk.length;
        }
        byte[] joined = new byte[length];
        int at = 0;
        for (byte[] chunk : chunks) {
            System.arraycopy(chunk, 0, joined, at, chunk.length);
            at += chunk.length;
        }
        return joined;
    }

    /**
     * The id argument is ignored, since SafeParcelWriter.beginObjectHeader takes only the parcel.
     */
    public static int beginObjectHeader(Parcel parcel, int id) {
        return SafeParcelWriter.beginObjectHeader(parcel);
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public static void writeWrapper(Parcel parcel, int id, Object wrapper) {
        SafeParcelWriter.writeIBinder(parcel, id, wrapper instanceof IInterface ? ((IInterface) wrapper).asBinder() : null, false);
    }
}
