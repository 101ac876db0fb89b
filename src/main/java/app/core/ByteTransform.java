/*
 * Contract for returning a transformed byte array from a slice of a buffer.
 */
package app.core;

public interface ByteTransform {
    byte[] transform(byte[] buffer, int offset, int length);
}
