/*
 * SeekMap that also maps a time to a position and reports duration.
 */
package app.core;

import com.google.android.exoplayer2.extractor.SeekMap;

public interface PositionSource extends SeekMap {

  long getPositionAt(long timeUs);

  long getDuration();

}
