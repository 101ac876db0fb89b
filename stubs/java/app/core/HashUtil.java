// Stands in for a class into which R8 merged pieces of the copied library code: emoji2's metadata
// loader callback (the instance role), and static helpers of ExoPlayer/Guava (argument and state
// checks, an immediate future), zip4j (header codes) and string joins.
package app.core;

import android.graphics.Typeface;

import androidx.emoji2.text.MetadataRepo;

import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.Futures;

import java.io.IOException;
import java.nio.ByteBuffer;

public abstract class HashUtil {
    public abstract void onLoaded(Object metadataRepo);

    public abstract void onFailed(Throwable throwable);

    public static Object readMetadata(ByteBuffer buffer) throws IOException {
        return MetadataRepo.create(Typeface.DEFAULT, buffer).getMetadataList();
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgument(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkWithMessage(String message, boolean expression) {
        checkArgument(message, expression);
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static <V> FluentFuture<V> forResult(V value) {
        return FluentFuture.from(Futures.immediateFuture(value));
    }

    /** zip4j's compression method of a header code, as the copied code numbers it: 1 store, 2 deflate, 3 AES. */
    public static int toCompressionMethod(int code) throws IOException {
        switch (code) {
            case 0:
                return 1;
            case 8:
                return 2;
            case 99:
                return 3;
            default:
                throw new net.lingala.zip4j.exception.ZipException("Unknown compression method",
                        net.lingala.zip4j.exception.ZipException.Type.UNKNOWN_COMPRESSION_METHOD);
        }
    }

    public static boolean isSame(int value, int code) {
        return value == code;
    }

    /** Salt length in bytes of an AES key strength (1: 128 bit, 2: 192 bit, 3: 256 bit). */
    public static int saltLength(int keyStrength) {
        switch (keyStrength) {
            case 1:
                return 8;
            case 2:
                return 12;
            case 3:
                return 16;
            default:
                throw new IllegalArgumentException("Invalid AES key strength: " + keyStrength);
        }
    }

    public static String join(StringBuilder builder, String middle, String end) {
        return builder.append(middle).append(end).toString();
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }
}
