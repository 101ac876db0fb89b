package app.core;

// Stand-in for a Google Mobile Ads SDK interface of this name that an R8-merged class implements
// (not served); no caller uses a method of it.
public interface RequestOptions {
}
