package app.core;

/**
 * Stands in until createPeriod builds the real period. The callback and pending position are kept
 * and applied then. Methods that dereference period without a check need createPeriod to have run
 * first.
 */
public final class DeferredMediaPeriod implements PlaybackPeriod, PeriodCallback {
    public PlaybackPeriod period;
    public PeriodCallback callback;
    public PeriodSource factory;
    public final PeriodId source;
    public final BufferAllocator allocator;
    public final long startPositionUs;
    public long pendingPositionUs;

    public DeferredMediaPeriod(PeriodId source, BufferAllocator allocator, long startPositionUs) {
        this.source = source;
        this.allocator = allocator;
        this.startPositionUs = startPositionUs;
        // Long.MIN_VALUE + 1 marks that no pending position is set.
        pendingPositionUs = -9223372036854775807L;
    }

    @Override
    public final void prepare(PeriodCallback callback, long positionUs) {
        this.callback = callback;
        PlaybackPeriod p = period;
        if (p != null) {
            // Before createPeriod this only stores the callback; createPeriod then prepares with
            // the same position rule.
            long position = pendingPositionUs == -9223372036854775807L ? startPositionUs : pendingPositionUs;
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
    public final TrackGroupSet getTrackGroups() {
        int unused = ObjectUtil.apiLevel;
        return period.getTrackGroups();
    }

    @Override
    public final long selectTracks(SelectedTrack[] selections, boolean[] mayRetainStreamFlags, SampleFeed[] streams, boolean[] streamResetFlags, long positionUs) {
        long position = positionUs;
        // A pending start position replaces the default one once.
        if (pendingPositionUs != -9223372036854775807L && positionUs == startPositionUs) {
            // Cleared so later selections at startPositionUs are taken as given.
            position = pendingPositionUs;
            pendingPositionUs = -9223372036854775807L;
        }
        int unused = ObjectUtil.apiLevel;
        return period.selectTracks(selections, mayRetainStreamFlags, streams, streamResetFlags, position);
    }

    @Override
    public final void notifyContinueLoading(BufferLoader loadable) {
        PeriodCallback cb = callback;
        int unused = ObjectUtil.apiLevel;
        // Listeners always see this wrapper, never the inner period.
        cb.notifyContinueLoading(this);
    }

    @Override
    public final void discardBuffer(long positionUs) {
        int unused = ObjectUtil.apiLevel;
        period.discardBuffer(positionUs);
    }

    @Override
    public final void reevaluateBuffer(long positionUs) {
        int unused = ObjectUtil.apiLevel;
        period.reevaluateBuffer(positionUs);
    }

    @Override
    public final boolean continueLoading(long positionUs) {
        return period != null && period.continueLoading(positionUs);
    }

    @Override
    public final boolean isLoading() {
        return period != null && period.isLoading();
    }

    @Override
    public final long getNextLoadPositionUs() {
        int unused = ObjectUtil.apiLevel;
        return period.getNextLoadPositionUs();
    }

    @Override
    public final long getBufferedPositionUs() {
        int unused = ObjectUtil.apiLevel;
        return period.getBufferedPositionUs();
    }

    @Override
    public final long seekToUs(long positionUs) {
        int unused = ObjectUtil.apiLevel;
        return period.seekToUs(positionUs);
    }

    @Override
    public final long getPositionUs() {
        int unused = ObjectUtil.apiLevel;
        return period.getPositionUs();
    }

    @Override
    public final long adjustSeekPositionUs(long positionUs, SeekMode seekParameters) {
        int unused = ObjectUtil.apiLevel;
        return period.adjustSeekPositionUs(positionUs, seekParameters);
    }

    @Override
    public final void notifyPrepared(PlaybackPeriod mediaPeriod) {
        PeriodCallback cb = callback;
        int unused = ObjectUtil.apiLevel;
        // Reports this wrapper so the callback sees the same object it prepared.
        cb.notifyPrepared(this);
    }

    /**
     * factory must be set before this call. The pending position, if any, wins over
     * startPositionUs.
     */
    public final void createPeriod(PeriodId mediaSource) {
        long position = pendingPositionUs != -9223372036854775807L ? pendingPositionUs : startPositionUs;
        period = factory.createMediaPeriod(mediaSource, allocator, position);
        if (callback != null) {
            period.prepare(this, position);
        }
    }
}
