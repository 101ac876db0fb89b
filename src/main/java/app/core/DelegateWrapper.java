/*
 * Wraps a WrappedValue and forwards toString to it; a null value makes toString throw.
 */
package app.core;

public final class DelegateWrapper {
  public final WrappedValue delegate;

  public DelegateWrapper(WrappedValue value) {
    this.delegate = value;
  }

  @Override
  public final String toString() {
    return delegate.toString();
  }
}
