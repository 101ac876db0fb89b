package app.core;

/** One video of a videos screen: its title and the address it plays from. */
public final class VideoItem {
    public final String title;
    public final String url;

    public VideoItem(String title, String url) {
        this.title = title;
        this.url = url;
    }
}
