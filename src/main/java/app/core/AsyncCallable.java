/*
 * Contract for work that starts asynchronously and returns a ListenableFuture.
 */
package app.core;

import com.google.common.util.concurrent.ListenableFuture;

public interface AsyncCallable {
  public ListenableFuture callAsync() throws WrappedException;
}
