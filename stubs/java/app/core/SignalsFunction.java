package app.core;

import com.google.common.base.Function;

// Stand-in for the Google Mobile Ads SDK's signals function (not served; not rebuilt).
public final class SignalsFunction implements Function {
    public final AdLoadParcel response;
    public final int kind;

    public SignalsFunction(AdLoadParcel response, int kind) {
        this.response = response;
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        throw UnbuiltFactory.unbuilt(this);
    }
}
