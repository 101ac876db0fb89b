package app.core;

import java.io.IOException;

/**
 * Indicates that a flat {@code byte[]} backed {@link CodedOutputStream} ran out of space.
 */
public final class FlatBufferOverflowException extends IOException {
  /**
   * The explanation is appended after the fixed message; the index error is kept as the cause.
   */
  public FlatBufferOverflowException(String explanation, IndexOutOfBoundsException cause) {
    super("CodedOutputStream was writing to a flat byte array and ran out of space.: ".concat(explanation),
        cause);
  }

  public FlatBufferOverflowException(IndexOutOfBoundsException cause) {
    super("CodedOutputStream was writing to a flat byte array and ran out of space.", cause);
  }
}
