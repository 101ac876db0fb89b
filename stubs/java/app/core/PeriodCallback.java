package app.core;

import com.google.android.exoplayer2.source.SequenceableLoader;

// Stand-in for the MediaPeriod.Callback of the bundled ExoPlayer copy that DeferredMediaPeriod
// implements: told when a period is prepared and when it asks to continue loading.
public interface PeriodCallback {
    void notifyPrepared(PlaybackPeriod mediaPeriod);

    void notifyContinueLoading(SequenceableLoader loadable);
}
