package app.core;

// Stand-in for the context of the ad download job (not served): screen, file names, download
// manager and toaster.
public class DownloadContext {
    public Object screen;
    public Object fileNames;
    public Object downloadManager;
    public Object toaster;
}
