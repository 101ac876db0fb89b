/*
 * Mutable reading state tied to one SampleSink: flags, timestamp, byte position and total, a
 * count, a last offset and two SparseArrays that start empty.
 */
package app.core;

import com.google.android.exoplayer2.util.ParsableBitArray;

import android.util.SparseArray;

public final class ReaderState {
  public final SampleSink source;
  public boolean closed;
  public boolean started;
  public long timestamp;
  public long position;
  public long totalBytes;
  public int count;
  public final SparseArray listeners;
  public final SparseArray pending;
  public long lastOffset;

  public ReaderState(SampleSink source) {
    this.listeners = new SparseArray();
    this.pending = new SparseArray();
    byte[] buffer = new byte[128];
    new ParsableBitArray(buffer);

    // A new state has not started yet; every other flag and counter keeps its Java default of
    // false or zero.
    this.started = false;
    this.source = source;
  }
}
