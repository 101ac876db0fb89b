package app.core;

import android.net.Uri;

/**
 * Stand-in for ExoPlayer's RtspTrackTiming.parseTrackTiming: one entry per comma-separated RTP-
 * Info item.
 */
public final class RtpInfoParser {
    public static RtpInfoList parse(Uri sessionUri, String header) {
        java.util.ArrayList items = new java.util.ArrayList();
        for (String item : header.split(",")) {
            items.add(item.trim());
        }
        return new RtpInfoList(items);
    }
}
