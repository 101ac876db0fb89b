package app.core;

import java.util.concurrent.Executor;

// Stand-in for the Google Mobile Ads SDK's fallback of an ad response parse (not served): parses
// the response again with the fallback parser and applies the same transform.
public final class FallbackFunction implements AsyncTransform {
    public final AdHelper owner;
    public final ResponseParser parser;
    public final Object response;
    public final AsyncTransform transform;
    public final int kind;

    public FallbackFunction(AdHelper owner, ResponseParser parser, Object response, AsyncTransform transform, int kind) {
        this.owner = owner;
        this.parser = parser;
        this.response = response;
        this.transform = transform;
        this.kind = kind;
    }

    @Override
    public Object apply(Object failure) {
        return FutureUtil.transformAsync(parser.parse(response), transform, (Executor) owner.first);
    }
}
