package app.core;

public interface PositionSource extends SeekIndex {

  long getPositionAt(long timeUs);

  long getDuration();

}
