/*
 * One-shot builder that collects integer indices into a SparseBooleanArray and wraps them in
 * IndexFlags. After either build method runs, every further add or build call fails
 * Assertions.checkState.
 */
package app.core;

import com.google.android.exoplayer2.util.Assertions;

import android.util.SparseBooleanArray;

public final class IndexSetBuilder {

  public final SparseBooleanArray bits;
  public boolean built;

  public IndexSetBuilder(int kind) {
    // Every kind starts from an empty set.
    switch (kind) {
      case 1:
        bits = new SparseBooleanArray();
        return;
      default:
        bits = new SparseBooleanArray();
        return;
    }
  }

  public void addIndex(int i) {
    Assertions.checkState(!built);
    // append is cheapest when indices arrive in increasing order; out-of-order indices are still
    // inserted correctly.
    bits.append(i, true);
  }

  public IndexFlags buildFlags() {
    Assertions.checkState(!built);
    built = true;
    return new IndexFlags(bits);
  }

  public void addFlag(int i) {
    Assertions.checkState(!built);
    bits.append(i, true);
  }

  public IndexFlags build() {
    Assertions.checkState(!built);
    built = true;
    return new IndexFlags(bits);
  }
}
