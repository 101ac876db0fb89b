package app.core;

public interface AsyncCallable {
  /**
   * Return a future, never null. TaskFuture reports a null result.
   */
  public ListenableFuture callAsync() throws WrappedException;
}
