package app.core;

/**
 * One choice of an item's download options: the button label, the logical name of the data it
 * downloads (a key of the catalogue's "paths") and the message shown when that data is missing.
 */
public final class DownloadOption {
    public final String label;
    public final String key;
    public final String errorMessage;

    public DownloadOption(String label, String key, String errorMessage) {
        this.label = label;
        this.key = key;
        this.errorMessage = errorMessage;
    }
}
