package app.core;

import net.lingala.zip4j.model.FileHeader;

import java.util.function.ToLongFunction;

/**
 * Sort key of a zip entry: its unzipped size.
 */
public final class EntrySizeFunction implements ToLongFunction<FileHeader> {
    @Override
    public final long applyAsLong(FileHeader entry) {
        return entry.getUncompressedSize();
    }
}
