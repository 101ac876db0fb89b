package app.core;

import java.io.File;

// Stand-in for the parts of an archive split into numbered files (name.zip.001, .002 ...).
public final class NumberedSegmentFiles {
    public final File baseFile;
    public final File[] files;

    public NumberedSegmentFiles(File baseFile, File[] files) {
        this.baseFile = baseFile;
        this.files = files;
    }
}
