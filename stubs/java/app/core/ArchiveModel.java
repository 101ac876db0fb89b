package app.core;

import java.io.File;
import java.util.ArrayList;

// Stand-in for zip4j's ZipModel as the copied extractor reads it.
public class ArchiveModel {
    public File zipFile;
    public boolean splitArchive;
    public final EndRecord endRecord = new EndRecord();
    public final Directory centralDirectory = new Directory();

    public static class EndRecord {
        public int diskNumber;
    }

    public static class Directory {
        public final ArrayList headers = new ArrayList();
    }
}
