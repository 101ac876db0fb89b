/*
 * Static helpers used across the app: they map small integer codes to names or values, build
 * strings by concatenation, and close or release resources by type. The code mappings reject
 * unknown inputs with a NullPointerException from throw null. The exceptions are engineStageName
 * and toCompressionMethod, which return a fallback value instead.
 */
package app.core;

import android.content.ContentProviderClient;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.drm.DrmManagerClient;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;

/**
 * Static helpers shared across the app.
 */
public abstract class SharedUtils {
  public static final int[] SEQUENCE_1_TO_28 = {
          1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28
  };

  /**
   * Returns the first length values of SEQUENCE_1_TO_28, so copyPrefix(3) is {1, 2, 3}. A length
   * above 28 makes arraycopy throw IndexOutOfBoundsException, and a negative length fails when the
   * array is created.
   */
  public static int[] copyPrefix(int length) {
    int[] result = new int[length];
    System.arraycopy(SEQUENCE_1_TO_28, 0, result, 0, length);
    return result;
  }

  /**
   * Copies before wrapping, so later changes to from are not visible through the result.
   */
  public static Map unmodifiableCopy(HashMap from) {
    return
      Collections.unmodifiableMap(
        new HashMap<>(from));
  }

  /**
   * Codes run from 1 to 9; any other value throws a NullPointerException.
   */
  public static String constraintName(int constraint) {
    return switch (constraint) {
      case 1 -> "NONE";
      case 2 -> "LEFT";
      case 3 -> "TOP";
      case 4 -> "RIGHT";
      case 5 -> "BOTTOM";
      case 6 -> "BASELINE";
      case 7 -> "CENTER";
      case 8 -> "CENTER_X";
      case 9 -> "CENTER_Y";
      default -> throw null;
    };
  }

  public static StringBuilder concatFive(String s1, String s2, String s3, String s4, String s5) {
    return new StringBuilder(s1).append(s2).append(s3).append(s4).append(s5);
  }

  /**
   * Converts a 1-based code to an index, so 3 becomes 2; 0 is rejected with a
   * NullPointerException.
   */
  public static int toZeroBased(int value) {
    if (value == 0)
      throw null;

    return value - 1;
  }

  /**
   * Any Throwable from the matched close or release is rethrown unchanged through rethrow, checked
   * exceptions included, so nothing is swallowed.
   */
  public static void closeQuietly(AutoCloseable closeable) {
    try {
      if (closeable instanceof AutoCloseable) {
        ((AutoCloseable) closeable).close();
      } else if (closeable instanceof ExecutorService) {
        CompatUtils.shutdownAndAwait((ExecutorService) closeable);
      } else if (closeable instanceof TypedArray) {
        ((TypedArray) closeable).recycle();
      } else if (closeable instanceof MediaMetadataRetriever) {
        ((MediaMetadataRetriever) closeable).release();
      } else if (closeable instanceof MediaDrm) {
        ((MediaDrm) closeable).release();
      } else if (closeable instanceof DrmManagerClient) {
        ((DrmManagerClient) closeable).release();
      } else if (closeable instanceof ContentProviderClient) {
        ((ContentProviderClient) closeable).release();
      } else {
        ErrorHelper.fail();
      }
    } catch (Throwable shouldNotHappen) {
      throw rethrow(shouldNotHappen);
    }
  }

  public static boolean isNonNull(Object o) {
    return o != null;
  }

  public static HashMap singletonMap(Class key, ClassBinding value) {
    HashMap result = new HashMap<>();
    result.put(key, value);
    return result;
  }

  public static String concatThree(String s1, String s2, String s3) {
    return new StringBuilder(s1).append(s2).append(s3).toString();
  }

  /**
   * Walks the ids 1 to 3, which map to 0, 8 and 99, and returns the id whose code equals value, so
   * value 8 gives 2. When nothing matches, it reports an error through FrameSingleton and returns
   * 0.
   */
  public static int toCompressionMethod(int value) {
    for (int method : copyPrefix(3)) {
      int code = switch (method) {
        case 1 -> 0;
        case 2 -> 8;
        case 3 -> 99;
        default -> throw null;
      };
      if (code == value) {
        return method;
      }
    }

    FrameSingleton.reportError("Unknown compression method");
    return 0;
  }

  public static String joinThree(String s1, String s2, String s3) {
    return s1 + s2 + s3;
  }

  /**
   * Example: value 5, shift 1, scale 2 and offset 3 give (5 - 1) * 2 + 3 = 11.
   */
  public static float shiftScaleAdd(float value, float shift, float scale, float offset) {
    return (value - shift) * scale + offset;
  }

  public static String concatTwo(String s1, String s2) {
    return new StringBuilder(s1).append(s2).toString();
  }

  /**
   * Format 1 gives 8, 2 gives 12 and 3 gives 16; any other value throws a NullPointerException.
   */
  public static int bitsPerSample(int format) {
    return switch (format) {
      case 1 -> 8;
      case 2 -> 12;
      case 3 -> 16;
      default -> throw null;
    };
  }

  /**
   * A value of 0 throws before any comparison is made.
   */
  public static boolean equalsChecked(int value, int other) {
    if (value == 0)
      throw null;

    return value == other;
  }

  /**
   * Same type dispatch as closeQuietly, but declared to throw Exception, so failures propagate
   * directly.
   */
  public static void closeCursor(Cursor closeable) throws Exception {
    if (closeable instanceof AutoCloseable) {
      closeable.close();
    } else if (closeable instanceof ExecutorService) {
      CompatUtils.shutdownAndAwait((ExecutorService) closeable);
    } else if (closeable instanceof TypedArray) {
      ((TypedArray) closeable).recycle();
    } else if (closeable instanceof MediaMetadataRetriever) {
      ((MediaMetadataRetriever) closeable).release();
    } else if ((Object) closeable instanceof MediaDrm) {
      ((MediaDrm) (Object) closeable).release();
    } else if (closeable instanceof DrmManagerClient) {
      ((DrmManagerClient) closeable).release();
    } else if (closeable instanceof ContentProviderClient) {
      ((ContentProviderClient) closeable).release();
    } else {
      ErrorHelper.fail();
    }
  }

  /**
   * Unknown values yield the string "null" instead of throwing.
   */
  public static String engineStageName(int value) {
    return switch (value) {
      case 1 -> "INITIALIZE";
      case 2 -> "RESOURCE_CACHE";
      case 3 -> "DATA_CACHE";
      case 4 -> "SOURCE";
      case 5 -> "ENCODE";
      case 6 -> "FINISHED";
      default -> "null";
    };
  }

  /**
   * getCanonicalName returns null for local and anonymous classes, and the builder then receives
   * the text null.
   */
  public static String appendClassName(Class source, StringBuilder target) {
    target.append(source.getCanonicalName());
    return target.toString();
  }

  /**
   * Appends to the caller's builder, which keeps the additions, and returns a snapshot of its
   * whole contents.
   */
  public static String appendIntAndString(StringBuilder builder, int i, String s) {
    builder.append(i);
    builder.append(s);
    return builder.toString();
  }

  /**
   * Example: concatIntPair(3, 4, "x=", ",") returns x=3,4.
   */
  public static String concatIntPair(int first, int second, String prefix, String separator) {
    return new StringBuilder(prefix).append(first).append(separator).append(second).toString();
  }

  public static String appendTwo(StringBuilder builder, String s1, String s2) {
    builder.append(s1);
    builder.append(s2);
    return builder.toString();
  }

  public static StringBuilder newBuilder(String s) {
    return new StringBuilder().append(s);
  }

  public static void registerListener(ListenerSource source, ListenerWrapperRegistry registry) {
    registry.register(new ListenerWrapper(source));
  }

  /**
   * The cast to T is unchecked and erased, so any Throwable escapes without a throws clause. The
   * RuntimeException return type lets callers write throw rethrow(t) so flow analysis sees the
   * throw.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
    throw (T) throwable;
  }
}
