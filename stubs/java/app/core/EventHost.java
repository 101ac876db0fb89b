/*
 * Getters return the public fields; isPlayingAd is true unless adGroupIndex is -1; runOnListeners
 * visits listeners in order.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

// Stand-in for the Google Mobile Ads SDK's bundled player that hosts analytics listeners (not served).
public class EventHost implements BaseHost {
    public final List listeners = new ArrayList();
    public PlayerTimeline timeline = new PlayerTimeline(new Object[0]);
    public int periodIndex;
    public long contentPositionMs;
    public int adGroupIndex = -1;
    public int adIndexInAdGroup = -1;

    @Override
    public PlayerTimeline getCurrentTimeline() {
        return timeline;
    }

    @Override
    public int getCurrentPeriodIndex() {
        return periodIndex;
    }

    @Override
    public boolean isPlayingAd() {
        return adGroupIndex != -1;
    }

    @Override
    public long getContentPosition() {
        return contentPositionMs;
    }

    @Override
    public int getCurrentAdGroupIndex() {
        return adGroupIndex;
    }

    @Override
    public int getCurrentAdIndexInAdGroup() {
        return adIndexInAdGroup;
    }

    @Override
    public void runOnListeners(ObjectSink action) {
        for (Object listener : listeners) {
            action.accept(listener);
        }
    }
}
