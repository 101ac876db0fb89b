/*
 * Maps a microsecond timestamp to an adjusted microsecond timestamp; the mapping is left to
 * implementations.
 */
package app.core;

public interface TimeAdjuster {
  long adjustTimeUs(long timeUs);
}
