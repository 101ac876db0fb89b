package app.core;

// Stand-in for the Google Mobile Ads SDK's content loader (not served): a future of a URL's content.
public interface ContentLoader {
    com.google.common.util.concurrent.AbstractFuture loadContent(String url);
}
