package app.core;

import android.util.SparseArray;

// Stand-in for the state of ExoPlayer's TsExtractor as its PAT reader copy reads it.
public class TsReaderState {
    public final SparseArray sectionReaders = new SparseArray();
    public int pendingCount;
    public int mode;
}
