package app.core;

import com.google.common.base.Function;

// Stand-in for the Google Mobile Ads SDK's cache callback (not served; not rebuilt).
public class CacheCallback implements Function {
    public final Object info;
    public final int kind;

    public CacheCallback(Object info, int kind) {
        this.info = info;
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        throw UnbuiltFactory.unbuilt(this);
    }
}
