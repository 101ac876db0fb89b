package app.core;

/** Compare-and-swap helper built on {@link sun.misc.Unsafe}. */
public abstract class AtomicCasUtils {
  /** Sets the field to null while it still holds {@code currentValue}; returns false once it holds another value. */
  public static boolean casClear(
      sun.misc.Unsafe unsafe, Object object, long offset, com.adivery.sdk.vb currentValue) {
    // Retries only while the field still holds currentValue; any other value, including null, ends
    // the loop with false.
    while (true) {
      if (unsafe.compareAndSwapObject(object, offset, currentValue, null)) {
        return true;
      }
      if (unsafe.getObject(object, offset) != currentValue) {
        return false;
      }
    }
  }
}
