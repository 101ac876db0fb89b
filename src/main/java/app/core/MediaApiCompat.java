/*
 * Static pass-throughs to `ContentInfo.Builder`, `PlaybackMetrics.Builder` and `LogSessionId`,
 * which exist only from API 31, so callers must check the SDK level before calling. Each setter
 * changes the builder it is given and returns nothing, so calls can be made one after another on
 * the same builder.
 */
package app.core;

import android.content.ClipData;
import android.media.metrics.LogSessionId;
import android.media.metrics.PlaybackMetrics;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public abstract class MediaApiCompat {

    // --- Builder ---

    public static ContentInfo.Builder newContentBuilder(ClipData c, int s) {
        return new ContentInfo.Builder(c, s);
    }

    public static void applyExtras(ContentInfo.Builder b, Bundle e) {
        b.setExtras(e);
    }

    public static void applyLinkUri(ContentInfo.Builder b, Uri u) {
        b.setLinkUri(u);
    }

    public static void applyFlags(ContentInfo.Builder b, int f) {
        b.setFlags(f);
    }

    // --- Playback Metrics ---

    public static void applyNetworkBytesRead(PlaybackMetrics.Builder b, long n) {
        b.setNetworkBytesRead(n);
    }

    public static void applyNetworkTransferDuration(PlaybackMetrics.Builder b, long d) {
        b.setNetworkTransferDurationMillis(d);
    }

    public static void applyStreamSource(PlaybackMetrics.Builder b, int s) {
        b.setStreamSource(s);
    }

    public static void applyVideoFramesPlayed(PlaybackMetrics.Builder b, int f) {
        b.setVideoFramesPlayed(f);
    }

    // --- Log Session ---

    public static boolean isNoneSession(LogSessionId id) {
        // Compares by `equals` against the NONE constant; a null `id` throws
        // `NullPointerException`.
        return id.equals(LogSessionId.LOG_SESSION_ID_NONE);
    }
}
