/*
 * Exposes a fixed buffer size of 512 through one static accessor.
 */
package app.core;

public abstract class BufferConfig {

  public static int getBufferSize() {
    return 512;
  }

}
