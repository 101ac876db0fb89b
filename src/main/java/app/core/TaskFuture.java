/*
 * Holds a SettableFuture and either a Callable (type 1) or an AsyncCallable (type 0), and
 * completes that future with the outcome of the work. runTask performs the call, and set feeds a
 * result back, linking a returned future for the async kind and storing the plain value otherwise.
 * setException and isDone act on the same future, and pendingToString describes the callable.
 */
package app.core;

import com.google.common.util.concurrent.ListenableFuture;

import com.google.common.base.Strings;
import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.Callable;

/**
 * A wrapper for a TaskSlot and a callable|asyncCallable to run.
 */

public final class TaskFuture extends AbstractTask {
  public final Object callable;
  public final SettableFuture future;
  public final int type;

  public TaskFuture(SettableFuture future, Callable callable) {
    this.type = 1;
    this.future = future;
    // Calling getClass on a null callable throws NullPointerException, so a null Callable is
    // rejected at construction.
    callable.getClass();
    this.callable = callable;
  }

  public TaskFuture(SettableFuture future, AsyncCallable callable) {
    this.type = 0;
    this.future = future;
    this.callable = callable;
  }

  @Override
  public final Object runTask() throws Exception {
    switch (this.type) {
      case 0 -> {
        AsyncCallable call = (AsyncCallable) this.callable;
        // A null return becomes a NullPointerException whose message includes the callable's
        // toString, built with lenientFormat.
        ListenableFuture result = call.callAsync();
        if (result != null) {
          return result;
        }
        throw new NullPointerException(
            Strings.lenientFormat(
                "AsyncCallable.call returned null instead of a Future. Did you mean to return immediateFuture(null)? %s", call));
      }
      default -> {
        return ((Callable) this.callable).call();
      }
    }
  }

  @Override
  public final void setException(Throwable throwable) {
    switch (this.type) {
      case 0 -> {
        this.future.setException(throwable);
      }
      default -> {
        this.future.setException(throwable);
      }
    }
  }

  @Override
  public final boolean isDone() {
    switch (this.type) {
      case 0 -> {
        return this.future.isDone();
      }
      default -> {
        return this.future.isDone();
      }
    }
  }

  @Override
  public final void set(Object o) {
    switch (this.type) {
      case 0 -> {
        // For type 0, o must be a ListenableFuture, which is what runTask returns for that type;
        // setFuture makes this future complete with whatever that future produces.
        this.future.setFuture((ListenableFuture) o);
      }
      default -> {
        // For a Callable, the returned value, including null, completes the future directly.
        this.future.set(o);
      }
    }
  }

  @Override
  public final String pendingToString() {
      switch (this.type) {
          case 0 -> {
              return ((AsyncCallable) this.callable).toString();
          }
          default -> {
              return ((Callable) this.callable).toString();
          }
      }
  }

}
