// Stands in for ExoPlayer's MediaItem as the copied player-view listener names it (MediaItem is final,
// so this wraps one).
package app.core;

import com.google.android.exoplayer2.MediaItem;

public class MediaEntry {
    public final MediaItem item;

    public MediaEntry(MediaItem item) {
        this.item = item;
    }
}
