package app.core;

public abstract class ChildSourceDelegate extends CompositeSource {
    public final PlaybackSource childSource;

    public ChildSourceDelegate(PlaybackSource childSource) {
        this.childSource = childSource;
    }

    @Override
    public final void prepare(TransferListener mediaTransferListener) {
        this.transferListener = mediaTransferListener;
        this.handler = RtpConstants.createHandler(null);
        prepareChildSource();
    }

    public void prepareChildSource() {
        prepareChild(null, childSource);
    }

    @Override
    public final void onChildUpdated(Object id, PlaybackSource mediaSource, SourceTimeline timeline) {
        onChildTimelineChanged(timeline);
    }

    public abstract void onChildTimelineChanged(SourceTimeline timeline);

    @Override
	public final int mapWindowIndex(int childWindowIndex, Object mediaPeriodId) {
		return childWindowIndex;
	}
	
	@Override
	public final long mapSequenceNumber(long childWindowSequenceNumber, Object mediaPeriodId) {
		return childWindowSequenceNumber;
	}
	
	@Override
	public final PeriodId mapPeriodId(
			Object id, PeriodId mediaPeriodId) {
		return adjustPeriod(mediaPeriodId);
	}

	public PeriodId adjustPeriod(PeriodId mediaPeriodId) {
		return mediaPeriodId;
	}
	
	@Override
    public final MediaEntry getMediaEntry() {
        return childSource.getMediaEntry();
    }

    @Override
    public final boolean isStatic() {
        return childSource.isStatic();
    }

    @Override
    public final SourceTimeline getInitialTimeline() {
        return childSource.getInitialTimeline();
    }
}
