/*
 * A list that answers every sub-list, reversal, range and ordering request with itself. Only its
 * size varies, and the constructor sets it without checking.
 */
package app.core;

import java.util.Comparator;

public final class EmptyImmutableList extends ImmutableListBase {
  /**
   * Returned by size() as given; no element access is defined here that would check it.
   */
  public final int size;

  public EmptyImmutableList(int size) {
    this.size = size;
  }

  @Override
  public final int size() {
    return size;
  }

  @Override
  public final ImmutableListBase subListOf(int fromIndex, int toIndex) {
    return this;
  }

  @Override
  public final ImmutableListBase reversed() {
    return this;
  }

  @Override
  public final ImmutableListBase subSetOf(Object from, Object to, Comparator comparator) {
    return this;
  }

  @Override
  public final ImmutableListBase withOrder(boolean fromInclusive, boolean toInclusive) {
    return this;
  }
}
