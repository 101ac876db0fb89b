package app.core;

import java.util.ArrayList;

/**
 * An item's download options: type 1 asks the user to choose among the entries (DownloadOption)
 * under the title before downloading.
 */
public final class ImmutableMapBuilder {
    public final int type;
    public final String title;
    public final ArrayList<DownloadOption> entries;

    public ImmutableMapBuilder(int type, String title, ArrayList<DownloadOption> entries) {
        this.type = type;
        this.title = title;
        this.entries = entries;
    }
}
