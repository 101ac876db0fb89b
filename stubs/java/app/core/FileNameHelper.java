package app.core;

// Stand-in for the file-name helper used by the ad download job (not served): it replaces the
// characters a file name may not hold.
public class FileNameHelper {
    public String getSafeFileName(String name) {
        return name.replaceAll("[\\\\/:*?\"<>|]", "_");
    }
}
