/*
 * Maps input bytes and context bytes to output bytes; may throw GeneralSecurityException.
 */
package app.core;

import java.security.GeneralSecurityException;

public interface ByteTransform2 {
    byte[] transform(byte[] input, byte[] context) throws GeneralSecurityException;
}
