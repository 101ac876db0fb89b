/*
 * Implements an async transform that casts its input to FallbackProvider, checks it according to
 * kind, and returns the future given at construction unchanged. The response only decides whether
 * to throw, so nothing from it reaches the result.
 */
package app.core;

import com.google.common.util.concurrent.FluentFuture;

// Checks the ad response and passes on the stored view result
public final class AdViewRetriever implements AsyncTransform {

    public final int kind;
    public final FluentFuture adView;

    public AdViewRetriever(FluentFuture adView, int kind) {
        this.kind = kind;
        this.adView = adView;
    }

    @Override
    public final FluentFuture apply(Object obj) throws ParseFailureException {
        int i = kind;
        FluentFuture holder = adView;
        FallbackProvider adResponse = (FallbackProvider) obj;
        // Kind 0 only needs a non-null response. Any other kind also needs a non-null video view.
        // A failure throws ParseFailureException with code 1 rather than returning a failed
        // future.
        switch (i) {
            case 0:
                if (adResponse == null) {
                    throw new ParseFailureException("Retrieve Web View from image ad response failed.", 1);
                }
                return holder;
            default:
                if (adResponse == null || adResponse.getVideoView() == null) {
                    throw new ParseFailureException("Retrieve video view in html5 ad response failed.", 1);
                }
                return holder;
        }
    }
}
