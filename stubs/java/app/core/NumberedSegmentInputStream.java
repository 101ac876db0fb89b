package app.core;

import net.lingala.zip4j.io.inputstream.NumberedSplitRandomAccessFile;

import java.io.IOException;

// Stand-in for zip4j's NumberedSplitFileInputStream: reads numbered split files through zip4j's
// public NumberedSplitRandomAccessFile.
public class NumberedSegmentInputStream extends SegmentedInputStream {
    public NumberedSegmentFiles segmentFiles;
    public NumberedSplitRandomAccessFile file;

    /**
     * Opens the split files at first read or seek; zip4j's stream opens them when built.
     */
    private NumberedSplitRandomAccessFile file() throws IOException {
        if (file == null) {
            file = new NumberedSplitRandomAccessFile(segmentFiles.baseFile, "r", segmentFiles.files);
        }
        return file;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        return file().read(b, off, len);
    }

    @Override
    public void prepareForEntry(CentralEntryHeader header) throws IOException {
        file().seek(header.offsetLocalHeader);
    }

    @Override
    public void close() throws IOException {
        if (file != null) {
            file.close();
        }
    }
}
