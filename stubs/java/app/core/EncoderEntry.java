package app.core;

import com.bumptech.glide.load.Encoder;

// Stand-in for Glide's EncoderRegistry.Entry (private in Glide): an encoder for a data class.
public final class EncoderEntry {
    public final Class dataClass;
    public final Encoder encoder;

    public EncoderEntry(Class dataClass, Encoder encoder) {
        this.dataClass = dataClass;
        this.encoder = encoder;
    }
}
