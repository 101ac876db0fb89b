/*
 * Keeps one thread, fixed at construction, and returns it from getThread.
 */
package app.core;

public final class ThreadWrapper extends ThreadHolderBase {
  public final Thread thread;

  public ThreadWrapper(Thread thread) {
    this.thread = thread;
  }

  @Override
  public final Thread getThread() {
    return this.thread;
  }
}
