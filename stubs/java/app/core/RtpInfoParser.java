package app.core;

import android.net.Uri;

/**
 * Stand-in for ExoPlayer's RtspTrackTiming.parseTrackTiming: one entry per comma-separated RTP-
 * Info item; an item without a url is malformed.
 */
public final class RtpInfoParser {
    public static RtpInfoList parse(Uri sessionUri, String header) throws DownloadException {
        java.util.ArrayList items = new java.util.ArrayList();
        for (String item : header.split(",")) {
            if (!item.contains("url=")) {
                throw DownloadException.createParseError(null, item);
            }
            items.add(item.trim());
        }
        return new RtpInfoList(items);
    }
}
