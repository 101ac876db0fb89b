package app.core;

// Stand-in for a Google Mobile Ads SDK interface of this name that an R8-merged class implements
// (not served): told the result of a remote request; an implementer that does not serve it throws.
public interface RequestOptions {
    default void onRequestResult(RequestResult result) {
        throw UnbuiltFactory.unbuilt(this);
    }
}
