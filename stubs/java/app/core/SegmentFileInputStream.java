package app.core;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

// Stand-in for zip4j's ZipStandardSplitFileInputStream as the copied extractor sets it up: one
// file, or the .z01, .z02 ... parts of a split archive ending in the .zip file.
public class SegmentFileInputStream extends SegmentedInputStream {
    public RandomAccessFile randomAccessFile;
    public File zipFile;
    public boolean splitArchive;
    public int currentSplit;
    public int lastSplit;

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        int n = randomAccessFile.read(b, off, len);
        if ((n != len || n == -1) && splitArchive && currentSplit < lastSplit) {
            openSplit(currentSplit + 1);
            int more = read(b, off + Math.max(n, 0), len - Math.max(n, 0));
            n = more == -1 ? n : Math.max(n, 0) + more;
        }
        return n;
    }

    @Override
    public void prepareForEntry(CentralEntryHeader header) throws IOException {
        if (splitArchive && currentSplit != header.diskNumberStart) {
            openSplit(header.diskNumberStart);
        }
        randomAccessFile.seek(header.offsetLocalHeader);
    }

    private void openSplit(int split) throws IOException {
        randomAccessFile.close();
        File file = split == lastSplit ? zipFile : splitFile(split);
        randomAccessFile = new RandomAccessFile(file, "r");
        currentSplit = split;
    }

    private File splitFile(int split) {
        String path = zipFile.getPath();
        String base = path.substring(0, path.lastIndexOf('.'));
        return new File(base + (split < 9 ? ".z0" : ".z") + (split + 1));
    }

    @Override
    public void close() throws IOException {
        randomAccessFile.close();
    }
}
