package app.core;

import net.lingala.zip4j.util.InternalZipConstants;

// Stand-in for zip4j's InternalZipConstants as the copied extractor names it: the file separator.
public final class PathConstants {
    public static final String SEPARATOR = InternalZipConstants.FILE_SEPARATOR;

    private PathConstants() {}
}
