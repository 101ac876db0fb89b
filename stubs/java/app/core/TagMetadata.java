package app.core;

import java.util.List;

// Stand-in for ExoPlayer's Metadata (a list of entries) as this copy names it for ID3 tags (not served).
public final class TagMetadata {
    public final MetadataEntry[] entries;

    public TagMetadata(List entries) {
        this.entries = (MetadataEntry[]) entries.toArray(new MetadataEntry[0]);
    }
}
