/*
 * Tracks where one playback session sits in a timeline: its window index, its window sequence
 * number and, for ad periods, the ad period id. isBetterMatch tells whether an analytics event
 * lies after that point. updateFromTimeline remaps the window index when the timeline changes and
 * reports whether the session still exists.
 */
package app.core;

import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.MediaSource;

public final class PeriodPosition {
	public final SessionTracker config;
	public boolean ignored;
	public final String key;
	public int index;
	
	public long positionMs;
	
	public MediaSource.MediaPeriodId anchor;
	
	public boolean completed;

	/**
	 * Without a period id the sequence number is -1; the anchor is set only for ad periods.
	 */
	public PeriodPosition(SessionTracker config, String key, int i, MediaSource.MediaPeriodId periodId) {
		this.config = config;
		this.key = key;
		this.index = i;
		long j;
		if (periodId == null) {
			j = -1;
		} else {
			j = periodId.windowSequenceNumber;
		}
		this.positionMs = j;
		if (periodId != null && periodId.isAd()) {
			this.anchor = periodId;
		}
	}

	/**
	 * With no period id, any other window index counts as after. With one, a later sequence number
	 * counts, or, against an ad anchor, a later period, a later ad group, or a later ad in the
	 * same group. For example, with an anchor at group 1, ad 0, an ad at group 1, ad 1 in the same
	 * period returns true, but group 1, ad 0 returns false.
	 */
	public final boolean isBetterMatch(AnalyticsListener.EventTime event) {
		MediaSource.MediaPeriodId periodId = event.mediaPeriodId;
		Timeline timeline = event.timeline;
		if (periodId == null) {
			if (this.index == event.windowIndex) {
				return false;
			}
		} else {
			long positionMs = this.positionMs;
			if (positionMs == -1) {
				return false;
			}
			if (periodId.windowSequenceNumber <= positionMs) {
				MediaSource.MediaPeriodId anchor = this.anchor;
				if (anchor == null) {
					return false;
				}
				int anchorGroup = anchor.adGroupIndex;
				int periodIndex = timeline.getIndexOfPeriod(periodId.periodUid);
				int anchorIndex = timeline.getIndexOfPeriod(anchor.periodUid);
				if (periodId.windowSequenceNumber < anchor.windowSequenceNumber || periodIndex < anchorIndex) {
					return false;
				}
				if (periodIndex <= anchorIndex) {
					if (periodId.isAd()) {
						int adGroup = periodId.adGroupIndex;
						int adIndex = periodId.adIndexInAdGroup;
						if (adGroup <= anchorGroup && (adGroup != anchorGroup || adIndex <= anchor.adIndexInAdGroup)) {
							return false;
						}
					} else {
						int nextGroup = periodId.nextAdGroupIndex;
						// A content period whose next ad group is at or before the anchor's group
						// is not yet past it.
						if (nextGroup != -1 && nextGroup <= anchorGroup) {
							return false;
						}
					}
				}
			}
		}
		return true;
	}

	/**
	 * Finds the old window's first period that still exists and takes its window in the new
	 * timeline. If none survives, the index becomes -1; an index past the old count is kept only
	 * while the new timeline still has that window. Returns false when the index is -1 or the
	 * anchor's period is gone.
	 */
	public final boolean updateFromTimeline(Timeline oldTimeline, Timeline newTimeline) {
		boolean z;
		SessionTracker tracker = this.config;
		Timeline.Window window = tracker.window;
		int i = this.index;
		found: {
			if (i < oldTimeline.getWindowCount()) {
				oldTimeline.getWindow(i, window, 0L);
				for (int i2 = window.firstPeriodIndex; i2 <= window.lastPeriodIndex; i2++) {
					int periodIndex = newTimeline.getIndexOfPeriod(oldTimeline.getUidOfPeriod(i2));
					if (periodIndex != -1) {
						i = newTimeline.getPeriod(periodIndex, tracker.period, false).windowIndex;
						break found;
					}
				}
				i = -1;
			} else if (i >= newTimeline.getWindowCount()) {
				i = -1;
			}
		}
		this.index = i;
		if (i != -1) {
			MediaSource.MediaPeriodId anchor = this.anchor;
			if (anchor == null || newTimeline.getIndexOfPeriod(anchor.periodUid) != -1) {
				z = true;
				return z;
			}
		}
		z = false;
		return z;
	}
}
