package app.core;

/** Stand-in for the SDK's page task of the ads SDK (not rebuilt). */
public final class PageTask {
    public final PageSource source;

    public PageTask(PageSource source) {
        this.source = source;
    }
}
