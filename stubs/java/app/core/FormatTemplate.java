package app.core;

import com.google.crypto.tink.shaded.protobuf.MessageLite;

// Stand-in for Tink's KeyTypeManager.KeyFactory.KeyFormat as used here: a key format proto with the
// output prefix of the keys made from it.
public final class FormatTemplate {
    public final int outputPrefix;
    public final MessageLite format;

    public FormatTemplate(int outputPrefix, MessageLite format) {
        this.outputPrefix = outputPrefix;
        this.format = format;
    }
}
