package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): MapBuilder.
public class MapBuilder {
    public MapBuilder(int a0, int a1) {
    }
    public Object buildMap() { return null; }
    public Object build() { return null; }
    public void putEntry(MediaPeriodKey a0, PlayerTimeline a1) {}
}
