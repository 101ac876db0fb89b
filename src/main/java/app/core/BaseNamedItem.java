/*
 * Base for metadata entries that carry only a name, which toString returns; the entry wraps no
 * format and adds nothing to media metadata.
 */
package app.core;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.metadata.Metadata;

public abstract class BaseNamedItem implements Metadata.Entry {
    /**
     * Set once in the constructor and returned unchanged by toString, so it is null if constructed
     * with null.
     */
    public final String name;

    @Override
    public void populateMediaMetadata(MediaMetadata.Builder into) {
    }

    @Override
    public int describeContents() {
        // Zero reports no special parcel contents such as file descriptors.
        return 0;
    }

    @Override
    public final Format getWrappedMetadataFormat() {
        // Null means this entry wraps no embedded format.
        return null;
    }

    public String toString() {
        return name;
    }

    /**
     * Always null, as is the metadata; populateMediaMetadata also writes nothing.
     */
    @Override
    public final byte[] getWrappedMetadataBytes() {
        return null;
    }

    public BaseNamedItem(String name) {
        this.name = name;
    }
}
