/*
 * Wraps a playback period that is built later, so the player can hold and prepare this object
 * before the real period exists. Calls made after createPeriod go straight to the inner period.
 * The inner period reports to this object, which passes the events on to the outer callback with
 * itself as the period. A pending position, when set, replaces startPositionUs both when the inner
 * period is prepared and for the first selectTracks call at the start position.
 */
package app.core;

import com.google.android.exoplayer2.SeekParameters;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.SampleStream;
import com.google.android.exoplayer2.source.SequenceableLoader;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.upstream.Allocator;
import com.google.android.exoplayer2.util.Util;

public final class DeferredMediaPeriod implements PlaybackPeriod, PeriodCallback {
    /**
     * Null until createPeriod runs; methods without a null check, such as getTrackGroups,
     * selectTracks and seekToUs, throw NullPointerException before then.
     */
    public PlaybackPeriod period;
    public PeriodCallback callback;
    /**
     * Must be set before createPeriod, which builds the inner period from it;
     * maybeThrowPrepareError falls back to it while period is null.
     */
    public PeriodSource factory;
    public final MediaSource.MediaPeriodId source;
    public final Allocator allocator;
    public final long startPositionUs;
    /**
     * The value -9223372036854775807 (Long.MIN_VALUE + 1) means no pending position; any other
     * value overrides startPositionUs.
     */
    public long pendingPositionUs;

    public DeferredMediaPeriod(MediaSource.MediaPeriodId source, Allocator allocator, long startPositionUs) {
        this.source = source;
        this.allocator = allocator;
        this.startPositionUs = startPositionUs;
        pendingPositionUs = -9223372036854775807L;
    }

    @Override
    public final void prepare(PeriodCallback callback, long positionUs) {
        // Storing the callback first lets a later createPeriod see that prepare has already been
        // called.
        this.callback = callback;
        PlaybackPeriod p = period;
        if (p != null) {
            // The positionUs argument is ignored; the pending or start position is used instead.
            long position = pendingPositionUs == -9223372036854775807L ? startPositionUs : pendingPositionUs;
            // Passes this rather than the caller's callback, so the inner period's events come
            // back through notifyPrepared and notifyContinueLoading.
            p.prepare(this, position);
        }
    }

    @Override
    public final void maybeThrowPrepareError() {
        PlaybackPeriod p = period;
        if (p != null) {
            p.maybeThrowPrepareError();
        } else if (factory != null) {
            factory.maybeThrowSourceError();
        }
    }

    @Override
    public final TrackGroupArray getTrackGroups() {
        int unused = Util.SDK_INT;
        return period.getTrackGroups();
    }

    @Override
    public final long selectTracks(ExoTrackSelection[] selections, boolean[] mayRetainStreamFlags, SampleStream[] streams, boolean[] streamResetFlags, long positionUs) {
        long position = positionUs;
        // A pending start position replaces the default one once.
        if (pendingPositionUs != -9223372036854775807L && positionUs == startPositionUs) {
            // Example: with start 0 and pending 5000000, the first selectTracks call at 0 uses
            // 5000000 and clears the pending value; a later call at 0 passes 0.
            position = pendingPositionUs;
            pendingPositionUs = -9223372036854775807L;
        }
        int unused = Util.SDK_INT;
        return period.selectTracks(selections, mayRetainStreamFlags, streams, streamResetFlags, position);
    }

    @Override
    public final void notifyContinueLoading(SequenceableLoader loadable) {
        PeriodCallback cb = callback;
        int unused = Util.SDK_INT;
        // Forwards this wrapper, not the inner period, so the outer listener only ever sees the
        // wrapper.
        cb.notifyContinueLoading(this);
    }

    @Override
    public final void discardBuffer(long positionUs) {
        int unused = Util.SDK_INT;
        period.discardBuffer(positionUs);
    }

    @Override
    public final void reevaluateBuffer(long positionUs) {
        int unused = Util.SDK_INT;
        period.reevaluateBuffer(positionUs);
    }

    @Override
    public final boolean continueLoading(long positionUs) {
        // Returns false while the inner period is missing, so load checks work before
        // createPeriod.
        return period != null && period.continueLoading(positionUs);
    }

    @Override
    public final boolean isLoading() {
        return period != null && period.isLoading();
    }

    @Override
    public final long getNextLoadPositionUs() {
        int unused = Util.SDK_INT;
        return period.getNextLoadPositionUs();
    }

    @Override
    public final long getBufferedPositionUs() {
        int unused = Util.SDK_INT;
        return period.getBufferedPositionUs();
    }

    @Override
    public final long seekToUs(long positionUs) {
        int unused = Util.SDK_INT;
        return period.seekToUs(positionUs);
    }

    @Override
    public final long getPositionUs() {
        int unused = Util.SDK_INT;
        return period.getPositionUs();
    }

    @Override
    public final long adjustSeekPositionUs(long positionUs, SeekParameters seekParameters) {
        int unused = Util.SDK_INT;
        return period.adjustSeekPositionUs(positionUs, seekParameters);
    }

    @Override
    public final void notifyPrepared(PlaybackPeriod mediaPeriod) {
        PeriodCallback cb = callback;
        int unused = Util.SDK_INT;
        cb.notifyPrepared(this);
    }

    public final void createPeriod(MediaSource.MediaPeriodId mediaSource) {
        long position = pendingPositionUs != -9223372036854775807L ? pendingPositionUs : startPositionUs;
        // Uses the id passed in, not the stored source field.
        period = factory.createMediaPeriod(mediaSource, allocator, position);
        // Prepares only if prepare already ran; otherwise prepare does it later. Either way, when
        // each is called once, the inner period is prepared exactly once.
        if (callback != null) {
            period.prepare(this, position);
        }
    }
}
