/*
 * Unchecked exception that carries only a detail message and no cause.
 */
package app.core;

public final class MessageException extends RuntimeException {

  public MessageException(String detailMessage) {
    super(detailMessage);
  }
}
