// Stands in for the Myket billing library's logger (not served): it only keeps its log level.
package app.core;

public class PageTransformer {
    public final int level;

    public PageTransformer(int level) {
        this.level = level;
    }
}
