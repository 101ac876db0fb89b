package app.core;

import com.google.android.exoplayer2.offline.FilterableManifest;

import java.util.Collections;
import java.util.List;

// Stand-in for ExoPlayer HLS's HlsPlaylist (the HLS module is not served): the base URI, tags and
// independent-segments flag every playlist has.
public abstract class PlaylistBase implements FilterableManifest {
    public final String baseUri;
    public final List<String> tags;
    public final boolean hasIndependentSegments;

    public PlaylistBase(String baseUri, List<String> tags, boolean hasIndependentSegments) {
        this.baseUri = baseUri;
        this.tags = Collections.unmodifiableList(tags);
        this.hasIndependentSegments = hasIndependentSegments;
    }
}
