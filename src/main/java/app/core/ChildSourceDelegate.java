/*
 * A `CompositeMediaSource` that wraps a single child and passes it through unchanged. The child is
 * prepared under a null id, window indexes and sequence numbers map one-to-one, and the media
 * item, single-window flag and initial timeline come from the child. Subclasses receive each child
 * timeline through `onChildTimelineChanged` and can override `adjustPeriod` to rewrite period ids.
 */
package app.core;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.CompositeMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.TransferListener;

public abstract class ChildSourceDelegate extends CompositeMediaSource {
    public final MediaSource childSource;

    public ChildSourceDelegate(MediaSource childSource) {
        this.childSource = childSource;
    }

    @Override
    public final void prepareSourceInternal(TransferListener mediaTransferListener) {
        // The superclass is called first so the composite's shared state is set up before the
        // child is prepared.
        super.prepareSourceInternal(mediaTransferListener);
        prepareChildSource();
    }

    public void prepareChildSource() {
        // The null id is what the mapping methods receive back, and they ignore it.
        prepareChildSource(null, childSource);
    }

    @Override
    public final void onChildSourceInfoRefreshed(Object id, MediaSource mediaSource, Timeline timeline) {
        // `id` and `mediaSource` are ignored because there is only one child.
        onChildTimelineChanged(timeline);
    }

    public abstract void onChildTimelineChanged(Timeline timeline);

    @Override
	public final int getWindowIndexForChildWindowIndex(Object mediaPeriodId, int childWindowIndex) {
		return childWindowIndex;
	}
	
	public final long mapSequenceNumber(long childWindowSequenceNumber, Object mediaPeriodId) {
		return childWindowSequenceNumber;
	}
	
	@Override
	public final MediaSource.MediaPeriodId getMediaPeriodIdForChildMediaPeriodId(
			Object id, MediaSource.MediaPeriodId mediaPeriodId) {
		return adjustPeriod(mediaPeriodId);
	}

	public MediaSource.MediaPeriodId adjustPeriod(MediaSource.MediaPeriodId mediaPeriodId) {
		return mediaPeriodId;
	}
	
	@Override
    public final MediaItem getMediaItem() {
        return childSource.getMediaItem();
    }

    @Override
    public final boolean isSingleWindow() {
        return childSource.isSingleWindow();
    }

    @Override
    public final Timeline getInitialTimeline() {
        return childSource.getInitialTimeline();
    }
}
