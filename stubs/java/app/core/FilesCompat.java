package app.core;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileTime;

// Stand-in for an R8 outline of java.nio.file.Files as the copied extractor calls it.
public final class FilesCompat {
    private FilesCompat() {}

    public static Path setLastModifiedTime(Path path, FileTime time) throws IOException {
        return Files.setLastModifiedTime(path, time);
    }
}
