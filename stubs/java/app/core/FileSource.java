package app.core;

import java.io.File;

// Stand-in for a library interface of R8-merged classes that hands out a file (not served).
public interface FileSource {
    File getFile();
}
