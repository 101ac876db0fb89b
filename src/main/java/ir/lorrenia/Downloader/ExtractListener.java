package ir.lorrenia.Downloader;

import java.io.File;

public interface ExtractListener {
    void onStart(String fileName);
    void onProgress(int percent, String currentFile, String stats);
    void onSuccess();
    /**
     * zipFile is the archive that was being extracted when the error occurred.
     */
    void onError(String message, File zipFile);
    void onCancelled();
    /**
     * Called when there is not enough free space to extract.
     *
     * @param requiredBytes Estimated unzipped size that needs to be free
     */
    void onInsufficientSpace(long requiredBytes, boolean isGame);
}
