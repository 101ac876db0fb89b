/*
 * Turns raw bytes into an object of the type that getType reports.
 */
package app.core;

public interface TypeAdapter {
    Object deserialize(byte[] bArr);

    Class getType();
}
