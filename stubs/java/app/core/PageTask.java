package app.core;

/** Stand-in for the ads SDK's page task (not rebuilt). */
public final class PageTask {
    public final PageSource source;

    public PageTask(PageSource source) {
        this.source = source;
    }
}
